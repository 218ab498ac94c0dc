package com.alvotia;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Entry point of the device-intelligence SDK as the app calls it: {@link #init} opens the SDK's
 * storage, {@link #setAccountId} ties the installation to the logged-in account and
 * {@link #fetchInstallationId} hands out the id of this installation, created once and kept
 * across launches.
 */
public final class Alvotia {

    private static final String PREFS_NAME = "alvotia_sdk";
    private static final String KEY_INSTALLATION_ID = "installation_id";
    private static final String KEY_ACCOUNT_ID = "account_id";

    private static volatile SharedPreferences preferences;

    private Alvotia() {
    }

    /** Safe to call more than once; later calls keep the storage opened first. */
    public static synchronized void init(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public static void setAccountId(String accountId) {
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            prefs.edit().putString(KEY_ACCOUNT_ID, accountId).apply();
        }
    }

    /** The account id last set, or null. */
    public static String getAccountId() {
        SharedPreferences prefs = preferences;
        return prefs == null ? null : prefs.getString(KEY_ACCOUNT_ID, null);
    }

    /** Answers with the installation id, or with a failed result before {@link #init}. */
    public static void fetchInstallationId(Callback callback) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            callback.onResult(new Result(false, "Alvotia.init was not called"));
            return;
        }
        String id;
        synchronized (Alvotia.class) {
            id = prefs.getString(KEY_INSTALLATION_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_INSTALLATION_ID, id).apply();
            }
        }
        callback.onResult(new Result(true, id));
    }

    public interface Callback {
        void onResult(Result result);
    }

    /** The installation id when successful, otherwise the reason of the failure. */
    public static final class Result {
        private final boolean successful;
        private final String result;

        public Result(boolean successful, String result) {
            this.successful = successful;
            this.result = result;
        }

        public boolean isSuccessful() {
            return successful;
        }

        public String getResult() {
            return result;
        }
    }
}
