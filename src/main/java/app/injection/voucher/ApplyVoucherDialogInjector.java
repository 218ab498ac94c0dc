/*
 * Static helper that assigns viewModelFactory directly to an HPlusApplyVoucherDialog field, with
 * no check, overwriting any earlier value.
 */
package app.injection.voucher;

import com.velrerex.subscription.vouchers.HPlusApplyVoucherDialog;

import app.factory4.ViewModelFactory;

import injector.FieldInjector;

public final class ApplyVoucherDialogInjector implements FieldInjector<HPlusApplyVoucherDialog> {
  public static void injectViewModelFactory(HPlusApplyVoucherDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
