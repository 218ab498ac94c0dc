/*
 * Builder-style dialog: the setters record the title, message, button texts and listeners, and
 * onCreate inflates the layout, binds the views and pushes the recorded values into them through
 * applyContent. The setters must therefore be called before the dialog is first shown, because
 * this code does not apply later calls. The close icon backs out and, by default, also finishes
 * the host activity.
 */
package com.velrerex.hs_core_ui.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.hs_core_ui.R;

@Deprecated
//DEPRECATED - this view is not supposed to be used anywhere anymore
public class HungerDialog extends Dialog {

    Activity activity;

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_message)
    TextView dialogMessage;
    @BindView(R.id.pos_button)
    Button posButton;
    @BindView(R.id.neg_button)
    TextView negButton;

    private String title = null;
    private String message = null;
    private String positiveText = null;
    private View.OnClickListener positiveListener = null;
    private String negativeText = null;
    private View.OnClickListener negativeListener = null;
    /**
     * True by default, so closing the dialog also finishes the activity unless this is turned off.
     */
    private boolean finishOnBack = true;
    /**
     * Dismisses the dialog; used for any button that has no listener of its own.
     */
    private View.OnClickListener defaultListener;


    public HungerDialog(final Activity activity) {
        super(activity);
        this.activity = activity;
    }

    private void applyContent() {
        // The title and message views are shown only when set; otherwise they keep the layout's
        // visibility.
        if (this.title != null) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(this.title);
        }

        if (this.message != null) {
            dialogMessage.setVisibility(View.VISIBLE);
            dialogMessage.setText(this.message);
        }

        // When exactly one button text is set, the other button is hidden and given empty text.
        if ((this.positiveText != null && this.negativeText == null)
                || (this.positiveText == null && this.negativeText != null)) {
            this.negButton.setVisibility(this.negativeText == null ? View.GONE : View.VISIBLE);
            this.posButton.setVisibility(this.positiveText == null ? View.GONE : View.VISIBLE);
            this.posButton.setText(this.positiveText == null ? "" : this.positiveText);
            this.negButton.setText((this.negativeText == null ? "" : this.negativeText));
        }

        // When both are set, both texts are applied and visibility is left as in the layout; when
        // neither is set, neither branch runs.
        if (this.positiveText != null && this.negativeText != null) {
            this.posButton.setText(this.positiveText);
            this.negButton.setText(this.negativeText);
        }

        this.posButton
                .setOnClickListener(this.positiveListener == null ? defaultListener : positiveListener);
        this.negButton.setOnClickListener(
                this.negativeListener == null ? defaultListener : this.negativeListener);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_hunger_alert);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come before applyContent because it fills the view fields that applyContent
        // writes to; defaultListener must also be set first, or buttons without their own listener
        // get null.
        ButterKnife.bind(this);
        this.defaultListener = this::dismissOnClick;
        applyContent();
    }

    @OnClick(R.id.imageViewClose)
    protected void backPressed() {
        // Goes through the normal back handling first, then finishes the activity if finishOnBack
        // is set.
        this.onBackPressed();

        if (this.finishOnBack) {
            this.activity.finish();
        }
    }


    /**
     * A null argument is ignored, so a value once set cannot be cleared; the other text and
     * listener setters behave the same way.
     */
    public HungerDialog setMessage(final String message) {
        if (message != null) {
            this.message = message;
        }
        return this;
    }

    public HungerDialog setFinishOnBack(Boolean isFinishOnBack) {
        // Unboxing a null Boolean here throws a NullPointerException.
        this.finishOnBack = isFinishOnBack;
        return this;
    }

    public HungerDialog setPositiveButton(final String text,
            final View.OnClickListener listener) {

        if (text != null) {
            this.positiveText = text;
        }

        if (listener != null) {
            this.positiveListener = listener;
        }
        return this;
    }

    public HungerDialog setNegativeButton(final String text,
            final View.OnClickListener listener) {
        if (text != null) {
            this.negativeText = text;
        }

        if (listener != null) {
            this.negativeListener = listener;
        }

        return this;
    }

    public HungerDialog setTitleText(final String title) {
        if (title != null) {
            this.title = title;
        }
        return this;
    }

    private void dismissOnClick(final View view) {
        this.dismiss();
    }

}
