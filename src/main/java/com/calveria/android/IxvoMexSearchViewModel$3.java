package com.calveria.android;

import android.hardware.display.DisplayManager;

import java.util.HashMap;

final class IxvoMexSearchViewModel$3 implements DisplayManager.DisplayListener {
    private static long[] keys;
    private IxvoMexSearchViewModel owner;

    static {
        keys = new long[3];
        keys[0] = 1679141691;
        keys[1] = 1264121854;
        keys[2] = 831303973;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        try {
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put(decodeString(""), decodeString(""));
            this.owner.getEventSender().send(IxvoMexSearchViewModel.sessionKey.get(), eventData);
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        try {
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put(decodeString(""), decodeString(""));
            this.owner.getEventSender().send(IxvoMexSearchViewModel.sessionKey.get(), eventData);
        } catch (Exception ex) {
        }
    }

    IxvoMexSearchViewModel$3(IxvoMexSearchViewModel m) {
        this.owner = m;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
    }

    // Decodes an obfuscated string with a fixed XOR key.
    public static String decodeString(String paramString) {
        StringBuilder sb = new StringBuilder();
        for (int i = ((int) keys[0]) ^ 0x6415ab3b; i < paramString.length(); i += ((int) keys[2]) ^ 0x318cb124) {
            char c = paramString.charAt(i);
            sb.append((char) ((((int) keys[1]) ^ 0x4b5824ba) ^ c));
        }
        return sb.toString();
    }
}
