/*
 * Hosts a web page inside the screen. onCreate injects logger and helpCenterApiFactory, inflates
 * the layout and builds a WebViewController, then asks it to set up the toolbar.
 * setupToolbar(String,int,int) styles the toolbar and adds a full-size WebView to RootView. It
 * then reads URL and KEY_IS_HELP_CENTER_URL from the intent and hands the view to presenter.load.
 * The remaining methods are callbacks for loading state, errors, toasts, sharing and closing;
 * onStop releases the presenter, and activity results go to the presenter first.
 */
package com.velrerex.android.web.v6.screens.webviewer.view;

import com.velrerex.android.web.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import app.ui.base.BaseActivity;
import app.databinding.CoordinatorScreenBinding;
import app.config5.AppUtils;
import app.config5.StringUtils2;
import app.rx2.HelpCenterApiFactory;
import app.rx2.WebViewController;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import helpcenter.HelpCenterView;
import helpcenter.network.WebViewHost;

import logging.HsLogger;

import java.util.List;

public class WebViewerActivity extends BaseActivity implements HelpCenterView, WebViewHost {

  protected HsLogger logger;
  protected HelpCenterApiFactory helpCenterApiFactory;
  private WebViewController presenter;
  private CoordinatorScreenBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate and before the presenter constructor, which reads
    // logger and helpCenterApiFactory.
    dagger.android.AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);

    binding = CoordinatorScreenBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    logScreenView("other");

    presenter = new WebViewController(this,
        this,
        logger,
        helpCenterApiFactory.create(this.getApplicationContext()));

    presenter.setupToolbar();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (getIntent().hasExtra("MENU")) {
      // The intent can supply a menu resource id under MENU; with no such extra, no items are
      // inflated here.
      getMenuInflater().inflate(getIntent().getIntExtra("MENU", 0), menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up closes the screen. The share/download item opens DOWNLOAD_URL with whatever app handles
    // ACTION_VIEW, but only when that extra exists. Returning true marks every item as handled, so
    // none reaches the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
    } else if (item.getItemId() == R.id.action_share_download && getIntent() != null
        && getIntent().hasExtra("DOWNLOAD_URL")) {
      startActivity(new Intent(android.content.Intent.ACTION_VIEW,
          Uri.parse(getIntent().getStringExtra("DOWNLOAD_URL"))));
    }

    return true;
  }

  @Override
  public void hideBanner() {
    findViewById(R.id.progress_bar_07b3).setVisibility(View.GONE);
  }

  @Override
  public boolean activityAlive() {
    return !AppUtils.getInstance().isActivityDestroyed(this);
  }

  @Override
  public void closeScreen() {
    finish();
  }

  @Override
  public void hideLoading() {
    getRouter().hideLoading();
  }

  @Override
  public void showLoading() {
    getRouter().showLoading();
  }

  @Override
  public void showError(String error) {
    // A null or empty error is replaced by the generic try-again text, and the screen closes after
    // showing it.
    getRouter().showMessage(StringUtils2.getInstance().isNullOrEmpty(error) ? getString(R.string.try_again_later) : error);
    finish();
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void shareOnWhatsApp(String text) {
    Intent intent = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .setPackage("com.whatsapp")
        .putExtra(Intent.EXTRA_TEXT, text);
    // The send intent is pinned to one package. It starts only when an installed activity resolves
    // it; otherwise the call does nothing.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Releases the presenter on every stop, then clears any loading indicator left showing by the
    // router.
    presenter.release();
    hideLoading();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The presenter gets the first chance at the result; only results it does not claim go on to
    // the superclass.
    if (!presenter.handleActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void setupToolbar(String title, int navigationIcon, int navigationContentDescription) {
    setupToolbar(binding.toolbar, title);
    setActionBarTitle(title);

    binding.toolbar.setNavigationIcon(navigationIcon);

    binding.toolbar.setNavigationContentDescription(navigationContentDescription);
    // Each call creates a new WebView and adds it to RootView, filling its parent in both
    // directions.
    WebView webView = new WebView(this);
    ((ViewGroup) findViewById(R.id.RootView)).addView(webView,
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    Bundle extras = getIntent().getExtras();

    // Without extras, the page URL stays empty and caching stays off.
    String url = "";
    boolean enableCache = false;
    if (extras != null) {
      url = extras.getString("URL", "");
      enableCache = extras.getBoolean("KEY_IS_HELP_CENTER_URL", false);
      // A help-center URL turns on DOM storage. If the presenter also reports missing permissions,
      // it asks for them, and the load below starts without waiting for the answer.
      if (enableCache) {
        webView.getSettings().setDomStorageEnabled(true);
      }
      if (enableCache && presenter.hasMissingPermissions()) {
        requestPermissions(presenter.getRequiredPermissions());
      }
    }
    // load always receives a non-null URL; a null value becomes an empty string.
    presenter.load(webView, url != null ? url : "", enableCache);
  }

  /**
   * The request is always continued, but its outcome changes nothing here. The load in
   * setupToolbar does not wait for it.
   */
  public void requestPermissions(List<String> permissions) {
    Dexter.withContext(this)
        .withPermissions(permissions)
        .withListener(new MultiplePermissionsListener() {
          @Override
          public void onPermissionsChecked(MultiplePermissionsReport report) {

          }

          @Override
          public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Continuing after a rationale lets the system permission dialog appear instead of
            // ending the request.
            token.continuePermissionRequest();
          }
        })
        .check();
  }
}
