/*
 * Sends a module's context data to the module's URL as one event. call runs dispatchModule, which
 * writes user agent, URL, host and a token header into the tracker's shared moduleRequest. It then
 * asks the module for context, but only when the module name is not in tags and the activity still
 * exists. The context arrives in a callback that queues sendEvent on the tracker's executor, which
 * sets the body and sends that same moduleRequest object. Each step swallows its exceptions, so
 * the caller never learns whether sending worked.
 */
package com.calveria.android.tracking;

import com.calveria.android.common.ShieldModule;
import com.calveria.android.internal.ScanTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;

final class ShieldTracker$14 extends ScanTask {
    

    private static long[] keys;
	private ShieldTracker manager;

    private ShieldModule module;
    private WeakReference activityRef;
    private String eventName;
    
	static {
	    keys = new long[3];
        keys[0] = 2047937491L;
        keys[1] = 1874549363L;
        keys[2] = 1276950980L;
    }

    ShieldTracker$14(ShieldTracker tracker, ShieldModule module, WeakReference activityRef, String eventName) {
        manager = tracker;
        this.module = module;
        this.activityRef = activityRef;
        this.eventName = eventName;
    }

    private Void dispatchModule() {
        try {
            manager.moduleRequest.setUserAgent(userAgent);
            manager.moduleRequest.setUrl(module.getUrl());
            manager.moduleRequest.setHost(host);

            HashMap<String, String> payload = new HashMap<>();
            payload.put(ShieldTracker$14.decode(""), token);
            // The map passed here holds only the token and is built fresh on each dispatch.
            manager.moduleRequest.setHeaders(payload);

            if (!tags.contains(module.getModuleName())) {
                // If the activity has already been garbage collected, nothing is requested or
                // sent.
                if (activityRef.get() != null) {
                    module.getContext(activityRef, ctx -> postEvent(eventName, ctx));
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    private void sendEvent(String eventName, HashMap ctx) {
        try {
            HashMap eventMap = new HashMap<>();
            eventMap.put(ShieldTracker$14.decode(""), eventName);
            eventMap.putAll(ctx);
            // The body goes onto the same moduleRequest instance the dispatch step configured, so
            // the request carries whatever URL, host and headers that object holds when this runs
            // on the executor.
            manager.moduleRequest.setBody(eventMap);
            manager.getModuleClient().send(manager.moduleRequest);
        } catch (Exception ignore) {
        }
    }

    private void postEvent(String eventName, HashMap ctx) {
        try {
            manager.executor.submit(() -> sendEvent(eventName, ctx));
        } catch (Exception ignore) {
        }
    }

    // XORs each character with a fixed key derived from the key table.
    public static String decode(String input) {
        StringBuilder output = new StringBuilder();

        for (int i = (int)keys[0] ^ 0x7a110bd3; i < input.length(); i++) {
            char encodedChar = input.charAt(i);
            int key = (int) keys[1] ^ 0x6fbb9ff8;
            int step = (int) keys[2] ^ 0x4c1cb9c5;
            int inverted = ~encodedChar;

            output.append((char) (key + encodedChar + step + (~key | inverted)
                    - (key + encodedChar - (encodedChar + key + step + (inverted | ~key)))));
        }

        return output.toString();
    }

    @Override
    public final Object call() throws Exception {
        return dispatchModule();
    }
}
