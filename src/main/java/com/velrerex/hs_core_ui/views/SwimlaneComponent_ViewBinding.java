/*
 * Looks up the headline, sub headline, progress bar and horizontal list of a SwimlaneComponent by
 * id inside the source view and assigns them to its fields. unbind clears the same four fields.
 */
package com.velrerex.hs_core_ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;


public class SwimlaneComponent_ViewBinding implements Unbinder {
    private SwimlaneComponent target;

    public SwimlaneComponent_ViewBinding(SwimlaneComponent target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and names the field in the message.
        target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
        target.subHeadline = Utils.findRequiredViewAsType(source, R.id.sub_headline, "field 'subHeadline'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll, "field 'horizontalScroll'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwimlaneComponent target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes a second unbind return early at the null check.
        this.target = null;

        target.headline = null;
        target.subHeadline = null;
        target.progress = null;
        target.horizontalScroll = null;
    }
}
