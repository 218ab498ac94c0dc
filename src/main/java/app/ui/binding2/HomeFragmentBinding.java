/*
 * Binds a screen layout with a ConstraintLayout root, looking up five children by id and handing
 * two of them to the nested bindings HomeBinding and IxsaviaHeaderBinding. inflate creates the
 * view tree and always ends in bind, so both entry points share the same checks. When a looked-up
 * child is absent, bind throws with the name of the first such id; otherwise every field is set.
 * contentRoot is not looked up: it is the root itself, so it and getRoot() return the same object.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.ixsavia.R;


/**
 * Binds ixsavia_fragment_home_new. homeContent and homeContentLoading are nested bindings over
 * included layouts, not plain views.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LinearLayout headerSearchViewHolder;

  @NonNull
  public final HomeBinding homeContent;

  @NonNull
  public final IxsaviaHeaderBinding homeContentLoading;

  @NonNull
  public final RecyclerView rvHomeContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order here differs from field order, with contentRoot fifth; the positional call at
   * the end of bind must keep this order, and swapping two arguments of the same type would still
   * compile.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerSearchViewHolder, @NonNull HomeBinding homeContent,
      @NonNull IxsaviaHeaderBinding homeContentLoading,
      @NonNull ConstraintLayout contentRoot, @NonNull RecyclerView rvHomeContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.headerSearchViewHolder = headerSearchViewHolder;
    this.homeContent = homeContent;
    this.homeContentLoading = homeContentLoading;
    this.rvHomeContent = rvHomeContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets the parent's kind of
    // layout params while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.ixsavia_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.headerSearchViewHolder;
      LinearLayout headerSearchViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchViewHolder == null) {
        break missingId;
      }

      id = R.id.homeContent;
      View homeContentView = ViewBindings.findChildViewById(rootView, id);
      if (homeContentView == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found; any exception it raises passes
      // up unchanged rather than through the missing-id message below.
      HomeBinding homeContent = HomeBinding.bind(homeContentView);

      id = R.id.homeContentLoading;
      View homeContentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (homeContentLoadingView == null) {
        break missingId;
      }
      IxsaviaHeaderBinding homeContentLoading = IxsaviaHeaderBinding.bind(homeContentLoadingView);

      // This cast runs before the last two lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if a later view is also missing.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.rvHomeContent;
      RecyclerView rvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeFragmentBinding((ConstraintLayout) rootView, headerSearchViewHolder,
          homeContent, homeContentLoading, contentRoot, rvHomeContent, toolbar);
    }
    // id still holds the value set just before the failed lookup; for example, a missing toolbar
    // leaves id at R.id.toolbar, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
