/*
 * Binds a layout that is inflated straight into a given parent, so the parent itself becomes the
 * binding's root. inflate attaches the layout's contents to parent. bind then searches that parent
 * for a fragment container and a close button, and throws naming the first one that is missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;


public final class FragmentContainerBinding2 implements ViewBinding {
  /**
   * Typed as plain View with no cast in bind, so any view type is accepted as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageButton closeButton;

  private FragmentContainerBinding2(@NonNull View rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.closeButton = closeButton;
  }

  @NonNull
  public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and then bound as the root. A null
    // parent fails here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.fragment_container_2, parent);
    // Binds parent, not the inflated view, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static FragmentContainerBinding2 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.fragment_container_0550;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new FragmentContainerBinding2(rootView, fragmentContainer, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
