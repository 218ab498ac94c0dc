/*
 * Relays client geofence requests to GeofenceManager as GeofenceEvent dispatches and turns
 * geofence broadcasts into client callbacks. A type 1 TransitionEvent records the geofences in
 * geofencingClient under the retry callback's listener class name, dispatches an add and keeps the
 * retry callback in pendingCallbacks. A type 2 event dispatches a removal, either of the given
 * geofences or of everything recorded for the retry callback's class. LocationEvent broadcasts
 * carrying the geofence action are parsed, and the registered callbacks tied to the triggering
 * geofences receive a ClientCallback. Both listeners act only while active, which onStart sets.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.GeofencingEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeofenceRequestHandler extends BaseService {
  private static final String TAG = LogTagger.forClass(GeofenceRequestHandler.class);

  private final LocationSource locationSource;
  /**
   * Retry callbacks of clients that registered geofences. Cleared in onCreate and matched to
   * triggering geofences by listener class name.
   */
  public Set<ResultCallback<ClientCallback>> pendingCallbacks;
  public ResultCallback<TransitionEvent> transitionListener;
  /**
   * Read once in each onStart, and both listeners ignore events while it is false.
   */
  public boolean active;

  /**
   * Keeps which geofences each listener class name registered, and resolves triggering ids.
   */
  public GeofencingClient geofencingClient;
  public ResultCallback<LocationEvent> locationListener;

  /**
   * Context and scheduler come through the constructor; the location source is set separately.
   */
  public static class GeofenceRequestHandlerBuilder {
    private final TaskScheduler scheduler;
    private LocationSource locationSource;
    private final Context context;

    public GeofenceRequestHandlerBuilder(final Context context, final TaskScheduler scheduler) {
      this.context = context;
      this.scheduler = scheduler;
    }

    public GeofenceRequestHandlerBuilder setLocationSource(final LocationSource locationSource) {
      this.locationSource = locationSource;
      return this;
    }

    public GeofenceRequestHandler build() {
      return new GeofenceRequestHandler(this);
    }
  }

  public GeofenceRequestHandler(GeofenceRequestHandlerBuilder builder) {
    super(builder.scheduler);

    ContextHolder.init(builder.context);

    locationSource = builder.locationSource;
    geofencingClient = GeofencingClient.create(ContextHolder.get(), this);

    pendingCallbacks = new HashSet<>();

    locationListener = new ResultCallback<>(new SimpleCallback<LocationEvent>(this) {
      @Override
      public void onResult(final LocationEvent event) {
        if (active) {
          forwardBroadcast(event.getAction(), event.getExtras());
        }
      }
    });

    transitionListener = new ResultCallback<>(new SimpleCallback<TransitionEvent>(this) {
      @Override
      public void onResult(final TransitionEvent event) {
        if (active) {
          switch (event.getType()) {
            case 2:
              // With a retry callback, every geofence recorded for that client is removed; without
              // one, only the given geofences are removed.
              if (event.getRetryCallback() != null) {
                forwardEventFrom(event.getCallback(), event.getRetryCallback());
              } else {
                requestGeofences(event.getGeofences(), event.getCallback());
              }
              break;
            case 1:
              forwardRequestCallbacks(event.getGeofences(), event.getCallback(),
                  event.getRetryCallback());
              break;
          }
        }
      }
    });
  }

  public void requestGeofences(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    // Dispatches a type 2 GeofenceEvent, which GeofenceManager handles as a removal.
    dispatch(buildRequest(geofences, callback));
  }

  public GeofencingEvent buildEvent(final String action, final Bundle extras) {
    // Rebuilds an Intent from the action and extras so GeofencingEvent.fromIntent can read it.
    final Intent event = new Intent(action);
    event.putExtras(extras);
    return GeofenceManager.parseEvent(event);
  }

  /**
   * Handles a failed or unavailable add: the caller gets ErrorCode.unknown() and the local records
   * for these geofences are dropped.
   */
  private void removeGeofences(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    if (callback != null) {
      deliver(ErrorCode.unknown(), Collections.singletonList(callback));
    }
    if (geofences != null) {
      geofencingClient.removeGeofences(geofences);
    }
  }

  /**
   * Handles a successful removal: the caller gets a type 2 TransitionCallback and the local
   * records are dropped.
   */
  private void notifyRemoveResult(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    if (callback != null) {
      deliver(new TransitionCallback(2, geofences), Collections.singletonList(callback));
    }
    if (geofences != null) {
      geofencingClient.removeGeofences(geofences);
    }
  }

  private void forwardRequestCallbacks(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback,
      final ResultCallback<ClientCallback> retryCallback) {
    registerCallback(geofences, callback, retryCallback);
  }

  private void forwardEnter(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    notifyEnterResult(geofences, callback);
  }

  private void forwardEventFrom(final ResultCallback<TransitionCallback> callback,
      final ResultCallback<ClientCallback> retryCallback) {
    notifyFromResult(callback, retryCallback);
  }

  private void forwardRemoveFrom(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    removeGeofences(geofences, callback);
  }

  private void forwardAddPending(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    notifyRemoveResult(geofences, callback);
  }

  private void forwardDone(final ResultCallback<TransitionCallback> callback) {
    notifyResult(callback);
  }

  private void forwardBroadcast(final String action, final Bundle extras) {
    onBroadcast(action, extras);
  }

  @Override
  public void onCreate() {
    // A recreated service starts with no client callbacks.
    pendingCallbacks.clear();
    EventBus.register(LocationEvent.class, locationListener);
    EventBus.register(TransitionEvent.class, transitionListener);
    initialize();
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.register(getEventListener());
    EventBus.subscribe(LocationEvent.class, locationListener);
    EventBus.subscribe(TransitionEvent.class, transitionListener);
    active = isServiceEnabled();
  }

  @Override
  public void onStop() {
    // Issues a removal of every recorded geofence with no callback.
    reloadAll();
  }

  @Override
  public void onDestroy() {

  }

  /**
   * The geofences are recorded before the add is dispatched, so a failed add can remove them again
   * through forwardRemoveFrom. The retry callback must be non-null because its listener class name
   * is read. It joins pendingCallbacks even when the collection is null.
   */
  private void registerCallback(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback,
      final ResultCallback<ClientCallback> retryCallback) {
    if (isAvailable()) {
      if (geofences != null) {
        // The key is the listener's class name, so every listener of the same class shares one
        // record.
        geofencingClient.registerGeofences(geofences, retryCallback.getListener().getClass().getName());

        final GeofenceEvent request = new GeofenceEvent(1, geofences,
            new ResultCallback<>(new ResultAdapter<GeofenceResult>(this) {
              @Override
              public void onSuccess(final GeofenceResult data) {
                forwardEnter(geofences, callback);
              }

              @Override
              public void onError(final ErrorCode error) {
                forwardRemoveFrom(geofences, callback);
              }
            }));
        dispatch(request);
      }

      pendingCallbacks.add(retryCallback);
    } else {
      // When the feature is unsupported, the caller gets an error and any local records are
      // dropped.
      removeGeofences(geofences, callback);
    }
  }

  public boolean isAvailable() {
    return FeatureCheck.isSupported(ContextHolder.get());
  }

  private void notifyFromResult(final ResultCallback<TransitionCallback> callback,
      final ResultCallback<ClientCallback> retryCallback) {
    // Removes whatever the client's listener class has recorded, using the same removal request as
    // requestGeofences.
    Collection<GeofenceData> geofences =
        geofencingClient.getGeofencesFor(retryCallback.getListener().getClass().getName());
    GeofenceEvent request = buildRequest(geofences, callback);
    dispatch(request);
  }

  private void notifyEnterResult(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    if (callback != null) {
      deliver(new TransitionCallback(1, geofences), Collections.singletonList(callback));
    }
  }

  /**
   * Success sends a type 2 TransitionCallback and drops the records. An error only sends
   * ErrorCode.unknown() and keeps the records.
   */
  private GeofenceEvent buildRequest(final Collection<GeofenceData> geofences,
      final ResultCallback<TransitionCallback> callback) {
    ResultCallback<GeofenceResult> result = new ResultCallback<>(
        new ResultAdapter<GeofenceResult>(this) {
          @Override
          public void onSuccess(final GeofenceResult data) {
            forwardAddPending(geofences, callback);
          }

          @Override
          public void onError(final ErrorCode error) {
            forwardDone(callback);
          }
        });
    return new GeofenceEvent(2, geofences, result);
  }

  public boolean isServiceEnabled() {
    return FeatureCheck.isEnabled(ContextHolder.get());
  }

  private void onBroadcast(final String action, final Bundle extras) {
    // Only broadcasts with the geofence action are handled, and events that carry an error are
    // dropped without notice.
    if (FeatureFlags.GeofenceAction.get().equals(action)) {
      final GeofencingEvent event = buildEvent(action, extras);
      if (!event.hasError()) {
        handleTransition(event);
      }
    }
  }

  private void handleTransition(final GeofencingEvent event) {
    // The triggering location may be null; the wrapper then stays null and is passed on as such.
    Location location = event.getTriggeringLocation();
    boolean mockLocation = locationSource.isMockLocation(location);
    LocationWrapper wrapper = null;
    if (location != null) {
      wrapper = LocationWrapper.from(location);
    }
    List<String> triggeringIds = GeofenceUtils.toIds(event.getTriggeringGeofences());
    Set<ResultCallback<ClientCallback>> matching = new HashSet<>();
    // Maps each listener class name to the triggering ids it registered.
    Map<String, Collection<String>> pendingClientCallbacks = geofencingClient.getRegisteredByIds(triggeringIds);

    // Only callbacks that registered one of the triggering geofences are notified.
    for (ResultCallback<ClientCallback> callback : pendingCallbacks) {
      // A null lookup means this callback's class registered none of the triggering geofences.
      String callbackName = callback.getListener().getClass().getName();
      Collection<String> pending = pendingClientCallbacks.get(callbackName);
      if (pending != null) {
        matching.add(callback);
      }
    }
    ClientCallback clientEvent = new ClientCallback.Builder()
        .setLocation(wrapper)
        .setTransition(event.getGeofenceTransition())
        .setIds(geofencingClient.resolve(triggeringIds))
        .setMock(mockLocation)
        .build();

    // The location report is dispatched before clients are notified, and only when the location
    // source accepts the location.
    if (locationSource.shouldReport(location)) {
      LocationReport locationReport = new LocationReport.Builder()
          .setLocation(wrapper)
          .setDelayed(false)
          .setMock(mockLocation)
          .setWindow(locationSource.getWindow())
          .build();

      dispatch(locationReport);
    }

    // Only the callbacks matched above receive the event; with no match, nobody does.
    deliverTo(clientEvent, matching);
  }

  private void notifyResult(final ResultCallback<TransitionCallback> callback) {
    // Used when a removal fails; the records are left in place.
    if (callback != null) {
      deliver(ErrorCode.unknown(), Collections.singletonList(callback));
    }
  }

  private void reloadAll() {
    requestGeofences(geofencingClient.getAllGeofences(), null);
  }
}
