/*
 * Reads a version header from a stream and parses a MetadataMessage from the remaining bytes only
 * when that version is compatible. The stream is closed afterwards, and the version is returned
 * either way.
 */
package app.version2

import app.proto.MetadataMessage
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

import java.io.InputStream

fun InputStream.readMetadata(): Pair<MetadataMessage?, BinaryVersion> = use { input ->
    val version = BinaryVersion.read(input)

    // Only a compatible version is parsed; otherwise no data is returned
    val data = if (version.isCompatibleTo()) {

        val extensionRegistry = ExtensionRegistryLite.d()

        // Extensions are registered before parseFrom so that extension fields in the message can
        // be resolved.
        extensionRegistry.run(ExtensionRegistrarLite::registerAllExtensions)

        MetadataMessage.parseFrom(input, extensionRegistry)
    } else null

    data to version
}
