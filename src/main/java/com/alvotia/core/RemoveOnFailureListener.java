/*
 * Failure listener for one add batch. It posts a RemoveRunnable through the manager, which clears
 * the callback's pending count and reports the add as failed. The fields are public so that
 * runnable can read them.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;

public class RemoveOnFailureListener implements OnFailureListener {
  public final GeofenceManager manager;
  public final ResultCallback<GeofenceResult> callback;
  public final Collection geofences;

  public RemoveOnFailureListener(GeofenceManager manager,
                          ResultCallback<GeofenceResult> callback,
                          Collection geofences) {
    this.manager = manager;
    this.callback = callback;
    this.geofences = geofences;
  }

  @Override public void onFailure(Exception e) {
    manager.post(new RemoveRunnable(this));
  }
}
