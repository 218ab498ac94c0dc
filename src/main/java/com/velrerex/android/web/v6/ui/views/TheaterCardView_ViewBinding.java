package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garvatro.R;


public class TheaterCardView_ViewBinding implements Unbinder {
    private TheaterCardView target;

    public TheaterCardView_ViewBinding(TheaterCardView target, View source) {
        this.target = target;

        // The id comes from com.garvatro.R, not the app's R class, so the inflated layout must use
        // that id.
        target.picture = Utils.findRequiredViewAsType(source, R.id.image, "field 'picture'", ImageView.class);
    }

    @Override
    public void unbind() {
        TheaterCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
