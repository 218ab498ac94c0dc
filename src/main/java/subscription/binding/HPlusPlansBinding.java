/*
 * Wraps the activity_h_plus_plans layout, whose root FrameLayout is itself the content holder, so
 * both fields refer to the same view. inflate creates the tree, optionally adds it to a parent and
 * passes the root to bind, which does no child lookups.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.subscription.R;


public final class HPlusPlansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hPlusContentHolder;

  private HPlusPlansBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hPlusContentHolder) {
    this.rootView = rootView;
    this.hPlusContentHolder = hPlusContentHolder;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPlusPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPlusPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h_plus_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPlusPlansBinding bind(@NonNull View rootView) {
    // Fails with a named message for a null root before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout hPlusContentHolder = (FrameLayout) rootView;

    return new HPlusPlansBinding((FrameLayout) rootView, hPlusContentHolder);
  }
}
