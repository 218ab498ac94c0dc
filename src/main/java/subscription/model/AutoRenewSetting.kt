/*
 * Serializable holder for a single auto-renew on/off flag.
 */
package subscription.model

import java.io.Serializable

class AutoRenewSetting(val autoRenew: Boolean) : Serializable
