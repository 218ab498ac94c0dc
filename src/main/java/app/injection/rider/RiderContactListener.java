package app.injection.rider;

import kotlin.Pair;

/**
 * Receives the rider contact actions of the order tracking screen: a call to the rider, or the
 * events of a chat contact.
 */
public interface RiderContactListener {

    void callDriver(String phoneNumber, Pair<String, Object>[] params);

    void trackEvents(Pair<String, Object>[] events);
}
