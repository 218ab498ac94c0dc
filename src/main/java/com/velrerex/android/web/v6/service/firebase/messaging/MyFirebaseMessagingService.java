/*
 * Routes incoming push messages to a notification. onMessageReceived first offers the message to
 * the chat session, then to Braze. Only if neither takes it does it copy the data into a Bundle
 * and read the keys m, s, t and message. A t of r, or a missing t with a message present, goes to
 * showNotification; a t of o goes to showTrackingNotification. Both builders open MainActivity on
 * the shared channelId and create that channel before notifying.
 */
package com.velrerex.android.web.v6.service.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import app.logging4.Logger;
import app.notification.chat.ChatNotificationHelper;
import app.config5.AppUtils;
import app.config5.StringUtils2;

import chat.ChatSessionApi;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrerex.android.web.hungeractivities.MainActivity;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.io.model.Order;

import fwfd.com.fwfsdk.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Both notification kinds use this one channel id, and createNotificationChannel runs before
     * each notify.
     */
    private String channelId = "oreo_channel";

    private void createNotificationChannel(Context ctx, String channelId, Uri sound) {
        NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below that this method does nothing, and the builder's
        // own sound and lights apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "Message", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.YELLOW);
            mChannel.setSound(sound, null);
            mChannel.setVibrationPattern(new long[]{300, 300, 300});
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private void showTrackingNotification(String title, String orderId, String flowType) {
        try {
            // The body text falls back to title when flowType is null or empty.
            String message = flowType == null ? "" : flowType;
            if (message.length() == 0) {
                message = title;
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("action", "tracking");
            // MainActivity and the order details screen read the order as JSON under
            // "selected_order" and load it by its id.
            if (StringUtils2.getInstance().isNumeric(orderId)) {
                Order order = new Order();
                order.setId(Integer.valueOf(orderId));
                intent.putExtra("selected_order", order.asJson());
            }
            // FLAG_CANCEL_CURRENT replaces an existing matching pending intent, so a tap delivers
            // these extras rather than older ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, AppUtils.getInstance().addImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT));
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_notification);

            if (  message != null) {
                // A non-empty message becomes the collapsed text, with the title as the expanded
                // big text; an empty message shows the title alone.
                if (message.length() > 0) {
                    builder.setContentText(message);
                    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
                } else {
                    builder.setContentText(title);
                }
            } else {
                builder.setContentText(title);
            }

            builder.setAutoCancel(true);
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

            createNotificationChannel(getApplicationContext(), channelId, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Uses a fixed id that differs from the one in showNotification, so each new tracking
            // notification replaces the previous one of its kind.
            notificationManager.notify(2132018523, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotification(String title, String orderId, String flowType, Bundle extras) {
        String flow = flowType == null ? "" : flowType;
        if (flow.length() == 0) {
            flow = title;
        }
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // A uri in the payload becomes the intent data that MainActivity opens with.
        if (extras.getString("uri") != null) {
            intent.setData(Uri.parse(extras.getString("uri")));
        }
        // orderId must not be null here; an empty value adds no MessageID extra.
        if (orderId.length() > 0) {
            intent.putExtra("MessageID", orderId);
        }

        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, clearing whatever
        // was in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, AppUtils.getInstance().addImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT));
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));

        if (flow != null) {
            if (flow.length() > 0) {
                notificationBuilder.setContentText(flow);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
            } else {
                notificationBuilder.setContentText(title);
            }
        } else {
            notificationBuilder.setContentText(title);
        }

        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification);
        // Lights are also set on the builder, which takes effect only on systems without channels.
        notificationBuilder.setLights(0xffffff00, 500, 500);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        createNotificationChannel(getApplicationContext(), channelId, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationManager.notify(2132018524, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage m) {
        try {
            ChatSessionApi featureFlags = VelreRexApp.getInstance().chatSession();
            // Chat messages are shown by ChatNotificationHelper, and handling stops here.
            if (featureFlags.isChatNotification(m.getData())) {
                ChatNotificationHelper.showChatNotification(this, m.getData(), featureFlags);
                return;
            }

            // Messages that the Braze handler accepts return here without a local notification.
            boolean isBrazeNotificationHandled = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, m);

            if (isBrazeNotificationHandled) {
                Logger.logVerbose("Braze notifications are not handled.");
                return;
            }

            Map<String, String> data = m.getData();
            Bundle bundle = new Bundle();

            // Every data value is a string, so the Bundle holds only strings and getString can
            // read any key.
            for (Map.Entry<String, String> e : data.entrySet()) {
                bundle.putString(e.getKey(), e.getValue());
            }

            // A uri containing s=o also triggers a broadcast of the whole payload with
            // ACTION_MAIN, followed by stopSelf; handling still continues below.
            if (bundle.containsKey("uri") && bundle.getString("uri").contains("s=o")) {
                sendBroadcast(new Intent(Intent.ACTION_MAIN).putExtras(bundle));
                stopSelf();
            }

            // Absent keys become empty strings rather than null.
            String participantId = bundle.containsKey("m") ? bundle.getString("m") : "";
            String orderId = bundle.containsKey("s") ? bundle.getString("s") : "";
            String orderType = bundle.containsKey("t") ? bundle.getString("t") : "";
            String message = bundle.containsKey("message") ? bundle.getString("message") : "";

            // When t is present, only r and o produce a notification, and other values are
            // dropped. When t is absent, a notification appears only if message exists, with
            // message used as the title.
            if (bundle.containsKey("t")) {
                if (orderType.equals("r")) {
                    showNotification(message, participantId, orderId, bundle);
                } else if (orderType.equals("o")) {
                    showTrackingNotification(message, participantId, orderId);
                }
            } else {
                if (bundle.containsKey("message")) {
                    showNotification(bundle.getString("message"), participantId, orderId, bundle);
                }
            }
        } catch (Exception e) {
            // Any failure while routing is printed, and the message is discarded.
            e.printStackTrace();
        }
    }
}
