/*
 * Broadcast receiver that calls shouldSendSignature on its ShieldListener when an incoming
 * intent's action equals the string produced by decode; any other action is ignored. decode uses
 * the same per-character formula as FirstSignatureReceiver, with different derived constants, so
 * the two receivers match their own action strings.
 */
package com.calveria.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SecondSignatureReceiver extends BroadcastReceiver {

    private final ShieldListener listener;
    private static long[] obf = new long[3];
    static {
        obf[0] = 1436376254L;
        obf[1] = 2097247825L;
        obf[2] = 911694392L;
    }

    public SecondSignatureReceiver(ShieldListener listener) {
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
     * No state carries between characters, so each output character depends only on the input
     * character at that index and two constants derived from obf.
     */
    public static String decode(String encoded) {
        StringBuilder decoded = new StringBuilder();
        // Each character is XORed with a fixed key
        for (int i = (int) obf[0] ^ 0x559d5cbe; i < encoded.length(); i += (int) obf[2] ^ 0x36575a39) {
            char charValue = encoded.charAt(i);
            int xorA = (int) obf[1] ^ 0x7d0126c5;
            int xorB = (int) obf[2] ^ 0x36575a39;
            int notChar = ~charValue;
            // The char cast keeps only the low 16 bits of the result.
            decoded.append((char) (xorA + charValue + xorB + (~xorA | notChar) - (xorA + charValue - (charValue + xorA + xorB + (notChar | ~xorA)))));
        }
        return decoded.toString();
    }
}
