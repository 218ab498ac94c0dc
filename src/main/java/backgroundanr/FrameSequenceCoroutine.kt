/*
 * Yields stack frames from a thread block's text, each as a formatted "at" line paired with the
 * text inside its parentheses.
 */
package backgroundanr

import java.util.regex.Pattern

internal suspend fun SequenceScope<Pair<String, String>>.frames(thread: ThreadBlock) {
    val pattern1 = Pattern.compile(" {2}at (.*\\((.*)\\))")
    val matcher = pattern1.matcher(thread.threadBlock)
    // Any exception from matching ends the frame sequence without propagating.
    runCatching {
        while (matcher.find()) {
            // For "  at a.b(C.java:5)", this yields "\t at a.b(C.java:5)\n" paired with
            // "C.java:5".
            val frameAtLine = "\t at %s\n".format(matcher.group(1))
            yield(frameAtLine to matcher.group(2))
        }
    }
}
