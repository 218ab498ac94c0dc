/*
 * Wraps the loading layout, whose top view is a FrameLayout, and exposes its single shimmer child
 * as a typed field. Both inflate overloads end in bind, and bind can also be called on a view the
 * caller already holds. bind resolves the child once, and after that the binding only holds the
 * references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.ixsavia.R;

/**
 * View binding for res/layout/darkstores_home_loading.xml.
 */
public final class DarkstoresHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerHomeContent;

  private DarkstoresHomeLoadingBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerHomeContent) {
    this.rootView = rootView;
    this.shimmerHomeContent = shimmerHomeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkstoresHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkstoresHomeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when it will be attached. The inflater
    // then returns the layout's own root rather than the parent, while still using the parent to
    // build layout params. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.darkstores_home_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkstoresHomeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerHomeContent;
      ShimmerFrameLayout shimmerHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeContent == null) {
        break missingId;
      }

      return new DarkstoresHomeLoadingBinding((FrameLayout) rootView, shimmerHomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
