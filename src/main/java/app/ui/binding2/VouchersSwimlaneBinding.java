/*
 * Wraps the ixsavia_vouchers_swimlane_view layout, a ConstraintLayout root holding one
 * FragmentContainerView. inflate creates the tree, optionally adds it to parent, and passes it to
 * bind. bind checks that the container id exists before building the binding.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.ixsavia.R;


public final class VouchersSwimlaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView vouchersSwimlaneView;

  private VouchersSwimlaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView vouchersSwimlaneView) {
    this.rootView = rootView;
    this.vouchersSwimlaneView = vouchersSwimlaneView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchersSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params to the root. The view
    // is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.ixsavia_vouchers_swimlane_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VouchersSwimlaneBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view id so the error can name the missing view.
    int id;
    // There is a single lookup, so the error path is reached only when voucher_sl_view is absent
    // under the root.
    missingId: {
      id = R.id.voucher_sl_view;
      FragmentContainerView vouchersSwimlaneView = ViewBindings.findChildViewById(rootView, id);
      if (vouchersSwimlaneView == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VouchersSwimlaneBinding((ConstraintLayout) rootView, vouchersSwimlaneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
