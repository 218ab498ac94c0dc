/*
 * Binds FeedbackRowView's picture, texts and both feedback buttons from a source view. Each uses
 * an optional id lookup that leaves the field null when the id is absent. The target is cleared
 * first, so a repeat unbind throws. After that every bound field is set to null, and the row no
 * longer holds those views.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.Unbinder;

public class FeedbackRowView_ViewBinding implements Unbinder {
    private FeedbackRowView target;

    public FeedbackRowView_ViewBinding(FeedbackRowView target, View source) {
        this.target = target;
        target.picture = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.picture, "field 'picture'", ImageView.class);
        target.title = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.description, "field 'description'", TextView.class);
        // The buttons are looked up as FeedbackButtonView, so the views under these ids in the
        // layout must be of that type.
        target.positiveButton = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.positive_button, "field 'positiveButton'", FeedbackButtonView.class);
        target.negativeButton = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.negative_button, "field 'negativeButton'", FeedbackButtonView.class);
    }

    @Override
    public void unbind() {
        FeedbackRowView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picture = null;
        target.title = null;
        target.description = null;
        target.positiveButton = null;
        target.negativeButton = null;
    }
}
