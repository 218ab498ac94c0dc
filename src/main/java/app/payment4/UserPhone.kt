/*
 * Serializable user phone number; userId is private, so only phoneNumber is readable.
 */
package app.payment4

import java.io.Serializable

class UserPhone(
  private val userId: String,
  val phoneNumber: String,
) : Serializable
