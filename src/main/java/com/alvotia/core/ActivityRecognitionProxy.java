/*
 * Wraps the Play services activity recognition client and invokes its request and remove methods
 * by name through reflection. The constructor stores the context in ContextHolder and creates the
 * client once, and every method reuses it. Each method returns the Task the client hands back, or
 * null when the lookup or the call throws.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

// Calls the activity recognition client by reflection; any failure yields null.
public class ActivityRecognitionProxy {

    private static final String TAG = LogTagger.tag(ActivityRecognitionProxy.class);

    /**
     * Typed as Object, so its methods are reached only through getClass() and getMethod, which
     * search the public methods of the runtime class.
     */
    private final Object client;

    public ActivityRecognitionProxy(Context context) {
        ContextHolder.set(context);
        client = ActivityRecognition.getClient(context);
    }

    public Task<Void> requestUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        try {
            Class<?> c = client.getClass();
            // getMethod matches parameter types exactly, so the primitive long.class is required;
            // Long.class would find nothing and the method would return null.
            Method m = c.getMethod("requestActivityUpdates", long.class, PendingIntent.class);
            // The cast is unchecked and not verified at runtime; the invoked method's result is
            // passed through as is.
            return (Task<Void>) m.invoke(client, detectionIntervalMillis, callbackIntent);
        } catch (Throwable e) {
            return null;
        }
    }

    public Task<Void> removeUpdates(PendingIntent callbackIntent) {
        try {
            Class<?> c = client.getClass();
            // Looked up with the single PendingIntent parameter; the intent should be the one
            // passed to requestUpdates for the request it pairs with.
            Method m = c.getMethod("removeActivityUpdates", PendingIntent.class);
            return (Task<Void>) m.invoke(client, callbackIntent);
        } catch (Throwable e) {
            return null;
        }
    }

    public Task<Void> requestTransitionUpdates(ActivityTransitionRequest request, PendingIntent callbackIntent) {
        try {
            Class<?> c = client.getClass();
            // Both parameter classes must match the declared signature exactly, or the lookup
            // fails and null is returned.
            Method m = c.getMethod("requestActivityTransitionUpdates", ActivityTransitionRequest.class, PendingIntent.class);
            return (Task<Void>) m.invoke(client, request, callbackIntent);
        } catch (Throwable e) {
            return null;
        }
    }

    public Task<Void> removeTransitionUpdates(PendingIntent callbackIntent) {
        try {
            Class<?> c = client.getClass();
            Method m = c.getMethod("removeActivityTransitionUpdates", PendingIntent.class);
            return (Task<Void>) m.invoke(client, callbackIntent);
        } catch (Throwable e) {
            return null;
        }
    }

}
