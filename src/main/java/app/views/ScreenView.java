/*
 * View contract a controller drives: loading, busy and error display, ApiException2 results,
 * refresh, close, and launching intents.
 */
package app.views;

import android.content.Intent;

import app.network.api.ApiException2;

public interface ScreenView {

  void showLoading(boolean visible);

  void showError(String message);

  void startActivityForResult2(Intent intent, int code);

  void refresh();

  void close();

  void setBusy(boolean busy);

  void openIntent(Intent intent);

  void showResult(ApiException2 e);
}
