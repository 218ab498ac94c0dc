/*
 * Holds the fragment_toolbar layout's ConstraintLayout root with its fragment container and
 * MaterialToolbar. Both inflate overloads end in bind, which resolves the two children in turn and
 * throws a NullPointerException naming the first absent id, so a returned binding always has both
 * fields set.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;


public final class FragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id nav_host_fragment.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the layout's own root for bind; attaching, when
   * asked, is done afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
      if (fragmentContainer == null) {
        id = R.id.nav_host_fragment;
        break missingId;
      }

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new FragmentToolbarBinding((ConstraintLayout) rootView, fragmentContainer, toolbar);
    }
    // getResourceName gives the full name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
