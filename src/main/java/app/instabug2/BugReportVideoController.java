/*
 * Single shared controller that links a video recording session to the bug report flow.
 * startRecording registers a VideoRecordingListener on the EventBus. That listener later calls
 * onVideoReady, which hands the Uri to n_2 as an EXTRA_VIDEO attachment and then starts the intent
 * from p_2.e on the current activity. The listener also calls stopRecording, which disposes the
 * subscription.
 */
package app.instabug2;

import android.app.Activity;
import android.net.Uri;

import app.gesture2.ActivityTracker;
import app.logs.Attachment;

import com.instabug.bug.n_2;
import com.instabug.bug.p_2;

import disposables.Disposable;

import lifecycle.EventBus;

public class BugReportVideoController {
    private static BugReportVideoController instance;
    /**
     * At most one live subscription is kept, because startRecording reuses it while it is
     * undisposed.
     */
    private Disposable subscription;

    public static BugReportVideoController getInstance() {
        if (instance == null) {
            instance = new BugReportVideoController();
        }
        return instance;
    }

    private void attachVideo(Uri uri) {
        // A null uri, which the listener sends for type 4 events, skips the attachment but not the
        // launch.
        if (uri != null && n_2.B().v() != null) {
            n_2.B().v().g(uri, Attachment.AttachmentKind.EXTRA_VIDEO);
        }
    }

    private void disposeSubscription() {
        Disposable disposable = this.subscription;
        if (disposable != null && !disposable.isDisposed()) {
            this.subscription.dispose();
        }
    }

    private void openBugReport() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // Nothing is launched when no current activity is tracked.
        if (activity != null) {
            activity.startActivity(p_2.e(activity.getApplicationContext()));
        }
    }

    public boolean isVideoActive() {
        return com.instabug.library.internal.video.b_2.g().j();
    }

    final void onVideoReady(Uri uri) {
        attachVideo(uri);
        openBugReport();
    }

    public void startRecording() {
        com.instabug.library.internal.video.b_2.g().i();
        Disposable disposable = this.subscription;
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        this.subscription = EventBus.getInstance().subscribe(new VideoRecordingListener(this));
    }

    public void stopRecording() {
        disposeSubscription();
        com.instabug.library.internal.video.b_2.g().e();
    }
}
