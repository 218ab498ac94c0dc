package com.velrerex.android.web.v6.screens.updateapp.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import config.AppUpdateInfo;

import app.chat.callback.UpdateAppView;
import app.chat.callback.UpdateAppActions;
import app.constants.RequestCodes;

/**
 * Drives the app update screen from the {@link AppUpdateInfo} its caller put under
 * "app_update_info": init shows the texts (and hides "not now" for a forced update), onUpdate
 * opens the store, and onNotNow (not now, or back) closes the screen. Declining a forced update returns
 * {@link RequestCodes#RESULT_CLOSE}, so the caller closes too; otherwise the result is
 * RESULT_CANCELED.
 */
class UpdateAppPresenter implements UpdateAppActions {

    static final String EXTRA_APP_UPDATE_INFO = "app_update_info";

    private final Activity activity;
    private final UpdateAppView view;
    private AppUpdateInfo updateInfo;

    UpdateAppPresenter(Activity activity, UpdateAppView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void init() {
        updateInfo = (AppUpdateInfo) activity.getIntent().getSerializableExtra(EXTRA_APP_UPDATE_INFO);
        if (updateInfo == null) {
            // Nothing to offer: leave as if the user had skipped.
            view.finishWithResult(Activity.RESULT_CANCELED);
            return;
        }
        view.showTexts(updateInfo.getTitle(), updateInfo.getMessage(),
                updateInfo.getUpdateButtonTitle(), updateInfo.getSkipButtonTitle());
        if (isForced()) {
            view.hideNotNow();
        }
    }

    /**
     * The user declined the update.
     */
    @Override
    public void onNotNow() {
        view.finishWithResult(isForced() ? RequestCodes.RESULT_CLOSE : Activity.RESULT_CANCELED);
    }

    /**
     * The user chose to update: opens the store page from the info, or this app's Play Store page
     * when the info has none. The screen stays, so a forced update is still asked for on return.
     */
    @Override
    public void onUpdate() {
        String url = updateInfo != null ? updateInfo.getAppStoreUrl() : null;
        if (TextUtils.isEmpty(url)) {
            url = "market://details?id=" + activity.getPackageName();
        }
        view.openStore(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private boolean isForced() {
        return updateInfo != null && updateInfo.type() == AppUpdateInfo.UpdateType.Force.INSTANCE;
    }
}
