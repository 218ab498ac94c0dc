/*
 * Matches a thread block's header, capturing the quoted name, prio, tid and a state word. For
 * "\"main\" prio=5 tid=1 Native" these are main, 5, 1 and Native.
 */
package backgroundanr

import java.util.regex.Matcher
import java.util.regex.Pattern

internal class ThreadHeaderMatcher(
    private val thread: ThreadBlock
) : () -> Matcher {
    override fun invoke(): Matcher {
        val pattern1 =
            Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*")
        // find() runs once before returning, so the groups can be read at once.
        return pattern1.matcher(thread.threadBlock).apply { find() }
    }
}
