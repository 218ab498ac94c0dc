/*
 * Wraps fragment_otp_autocomp_info, a layout whose root is itself an OtpBannerView and which
 * exposes no child fields. Both inflate overloads lead into bind, which does no id lookups and so
 * has no missing-view error path.
 */
package com.velrerex.postorder.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;
/**
 * View binding of layout/fragment_otp_autocomp_info.xml.
 */
public final class FragmentOtpAutocompInfoBinding implements ViewBinding {
  @NonNull
  private final com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerView rootView;

  private FragmentOtpAutocompInfoBinding(@NonNull com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpAutocompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpAutocompInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the banner itself as the return value, and any requested
    // attachment is done next with addView.
    View root = inflater.inflate(R.layout.fragment_otp_autocomp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout is the banner view alone, so binding only casts the root.
   */
  @NonNull
  public static FragmentOtpAutocompInfoBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException, and nothing else is checked.
    return new FragmentOtpAutocompInfoBinding((com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerView) rootView);
  }
}
