/*
 * Supplies SDK events as a JSON key-value pair for a JsonProvider consumer. loadEvents builds the
 * array under a lock from the events in the located EventStore, but only while the feature flags
 * are enabled. It pairs the array with a boolean that is true when nothing was built, and in that
 * case it substitutes an empty array.
 */
package app.analytics5;

import kotlin.Pair;
import kotlin.TuplesKt;
import app.analytics4.FeatureFlags;
import app.api2.KeyValuePair;
import app.db.statements.EventStore;
import app.result.JsonProvider;
import locator.Locator;
import sdk.events.SdkEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class SdkEventsProvider implements JsonProvider {

    private final EventStore getEventStore() {
        return Locator.instance.getEventStore();
    }

    private final FeatureFlags getConfig() {
        return Locator.instance.getFeatureFlags();
    }

    private final JSONArray buildEventsArray() throws JSONException {
        EventStore store = getEventStore();
        // With flags disabled, the store is dropped so that control falls through to null, just as
        // for a missing store, a null list or an empty list.
        if (!getConfig().isEnabled()) {
            store = null;
        }
        if (store != null) {
            List<SdkEvent> events = store.getEvents();
            if (events != null) {
                if (events.isEmpty()) {
                    events = null;
                }
                if (events != null) {
                    // Only events that occurred at least once are sent.
                    List<SdkEvent> countedEvents = new ArrayList<>();
                    for (SdkEvent event : events) {
                        if (event.getCount() > 0) {
                            countedEvents.add(event);
                        }
                    }
                    // A store whose events all have a count of 0 still reaches the codec, as an
                    // empty list, unlike an empty store, which returns null.
                    return EventJsonCodec.toJsonArray(countedEvents);
                }
            }
        }
        return null;
    }

    @Override
    public Pair loadEvents() throws JSONException {
        // String literals are interned, so this lock is shared with any other block synchronized
        // on the same "sdk_events" literal.
        synchronized ("sdk_events") {
            JSONArray eventsJson = buildEventsArray();

            return TuplesKt.to(
                    new KeyValuePair<>(
                            "sdk_events",
                            eventsJson != null ? eventsJson : new JSONArray()),
                    eventsJson == null);
        }
    }

}
