package com.velrerex.android.web.v6.ui.components.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the legacy v6 components: a FrameLayout that inflates its layout into itself and then
 * binds the subclass's @BindView fields to the inflated views.
 */
public abstract class BaseComponent extends FrameLayout {

    public BaseComponent(Context context) {
        super(context);
    }

    public BaseComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates layoutResId as this component's content and binds the fields. */
    protected void inflateLayout(Context context, int layoutResId) {
        View.inflate(context, layoutResId, this);
        ButterKnife.bind(this, this);
    }

    /** The string resource in the component's context. */
    protected String getString(int resId) {
        return getContext().getString(resId);
    }

    /** Same as {@link #inflateLayout(Context, int)}. */
    protected void setContentLayout(Context context, int layoutResId) {
        inflateLayout(context, layoutResId);
    }
}
