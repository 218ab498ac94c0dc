/*
 * Drives a WebView. It configures settings and clients, loads a URL, routes two custom URL schemes
 * to the host, and shows errors and loading state through the host while its activity is alive. It
 * also runs an image chooser whose result returns through handleActivityResult. load must run
 * first: it resets the error flag and stores the autoInject flag and URL that later callbacks
 * read. The pending file callback and camera path are fields shared between onShowFileChooser and
 * the result handler. Network subscriptions go into one composite that release clears.
 */
package app.rx2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;



import app.config5.AppUtils;

import utils.AppInfoProvider;

import app.network.api.ApiException2;

import com.instabug.all.R;

import helpcenter.network.HelpCenterApi;

import helpcenter.network.WebViewHost;

import logging.HsLogger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WebViewController {

    private final HelpCenterApi helpCenterApi;
    private final CompositeDisposable dispatcher;
    private final HsLogger exceptionLogger;
    private WebViewHost host;
    private Activity activity;
    /**
     * Mutable list checked by hasMissingPermissions; getRequiredPermissions hands out this same
     * list.
     */
    List<String> requiredPermissions = new ArrayList<>(
            Arrays.asList(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    );
    /**
     * Non-null while a chooser is open; set in onShowFileChooser and cleared once a result is
     * delivered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String cameraImagePath;
    /**
     * Set by any load failure and reset only in load; while true, finished pages trigger no fetch.
     */
    private boolean hasError;
    private boolean autoInject;
    private String currentUrl;

    public WebViewController(Activity activity, WebViewHost host,
                             HsLogger exceptionLogger, HelpCenterApi helpCenterApi) {
        this.host = host;
        this.activity = activity;
        this.exceptionLogger = exceptionLogger;
        this.helpCenterApi = helpCenterApi;
        this.dispatcher = new CompositeDisposable();
    }

    private void showError(String url, int code, String message) {
        // Only in autoInject mode, and only for codes AppUtils treats as HTTP errors, is the error
        // reported and the message replaced. For example, code 404 gives the unexpectedError text,
        // a newline, then the errorCode text, a space and 404.
        if (autoInject && AppUtils.getInstance().isHttpError(code)) {
            reportError(url, code);
            message = activity.getString(R.string.unexpectedError) + "\n" +
                    activity.getString(R.string.errorCode) + " " + code;
        }
        if (host.activityAlive()) host.showError(message);
    }

    /**
     * Results stay null unless the result is RESULT_OK, which WebView treats as a cancelled pick.
     * Returned data wins over the camera path; a camera capture written to EXTRA_OUTPUT can arrive
     * with no data at all.
     */
    private void handleFileChooserResult(int resultCode, Intent data) {
        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                if (cameraImagePath != null) {
                    results = new Uri[]{Uri.parse(cameraImagePath)};
                }
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else if (cameraImagePath != null) {
                    results = new Uri[]{Uri.parse(cameraImagePath)};
                }
            }
        }
        // Callers must ensure filePathCallback is non-null; handleActivityResult checks this.
        // Clearing it lets the next chooser open without cancelling anything.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * The unused parameter and throws clause match the RxJava consumer that doOnSubscribe expects.
     */
    private void showLoading(Disposable disposable) throws Exception {
        if (host.activityAlive()) host.showLoading();
    }

    private void hideLoading() throws Exception {
        if (host.activityAlive()) host.hideLoading();
    }

    /**
     * Requires error to be an ApiException2, since the cast fails for any other throwable. It
     * hides loading itself because the error path skips the completion action.
     */
    private void handleLoadError(String url, Throwable error) throws Exception {
        if (host.activityAlive()) {
            host.hideLoading();
            hasError = true;
            ApiException2 apiError = (ApiException2) error;
            showError(url, apiError.getCode(), apiError.getMessage());
        }
    }

    private void reportError(String subject, int code) {
        // onErrorComplete drops failures of the report itself. Adding the subscription to the
        // composite lets release dispose it.
        dispatcher.add(helpCenterApi.reportIssue(subject, code)
                .onErrorComplete().subscribe());
    }

    private void setupFileChooser(WebView webView) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) host.hideBanner();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams) {

                // Answers any earlier pending request with null before replacing it, so that
                // request is not left waiting.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera option is offered only when some activity can handle the capture
                // intent.
                if (takePictureIntent.resolveActivity(
                        activity.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", cameraImagePath);
                    } catch (IOException ex) {
                        exceptionLogger.error(ex, () -> "Unable to create Image File");
                    }
                    // If the file could not be created, the camera intent is dropped and the
                    // chooser offers only the picker.
                    if (photoFile != null && photoFile.toURI() != null) {
                        cameraImagePath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }
                Intent chooserIntent = createChooserIntent(takePictureIntent);
                // Request code 1001 is the one handleActivityResult matches.
                activity.startActivityForResult(chooserIntent, 1001);
                // Returning true tells WebView that the callback will be invoked later.
                return true;
            }
        });
    }

    private void setupWebClients(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (autoInject && !hasError) fetchPageData(url);
                // If the launching intent carries a NO_TOOL extra, the first element with role
                // toolbar is removed by script after each page finishes.
                if (activity.getIntent() != null && activity.getIntent().getExtras() != null && activity.getIntent().getExtras().containsKey("NO_TOOL")) {
                    webView.loadUrl("javascript:(function() { document.querySelector('[role=\"toolbar\"]').remove();})()");
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Sub-resource failures are ignored. The reported URL is the one passed to load,
                // not the failing request's URL.
                if (!request.isForMainFrame()) return;
                hasError = true;
                showError(currentUrl, error.getErrorCode(), error.getDescription().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                handleUrl(url);
                // handleUrl sees every URL first. The two custom schemes are then consumed so
                // WebView does not try to load them, and all other URLs get the default handling.
                if (url.startsWith("whatsapp://") || url.startsWith("exampleapp://exit")) return true;
                return super.shouldOverrideUrlLoading(view, request);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hasError = true;
                showError(currentUrl, errorCode, description);
            }
        });
    }

    private void fetchPageData(String url) {
        // Loading is shown on subscription and hidden on completion; failures go to
        // handleLoadError with the same URL.
        dispatcher.add(helpCenterApi.fetch(url)
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(
                        () -> hideLoading(),
                        error -> handleLoadError(url, error)
                ));
    }

    private void handleUrl(String url) {
        if (url.startsWith("whatsapp://")) {
            if (url.contains("text")) host.shareOnWhatsApp(Uri.parse(url).getQueryParameter("text"));
        } else if (url.startsWith("exampleapp://exit")) host.closeScreen();
    }

    private void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Appends to the existing agent, giving for example "<default agent>
        // Exampleapp/<versionName> (Android)".
        settings.setUserAgentString(
                webView.getSettings().getUserAgentString() + " Exampleapp/" + AppInfoProvider.getInstance().getVersionName(activity) + " (Android)");
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowContentAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Clients are installed on every load, because load calls this method before loadUrl.
        setupWebClients(webView);
        setupFileChooser(webView);
    }

    private File createImageFile() throws IOException {
        // The prefix is JPEG_ plus the local time as yyyyMMdd_HHmmss and an underscore.
        // createTempFile adds a generated part and the .jpg suffix, placing the file in the public
        // Pictures directory.
        String imageFileName =
                "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(new Date()) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    private Intent createChooserIntent(Intent captureIntent) {
        Intent[] intentArray;
        // The image picker is always the chooser's main intent. The camera intent is added as an
        // initial option only when available, otherwise the array is empty.
        if (captureIntent == null) {
            intentArray = new Intent[0];
        } else {
            intentArray = new Intent[]{captureIntent};
        }
        return new Intent(Intent.ACTION_CHOOSER)
        .putExtra(Intent.EXTRA_INTENT, createImagePickerIntent())
        .putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.imageChooser))
        .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
    }

    private Intent createImagePickerIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Returns true only when the result belongs to a chooser this controller opened and is
        // still waiting on.
        if (requestCode == 1001 && filePathCallback != null) {
            handleFileChooserResult(resultCode, intent);
            return true;
        }
        return false;
    }

    public void setupToolbar() {
        // The title defaults to empty. A BACK extra, whatever its value, selects the back arrow;
        // otherwise the close icon is used.
        String title = activity.getIntent().getStringExtra("TITLE") == null ? "" : activity.getIntent().getStringExtra("TITLE");
        int iconRes;
        int iconContentDescription;
        if (activity.getIntent().hasExtra("BACK")) {
            iconRes = R.drawable.arrow_back_ic;
            iconContentDescription = R.string.back;
        } else {
            iconRes = R.drawable.close_ic;
            iconContentDescription = R.string.close;
        }
        host.setupToolbar(title, iconRes, iconContentDescription);
    }

    public void load(WebView webView, String url, boolean autoInject) {
        hasError = false;
        this.autoInject = autoInject;
        this.currentUrl = url;
        configureWebView(webView);
        webView.loadUrl(this.currentUrl);
    }

    public boolean hasMissingPermissions() {
        // Below API 23, permissions are granted at install, so nothing counts as missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public List<String> getRequiredPermissions() {
        return requiredPermissions;
    }

    /**
     * clear disposes every tracked subscription but keeps the composite usable for later
     * additions.
     */
    public void release() {
        this.dispatcher.clear();
    }
}
