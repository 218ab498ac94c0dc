/*
 * Static holder for one Intent and one result code, shared process-wide; each set overwrites the
 * previous value. clear() resets them to null and -1, but before any call the result code is the
 * int default 0, not -1.
 */
package app.renrano;

import android.content.Intent;

public class PendingRenraNo {
    private static Intent intent;
    private static int resultCode;

    public static void clear() {
        intent = null;
        resultCode = -1;
    }

    public static Intent getIntent() {
        return intent;
    }

    public static int getResultCode() {
        return resultCode;
    }

    public static void setIntent(Intent value) {
        intent = value;
    }

    public static void setResultCode(int code) {
        resultCode = code;
    }

}
