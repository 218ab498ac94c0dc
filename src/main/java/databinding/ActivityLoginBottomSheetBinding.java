/*
 * Wraps the root FrameLayout of the activity_login_bottom_sheet layout; inflate creates the view
 * tree and hands its root to bind, which only casts it, so no child view is looked up or checked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/activity_login_bottom_sheet.xml.
 */
public final class ActivityLoginBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLoginBottomSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params but
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_login_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBottomSheetBinding bind(@NonNull View rootView) {
    // Any FrameLayout passes here; a root of another type makes the cast throw ClassCastException.
    return new ActivityLoginBottomSheetBinding((FrameLayout) rootView);
  }
}
