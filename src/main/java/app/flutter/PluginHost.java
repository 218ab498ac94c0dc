/*
 * Declares a host that plugins register with through addListener and removeListener. Each call
 * passes a PluginBinding that bundles the application context, engine, messenger, texture and
 * platform-view registries, an asset-key resolver and an engine group. The binding stores exactly
 * what its constructor receives and hands some of it back through getters. It performs no checks
 * and holds no other state, so its values live as long as the binding object.
 */
package app.flutter;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

import io.flutter.plugin.common.BinaryMessenger;

public interface PluginHost {

    class PluginBinding {


        private final Context applicationContext;
        private final FlutterEngine flutterEngine;
        private final FlutterEngineGroup flutterPluginRegistry;

        private final PlatformViewRegistry platformViewRegistry;
        private final TextureRegistry textureRegistry;
        private final BinaryMessenger binaryMessenger;
        private final KeyResolver keyResolver;


        /**
         * Parameter order differs from field order: the messenger comes third and the engine group
         * comes last. Values are stored without null checks, so a null argument comes back from
         * its getter.
         */
        public PluginBinding(
                Context applicationContext,
                FlutterEngine flutterEngine,
                BinaryMessenger binaryMessenger,
                TextureRegistry textureRegistry,
                PlatformViewRegistry platformViewRegistry,
                KeyResolver keyResolver,
                FlutterEngineGroup flutterPluginRegistry) {
            this.applicationContext = applicationContext;
            this.flutterEngine = flutterEngine;
            this.binaryMessenger = binaryMessenger;
            this.textureRegistry = textureRegistry;
            this.platformViewRegistry = platformViewRegistry;
            this.keyResolver = keyResolver;
            this.flutterPluginRegistry = flutterPluginRegistry;
        }

        public Context getContext() {
            return applicationContext;
        }

        public BinaryMessenger getMessenger() {
            return binaryMessenger;
        }

        public KeyResolver getKeyResolver() {
            return keyResolver;
        }

        @Deprecated
        public FlutterEngine getEngine() {
            return flutterEngine;
        }

        public PlatformViewRegistry getPlatformViewRegistry() {
            return platformViewRegistry;
        }
    }

    /**
     * Maps an asset name to a lookup key. The implementation comes from whoever builds the
     * binding.
     */
    interface KeyResolver {
        String lookupAssetKey(String asset);
    }

    /**
     * Both methods take the same binding type, so a caller can pass the binding it added to remove
     * it again.
     */
    void addListener(PluginBinding binding);

    void removeListener(PluginBinding binding);

}
