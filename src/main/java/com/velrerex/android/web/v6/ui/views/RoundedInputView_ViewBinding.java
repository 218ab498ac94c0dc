/*
 * Links RoundedInputView's three view fields to views found by id in a source view, checking each
 * view's type, and lets the caller release that link through unbind.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class RoundedInputView_ViewBinding implements Unbinder {
    private RoundedInputView target;

    /**
     * Each lookup throws when the id is missing or the view has another type, and the quoted field
     * name appears in the message.
     */
    public RoundedInputView_ViewBinding(RoundedInputView target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);
        target.inputParent = Utils.findRequiredViewAsType(source, R.id.inputParent, "field 'inputParent'", ViewGroup.class);
        target.inputLabel = Utils.findRequiredViewAsType(source, R.id.inputLabel, "field 'inputLabel'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException; the target's fields keep their views, and only
     * this holder's reference is dropped.
     */
    @Override
    public void unbind() {
        RoundedInputView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
