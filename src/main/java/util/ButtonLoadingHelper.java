package util;

import android.content.Context;
import android.widget.TextView;

/**
 * Puts a button into a busy state while a request runs: it stops taking taps and is drawn faded;
 * hideLoading restores both.
 */
public class ButtonLoadingHelper {
    private static final float BUSY_ALPHA = 0.5f;
    private final Context context;

    public ButtonLoadingHelper(Context context) {
        this.context = context;
    }

    public void showLoading(TextView button) {
        if (button == null) return;
        button.setEnabled(false);
        button.setAlpha(BUSY_ALPHA);
    }

    public void hideLoading(TextView button) {
        if (button == null) return;
        button.setEnabled(true);
        button.setAlpha(1f);
    }
}
