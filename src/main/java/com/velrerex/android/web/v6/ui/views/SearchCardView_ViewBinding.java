/*
 * Finds SearchCardView's input and both icons in a source view and routes clicks on the end icon
 * to onClickEndIcon. unbind removes that listener and clears the references.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class SearchCardView_ViewBinding implements Unbinder {
    private SearchCardView target;

    private View endIconView;

    public SearchCardView_ViewBinding(final SearchCardView target, View source) {
        this.target = target;

        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", AppCompatEditText.class);
        target.iconStart = Utils.findRequiredViewAsType(source, R.id.icon_start, "field 'iconStart'", ImageView.class);
        // The end icon is first looked up as a plain View, so one reference serves both the cast
        // field and the click listener that is kept for unbind.
        final View iconEndView = Utils.findRequiredView(source, R.id.icon_end, "field 'iconEnd' and method 'onClickEndIcon'");
        target.iconEnd = Utils.castView(iconEndView, R.id.icon_end, "field 'iconEnd'", ImageView.class);
        this.endIconView = iconEndView;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has
        // finished posting, so a quick double tap runs the handler once.
        iconEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickEndIcon();
            }
        });
    }

    @Override
    public void unbind() {
        SearchCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching the listener stops clicks from reaching a target that this holder no longer
        // tracks.
        endIconView.setOnClickListener(null);
        endIconView = null;
    }
}
