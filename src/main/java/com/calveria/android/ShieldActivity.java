package com.calveria.android;

import android.app.Activity;
import android.os.Bundle;

public final class ShieldActivity extends Activity {
    private static long[] keys;

    static {
        long[] jArr = new long[4];
        keys = jArr;
        jArr[0] = 752054845;
    }

    @Override
    public final String getLocalClassName() {
        return decodeString("");
    }

    // Decodes an obfuscated string with a position-dependent XOR key.
    public static String decodeString(String paramString) {
        StringBuilder sb = new StringBuilder();
        for (int i = ((int) keys[0]) ^ 752054845; i < paramString.length(); i += ((int) keys[2]) ^ 0x55248b35) {
            char c = paramString.charAt(i);
            sb.append((char) ((i % (((int) keys[3]) ^ 0x184f614)) ^ (((int) keys[1]) ^ 0x4952cefe) ^ c));
        }
        return sb.toString();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static {
        keys[1] = 1230154488;
        keys[2] = 1428458292;
        keys[3] = 25430507;
    }
}
