/*
 * Wraps the activity_h_plus_manage layout, whose root FrameLayout is itself the content frame, so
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


public final class HPlusManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hPlusContentFrame;

  private HPlusManageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hPlusContentFrame) {
    this.rootView = rootView;
    this.hPlusContentFrame = hPlusContentFrame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPlusManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPlusManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h_plus_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPlusManageBinding bind(@NonNull View rootView) {
    // Fails with a named message for a null root before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout hPlusContentFrame = (FrameLayout) rootView;

    return new HPlusManageBinding((FrameLayout) rootView, hPlusContentFrame);
  }
}
