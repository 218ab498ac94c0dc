package gh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.PickupOrderLocationView;

/**
 * View binding for res/layout/pickup_instructions.xml.
 */
public final class PickupInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickupOrderLocationView layoutOdSearchLocationSearched;

  private PickupInstructionsBinding(@NonNull FrameLayout rootView, @NonNull PickupOrderLocationView layoutOdSearchLocationSearched) {
    this.rootView = rootView;
    this.layoutOdSearchLocationSearched = layoutOdSearchLocationSearched;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_od_search_location_searched;
      PickupOrderLocationView layoutOdSearchLocationSearched = ViewBindings.findChildViewById(rootView, id);
      if (layoutOdSearchLocationSearched == null) {
        break missingId;
      }

      return new PickupInstructionsBinding((FrameLayout) rootView, layoutOdSearchLocationSearched);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
