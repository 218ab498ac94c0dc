/*
 * Controller contract with lifecycle and activity-result callbacks, status getters, and an attach
 * method that binds an Activity and a ScreenView.
 */
package app.views;

import android.app.Activity;
import android.content.Intent;

public interface ScreenController {

  void onStart();

  void onActivityResult(int req, int res, Intent data);

  boolean isReady();

  int getRequestCode();

  String getTitle();

  void onPause();

  void onDestroy();

  void release();

  void attach(Activity activity, ScreenView view);
}
