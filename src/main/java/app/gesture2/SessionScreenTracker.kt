package app.gesture2

import app.executor.ThreadUtils
import app.state.FeatureFlags
import com.instabug.library.model.session.a_2
import core.FeatureState
import lifecycle.SessionStateEvents

/**
 * Hands the screen-off flush callback to the activity monitor when SCREEN_OFF_MONITOR is enabled,
 * and resets the monitor when a session finishes.
 */
class SessionScreenTracker {

  /**
   * Resolved once, on first use. It stays null if no context was available at that moment.
   */
  private val screenLogger: StateObserver? by lazy { MonitorProvider.invoke() as StateObserver? }

  /**
   * FlushTrackerProvider runs once, on first access, and the resulting Menu2 is reused.
   */
  private val reproSteps: Menu2 by lazy(FlushTrackerProvider)

  init {
    // Subscribes for the lifetime of this instance, from construction on.
    SessionStateEvents.getInstance().subscribe { onSessionChanged(it) }
  }

  private fun onScreenOffCheck() {
    // The feature state is read on every check, so toggling it takes effect on the next start().
    if (FeatureFlags.getFeatureState("SCREEN_OFF_MONITOR") == FeatureState.ENABLED) screenLogger?.onChanged(reproSteps)
  }

  private fun onSessionChanged(state: a_2) {
    // Only a finished session resets the monitor. Other states are ignored.
    if (state == a_2.FINISH) screenLogger?.onReset()
  }

  /** Runs the screen-off check in the background. */
  fun start() {
    ThreadUtils.runOnBackground { onScreenOffCheck() }
  }
}
