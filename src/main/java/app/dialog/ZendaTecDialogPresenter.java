/*
 * Runs a dialog that asks for an email address, checks it only when the send-copy box is ticked,
 * submits it and then reloads the app settings. init fills in and locks the input when the stored
 * user email is already valid. showView checks the input, hides the keyboard, calls
 * ListenerBroadcaster.onReady, then after 150 ms calls checkEmail. On success that leads to
 * fetchAppSettings, which stores the settings, posts a BooleanHolder(true) event, updates the
 * send-copy preference and closes the dialog. If either request fails, the button comes back so
 * the user can retry. dismissView opens the FAQ page in a Custom Tab, or in WebViewerActivity if
 * no browser is found.
 */
package app.dialog;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;

import androidx.browser.customtabs.CustomTabsIntent;

import app.analytics.ListenerBroadcaster;
import app.notification.BooleanHolder;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import app.ui.dialog.InputDialogView;
import app.ui.dialog.PaymentDialogView;
import app.config5.AppUtils;
import app.config5.KeyboardHelper;
import app.config5.StringUtils2;

import com.velrerex.android.web.v6.io.model.AppSettings;
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity;

import fwfd.com.fwfsdk.R;

import org.greenrobot.eventbus.EventBus;


import config.AppConfig;
import session.Credentials;
import preferences.AppPreference;

public class ZendaTecDialogPresenter implements PaymentDialogView {
    private Activity activity;
    private InputDialogView view;

    public ZendaTecDialogPresenter(Activity activity, InputDialogView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public GradientDrawable createBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The 8 dp radius is turned into pixels for the screen density of this activity.
        drawable.setCornerRadius(AppUtils.getInstance().dpToPx(activity, 8.0F));
        drawable.setColor(color);
        return drawable;
    }

    @Override
    public void init() {
        loadSavedPhone();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (!isLoading) {
            KeyboardHelper.getInstance().hideKeyboard(activity, view.getInput());
        }

        // The no-argument Handler runs on the calling thread's looper, so the update lands 150 ms
        // later. Each call queues its own update, so two quick calls both run in order.
        new Handler().postDelayed(() -> applyInputVisibility(isLoading), 150);
    }

    @Override
    public void setDialog(Dialog dialogView) {
        if (dialogView != null) {
            // Back presses and taps outside do not close the dialog. The code here closes it only
            // through view.dismissDialog once the settings have loaded.
            dialogView.setCancelable(false);

            Window dialogWindow = dialogView.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void dismissView() {
        String faqUrl = AppConfig.getInstance().getFaqUrl();
        // launchUrl throws ActivityNotFoundException when no app can open the link. The fallback
        // then passes the same URL, and the app name as title, to view.onIntent.
        try {
            new CustomTabsIntent.Builder().build()
                    .launchUrl(activity, Uri.parse(faqUrl));
        } catch (ActivityNotFoundException e) {
            view.onIntent(new Intent(activity, WebViewerActivity.class)
                    .putExtra("URL", faqUrl)
                    .putExtra("TITLE", activity.getString(R.string.app_name)));
        }
    }

    @Override
    public void showView() {
        String inputValue = view.getInputValue();
        // When the box is not ticked, validationError stays null, so any input, even empty, goes
        // through. submitTip then sends null in place of the address.
        String validationError = view.isSendCopyChecked() ? validateInput(inputValue) : null;
        // With the box ticked, empty input shows the missing-email text and input like "abc" shows
        // the invalid-email text.
        if (StringUtils2.getInstance().isNotEmpty(validationError)) {
            view.updateErrorMessage(validationError);
            view.showErrorMessage(true);
        } else {
            KeyboardHelper.getInstance().hideKeyboard(activity, view.getInput());
            ListenerBroadcaster.getInstance().onReady();
            // inputValue is read before the delay, so edits made during those 150 ms are not sent.
            new Handler().postDelayed(() -> resubmit(inputValue), 150);
        }
    }

    private void loadSavedPhone() {
        // The value read is the stored user's email. It fills the field only if it passes the same
        // checks as typed input, and disableInput then stops the user changing it.
        String phone = AppPreference.getInstance(activity).getUserStore().getUser().getEmail();
        if (isValidInput(phone)) {
            view.setInputValue(phone);
            view.disableInput();
        }
    }

    /**
     * Returns an error message, or null when the input is fine. The empty check comes first, so
     * blank input gets the missing-email text, not the format error.
     */
    private String validateInput(String inputValue) {
        if (!StringUtils2.getInstance().isNotEmpty(inputValue)) {
            return activity.getString(R.string.text_missing_email);
        }

        if (!AppUtils.getInstance().isValidEmail(inputValue)) {
            return activity.getString(R.string.text_error_invalid_email);
        }

        return null;
    }

    private void resubmit(String inputValue) {
        view.showErrorMessage(false);
        submitTip(inputValue);
    }

    private void applyInputVisibility(boolean isLoading) {
        if (!isLoading) {
            view.showErrorMessage(false);
        }

        view.showInput(isLoading);
    }

    private void setSendCopyPreference(Context context, boolean isEnable) {
        AppPreference.getInstance(context).sendCopyPreference().setEnabled(isEnable);
    }

    private void submitTip(String inputValue) {
        // The button is disabled before the request so a second tap cannot send twice. Either
        // onError below turns it back on.
        view.showProgress(true);
        view.enableButton(false);
        ApiClient.getInstance().checkEmail(!view.isSendCopyChecked() ? null : inputValue, new ResultCallback<ResponseBody>() {
            @Override
            public void onError(ApiException2 exception) {
                // The reply can arrive after the activity has gone, so view updates are skipped in
                // that case.
                if (!AppUtils.getInstance().isActivityDestroyed(activity)) {
                    view.showProgress(false);
                    view.enableButton(true);
                }
            }

            @Override
            public void onSuccess(ResponseBody result) {
                // The response body is not read. Success only moves on to loading the settings.
                loadAppSettings();
            }
        });
    }

    private void loadAppSettings() {
        ApiClient.getInstance().fetchAppSettings(activity, new ResultCallback<AppSettings>() {
            @Override
            public void onError(ApiException2 exception) {
                if (!AppUtils.getInstance().isActivityDestroyed(activity)) {
                    view.showProgress(false);
                    view.enableButton(true);
                }
            }

            @Override
            public void onSuccess(AppSettings result) {
                if (result != null) {
                    // Update app credentials model
                    Credentials.getInstance().getAppSettingsStore().setAppSettings(result);

                    // Saving the settings and posting the event happen before the activity check,
                    // so they still run if the screen has closed.
                    EventBus.getDefault().post(new BooleanHolder(true));

                    if (!AppUtils.getInstance().isActivityDestroyed(activity)) {
                        // With no referral data, the saved send-copy preference is left unchanged.
                        if (result.getReferral() != null) {
                            setSendCopyPreference(activity, result.getReferral().isSendCopyEnabled());
                        }

                        view.showProgress(false);
                        view.dismissDialog();
                    }
                }
            }
        });
    }

    /**
     * Gives the same checks as validateInput as a boolean, without building a message.
     */
    private boolean isValidInput(String inputValue) {
        return StringUtils2.getInstance().isNotEmpty(inputValue) && AppUtils.getInstance().isValidEmail(inputValue);
    }
}
