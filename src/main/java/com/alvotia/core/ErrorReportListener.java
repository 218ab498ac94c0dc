/*
 * Failure listener for a geofence removal task. It hands the exception, together with its own
 * manager, geofences and callback, to the manager's post as an ErrorReportRunnable.
 */
package com.alvotia.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Collection;

public class ErrorReportListener implements OnFailureListener {
  public final GeofenceManager manager;
  public final Collection geofences;
  public final ResultCallback<GeofenceResult> callback;

  public ErrorReportListener(GeofenceManager manager,
                      Collection geofences,
                      ResultCallback<GeofenceResult> callback) {
    this.manager = manager;
    this.geofences = geofences;
    this.callback = callback;
  }

  @Override public void onFailure(Exception e) {
    manager.post(new ErrorReportRunnable(this, e));
  }
}
