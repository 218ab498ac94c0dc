/*
 * Serializable payment option in which every field is nullable, so absent values arrive as null.
 */
package app.payment4

import payment.CreditCard
import com.velrerex.net.Wallet
import java.io.Serializable

/**
 * Java serialization of an instance also needs any CreditCard, Wallet and FeatureToggles it holds
 * to be serializable.
 */
class PaymentMethod(
    val title: String?,
    val type: String?,
    val allowed: Boolean?,
    val creditCards: List<CreditCard>?,
    val wallets: List<Wallet>?,
    val settings: FeatureToggles?,
    val message: String?,
    val enabled : Boolean?,
    val details : String?,
    val errors : HashMap<String,String>?,
    val shouldCheckEligibility: Boolean?

) : Serializable
