/*
 * Binds the bottom_nav layout to typed fields: the bottom navigation bar, the frame container, the
 * Lottie animation view and the CoordinatorLayout root. Both inflate overloads end in bind, which
 * resolves every field and then calls the private constructor, so an instance exists only when all
 * views were found. The coordinator field and getRoot hold the same root object.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Parameter order differs from field order, and bind passes arguments by position, so the frame
   * container goes third and the animation view last.
   */
  private BottomNavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout frameContainer,
      @NonNull CoordinatorLayout coordinator, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.coordinator = coordinator;
    this.animationView = animationView;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the layout's own root, which bind needs. Attaching is done on the next line,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource ID in id and breaks out of the labeled block on null,
    // so the exception below names the first missing view in lookup order; if both bottom_nav and
    // frame_container are absent, bottom_nav is reported.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root itself is reused as the coordinator, so bind expects a CoordinatorLayout root;
      // any other type fails this cast with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.animation_view_0c30;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new BottomNavBinding((CoordinatorLayout) rootView, bottomNav, frameContainer,
          coordinator, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
