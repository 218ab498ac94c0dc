package app.screenrecord;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import app.executor.ThreadUtils;
import zennonor.ScreenshotCallback;

/**
 * Watches MediaStore images and reports new files whose path and name both look like screenshots.
 */
public class ScreenshotObserver extends ContentObserver {
    private final String[] projection = {"_id", "_display_name", "_data"};
    final ScreenshotCallback callback;
    private ContentResolver contentResolver;
    private final String imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    int changeFlags = 0;

    public ScreenshotObserver(Handler handler, ContentResolver contentResolver, ScreenshotCallback screenshotCallback) {
        super(handler);
        this.contentResolver = contentResolver;
        this.callback = screenshotCallback;
    }

    /**
     * On API 30+, flag 8 arriving before flag 4 clears the state and is dropped. Otherwise flags
     * are ORed together, so 4 then 8 gives 12. Below API 30 the flags are ignored.
     */
    private void accumulateFlags(int i2) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        if (isMediaFlagSet(i2) && !isPendingFlagSet()) {
            resetFlags();
            return;
        }
        this.changeFlags = i2 | this.changeFlags;
    }

    // On API 30+ a change is handled only once both flag 4 and flag 8 have been received
    private boolean isChangeComplete() {
        if (Build.VERSION.SDK_INT < 30) {
            return true;
        }
        int i2 = this.changeFlags;
        return (i2 & 4) != 0 && (i2 & 8) != 0;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z, Uri uri, int i2) {
        // Only single-item URIs are considered: the images URI plus "/" and digits.
        if (uri != null && uri.toString().matches(this.imagesUri + "/[0-9]+")) {
            accumulateFlags(i2);
            if (!isChangeComplete()) {
                return;
            }
            // The flags are reset before the query, so the next change starts from an empty set.
            resetFlags();
            Cursor query = this.contentResolver.query(uri, this.projection, null, null, null);
            if (query != null) {
                try {
                    // Only the first row is read.
                    if (query.moveToFirst()) {
                        String string = query.getString(query.getColumnIndexOrThrow("_display_name"));
                        String string2 = query.getString(query.getColumnIndexOrThrow("_data"));
                        if (ScreenshotMatcher.isScreenshotPath(string2) && ScreenshotMatcher.isScreenshotName(string)) {
                            ThreadUtils.execute(new ScreenshotUriTask(this, string2));
                        }
                    }
                } catch (Throwable th) {
                    // The cursor is closed and the error rethrown. A failure while closing is
                    // attached as suppressed, so the first error wins.
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            }
            if (query != null) {
                query.close();
            }
        }
    }

    private boolean isPendingFlagSet() {
        return (this.changeFlags & 4) != 0;
    }

    private boolean isMediaFlagSet(int i2) {
        return (i2 & 8) != 0;
    }

    private void resetFlags() {
        this.changeFlags = 0;
    }
}
