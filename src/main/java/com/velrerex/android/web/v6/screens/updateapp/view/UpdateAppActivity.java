/*
 * Shows a full-screen update prompt whose texts come from a presenter, and passes the not-now,
 * back and update actions to that presenter, which calls back into showTexts, hideNotNow,
 * openStore and finishWithResult. onCreate must bind the views before it creates the presenter and
 * calls init, because those callbacks write to the views.
 */
package com.velrerex.android.web.v6.screens.updateapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;

import app.chat.callback.UpdateAppView;
import app.chat.callback.UpdateAppActions;

public class UpdateAppActivity extends BaseActivity implements UpdateAppView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvNotNow)
    TextView tvNotNow;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Created in onCreate. All three user actions and the back key go through it, so it must exist
     * before any of them can fire.
     */
    private UpdateAppActions presenter;


    /**
     * A null Integer would throw on unboxing.
     */
    @Override
    public void finishWithResult(Integer resultCode) {
        setResult(resultCode);
        finish();
    }

    /**
     * The btnDismiss text labels the update button and the btnCancel text labels the not-now view.
     */
    @Override
    public void showTexts(String title, String message, String btnDismiss, String btnCancel) {
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvNotNow.setText(btnCancel);
        btnUpdate.setText(btnDismiss);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_update_app_view);
        // Binding must follow setContentView, since views are looked up in the inflated layout.
        // The presenter created below may call showTexts, which uses them.
        ButterKnife.bind(this);

        logScreenView("other");

        presenter = new UpdateAppPresenter(this, this);
        presenter.init();
    }

    @Override
    public void hideNotNow() {
        tvNotNow.setVisibility(View.GONE);
    }

    /**
     * Does not call super, so the back key alone does not close the screen; it is handled the same
     * way as tapping not-now.
     */
    @Override
    public void onBackPressed() {
        presenter.onNotNow();
    }

    /**
     * No id is given here; the click on tvNotNow is attached in UpdateAppActivity_ViewBinding, as
     * is the update button's click.
     */
    @OnClick
    public void onNotNowClicked() {
        presenter.onNotNow();
    }

    @OnClick
    protected void onUpdateButtonClicked() {
        presenter.onUpdate();
    }

    /**
     * Launches the intent the presenter built, without finishing this screen.
     */
    @Override
    public void openStore(Intent intent) {
        startActivity(intent);
    }
}
