/*
 * Shows a contact page inside a WebView. onCreate inflates the layout and logs the screen view. It
 * then binds the views, sets the toolbar title and asks a ContactUrlProvider built on this
 * activity for the URL, which loadContactUrl opens. The progress bar stays visible until the page
 * reports full progress.
 */
package com.velrerex.android.web.v6.screens.contactus.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.BaseActivity;

import com.velrerex.android.web.R;

import app.contact.ContactUrlProvider;
import app.contactus.ContactUsUrlProvider;

import app.contactus.AppContext;

public class ContactUsActivity extends BaseActivity implements AppContext {

    // Views
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.webView)
    WebView webView;

    // Properties
    private ContactUsUrlProvider contactUsUrlProvider;

    // Actions
    private void loadContactUrl(String url) {
        // The chrome client is set before loadUrl so progress callbacks from this load reach it.
        // Every value below 100 leaves the progress bar showing, and nothing here shows it again
        // once hidden.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Both settings are applied before loadUrl, so they are in force for the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
    }

    // Activity lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        logScreenView("company_content");
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout. Until this line, toolbar and webView are null, so setupToolbar and
        // loadContactUrl must stay below it.
        ButterKnife.bind(this);
        setupToolbar(toolbar, getString(R.string.company_content));
        contactUsUrlProvider = new ContactUrlProvider(this);
        loadContactUrl(contactUsUrlProvider.getContactUrl());
    }
}
