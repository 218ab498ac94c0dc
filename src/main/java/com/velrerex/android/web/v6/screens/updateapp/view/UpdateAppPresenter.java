package com.velrerex.android.web.v6.screens.updateapp.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import config.AppUpdateInfo;

import app.chat.callback.ChatNavigator;
import app.chat.callback.ChatScreenCallback;
import app.constants.RequestCodes;

/**
 * Drives the app update screen from the {@link AppUpdateInfo} its caller put under
 * "app_update_info": init shows the texts (and hides "not now" for a forced update), hide opens
 * the store, and show (not now, or back) closes the screen. Declining a forced update returns
 * {@link RequestCodes#RESULT_CLOSE}, so the caller closes too; otherwise the result is
 * RESULT_CANCELED.
 */
class UpdateAppPresenter implements ChatScreenCallback {

    static final String EXTRA_APP_UPDATE_INFO = "app_update_info";

    private final Activity activity;
    private final ChatNavigator view;
    private AppUpdateInfo updateInfo;

    UpdateAppPresenter(Activity activity, ChatNavigator view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void init() {
        updateInfo = (AppUpdateInfo) activity.getIntent().getSerializableExtra(EXTRA_APP_UPDATE_INFO);
        if (updateInfo == null) {
            // Nothing to offer: leave as if the user had skipped.
            view.setUnreadCount(Activity.RESULT_CANCELED);
            return;
        }
        view.showNotification(updateInfo.getTitle(), updateInfo.getMessage(),
                updateInfo.getUpdateButtonTitle(), updateInfo.getSkipButtonTitle());
        if (isForced()) {
            view.onChatOpened();
        }
    }

    /**
     * The user declined the update.
     */
    @Override
    public void show() {
        view.setUnreadCount(isForced() ? RequestCodes.RESULT_CLOSE : Activity.RESULT_CANCELED);
    }

    /**
     * The user chose to update: opens the store page from the info, or this app's Play Store page
     * when the info has none. The screen stays, so a forced update is still asked for on return.
     */
    @Override
    public void hide() {
        String url = updateInfo != null ? updateInfo.getAppStoreUrl() : null;
        if (TextUtils.isEmpty(url)) {
            url = "market://details?id=" + activity.getPackageName();
        }
        view.onIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private boolean isForced() {
        return updateInfo != null && updateInfo.type() == AppUpdateInfo.UpdateType.Force.INSTANCE;
    }
}
