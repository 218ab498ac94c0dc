/*
 * Converts the screenshot file path into a file Uri, passes it through UriHelper.prepareUri with
 * the application context and gives the result to the observer's callback when one is set. The
 * file is logged before conversion.
 */
package app.screenrecord;

import android.content.Context;
import android.net.Uri;

import core.ContextProvider;
import files.UriHelper;
import app.logging4.Logger;

import java.io.File;

class ScreenshotUriTask implements Runnable {
    final ScreenshotObserver observer;
    final String filePath;

    ScreenshotUriTask(ScreenshotObserver screenshotObserver, String str) {
        this.observer = screenshotObserver;
        this.filePath = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        Context applicationContext = ContextProvider.getApplicationContext();
        File file = new File(this.filePath);
        Logger.debug("IBG-Core", "Creating new Uri for screenshot: " + file + " {" + file.getPath() + "}");
        Uri fromFile = Uri.fromFile(file);
        Uri uri = UriHelper.prepareUri(applicationContext, fromFile);
        if (this.observer.callback != null) {
            this.observer.callback.onScreenshotCaptured(uri);
        }
    }
}
