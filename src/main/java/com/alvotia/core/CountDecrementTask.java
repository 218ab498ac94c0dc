/*
 * Counts down one successful add batch for the listener's callback in the manager's pending map.
 * When the count reaches zero, it removes the entry and reports success for the whole geofence
 * collection once.
 */
package com.alvotia.core;

public class CountDecrementTask implements Runnable {
  public final AddSuccessListener listener;

  public CountDecrementTask(AddSuccessListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    // A missing entry means a failed batch already cleared the count, so this success is ignored.
    if (listener.manager.getPendingCounts().containsKey(listener.callback)) {
      int newValue = listener.manager.getPendingCounts().get(listener.callback) - 1;
      if (newValue == 0) {
        listener.manager.getPendingCounts().remove(listener.callback);
        listener.manager.forwardNotifyAdded(listener.geofences, listener.callback, true);
      } else {
        listener.manager.getPendingCounts().put(listener.callback, newValue);
      }
    }
  }
}
