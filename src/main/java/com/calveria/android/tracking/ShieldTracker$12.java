/*
 * Runs as a ScanTask that passes an event and its attributes to ShieldTracker.sendRequest, along
 * with the connection fields already set on the task. If path holds error text, the callback gets
 * a failure instead and call returns null.
 */
package com.calveria.android.tracking;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.ScanTask;

import java.util.HashMap;

final class ShieldTracker$12 extends ScanTask {

    private static long[] keys = new long[4];
    private ShieldTracker manager;
	private HashMap attributes;
    private ShieldCallback callback;
    private String eventName;
    

	
	static {
	    keys[0] = 1206408151L;
        keys[1] = 25651558L;
        keys[2] = 1369210672L;
        keys[3] = 1855200887L;

    }
    ShieldTracker$12(ShieldTracker tracker, ShieldCallback callback, String eventName, HashMap attributes) {
        super();
        manager = tracker;
        this.callback = callback;
        this.eventName = eventName;
        this.attributes = attributes;
    }

    @Override
    public final Object call() throws Exception {
        // A non-empty path marks an earlier failure, which is how ShieldTracker$6 records that
        // loading attributes went wrong.
        if (path != null && path.length() > 0) {
            if (callback != null) {
                callback.onFailure(ShieldException.unexpectedError(new Throwable(path)));
            }
        } else {
            return manager.sendRequest(userAgent, host, secure, token, eventName, attributes, callback);
        }
        return null;
    }
}
