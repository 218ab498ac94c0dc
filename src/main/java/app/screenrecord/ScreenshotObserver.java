/*
 * Watches MediaStore external image URIs for single new rows. On API 30+ it waits until both
 * insert and update notifications for a change have arrived, then reads the row's display name and
 * file path. When both look like a screenshot, it hands the path to ScreenshotUriTask through
 * ThreadUtils.execute, which ends at the callback. changeFlags is shared across onChange calls and
 * is reset after each complete change.
 */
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

public class ScreenshotObserver extends ContentObserver {
    /**
     * Row id, display name and file path columns read from the changed image.
     */
    private final String[] projection = {"_id", "_display_name", "_data"};
    final ScreenshotCallback callback;
    private ContentResolver contentResolver;
    private final String imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    /**
     * ContentResolver NOTIFY_* bits gathered across onChange calls on API 30+.
     */
    int changeFlags = 0;

    public ScreenshotObserver(Handler handler, ContentResolver contentResolver, ScreenshotCallback screenshotCallback) {
        super(handler);
        this.contentResolver = contentResolver;
        this.callback = screenshotCallback;
    }

    /**
     * On API 30+, NOTIFY_UPDATE arriving before NOTIFY_INSERT clears the state and is dropped.
     * Otherwise flags are ORed together. Below API 30 the flags are ignored.
     */
    private void accumulateFlags(int flags) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        if (isUpdateFlagSet(flags) && !isInsertFlagSet()) {
            resetFlags();
            return;
        }
        this.changeFlags = flags | this.changeFlags;
    }

    // On API 30+ a change is handled only once both NOTIFY_INSERT and NOTIFY_UPDATE have been received
    private boolean isChangeComplete() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        int flags = this.changeFlags;
        return (flags & ContentResolver.NOTIFY_INSERT) != 0 && (flags & ContentResolver.NOTIFY_UPDATE) != 0;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange, Uri uri, int flags) {
        // Only URIs naming one image row, such as the images URI followed by "/42", are handled.
        if (uri != null && uri.toString().matches(this.imagesUri + "/[0-9]+")) {
            // Tracing a change: INSERT alone leaves the change incomplete and returns. A following
            // UPDATE makes INSERT|UPDATE, which is complete, so the flags reset and the row is
            // queried. An UPDATE arriving first resets the flags instead.
            accumulateFlags(flags);
            if (!isChangeComplete()) {
                return;
            }
            resetFlags();
            Cursor query = this.contentResolver.query(uri, this.projection, null, null, null);
            if (query != null) {
                // The cursor is closed on both paths; when reading throws, close failures are
                // attached as suppressed and the original error is rethrown.
                try {
                    if (query.moveToFirst()) {
                        String displayName = query.getString(query.getColumnIndexOrThrow("_display_name"));
                        String path = query.getString(query.getColumnIndexOrThrow("_data"));
                        if (ScreenshotMatcher.isScreenshotPath(path) && ScreenshotMatcher.isScreenshotName(displayName)) {
                            ThreadUtils.execute(new ScreenshotUriTask(this, path));
                        }
                    }
                } catch (Throwable th) {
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

    private boolean isInsertFlagSet() {
        return (this.changeFlags & ContentResolver.NOTIFY_INSERT) != 0;
    }

    private boolean isUpdateFlagSet(int flags) {
        return (flags & ContentResolver.NOTIFY_UPDATE) != 0;
    }

    private void resetFlags() {
        this.changeFlags = 0;
    }
}
