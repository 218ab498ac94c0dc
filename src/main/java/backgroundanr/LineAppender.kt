package backgroundanr

/** Appends a line terminator after pushing a parsed line into the shared thread buffer. */
internal class LineAppender(private val receiver: StringBuilder) : (String) -> Unit {

    /**
     * Every line, including the last, is followed by a newline in the shared buffer.
     */
    fun appendLine(line: String) {
        receiver.append(line)
        receiver.append('\n')
    }

    override fun invoke(line: String) {
        appendLine(line)
    }
}
