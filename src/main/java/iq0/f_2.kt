package iq0

/**
 * What the account deletion screen shows: a title, the reasons the user can pick from under
 * reasonTitle, and the notes listed under notesTitle.
 */
data class f_2(
    val title: String,
    val reasonTitle: String,
    val reasonItems: List<a_2>,
    val notesTitle: String,
    val notesItems: List<String>
) {
    /** One reason for leaving: key is what the server expects back, title what the user reads. */
    data class a_2(val key: Int, val title: String)
}
