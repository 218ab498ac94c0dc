package app.chat.callback;

import android.content.Intent;

/**
 * Receives chat events; showNotification takes the channel URL first and the sender id last.
 */
public interface ChatNavigator {

    void setUnreadCount(Integer count);

    void onChatOpened();

    void showNotification(String channelUrl, String senderName, String text, String senderId);

    void onIntent(Intent intent);
}
