package com.calveria.android.internal;

import com.calveria.android.state.BaseSession;

import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

public final class SessionPayload extends BaseSession {
    private final String deviceId = UUID.randomUUID().toString().replaceAll(unscramble(""), unscramble(""));
    private final String installId = UUID.randomUUID().toString().replaceAll(unscramble(""), unscramble(""));

    public SessionPayload() {
        UUID.randomUUID().toString().replaceAll(unscramble(""), unscramble(""));
    }

    public final JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put(unscramble(""), unscramble(""));

            json.put(unscramble(""), String.valueOf(System.currentTimeMillis() / 1000L));
            json.put(unscramble(""), this.deviceId);
            json.put(unscramble(""), unscramble(""));

            JSONObject metaData = new JSONObject();
            metaData.put(unscramble(""), this.installId);
            metaData.put(unscramble(""), new Random().nextInt(120));
            metaData.put(unscramble(""), new Random().nextBoolean());
            metaData.put(unscramble(""), new Random().nextBoolean());
            metaData.put(unscramble(""), new Random().nextBoolean());
            metaData.put(unscramble(""), new Random().nextBoolean());
            metaData.put(unscramble(""), new Random().nextBoolean());
            metaData.put(unscramble(""), new Random().nextBoolean());
            metaData.put(unscramble(""), new Random().nextBoolean());

            json.put(unscramble(""), metaData);

        } catch (Exception ignored) {

        }

        return json;
    }
    static public String unscramble(String input) {
        // XOR each character with a fixed 16-bit key
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < input.length(); i ++) {
            builder.append((char) (input.charAt(i) ^ 0xCA4A));

        }


        return builder.toString();
    }
}
