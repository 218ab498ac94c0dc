/*
 * Turns a chat push payload into a system notification that opens the chat screen, then posts the
 * channel URL on the default EventBus. All of this happens only when the stored chat config is
 * enabled; otherwise the payload is not even parsed.
 */
package app.notification.chat;

import com.velrerex.android.web.R;
import android.content.Context;
import android.content.Intent;

import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity;

import java.util.Map;

import app.notification.NotificationChannelConfig;
import chat.ChatPushData;
import chat.ChatSessionApi;
import org.greenrobot.eventbus.EventBus;
import preferences.AppPreference;

public final class ChatNotificationHelper {

    public static void showChatNotification(Context context, Map<String, String> data, ChatSessionApi chatSessionApi) {
        if (AppPreference.getInstance(context).getChatConfig().isEnabled()) {
            ChatPushData pushData = chatSessionApi.parsePushMessage(data);

            Intent intent = new Intent(context, LoadChatActivity.class);
            intent.putExtra("CHANNEL_URL", pushData.getChannelUrl());
            intent.putExtra("FROM_NOTIFICATION", true);
            // CLEAR_TOP reuses a LoadChatActivity already in the task by closing the activities
            // above it, rather than stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The title is the localized chat title with the sender name put into its format
            // placeholder; the last argument is the notification channel id.
            ChatPushNotifier.getInstance().showNotification(
                    context,
                    intent,
                    String.format(context.getString(R.string.chat_notification_title), pushData.getSenderName()),
                    pushData.getMessage(),
                    "customer_chat_group"
            );
            // Posted after the notification is shown, so subscribers receive the channel URL of
            // the pushed message.
            EventBus.getDefault().post(new NotificationChannelConfig(pushData.getChannelUrl()));
        }
    }
}
