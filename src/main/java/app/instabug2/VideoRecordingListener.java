/*
 * Receives EventBus events for BugReportVideoController and dispatches on VideoEvent.getType().
 * Types 0 to 4 each run their branch and then call stopRecording, which ends the subscription. Any
 * other type returns early and leaves the subscription active.
 */
package app.instabug2;

import com.instabug.bug.n_2;

import functions.Consumer2;

import service.VideoEvent;

class VideoRecordingListener implements Consumer2 {
    final BugReportVideoController controller;

    VideoRecordingListener(BugReportVideoController bugReportVideoController) {
        this.controller = bugReportVideoController;
    }

    @Override
    public void accept(Object o) {
        // Every bus object is cast to VideoEvent, so any other payload throws ClassCastException.
        handleEvent((VideoEvent) o);
    }

    public void handleEvent(VideoEvent videoEvent) {
        if (videoEvent.getType() == 1) {
            n_2.B().e(videoEvent.getData());
        } else if (videoEvent.getType() == 2) {
            this.controller.onVideoReady(videoEvent.getUri());
        } else if (videoEvent.getType() == 0) {
            com.instabug.library.internal.video.b_2.g().m();
            this.controller.onVideoReady(videoEvent.getUri());
        } else if (videoEvent.getType() == 4) {
            com.instabug.library.internal.video.b_2.g().m();
            this.controller.onVideoReady(null);
        } else if (videoEvent.getType() != 3) {
            return;
        } else {
            com.instabug.library.internal.video.b_2.g().m();
        }
        this.controller.stopRecording();
    }
}
