/*
 * On each new push token, subscribes to the global topic, then registers the token with Adjust and
 * with the app's chat session.
 */
package com.velrerex.android.web.v6.service.firebase.messaging;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.velrerex.android.web.v6.application.VelreRexApp;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        FirebaseMessaging.getInstance().subscribeToTopic("global");

        Adjust.setPushToken(token, getApplicationContext());

        VelreRexApp.getInstance()
                        .chatSession()
                        .registerPushToken(token);
    }
}
