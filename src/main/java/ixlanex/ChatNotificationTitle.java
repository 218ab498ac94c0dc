/*
 * Builds the chat notification title by formatting the library's title template with the app name,
 * using "" when no application context is available. LocalizedStrings then resolves the chats-team
 * key, with the built string passed as its default.
 */
package ixlanex;

import android.annotation.SuppressLint;
import android.content.Context;

import com.instabug.library.R;

import strings.LocalizedStrings;
import strings.AppNameProvider;

import app.context.AppContextProvider;
import instabugcore.LocalizationKeys.StringKey;

public abstract class ChatNotificationTitle {

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public static String getNotificationTitle() {
        String notificationTitleTemplate;
        Context context = AppContextProvider.getContext();
        if(context == null) {
            notificationTitleTemplate = "";
        } else {
            notificationTitleTemplate = String.format(context.getString(R.string.instabug_str_notification_title), new AppNameProvider(context).getAppName());
        }
        return LocalizedStrings.getString(StringKey.CHATS_TEAM_STRING_NAME, notificationTitleTemplate);
    }
}
