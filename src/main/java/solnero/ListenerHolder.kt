package solnero

internal class ListenerHolder {
    /**
     * Duplicates are kept; remove drops only the first equal entry and ignores absent listeners.
     */
    private val listeners = mutableListOf<SolneRoListener>()

    fun addListener(listener: SolneRoListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SolneRoListener) {
        listeners.remove(listener)
    }
}
