/*
 * Lists five states, each holding a private integer code from zero to four.
 */
package app.address.editing

enum class EditState(private val code: Int) {
    CONFIRM(0),

    LOADING(1),

    SAVE(2),

    NOT_COVERED(3),

    EDITING(4),
}
