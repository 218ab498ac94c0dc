package app.event;

import app.tracking.CurrencyDto;
import app.tracking.Event;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A singleton in-memory buffer for storing logged events.
 */
public class EventBuffer {

    private List<Event> events;
    private static volatile EventBuffer instance;
    private ConcurrentHashMap<String, Integer> counts;

    private EventBuffer() {
        // Copy-on-write, so iterating a returned list does not fail while events are added.
        events = new CopyOnWriteArrayList<>();
        counts = new ConcurrentHashMap<>();
    }

    /**
     * Access singleton instance.
     *
     * @return EventBuffer instance
     */
    public static synchronized EventBuffer getInstance() {
        if (instance == null) {
            instance = new EventBuffer();
        }
        return instance;
    }

    /**
     * A function to fetch a subset of recent events.
     *
     * @param percent A fraction of 1000 events that gives the subset size
     * @return A list of events with the most recent event included and offset calculated based on the given fraction
     */
    public List<Event> getRecentEvents(float percent) throws IllegalStateException {
        int size = Math.round(percent * 1000.0F);

        // Returns the buffer itself, or a view onto its tail, rather than a copy.
        if (events.size() <= size) {
            return events;
        }

        int start = events.size() - size;
        int end = events.size();

        return events.subList(start, end);

    }

    /**
     * A function to clear events buffer.
     */
    public void clear() throws IllegalStateException {
        events.clear();
    }

    int getEventCount(String name) {
        return CardDto.countEvents(name, CurrencyDto.getInstance());
    }

    /**
     * Get events.
     *
     * @return A list of events
     */
    public List<Event> getEvents() throws IllegalStateException {
        return events;
    }

}
