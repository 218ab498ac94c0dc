/*
 * Binds the darkstores_fragment_home_new layout, whose LinearLayout root holds a header
 * LinearLayout, a RecyclerView and two sub-layouts bound by their own binding classes. bind looks
 * up the four children in order and, for the two sub-layout roots, hands the found view to the
 * nested binding's bind, so DarkstoresHomeContentBinding.bind can also fail with its own child
 * IDs. A missing view here ends in a NullPointerException naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/**
 * View binding for res/layout/darkstores_fragment_home_new.xml.
 */
public final class DarkstoresFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerSearchView;

  /**
   * A nested binding over the homeContent view, so its children are reached as homeContent's own
   * fields.
   */
  @NonNull
  public final DarkstoresHomeContentBinding homeContent;

  @NonNull
  public final RecyclerView rvHomeContent;

  @NonNull
  public final DarkstoresHomeLoadingBinding homeContentLoading;

  private DarkstoresFragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerSearchView, @NonNull DarkstoresHomeContentBinding homeContent, @NonNull RecyclerView rvHomeContent, @NonNull DarkstoresHomeLoadingBinding homeContentLoading) {
    this.rootView = rootView;
    this.headerSearchView = headerSearchView;
    this.homeContent = homeContent;
    this.rvHomeContent = rvHomeContent;
    this.homeContentLoading = homeContentLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkstoresFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkstoresFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflate returns the layout root with parent's layout params; the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.darkstores_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkstoresFragmentHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_search_view;
      LinearLayout headerSearchView = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchView == null) {
        break missingId;
      }

      id = R.id.homeContent;
      // Found as a plain View because it is the root of a sub-layout;
      // DarkstoresHomeContentBinding.bind then casts it to NestedScrollView and checks its own
      // children, throwing with their IDs if any is missing.
      View homeContentView = ViewBindings.findChildViewById(rootView, id);
      if (homeContentView == null) {
        break missingId;
      }
      DarkstoresHomeContentBinding homeContent = DarkstoresHomeContentBinding.bind(homeContentView);

      id = R.id.rvHomeContent;
      RecyclerView rvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeContent == null) {
        break missingId;
      }

      // Same two-step pattern as homeContent: the view is found here and bound by
      // DarkstoresHomeLoadingBinding.bind, which runs before the constructor below.
      id = R.id.homeContentLoading;
      View homeContentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (homeContentLoadingView == null) {
        break missingId;
      }
      DarkstoresHomeLoadingBinding homeContentLoading = DarkstoresHomeLoadingBinding.bind(homeContentLoadingView);

      return new DarkstoresFragmentHomeNewBinding((LinearLayout) rootView, headerSearchView, homeContent, rvHomeContent, homeContentLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
