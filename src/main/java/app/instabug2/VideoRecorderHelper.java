/*
 * Lazily created single instance, reachable only through getInstance because the constructor is
 * private; each method forwards directly to a_2.k() and returns that result unchanged.
 */
package app.instabug2;

import android.net.Uri;

public class VideoRecorderHelper {
    private static VideoRecorderHelper instance;

    private VideoRecorderHelper() {
    }

    public static VideoRecorderHelper getInstance() {
        if (instance == null) {
            instance = new VideoRecorderHelper();
        }
        return instance;
    }

    public Uri getVideoUri() {
        return com.instabug.library.internal.video.a_2.k().j();
    }

    public boolean isRecording() {
        return com.instabug.library.internal.video.a_2.k().o();
    }

    public void stopVideo() {
        com.instabug.library.internal.video.a_2.k().i();
    }
}
