package app.notification.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Posts chat message notifications. Each chat group gets its own notification channel, and a tap
 * opens the given intent.
 */
public final class ChatPushNotifier {

    private static final ChatPushNotifier INSTANCE = new ChatPushNotifier();

    private ChatPushNotifier() {
    }

    public static ChatPushNotifier getInstance() {
        return INSTANCE;
    }

    /**
     * Shows one notification in the channel named by channelGroup. Notifications of one group are
     * bundled together; each message gets its own id, so earlier ones stay visible.
     */
    public void showNotification(Context context, Intent intent, String title, String message, String channelGroup) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(channelGroup) == null) {
                manager.createNotificationChannel(
                        new NotificationChannel(channelGroup, title, NotificationManager.IMPORTANCE_HIGH));
            }
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notificationId, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelGroup)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setGroup(channelGroup)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        try {
            NotificationManagerCompat.from(appContext).notify(notificationId, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission (Android 13+) nothing is shown.
        }
    }
}
