/*
 * Binds the voucher_terms_view layout: a ConstraintLayout root with a terms TextView and a
 * ConstraintLayout Group. The binding comes from inflating the layout or from an existing view
 * passed to bind. bind requires both children, checks them in order and throws, naming the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/voucher_terms_view.xml.
 */
public final class VoucherTermsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voucherTermsText;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to all the views it references in the
   * layout, so callers can show or hide them together through this one field.
   */
  @NonNull
  public final Group voucherTermsGroup;

  private VoucherTermsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView voucherTermsText, @NonNull Group voucherTermsGroup) {
    this.rootView = rootView;
    this.voucherTermsText = voucherTermsText;
    this.voucherTermsGroup = voucherTermsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTermsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTermsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the inflated view its layout params without attaching it; addView below
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_terms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTermsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw with id on the failed lookup. For example, if
    // voucher_terms_text is found but voucher_terms_group is not, the message names
    // voucher_terms_group.
    missingId: {
      id = R.id.voucher_terms_text;
      TextView voucherTermsText = ViewBindings.findChildViewById(rootView, id);
      if (voucherTermsText == null) {
        break missingId;
      }

      id = R.id.voucher_terms_group;
      Group voucherTermsGroup = ViewBindings.findChildViewById(rootView, id);
      if (voucherTermsGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new VoucherTermsViewBinding((ConstraintLayout) rootView, voucherTermsText, voucherTermsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
