/*
 * Holds static setters that place an ErrorLogger and an InvoicesPresenter into the fields of a
 * VatInvoicesActivity.
 */
package com.velrerex.android.web.v6.screens.vatinvoices.view;

import dagger.MembersInjector;
import app.invoices.InvoicesPresenter;
import logging.ErrorLogger;

public final class VatInvoicesActivity_MembersInjector implements MembersInjector<VatInvoicesActivity> {
  @Override
  public void injectMembers(VatInvoicesActivity instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Writes the field directly, so this class must share the activity's package.
   */
  public static void injectErrorLogger(VatInvoicesActivity instance, ErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }

  public static void injectPresenter(VatInvoicesActivity instance, InvoicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
