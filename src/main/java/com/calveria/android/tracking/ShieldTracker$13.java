/*
 * A ScanTask with the same flow as ShieldTracker$12. When path is null or empty, it hands
 * userAgent, host, secure and token, with the event name and attributes, to the tracker's
 * sendRequest and returns that result.
 */
package com.calveria.android.tracking;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.ScanTask;

import java.util.HashMap;

final class ShieldTracker$13 extends ScanTask {

    private static long[] keys = new long[6];
    private ShieldTracker manager;
	private HashMap attributes;
    private ShieldCallback callback;
    private String eventName;
	
	static {
	    keys[0] = 574285972L;
        keys[1] = 2053575304L;
        keys[2] = 1258492533L;
        keys[3] = 86087616L;
        keys[4] = 399949991L;
        keys[5] = 1934197676L;
    }
    
    ShieldTracker$13(ShieldTracker tracker, ShieldCallback callback, String eventName, HashMap attributes) {
        super();
        manager = tracker;
        this.callback = callback;
        this.eventName = eventName;
        this.attributes = attributes;
    }

    @Override
    public final Object call() throws Exception {
        if (path != null && path.length() > 0) {
            // With no callback the failure is dropped silently, and call still returns null.
            if (callback != null) {
                callback.onFailure(ShieldException.unexpectedError(new Throwable(path)));
            }
        } else {
            // These fields must be filled before call runs, as ShieldTracker$6.onSuccess does.
            return manager.sendRequest(userAgent, host, secure, token, eventName, attributes, callback);
        }
        return null;
    }
}
