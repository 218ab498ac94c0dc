package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;

import j1.c_2;

/**
 * Fills the component's views by id and clears them again in unbind. Each quoted string matches
 * the field that its id fills.
 */
public class SwimlaneComponent_ViewBinding implements Unbinder {
    private SwimlaneComponent target;

    public SwimlaneComponent_ViewBinding(SwimlaneComponent target, View source) {
        this.target = target;

        target.headline = c_2.d(source, R.id.headline, "field 'headline'", TextView.class);
        target.subHeadline = c_2.d(source, R.id.sub_headline, "field 'subHeadline'", TextView.class);
        target.progress = c_2.d(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.horizontalScroll = c_2.d(source, R.id.horizontal_scroll, "field 'horizontalScroll'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwimlaneComponent target = this.target;
        // A repeated unbind does nothing, because target is cleared on the first call.
        if (target == null) {
            return;
        }
        // Clear target before the fields, so any later call stops at the check above.
        this.target = null;

        target.headline = null;
        target.subHeadline = null;
        target.progress = null;
        target.horizontalScroll = null;
    }
}
