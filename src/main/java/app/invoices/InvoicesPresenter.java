/*
 * Presenter contract driving a paged invoice list rendered through an attached InvoicesView.
 */
package app.invoices;

public interface InvoicesPresenter {
    void getInvoices(int page);
    void deleteInvoice(int id);
    void attachView(InvoicesView view);
    void start();
}
