/*
 * One step in a tracking list, made of an icon, a name, a description, a pulse indicator and track
 * lines, all bound by TrackingStepView_ViewBinding. The enabled and selected flags are copied into
 * private fields, and the getters return those fields.
 */
package com.velrerex.android.web.v6.ui.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import app.view3.BaseFrameLayout;

public class TrackingStepView extends BaseFrameLayout {

    @BindView(com.velrerex.android.web.R.id.constraint_parent)
    ConstraintLayout constraintParent;
    @BindView(com.velrerex.android.web.R.id.pulse_indicator)
    View pulseIndicator;
    @BindView(butterknife.R.id.icon)
    ImageView icon;
    @BindView(com.velrerex.android.web.R.id.step_name)
    TextView stepName;
    @BindView(com.velrerex.android.web.R.id.step_desc)
    TextView stepDesc;
    @BindView(com.velrerex.android.web.R.id.track_line)
    View trackLine;
    @BindView(com.velrerex.android.web.R.id.upper_track_line)
    View upperTrackLine;
    /**
     * isEnabled and isSelected report these private fields, not View's own state. setEnabled and
     * setSelected store the given value here as well as in View's own state.
     */
    private boolean enabled, selected;

    protected TrackingStepView() {
        super(null);
    }

    /**
     * super.setEnabled still runs, so View's own state and drawable state follow the change.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;
    }

    /**
     * Reads false until setEnabled(true) has been called on this instance, even though a View
     * starts out enabled by default.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Mirrors isEnabled; the field starts false, which matches View's default for selection.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * A null drawable clears the icon.
     */
    public void setIcon(Drawable icon) {
        this.icon.setImageDrawable(icon);
    }

    public void setStepDesc(String stepDesc) {
        this.stepDesc.setText(stepDesc);
    }

    public void setStepName(String stepName) {
        this.stepName.setText(stepName);
    }
}
