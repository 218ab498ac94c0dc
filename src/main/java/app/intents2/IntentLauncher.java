/*
 * Starts an IntentSender with a request code, fill-in Intent, flags and options;
 * SendIntentException propagates to the caller.
 */
package app.intents2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentLauncher {
    void launch(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException;
}
