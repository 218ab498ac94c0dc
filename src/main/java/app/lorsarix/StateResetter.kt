/*
 * Clears the FwfHelper state by setting its timestamp back to 0 and its flag to false.
 */
package app.lorsarix

private class StateResetter(private val state: FwfHelper) : (() -> Unit) {
    override fun invoke() {
        state.timestamp.set(0)
        state.flag.set(false)
    }

}
