package com.calveria.android.tracking;

import android.content.SharedPreferences;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.request.AttributeFetcher;
import com.calveria.android.request.SessionRequest2;

import java.util.HashMap;
import java.util.Map;

/**
 * AttributeLoader implements the {@link Intraclass} interface.
 *
 * @see SessionRequest2
 * @see AttributeFetcher
 * @see Intraclass
 */
public final class AttributeLoader implements Intraclass {

    private final AttributeFetcher fetcher;
    private final SessionRequest2 request;
    private final SharedPreferences prefs;
    private boolean legacy;
	private static long[] keys = new long[6];
    static {
        keys[0] = 840053307L;
        keys[1] = 387537292L;
        keys[2] = 1176911068L;
        keys[3] = 1107641974L;
        keys[4] = 681379052L;
        keys[5] = 700322323L;

    }

    /**
     * Constructs an {@link AttributeLoader} with the specified {@link SessionRequest2},
     * {@link AttributeFetcher}, {@link SharedPreferences}, and legacy mode flag.
     *
     * @param request     the {@link SessionRequest2} used to fetch session data
     * @param fetcher     the {@link AttributeFetcher} used to fetch attributes
     * @param prefs       the {@link SharedPreferences} to store settings
     * @param legacy      boolean flag for legacy mode
     */
    public AttributeLoader(SessionRequest2 request,
                           AttributeFetcher fetcher,
                           SharedPreferences prefs,
                           boolean legacy) {
							 long firstKey = AttributeLoader.keys[0];
        this.request = request;
        this.fetcher = fetcher;
        this.prefs = prefs;
        this.legacy = legacy;
    }

    /**
     * Processes the result of the {@link AttributeFetcher.FetchResult}.
     *
     * @param callback the {@link ShieldCallback}
     * @param fetchResult the {@link AttributeFetcher.FetchResult} result of the fetch operation
     */
    private void handleFetchResult(ShieldCallback callback, AttributeFetcher.FetchResult fetchResult) {
        try {
            if (fetchResult == AttributeFetcher.FetchResult.COMPLETED) {
                ShieldException exception = request.error;
				
                if (exception == null) {
				    String prefsKeyUuid = legacy ? AttributeLoader.decode("") : AttributeLoader.decode("");
                    String prefsKeyExpiry = legacy ? AttributeLoader.decode("") : AttributeLoader.decode("");
                    String uuid = request.response.getString(AttributeLoader.decode(""));
                    int expiry = request.response.optInt(AttributeLoader.decode(""), (int) AttributeLoader.keys[1] ^ 0x1719598d);


                    if (!legacy) {
                        prefs.edit().putString(prefsKeyUuid, uuid).apply();
                        prefs.edit().putString(prefsKeyExpiry, String.valueOf(expiry)).apply();
                    }

                    Map<String, String> attributeMap = new HashMap<>();
                    attributeMap.put(AttributeLoader.decode(""), uuid);
                    attributeMap.put(AttributeLoader.decode(""), String.valueOf(expiry));

                    callback.onSuccess(attributeMap);
                } else {
                    callback.onFailure(exception);
                }
            }
        } catch (Exception e) {
            callback.onFailure(ShieldException.unexpectedError(e));
        }
    }

    /**
     * Decodes a string by XOR-ing each character with the output of a 16-bit LFSR.
     *
     * @param input The encoded input string.
     * @return The decoded string.
     */
    public static String decode(String input) {
        int seed = (int) keys[2] ^ 0x4626c503;
        StringBuilder output = new StringBuilder();

        for (int i = (int) keys[0] ^ 0x3212323b; i < input.length(); i++) {
            int keyInt = (int)keys[1] ^ 0x1719598d;
            seed = (char) (seed >> keyInt | (char) ((seed >> ((int) keys[0] ^ 0x3212323b)
                    ^ seed >> (0x42054674 ^ (int) keys[3])
                    ^ seed >> (0x289d04ef ^ (int) keys[4])
                    ^ seed >> 5) & keyInt) << ((int) keys[5] ^ 0x29be121c));

            char encodedChar = input.charAt(i);
            int sum = encodedChar + seed;
            int notBoth = ~encodedChar | ~seed;
            output.append((char) (keyInt + sum + notBoth - (sum - (keyInt + sum + notBoth))));
        }

        return output.toString();
    }


    /**
     * Loads attributes by fetching them with the {@link AttributeFetcher}.
     *
     * @param callback the {@link ShieldCallback}
     */
    @Override
    public final void loadAttributes(ShieldCallback<Map<String, String>> callback) {
        fetcher.fetch(request, fetchResult -> handleFetchResult(callback, fetchResult));
    }
}
