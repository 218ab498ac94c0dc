/*
 * Assigns each of TrackingStepView's seven view fields from a source view by id. unbind only drops
 * this holder's target reference and throws if it is called twice.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class TrackingStepView_ViewBinding implements Unbinder {
    private TrackingStepView target;

    public TrackingStepView_ViewBinding(TrackingStepView target, View source) {
        this.target = target;

        target.constraintParent = Utils.findRequiredViewAsType(source, R.id.constraint_parent, "field 'constraintParent'", ConstraintLayout.class);
        // pulseIndicator, trackLine and upperTrackLine are looked up without a type check, so any
        // View subclass is accepted for them.
        target.pulseIndicator = Utils.findRequiredView(source, R.id.pulse_indicator, "field 'pulseIndicator'");
        // The icon id comes from butterknife.R rather than the app's R, so the step layout must
        // declare that id or this lookup throws.
        target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
        target.stepName = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'stepName'", TextView.class);
        target.stepDesc = Utils.findRequiredViewAsType(source, R.id.step_desc, "field 'stepDesc'", TextView.class);
        target.trackLine = Utils.findRequiredView(source, R.id.track_line, "field 'trackLine'");
        target.upperTrackLine = Utils.findRequiredView(source, R.id.upper_track_line, "field 'upperTrackLine'");
    }

    @Override
    public void unbind() {
        TrackingStepView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
