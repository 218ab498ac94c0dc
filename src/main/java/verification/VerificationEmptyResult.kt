/*
 * Serializable result type with no fields, so it carries no data.
 */
package verification

import java.io.Serializable

class VerificationEmptyResult : Serializable
