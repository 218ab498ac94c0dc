/*
 * A serializable class with no fields or methods.
 */
package app.subscription.model

import java.io.Serializable

class CreateTicket : Serializable
