/*
 * Display callbacks a presenter drives on the invoice screen: loading, list, empty, error and
 * message states, plus reporting the current page.
 */
package app.invoices;

import com.velrerex.android.web.v6.io.model.Invoice;

import app.network.api.ApiException2;

import java.util.List;

public interface InvoicesView {

    void showLoading(boolean activateInteraction);

    void hideLoading();

    void showInvoices(List<Invoice> invoices);

    void hideContent();

    int getCurrentPage();

    void showError(ApiException2 e);

    void showEmptyState();

    void showMessage(String apiMessage);
}
