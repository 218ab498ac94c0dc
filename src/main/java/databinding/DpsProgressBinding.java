/*
 * Binds a FrameLayout root that contains three sections and exposes each one as its own binding
 * object rather than as a bare view. bind finds the root of each section by id and hands it to
 * that section's bind. A failure inside a section therefore comes out of the nested bind before
 * later sections are checked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/**
 * View binding for res/layout/dps_progress.xml.
 */
public final class DpsProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DpsTierProgressBinding dps;

  @NonNull
  public final DpsMovProgressBinding mov;

  @NonNull
  public final DpsHPlusProgressBinding hPlus;

  private DpsProgressBinding(@NonNull FrameLayout rootView, @NonNull DpsTierProgressBinding dps, @NonNull DpsMovProgressBinding mov, @NonNull DpsHPlusProgressBinding hPlus) {
    this.rootView = rootView;
    this.dps = dps;
    this.mov = mov;
    this.hPlus = hPlus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dps_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpsProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dps;
      View dpsView = ViewBindings.findChildViewById(rootView, id);
      if (dpsView == null) {
        break missingId;
      }
      // The nested bind searches only under dpsView, which keeps its text id separate from the
      // text ids inside the mov and hPlus sections. It also casts dpsView to LinearLayout, so the
      // view under id dps must be one.
      DpsTierProgressBinding dps = DpsTierProgressBinding.bind(dpsView);

      id = R.id.mov;
      View movView = ViewBindings.findChildViewById(rootView, id);
      if (movView == null) {
        break missingId;
      }
      DpsMovProgressBinding mov = DpsMovProgressBinding.bind(movView);

      id = R.id.hPlus;
      View hPlusView = ViewBindings.findChildViewById(rootView, id);
      if (hPlusView == null) {
        break missingId;
      }
      // Example: if the view under hPlus exists but has no text child,
      // DpsHPlusProgressBinding.bind throws naming text, not hPlus, because the outer check for
      // hPlus already passed.
      DpsHPlusProgressBinding hPlus = DpsHPlusProgressBinding.bind(hPlusView);

      return new DpsProgressBinding((FrameLayout) rootView, dps, mov, hPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
