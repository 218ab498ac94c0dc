/*
 * Holds direct references to the top-performing rider fragment's views: a top rider section with
 * its title and description, and a dedicated rider section with its description, under a
 * FrameLayout root. Both inflate overloads end in bind, which looks up all five ids under the root
 * and either returns a complete binding or throws naming the first id it could not find.
 */
package riderbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.rider.R;

/**
 * View binding for res/layout/fragment_top_performing_rider.xml.
 */
public final class FragmentTopPerformingRiderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout topRiderLayout;

  @NonNull
  public final TextView topRiderTitle;

  @NonNull
  public final TextView topRiderDescription;

  @NonNull
  public final LinearLayout dedicatedRiderLayout;

  @NonNull
  public final TextView dedicatedRiderDescription;

  private FragmentTopPerformingRiderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout topRiderLayout, @NonNull TextView topRiderTitle, @NonNull TextView topRiderDescription, @NonNull LinearLayout dedicatedRiderLayout, @NonNull TextView dedicatedRiderDescription) {
    this.rootView = rootView;
    this.topRiderLayout = topRiderLayout;
    this.topRiderTitle = topRiderTitle;
    this.topRiderDescription = topRiderDescription;
    this.dedicatedRiderLayout = dedicatedRiderLayout;
    this.dedicatedRiderDescription = dedicatedRiderDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopPerformingRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller attaches the root itself; with no parent, the root's layout_ attributes
    // give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopPerformingRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build layout params from
    // it; attachToParent then adds the view by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_top_performing_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopPerformingRiderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the id of the missing view; if
    // topRiderTitle is absent, lookup stops there and the three later ids are never checked.
    int id;
    missingId: {
      id = R.id.topRiderLayout;
      LinearLayout topRiderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRiderLayout == null) {
        break missingId;
      }

      id = R.id.topRiderTitle;
      TextView topRiderTitle = ViewBindings.findChildViewById(rootView, id);
      if (topRiderTitle == null) {
        break missingId;
      }

      id = R.id.topRiderDescription;
      TextView topRiderDescription = ViewBindings.findChildViewById(rootView, id);
      if (topRiderDescription == null) {
        break missingId;
      }

      id = R.id.dedicatedRiderLayout;
      LinearLayout dedicatedRiderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedRiderLayout == null) {
        break missingId;
      }

      id = R.id.dedicatedRiderDescription;
      TextView dedicatedRiderDescription = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedRiderDescription == null) {
        break missingId;
      }

      return new FragmentTopPerformingRiderBinding((FrameLayout) rootView, topRiderLayout, topRiderTitle, topRiderDescription, dedicatedRiderLayout, dedicatedRiderDescription);
    }
    // Reached only through a break; the resource name makes the failing layout id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
