package shared.app.base.core.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts plain text on the system clipboard: {@code ClipboardHelper.with(context).copy(text)}. */
public final class ClipboardHelper {
    private final Context context;

    private ClipboardHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ClipboardHelper with(Context context) {
        return new ClipboardHelper(context);
    }

    /** Copies text (null is ignored) under the label "text". Returns whether it was copied. */
    public boolean copy(String text) {
        if (text == null) return false;
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) return false;
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
