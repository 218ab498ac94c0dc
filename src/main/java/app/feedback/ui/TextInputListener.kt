package app.feedback.ui

/**
 * Reports each text change separately from the final submit.
 */
interface TextInputListener {
    fun onTextChanged(text: String)

    fun onSubmit()
}
