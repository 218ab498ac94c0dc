package app.gesture;

import android.view.View;
import android.widget.EditText;

import app.attachment3.AppConfig;
import app.repro.ChangeWatcher;
import app.repro.SnapshotCallback;
import app.repro.StepsSnapshot;

/**
 * Snapshot callback that records one named step for its view.
 */
class ViewEventListener implements SnapshotCallback {
    final View view;
    final String eventName;
    final String eventLabel;

    @Override
    public void onSnapshot(StepsSnapshot stepInfo, ChangeWatcher changeWatcher) {
        if (changeWatcher != null) {
            // Logs for any non-EditText view, but for an EditText only when it is not focusable. A
            // null watcher logs nothing.
            if (!(view instanceof EditText)) {
                AppConfig.getInstance().logStep(stepInfo, eventName, eventLabel, changeWatcher.getPrimaryValue(), changeWatcher.getSecondaryValue());
            } else if (!view.isFocusable()) {
                AppConfig.getInstance().logStep(stepInfo, eventName, eventLabel, changeWatcher.getPrimaryValue(), changeWatcher.getSecondaryValue());
            }
        }
    }

    ViewEventListener(DistanceEntity owner, View view, String eventName, String eventLabel) {

        this.view = view;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
    }
}
