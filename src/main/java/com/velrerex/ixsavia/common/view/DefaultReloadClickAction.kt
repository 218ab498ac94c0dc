/*
 * Fallback reload action that only logs that no reload listener was set.
 */
package com.velrerex.ixsavia.common.view

import app.logging4.Logger

internal object DefaultReloadClickAction : () -> Unit {
  override fun invoke() {
    Logger.logInfo("Reload has been clicked but no listener was set.")
  }
}
