/*
 * Binds the my_coupons screen layout: a toolbar, a coupon code field with its input layout and
 * apply button, an embedded voucher terms section, a label, a progress bar and a list inside a
 * swipe-to-refresh container. Inflate builds the tree and calls bind, which resolves each required
 * child in declaration order and throws naming the first one not found. The voucher terms section
 * is not kept as a plain view but wrapped in its own VoucherTermsViewBinding, so its children are
 * reachable through that nested object. Showing progress, refreshing and filling the list are left
 * to callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/my_coupons.xml.
 */
public final class MyCouponsBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the screen; bind casts the supplied root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Wrapper around couponInput; both are looked up separately by id.
   */
  @NonNull
  public final TextInputLayout couponInputLayout;

  @NonNull
  public final TextInputEditText couponInput;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * A nested binding instead of a single view: its own fields give access to the voucher terms
   * children.
   */
  @NonNull
  public final VoucherTermsViewBinding voucherTermsView;

  @NonNull
  public final TextView selectFromListLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Pull-to-refresh container; bind only checks it exists and does not relate it to recyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private MyCouponsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextInputLayout couponInputLayout, @NonNull TextInputEditText couponInput, @NonNull MaterialButton applyButton, @NonNull VoucherTermsViewBinding voucherTermsView, @NonNull TextView selectFromListLabel, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.couponInputLayout = couponInputLayout;
    this.couponInput = couponInput;
    this.applyButton = applyButton;
    this.voucherTermsView = voucherTermsView;
    this.selectFromListLabel = selectFromListLabel;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that entry: if coupon_input_layout is present
    // but coupon_input is not, the message names coupon_input and apply_button is never checked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.coupon_input_layout;
      TextInputLayout couponInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInputLayout == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextInputEditText couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.voucher_terms_view;
      // Looked up as a plain View because it is then handed to the nested binding rather than
      // stored directly.
      View voucherTermsViewView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTermsViewView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes ahead of
      // checks for selectFromListLabel and the views after it.
      VoucherTermsViewBinding voucherTermsView = VoucherTermsViewBinding.bind(voucherTermsViewView);

      id = R.id.selectFromListLabel;
      TextView selectFromListLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectFromListLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All nine children resolved; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new MyCouponsBinding((LinearLayout) rootView, toolbar, couponInputLayout, couponInput, applyButton, voucherTermsView, selectFromListLabel, progressBar, swipeRefresh, recyclerView);
    }
    // Only reached through a break, so id names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
