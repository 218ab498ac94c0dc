package com.calveria.android;

import com.calveria.android.receiver.VideoStateDetails;

import java.util.HashMap;

final class IxvoMexSearchViewModel$2 implements VideoStateDetails {
    private static long[] keys;
    private IxvoMexSearchViewModel owner;

    static {
        keys = new long[4];
        keys[0] = 1547357668;
        keys[1] = 1394756278;
        keys[2] = 846763358;
        keys[3] = 1100867762;
    }

    @Override
    public final void onStateEntered() {
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put(decodeString(""), decodeString(""));
        this.owner.getEventSender().send(IxvoMexSearchViewModel.sessionKey.get(), eventData);
    }

    @Override
    public final void onStateExited() {
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put(decodeString(""), decodeString(""));
        this.owner.getEventSender().send(IxvoMexSearchViewModel.sessionKey.get(), eventData);
    }

    @Override
    public final void onStateUpdated() {
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put(decodeString(""), decodeString(""));
        this.owner.getEventSender().send(IxvoMexSearchViewModel.sessionKey.get(), eventData);
    }

    IxvoMexSearchViewModel$2(IxvoMexSearchViewModel m) {
        this.owner = m;
    }

    @Override
    public final void onStateCleared() {
    }

    // Decodes an obfuscated string with a position-dependent XOR key.
    public static String decodeString(String paramString) {
        StringBuilder sb = new StringBuilder();
        for (int i = ((int) keys[0]) ^ 0x5c3acde4; i < paramString.length(); i += ((int) keys[2]) ^ 0x3278955f) {
            char c = paramString.charAt(i);
            sb.append((char) ((i % (((int) keys[3]) ^ 0x419d174d)) ^ (((int) keys[1]) ^ 0x53228200) ^ c));
        }
        return sb.toString();
    }
}
