package app.repro

/** Takes the repro modes sent by the backend, keyed by report type: 0 off, 1 steps, 2 steps and screenshots. */
interface ModeListener {

    fun applyModes(modesMap: Map<Int, Int>)
}
