/*
 * Interface for recording named events with counts and values, and for storing, clearing and
 * flushing them.
 */
package app.events3;

import java.util.List;

public interface EventTracker {
    void setUserId(String userId);

    List getEvents();

    void saveEvents(List events);

    void clearEvents();

    void flush();

    public void trackEvent(String eventName, long itemsCount, long value);

}
