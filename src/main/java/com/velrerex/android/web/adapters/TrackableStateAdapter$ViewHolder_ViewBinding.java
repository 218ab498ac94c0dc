/*
 * Looks up the stroke circle view of a TrackableStateAdapter$ViewHolder row through Butter Knife's
 * binding utilities.
 */
package com.velrerex.android.web.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class TrackableStateAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TrackableStateAdapter$ViewHolder_ViewBinding(TrackableStateAdapter$ViewHolder target, View source) {
        // Throws if source has no view with this id or the view is not a RelativeLayout; the
        // quoted text names the field in that error.
        RelativeLayout relativeLayout = Utils.findRequiredViewAsType(source, R.id.stroke_circle_view, "field 'strokeCircleView'", RelativeLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
