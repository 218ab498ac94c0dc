/*
 * Declares the Dagger AndroidInjector for WebViewerActivity, with a nested Builder serving as its
 * factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity;

import dagger.android.AndroidInjector;

public interface WebViewerActivityInjector extends AndroidInjector<WebViewerActivity> {
   interface Builder extends AndroidInjector.Factory<WebViewerActivity> {}
}
