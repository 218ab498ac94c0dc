package com.calveria.android.internal;

import android.content.Context;

/**
 * Bridge to the SDK's native library. The library is loaded once per process; every call checks
 * that it loaded and falls back (empty key, failed ARP read, no Frida listener) when it did not.
 */
public final class NativeUtils {

    private static final String LIBRARY_NAME = "shield";
    private static final boolean LOADED = load();

    private final Context context;

    public NativeUtils(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    private static boolean load() {
        try {
            System.loadLibrary(LIBRARY_NAME);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return false;
        }
    }

    public static boolean isLibraryLoaded() {
        return LOADED;
    }

    public static boolean isLoaded() {
        return LOADED;
    }

    public static boolean isNativeAvailable() {
        return LOADED;
    }

    public static boolean isEnabled() {
        return LOADED;
    }

    public Context getContext() {
        return context;
    }

    /** Resolves a key name held by the native library; empty when the library is not loaded. */
    public String getKeyValue(String key) {
        if (!LOADED) return "";
        String value = nativeGetKeyValue(key);
        return value == null ? "" : value;
    }

    /** Writes the ARP table to the given pipe descriptor; 0 on success, -1 when unavailable. */
    public int getArpCache(int writeFd) {
        if (!LOADED) return -1;
        return nativeGetArpCache(writeFd);
    }

    /** Starts the native Frida watcher; true when a hooking framework was seen. */
    public boolean listenForFrida() {
        if (!LOADED) return false;
        return nativeListenForFrida();
    }

    private static native String nativeGetKeyValue(String key);

    private static native int nativeGetArpCache(int writeFd);

    private static native boolean nativeListenForFrida();
}
