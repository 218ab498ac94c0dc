/*
 * Runs after an add batch fails. It clears the callback's pending count, so later batch successes
 * are ignored, and reports failure for the geofences.
 */
package com.alvotia.core;

public class RemoveRunnable implements Runnable {
  public final RemoveOnFailureListener listener;

  public RemoveRunnable(RemoveOnFailureListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.manager.getPendingCounts().remove(listener.callback);
    listener.manager.forwardNotifyAdded(listener.geofences, listener.callback, false);
  }
}
