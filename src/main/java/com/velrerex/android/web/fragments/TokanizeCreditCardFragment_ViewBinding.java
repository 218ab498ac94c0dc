/*
 * Finds the fragment's progress bar and message text by id in the inflated view and assigns them,
 * and unbind clears both and throws if it is called a second time.
 */
package com.velrerex.android.web.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvatro.R;

public class TokanizeCreditCardFragment_ViewBinding implements Unbinder {
    private TokanizeCreditCardFragment target;

    public TokanizeCreditCardFragment_ViewBinding(TokanizeCreditCardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        TokanizeCreditCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.message = null;
    }
}
