package iq0

/**
 * Why deleting the user's account failed, as the server words it.
 */
data class a_2(val message: String)
