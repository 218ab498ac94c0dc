package gh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/payment_success.xml.
 */
public final class PaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentCompletedTagLine;

  @NonNull
  public final MaterialButton viewReceipt;

  private PaymentSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentCompletedTagLine, @NonNull MaterialButton viewReceipt) {
    this.rootView = rootView;
    this.tvPaymentCompletedTagLine = tvPaymentCompletedTagLine;
    this.viewReceipt = viewReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_payment_completed_tag_line;
      TextView tvPaymentCompletedTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCompletedTagLine == null) {
        break missingId;
      }

      id = R.id.view_receipt;
      MaterialButton viewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      return new PaymentSuccessBinding((LinearLayout) rootView, tvPaymentCompletedTagLine, viewReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
