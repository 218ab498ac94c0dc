/*
 * Fills FeedbackButtonView's button field through an optional id lookup, which leaves it null if
 * the id is absent. unbind only drops the target, so a second call throws IllegalStateException.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;


import butterknife.Unbinder;

import com.velrerex.android.web.R;

public class FeedbackButtonView_ViewBinding implements Unbinder {
    private FeedbackButtonView target;

    public FeedbackButtonView_ViewBinding(FeedbackButtonView target, View source) {
        this.target = target;
        target.button = Utils.findOptionalViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeedbackButtonView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
