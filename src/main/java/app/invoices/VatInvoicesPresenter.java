package app.invoices;

import com.velrerex.android.web.v6.io.model.Invoice;

import app.network.api.ApiException2;
import app.payment4.Invoice2;
import app.payment6.PaymentApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The VAT invoices screen's presenter: loads the user's invoices page by page (the first page on
 * attach, the next ones as the list reaches its end) and opens an invoice when it is tapped.
 * The screen's calls keep their original names: deleteInvoice(position) is the tap on the invoice
 * at position, and start() is called as the screen is destroyed and stops the pending requests.
 */
public final class VatInvoicesPresenter implements InvoicesPresenter {

    private final PaymentApi paymentApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** Every invoice loaded so far; the screen's adapter shows this same list. */
    private final List<Invoice> invoices = new ArrayList<>();
    private InvoicesView view;

    public VatInvoicesPresenter(PaymentApi paymentApi) {
        this.paymentApi = paymentApi;
    }

    @Override
    public void attachView(InvoicesView view) {
        this.view = view;
        getInvoices(1);
    }

    @Override
    public void getInvoices(int page) {
        if (view == null) {
            return;
        }
        view.showLoading(true);
        disposables.add(paymentApi.getInvoices(page).subscribe(
                loaded -> onInvoicesLoaded(page, loaded),
                this::onError));
    }

    private void onInvoicesLoaded(int page, List<Invoice2> loaded) {
        if (view == null) {
            return;
        }
        view.showLoading(false);
        List<Invoice> pageInvoices = new ArrayList<>();
        for (Invoice2 invoice : loaded) {
            pageInvoices.add(InvoiceMapperKtKt.toInvoice(invoice));
        }
        if (page <= 1) {
            invoices.clear();
            invoices.addAll(pageInvoices);
            if (invoices.isEmpty()) {
                view.showEmptyState();
                return;
            }
            view.showInvoices(invoices);
        } else {
            invoices.addAll(pageInvoices);
            // Redraws the list with the appended page.
            view.hideLoading();
        }
        // A full page may be followed by another: the screen then asks for it at the list's end.
        if (!pageInvoices.isEmpty()) {
            view.hideContent();
        }
    }

    private void onError(Throwable error) {
        if (view == null) {
            return;
        }
        view.showLoading(false);
        view.showError(error instanceof ApiException2
                ? (ApiException2) error
                : new ApiException2(0, String.valueOf(error.getMessage())));
    }

    /** Opens the invoice at position in the viewer (through the screen's showMessage). */
    @Override
    public void deleteInvoice(int position) {
        if (view == null || position < 0 || position >= invoices.size()) {
            return;
        }
        view.showMessage(invoices.get(position).getUrl());
    }

    /** Stops the pending requests and lets the screen go. */
    @Override
    public void start() {
        disposables.clear();
        view = null;
    }
}
