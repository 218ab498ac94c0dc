package iq0

/**
 * The server's confirmation that the user's account is being deleted.
 */
data class b_2(val message: String)
