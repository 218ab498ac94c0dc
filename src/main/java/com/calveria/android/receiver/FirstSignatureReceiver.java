/*
 * Broadcast receiver that calls shouldSendSignature on the ShieldListener it was given when an
 * incoming intent's action equals the string produced by decode; any other action is ignored.
 * decode builds its output one character at a time, and each character depends only on the input
 * character and two constants derived from obf.
 */
package com.calveria.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class FirstSignatureReceiver extends BroadcastReceiver {

    private static long[] obf = new long[3];
    static {
        obf[0] = 1478973450L;
        obf[1] = 715170331L;
        obf[2] = 1632342146L;
    }

    private final ShieldListener listener;

    public FirstSignatureReceiver(ShieldListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the decoded string means a null action simply fails the match instead
        // of throwing.
        if (decode("").equals(intent.getAction())) {
            listener.shouldSendSignature();
        }
    }

    /**
     * No state carries between characters, unlike the LFSR-based decode in ThirdSignatureReceiver,
     * so equal input characters always give equal output characters.
     */
    public static String decode(String encoded) {
        StringBuilder decoded = new StringBuilder();
        // Each character is XORed with a fixed key
        for (int i = (int) obf[0] ^ 0x5827580a; i < encoded.length(); i += (int) obf[2] ^ 0x614b9083) {
            char charValue = encoded.charAt(i);
            int xorA = (int) obf[1] ^ 0x2aa03571;
            int xorB = (int) obf[2] ^ 0x614b9083;
            int notChar = ~charValue;
            // The char cast keeps the low 16 bits of the combined arithmetic.
            decoded.append((char) (xorA + charValue + xorB + (~xorA | notChar) - (xorA + charValue - (charValue + xorA + xorB + (notChar | ~xorA)))));
        }
        return decoded.toString();
    }
}
