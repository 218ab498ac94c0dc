package app.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/**
 * Firebase Dynamic Links provides an API to access dynamic links from callers.
 *
 * The API will be available at {@link #getDynamicLink(Intent)}.
 */
public abstract class DynamicLinks {

  /* Gets an instance of the Dynamic Links API for the default {@link com.google.firebase.FirebaseApp}.
   */
  public static synchronized DynamicLinks getInstance() {
    // FirebaseApp.getInstance() throws IllegalStateException if the default app has not been
    // initialized.
    return getInstance(FirebaseApp.getInstance());
  }

  /* Gets an instance of the Dynamic Links API given a {@link com.google.firebase.FirebaseApp}.
   */
  public static synchronized DynamicLinks getInstance(FirebaseApp firebaseApp) {
    // The instance comes from the app's component registry, so each FirebaseApp yields its own
    // instance. Synchronizing on the class serializes lookups.
    return firebaseApp.get(DynamicLinks.class);
  }

  /* Asynchronous call to get the {@link PendingDynamicLinkData} given an Intent.
   *
   * @param dynamicLinkIntent The intent that may contain a dynamic link.
   *
   * @return A task to capture the pending dynamic link information.
   */
  public abstract Task<PendingDynamicLinkData> getDynamicLink(Intent dynamicLinkIntent);
}
