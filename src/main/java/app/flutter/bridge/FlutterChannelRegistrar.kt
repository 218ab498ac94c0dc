package app.flutter.bridge

import app.navigation.ClickSource
import app.content.EntryPoint

interface FlutterChannelRegistrar {
    /**
     * Implementations register their channels for the given click source and entry point.
     */
    fun registerChannels(clickSource: ClickSource, entryPoint: EntryPoint)
}
