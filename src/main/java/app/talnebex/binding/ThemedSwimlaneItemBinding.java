/*
 * Binds the themed_swimlane_item layout: a ConstraintLayout root with a single ImageView,
 * imgCampaign. Two inflate overloads create the layout, and both pass the new root to bind. bind
 * returns the holder or throws, naming imgCampaign if it is absent.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;

public final class ThemedSwimlaneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCampaign;

  private ThemedSwimlaneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCampaign) {
    this.rootView = rootView;
    this.imgCampaign = imgCampaign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemedSwimlaneItemBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // With one lookup, the only id that can be reported is imgCampaign.
    missingId: {
      id = R.id.imgCampaign;
      ImageView imgCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaign == null) {
        break missingId;
      }

      // The root is cast after the image is found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ThemedSwimlaneItemBinding((ConstraintLayout) rootView, imgCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThemedSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has none to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemedSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.themed_swimlane_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
