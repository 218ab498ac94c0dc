/*
 * Contract for registering channels for a given click source and entry point.
 */
package app.flutter.bridge

import analytics.params.ClickSource
import analytics.params.EntryPoint

interface FlutterChannelRegistrar {
    fun registerChannels(clickSource: ClickSource, entryPoint: EntryPoint)
}
