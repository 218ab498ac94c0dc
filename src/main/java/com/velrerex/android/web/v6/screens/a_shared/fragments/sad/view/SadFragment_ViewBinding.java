/*
 * Connects SadFragment's view fields to the views in its layout and routes taps on the action
 * button to actionClicked, then undoes this in unbind. Each lookup throws an IllegalStateException
 * naming the field when the layout lacks the id or the view has the wrong type. The target and the
 * button view are held so unbind can clear the fields and the click listener, and unbind may run
 * only once.
 */
package com.velrerex.android.web.v6.screens.a_shared.fragments.sad.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class SadFragment_ViewBinding implements Unbinder
{
    private SadFragment target;

    /**
     * Held only so unbind can detach the click listener from the same view.
     */
    private View btnActionView;

    public SadFragment_ViewBinding(final SadFragment target, View source)
    {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
        View view;
        // One lookup serves both the btnAction field and its click handler; castView then checks
        // that the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'actionClicked'");
        target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
        btnActionView = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap
        // runs actionClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.actionClicked();
            }
        });
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        SadFragment target = this.target;
        // The first unbind sets target to null, so any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.btnAction = null;
        target.img = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        btnActionView.setOnClickListener(null);
        btnActionView = null;
    }
}
