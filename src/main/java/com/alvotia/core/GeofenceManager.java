/*
 * Adds and removes geofences through a LocationClient in response to GeofenceEvent messages from
 * the EventBus: type 1 adds and type 2 removes. An add groups the geofences by initial trigger and
 * sends one request per group. pendingCounts records how many groups are still outstanding for
 * each callback; success listeners count down and failure listeners clear the entry. Every outcome
 * reaches the caller through deliver, either as a GeofenceResult (1 for added, 2 for removed) or
 * as an ErrorCode. locationClient is created by a task posted from onStart only while geofencing
 * is enabled, and until then requests are answered as unavailable.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeofenceManager extends BaseService {
  private static final String TAG = LogTagger.forClass(GeofenceManager.class);

  /**
   * Maps each callback to its number of add batches that have not yet succeeded.
   * CountDecrementTask and RemoveRunnable change it through getPendingCounts.
   */
  private final Map<ResultCallback<GeofenceResult>, Integer> pendingCounts;

  /**
   * Stays null until the task posted by onStart runs, and every request path checks it first.
   */
  private LocationClient locationClient;
  /**
   * One intent shared by every add request and by removal of the whole set.
   */
  private final PendingIntent pendingIntent;
  public SettingsStore settings;
  /**
   * Set in each onStart; eventListener drops every event while it is false.
   */
  private boolean geofencingEnabled;

  private final ResultCallback<GeofenceEvent> eventListener;

  public GeofenceManager(final Context context, final TaskScheduler scheduler,
      final SettingsStore settings) {
    super(scheduler);

    ContextHolder.init(context);

    this.settings = settings;

    pendingIntent = PendingIntentFactory.create(ContextHolder.get());
    eventListener = new ResultCallback<>(
        new SimpleCallback<GeofenceEvent>(this) {
          @Override
          public void onResult(final GeofenceEvent event) {
            // Events that arrive before onStart or while geofencing is disabled are ignored, as
            // are event types other than 1 and 2.
            if (!geofencingEnabled) return;
            switch (event.getType()) {
              case 1:
                forwardRegister(event.getGeofences(), event.getCallback());
                break;
              case 2:
                forwardRemove(event.getGeofences(), event.getCallback());
                break;
            }
          }
        });
    pendingCounts = new HashMap<>();
  }

  public Map<ResultCallback<GeofenceResult>, Integer> getPendingCounts() {
    return pendingCounts;
  }

  public void forwardNotifyAdded(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback, final boolean result) {
    notifyAdded(geofences, callback, result);
  }

  public void forwardNotifyRemoved(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback, final boolean result) {
    notifyRemoved(geofences, callback, result);
  }

  @Override public void onCreate() {
    // onCreate only registers the listener; onStart subscribes it to GeofenceEvent.
    EventBus.register(GeofenceEvent.class, eventListener);
    initialize();
  }

  @Override public void onStart() {
    super.onStart();
    EventBus.register(getEventListener());
    geofencingEnabled = FeatureCheck.isEnabled(ContextHolder.get());
    if (geofencingEnabled) {
      post(new Runnable() {
        @Override public void run() {
          LocationClient client = new LocationClient(ContextHolder.get());
          locationClient = client;
          // Without location permission, every geofence registered under pendingIntent is removed,
          // and no callback is answered.
          if (!hasLocationPermission()) {
            clearGeofences(null);
          }
        }
      });
    }
    EventBus.subscribe(GeofenceEvent.class, eventListener);
  }

  @Override public void onStop() {
    // Removes every geofence under pendingIntent with a null callback, so no result is delivered.
    clearGeofences(null);
  }

  @Override public void onDestroy() {

  }

  private void forwardRegister(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback) {
    registerIfReady(geofences, callback);
  }

  private void forwardRemove(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback) {
    // Removal requests take this path, which calls removeGeofences on the client.
    registerOrFail(geofences, callback);
  }

  /**
   * A null collection means remove everything under pendingIntent. An empty, non-null collection
   * is rejected with invalidRequest(9), and a missing feature or client gives unavailable(9).
   * Errors are delivered only when the callback is non-null.
   */
  private void registerOrFail(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback) {
    if (FeatureCheck.isSupported(ContextHolder.get())) {
      if (locationClient != null) {
        if (geofences != null && geofences.isEmpty()) {
          if (callback != null) {
            deliver(ErrorCode.invalidRequest(9),
                Collections.singletonList(callback));
          }
        } else {
          registerGeofences(geofences, callback);
        }
      } else if (callback != null) {
        deliver(ErrorCode.unavailable(9),
            Collections.singletonList(callback));
      }
    } else if (callback != null) {
      deliver(ErrorCode.unavailable(9),
          Collections.singletonList(callback));
    }
  }

  /**
   * Adds need permission, feature support and a client. A null or invalid entry, or an empty
   * collection, gives denied(9), and any missing precondition gives unavailable(9).
   */
  private void registerIfReady(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback) {
    if (hasLocationPermission() && FeatureCheck.isSupported(ContextHolder.get())
        && locationClient != null) {
      if (allGeofencesValid(geofences)) {
        addGeofenceGroups(geofences, callback);
      } else {
        deliver(ErrorCode.denied(9), Collections.singletonList(callback));
      }
    } else {
      deliver(ErrorCode.unavailable(9),
          Collections.singletonList(callback));
    }
  }

  private void registerGeofences(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback) {
    // Removal is by the geofences' ids, or by pendingIntent when no collection is given.
    Task<Void> task;
    if (geofences != null) {
      task = locationClient.removeGeofences(GeofenceUtils.toIds(geofences));
    } else {
      task = locationClient.removeGeofences(pendingIntent);
    }
    if (task != null) {
      task.addOnSuccessListener(new RegisterSuccessListener(this, geofences, callback))
          .addOnFailureListener(new ErrorReportListener(this, geofences, callback));
    } else {
      // No task to listen on is reported to the callback as a failed removal.
      notifyRemoved(geofences, callback, false);
    }
  }

  private boolean hasLocationPermission() {
    return PermissionChecker.hasPermission(
        OptionsStore.getInstance(ContextHolder.get()).getOptions(), settings);
  }

  public void clearGeofences(final ResultCallback<GeofenceResult> callback) {
    // A null collection makes registerOrFail remove every geofence under pendingIntent.
    registerOrFail(null, callback);
  }

  /**
   * Stops at the first null or invalid entry. An empty collection yields false, so an empty add is
   * denied.
   */
  private boolean allGeofencesValid(final Collection<GeofenceData> geofences) {
    boolean valid = true;
    for (GeofenceData geofenceData : geofences) {
      if (geofenceData == null || !GeofenceUtils.isValid(ContextHolder.get(), geofenceData)) {
        valid = false;
        break;
      }
    }
    return valid && !geofences.isEmpty();
  }

  private void addGeofenceGroups(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback) {
    // One request per initial trigger; the callback is answered once every request succeeded.
    SparseArray<List<Geofence>> groups = new SparseArray<>();
    // For example, triggers 1, 1 and 4 give two groups, so the count becomes 2. Each batch success
    // counts down by one, and the second success reports the add once.
    for (GeofenceData data : geofences) {
      MapUtils.addToSparseList(groups, data.getTrigger(), toGeofence(data));
    }
    // The count is stored before any batch is sent because every success listener counts down this
    // entry.
    pendingCounts.put(callback, groups.size());
    for (int i = 0; i < groups.size(); i++) {
      final int initialTrigger = groups.keyAt(i);
      // Each batch carries the whole collection, so the final success reports every geofence, not
      // just one group.
      addGeofenceBatch(geofences, groups.get(initialTrigger), initialTrigger, callback);
    }
  }

  private void addGeofenceBatch(final Collection<GeofenceData> geofences,
      final List<Geofence> batch, final int initialTrigger,
      final ResultCallback<GeofenceResult> callback) {
    GeofencingRequest request = new GeofencingRequest.Builder().addGeofences(batch)
        .setInitialTrigger(initialTrigger)
        .build();
    Task<Void> task = locationClient.addGeofences(request, pendingIntent);
    if (task != null) {
      task.addOnSuccessListener(new AddSuccessListener(this, callback, geofences))
          .addOnFailureListener(new RemoveOnFailureListener(this, callback, geofences));
    } else {
      // Clearing the entry makes later successes for this callback find nothing and do nothing.
      pendingCounts.remove(callback);
      notifyAdded(geofences, callback, false);
    }
  }

  /**
   * A null callback gets nothing; true delivers a type 1 GeofenceResult and false delivers
   * ErrorCode.unknown().
   */
  private void notifyAdded(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback, final boolean result) {
    if (callback != null) {
      if (result) {
        deliver(new GeofenceResult(1, geofences), Collections.singletonList(
            callback));
      } else {
        deliver(ErrorCode.unknown(), Collections.singletonList(callback));
      }
    }
  }

  /**
   * Same as notifyAdded, but success is reported as a type 2 GeofenceResult.
   */
  private void notifyRemoved(final Collection<GeofenceData> geofences,
      final ResultCallback<GeofenceResult> callback, final boolean result) {
    if (callback != null) {
      if (result) {
        deliver(new GeofenceResult(2, geofences), Collections.singletonList(
            callback));
      } else {
        deliver(ErrorCode.unknown(), Collections.singletonList(callback));
      }
    }
  }

  public static GeofencingEvent parseEvent(final Intent intent) {
    return GeofencingEvent.fromIntent(intent);
  }

  /**
   * Each optional field is applied only when it is non-null. A circular region needs latitude,
   * longitude and radius all present, and the radius is narrowed to float.
   */
  private Geofence toGeofence(final GeofenceData data) {
    Geofence.Builder builder = new Geofence.Builder().setRequestId(data.getId());

    if (data.getTransitionTypes() != null) {
      builder.setTransitionTypes(data.getTransitionTypes());
    }
    if (data.getLatitude() != null && data.getLongitude() != null && data.getRadius() != null) {
      builder.setCircularRegion(data.getLatitude(), data.getLongitude(),
          data.getRadius().floatValue());
    }
    if (data.getLoiteringDelay() != null) {
      builder.setLoiteringDelay(data.getLoiteringDelay());
    }
    if (data.getExpiration() != null) {
      // Expiration is an absolute elapsedRealtime time turned into a remaining duration. For
      // example, 10,000,000 at a clock of 9,400,000 gives 600,000 ms. A time already past gives
      // zero, so the geofence expires at once.
      builder.setExpirationDuration(
          Math.max(0L, data.getExpiration() - SystemClock.elapsedRealtime()));
    }
    if (data.getNotificationResponsiveness() != null) {
      builder.setNotificationResponsiveness(data.getNotificationResponsiveness());
    }
    return builder.build();
  }
}
