/*
 * Wraps a MaterialToolbar root that is itself the toolbar, so bind does no child lookup and both
 * fields refer to one object.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

public final class ReferralToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ReferralToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ReferralToolbarBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException with message rootView. A non-null view of another type
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new ReferralToolbarBinding((MaterialToolbar) rootView, toolbar);
  }

  @Override
  public MaterialToolbar getRoot() {
    return rootView;
  }
}
