package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/my_coupons_swimlane.xml.
 */
public final class MyCouponsSwimlaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView swimlaneTitle;

  @NonNull
  public final TextView viewAllCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  private MyCouponsSwimlaneBinding(@NonNull LinearLayout rootView, @NonNull TextView swimlaneTitle, @NonNull TextView viewAllCoupon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swimlaneTitle = swimlaneTitle;
    this.viewAllCoupon = viewAllCoupon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponsSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponsSwimlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_coupons_swimlane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponsSwimlaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swimlane_title;
      TextView swimlaneTitle = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneTitle == null) {
        break missingId;
      }

      id = R.id.view_all_coupon;
      TextView viewAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MyCouponsSwimlaneBinding((LinearLayout) rootView, swimlaneTitle, viewAllCoupon, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
