/*
 * Basket component contract: supplies a router session key and accepts a session listener.
 */
package app.lifecycle2;

import sessionkeys.SessionKey;

import session2.SessionListener;

public interface BasketComponentApi {
    SessionKey getRouter();

    void setListener(SessionListener listener);
}
