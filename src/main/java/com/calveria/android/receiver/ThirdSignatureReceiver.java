/*
 * Broadcast receiver that calls shouldSendSignature on its ShieldListener when an incoming
 * intent's action equals the string produced by decode; any other action is ignored. Unlike the
 * other two receivers, decode keeps a 16-bit shift-register key that advances once per character,
 * so each output character depends on its position. The shift, mask and start values come from obf
 * entries combined with inline constants.
 */
package com.calveria.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ThirdSignatureReceiver extends BroadcastReceiver {

    private final ShieldListener listener;
    private static long[] obf = new long[6];
    static {
        obf[0] = 1544446750L;
        obf[1] = 2043008070L;
        obf[2] = 1085797538L;
        obf[3] = 1859951531L;
        obf[4] = 763813602L;
        obf[5] = 1339176460L;
    }

    public ThirdSignatureReceiver(ShieldListener listener) {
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
     * The key is reset from obf[0] on every call, so equal inputs always decode to equal outputs;
     * an empty input returns an empty string.
     */
    public static String decode(String encoded) {
        int key = (int) obf[0] ^ 0x5c0efc0e;
        StringBuilder decoded = new StringBuilder();

        // Each character is XORed with the next state of a 16-bit LFSR
        for (int i = (int) obf[1] ^ 0x79c5d446; i < encoded.length(); i += (int) obf[4] ^ 0x2d86dee3) {
            int feedback = key >> ((int) obf[1] ^ 0x79c5d446) ^ key >> ((int) obf[2] ^ 0x40b7f4a0) ^ key >> ((int) obf[3] ^ 0x6edc9ba8) ^ key >> 5;
            // The char cast truncates the new key state to 16 bits before the character at this
            // index uses it.
            key = (char) (key >> ((int) obf[4] ^ 0x2d86dee3) | (char) (feedback & ((int) obf[4] ^ 0x2d86dee3)) << ((int) obf[5] ^ 0x4fd23603));
            char charValue = encoded.charAt(i);
            int combined = charValue + key;
            int either = ~charValue | ~key;
            int result = ((int) obf[4] ^ 0x2d86dee3) + combined + either - (combined - (((int) obf[4] ^ 0x2d86dee3) + combined + either));
            // The cast keeps the low 16 bits of the result as the output character.
            decoded.append((char) result);
        }

        return decoded.toString();
    }
}
