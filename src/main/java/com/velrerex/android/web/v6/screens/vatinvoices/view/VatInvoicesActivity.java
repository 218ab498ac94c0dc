/*
 * Lists tax invoices page by page, driven by the injected presenter through the InvoicesView
 * callbacks. showInvoices installs a fresh adapter, showLoading and hideLoading toggle the
 * progress bar, showEmptyState reveals the no-invoice text, and showError routes a message and
 * closes the screen. showMessage opens a document viewer for a download URL. Paging state lives in
 * currentPage and totalPages: a scroll listener asks the presenter for the next page when the list
 * reaches its bottom, and getCurrentPage reports the page it last requested.
 */
package com.velrerex.android.web.v6.screens.vatinvoices.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Invoice;
import com.velrerex.android.web.v6.screens.vatinvoices.adapters.VatInvoicesAdapter;
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity;

import app.payment3.PaymentComponentLookup;
import app.network.api.ApiException2;
import app.invoices.InvoicesPresenter;
import app.invoices.InvoicesView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import recyclerview.listeners.GestureRecyclerTouchListener;
import logging.ErrorLogger;

public class VatInvoicesActivity extends BaseActivity implements InvoicesView {

    /**
     * Set by injection before super.onCreate; it is used only to log an encoding failure in
     * showMessage.
     */
    protected ErrorLogger errorLogger;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.invoicesRecycler)
    RecyclerView invoicesRecycler;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.no_invoice)
    TextView no_invoice;

    InvoicesPresenter presenter;

    private VatInvoicesAdapter adapter;
    /**
     * Paging counters. The scroll listener requests another page only while totalPages is above
     * currentPage. Both start at 1, and totalPages rises only through hideContent.
     */
    private int totalPages = 1;
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so presenter and errorLogger are set before any
        // lifecycle code can use them.
        PaymentComponentLookup.get(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vat_invoices);
        logScreenView("user_account");

        ButterKnife.bind(this);

        setupToolbar(toolbar, getString(R.string.tax_invoices));

        // Attaching after the bind means any callback the presenter makes from here finds the
        // views already set.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.start();
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE: View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        // The adapter exists only once showInvoices has run, because it is created there.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideContent() {
        totalPages +=1;
    }

    @Override
    public void showEmptyState() {
        no_invoice.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String downloadUrl) {
        // A null URL is ignored and nothing is shown.
        if (downloadUrl != null) {
            try {
                Intent intent = new Intent(this, WebViewerActivity.class);
                intent.putExtra("BACK", true);
                intent.putExtra("TITLE", getString(R.string.invoice));
                // The raw URL is percent-encoded as a query parameter of the viewer URL; for
                // example, a space becomes "+" and "/" becomes "%2F". The unencoded URL is passed
                // separately as DOWNLOAD_URL.
                intent.putExtra(
                        "URL",
                        "http://drive.google.com/viewerng/viewer?embedded=true&url=" + URLEncoder.encode(downloadUrl, "utf-8")
                );
                intent.putExtra("DOWNLOAD_URL", downloadUrl);
                intent.putExtra("NO_TOOL", true);
                intent.putExtra("MENU", R.menu.menu_share);
                openActivity(intent);

            } catch (UnsupportedEncodingException e) {
                errorLogger.logException(e);
            }
        }
    }

    @Override
    public void showError(ApiException2 e) {
        getRouter().showMessage(e.getMessage().toString());
        // finish runs right after the message is handed to the router, so any error closes this
        // screen.
        finish();
    }

    @Override
    public void showInvoices(List<Invoice> invoices) {
        no_invoice.setVisibility(View.GONE);

        // Each call builds a new adapter; the touch and scroll listeners are added to the
        // RecyclerView only on the first call.
        boolean firstLoad = adapter == null;
        adapter = new VatInvoicesAdapter(invoices);
        invoicesRecycler.setAdapter(adapter);
        // A new layout manager is set along with each new adapter.
        invoicesRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (!firstLoad) {
            return;
        }
        // Each tapped row's adapter position is passed on to onInvoiceClicked.
        invoicesRecycler.addOnItemTouchListener(new GestureRecyclerTouchListener(this, (view, position) -> {
            onInvoiceClicked(view, position);
        }));

        invoicesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list cannot scroll further down. With
                // currentPage 1 and totalPages 2, reaching the bottom sets currentPage to 2 and
                // requests page 2; later bottom reaches do nothing until totalPages grows. The
                // listener fires on every scroll-state change, so this check, not the event count,
                // limits the requests.
                if (!recyclerView.canScrollVertically(1) && totalPages > currentPage) {
                    currentPage += 1;
                    presenter.getInvoices(currentPage);
                }
            }
        });
    }

    private void onInvoiceClicked(View view, int position) {
        presenter.deleteInvoice(position);
    }

    /**
     * Reports the page last requested by the scroll listener, starting at 1.
     */
    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }
}
