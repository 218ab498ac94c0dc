/*
 * Profile screen that loads the user's details, lets the user edit name and email, and offers
 * sign-out. onCreate binds the views and runs init, which builds the presenter, disables the
 * update button, shows a loading indicator and starts the presenter. Results come back through the
 * AccountView callbacks, each of which hides the indicator. showUserInfo fills the fields and then
 * asks the presenter to watch name and email, and the presenter toggles the update button through
 * setUpdateButtonState. A successful logout restarts the app, while a failed profile update closes
 * the screen.
 */
package com.velrerex.android.web.v6.screens.account.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.User;

import base.BaseActivity;
import com.velrerex.android.web.v6.screens.settings.fragments.view.AppRestartManager;
import app.core.mobile.client.main.screens.account.AccountPresenter;
import app.core.mobile.client.main.screens.account.AccountView;

public class AccountActivity extends BaseActivity implements AccountView
{
    private AccountPresenter presenter;

    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.btn_update)
    Button btnUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        logScreenView("user_account");
        init();
    }

    @OnClick(R.id.btn_logout)
    protected void onLogoutButtonClicked()
    {

        // The dialog has no title; loading and the logout call start only after the user confirms.
        getNotifier().showDialog(null, getString(R.string.signout_message), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                getNotifier().showLoading();
                presenter.logout();
            }
        });
    }

    @OnClick(R.id.btn_update)
    protected void onUpdateButtonClick()
    {
        // Sends the current text of the name and email fields; the user name field is not part of
        // the update.
        getNotifier().showLoading();
        presenter.updateProfile(edtName.getText().toString(), edtEmail.getText().toString());
    }

    @Override
    public void showUserInfo(User user)
    {
        getNotifier().hideLoading();
        // The user name field is filled from the user's mobile value.
        edtUserName.setText(user.getMobile());
        edtName.setText(user.getName());
        edtEmail.setText(user.getEmail());
        // Set up only after the loaded values are written, so the watchers start from the filled
        // fields.
        presenter.watchFields(edtName, edtEmail);
    }

    @Override
    public void setUpdateButtonState(boolean enabled)
    {
        if (enabled)
        {
            new ButtonHelper(this).enable(btnUpdate);
        } else
        {
            new ButtonHelper(this).disable(btnUpdate);
        }
    }

    @Override
    public void onUpdateResult(boolean success, String responseMessage)
    {
        // The success flag is not read here; both outcomes show the returned message and leave the
        // screen open.
        getNotifier().hideLoading();
        getNotifier().showMessage(responseMessage);
    }

    @Override
    public void onUpdateError()
    {
        getNotifier().hideLoading();
        getNotifier().showMessage(getString(R.string.try_again_later));
        // Unlike onUpdateResult, an error closes the screen after showing the message.
        finish();
    }

    public void init()
    {
        presenter = new AccountPresenterImpl(this, this);
        setActionBarTitle(getString(R.string.Profile));
        // Starts disabled, so nothing can be sent before the user data has arrived.
        new ButtonHelper(this).disable(btnUpdate);
        getNotifier().showLoading();
        presenter.init();
    }

    @Override
    protected void onDestroy()
    {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLogoutResult(boolean success, String responseMessage)
    {
        getNotifier().hideLoading();
        if (success)
        {
            // Restart happens only on success; on failure the screen stays and shows the message.
            AppRestartManager.getInstance().restart(this);
        } else
        {
            getNotifier().showMessage(responseMessage);
        }
    }
}
