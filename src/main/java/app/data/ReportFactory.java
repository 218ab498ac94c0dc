/*
 * Builds a new report in the IN_PROGRESS state, with its id taken from the current time. If a
 * screen recording is running, it stops the recording and adds the video as an attachment. It then
 * records whether the view-hierarchy-v2 feature flag is enabled. Each call stops any active
 * recording, so the video goes to whichever report is created first.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import app.feature.FeatureState;
import app.logs.Attachment;
import app.logs.Attachment.AttachmentKind;
import app.state.FeatureFlags;
import app.instabug2.VideoRecorderHelper;

public class ReportFactory {

    @SuppressLint("CheckResult")
    public Report createReport(Context activity) {
        // The id is the epoch milliseconds as a decimal string. Its second argument is passed as
        // null.
        Report report = new Report("" + System.currentTimeMillis(), null, ReportStatus.IN_PROGRESS);
        if (VideoRecorderHelper.getInstance().isRecording()) {
            // The URI is read before stopVideo is called, so it is taken while the recorder still
            // reports recording.
            Uri uri = VideoRecorderHelper.getInstance().getVideoUri();

            VideoRecorderHelper.getInstance().stopVideo();
            // A null URI means the recording is still stopped but no attachment is added.
            if (uri != null) {
                Attachment attachment = new Attachment();
                // Name and local path both come from the same URI. For a path ending in
                // "/videos/rec.mp4" the name would be "rec.mp4".
                attachment.setName(uri.getLastPathSegment());
                attachment.setLocalPath(uri.getPath());
                attachment.setKind(AttachmentKind.AUTO_SCREEN_RECORDING_VIDEO);
                report.getAttachments().add(attachment);
            }
        }

        // This is true only when the flag's state is exactly ENABLED; any other state leaves it
        // false.
        report.setViewHierarchyV2Enabled(FeatureFlags.getFeatureState("VIEW_HIERARCHY_V2") == FeatureState.ENABLED);
        return report;
    }
}
