package com.calveria.android.state;

import org.json.JSONObject;

/** A session record the SDK sends to its server, as the JSON body of the request. */
public abstract class BaseSession {
    public abstract JSONObject toJson();
}
