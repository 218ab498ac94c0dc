package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding2.LiveOrderWidgetBinding;
import com.velrerex.postorder.R;

/**
 * View binding for res/layout/fragment_live_order_widget_v2.xml.
 */
public final class FragmentLiveOrderWidgetV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LiveOrderWidgetBinding item;

  private FragmentLiveOrderWidgetV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull LiveOrderWidgetBinding item) {
    this.rootView = rootView;
    this.container = container;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOrderWidgetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOrderWidgetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_order_widget_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOrderWidgetV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }
      LiveOrderWidgetBinding item = LiveOrderWidgetBinding.bind(itemView);

      return new FragmentLiveOrderWidgetV2Binding((FrameLayout) rootView, container, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
