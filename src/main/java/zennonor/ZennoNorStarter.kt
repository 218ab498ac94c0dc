package zennonor

/** Starts listening for the SDK's session events. */
interface ZennoNorStarter {
    fun start()
}
