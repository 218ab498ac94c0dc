/*
 * Binds a popular search section. Its RelativeLayout root contains a clear-all TextView, a
 * ConstraintLayout bar, a headline TextView and a RecyclerView. inflate builds the section,
 * optionally attaches it, and defers to bind. bind checks the four ids in turn and builds the
 * holder only when all of them resolve.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.qc_talnebex.R;

public final class PopularSearchViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView clearAll;

  public final ConstraintLayout popularSearchBar;

  public final TextView popularSearchHeadlineTxtview;

  public final RecyclerView popularSearchRecyclerview;

  /**
   * Parameter names differ from the fields they fill: clearAllButton goes to clearAll,
   * popularSearchHeadline to popularSearchHeadlineTxtview, and popularSearchRecyclerView to
   * popularSearchRecyclerview.
   */
  private PopularSearchViewBinding(RelativeLayout rootView, TextView clearAllButton,
      ConstraintLayout popularSearchBar, TextView popularSearchHeadline,
      RecyclerView popularSearchRecyclerView) {
    this.rootView = rootView;
    this.clearAll = clearAllButton;
    this.popularSearchBar = popularSearchBar;
    this.popularSearchHeadlineTxtview = popularSearchHeadline;
    this.popularSearchRecyclerview = popularSearchRecyclerView;
  }

  @NonNull
  public static PopularSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popular_search_view_qc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularSearchViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.clear_all;
      TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      // popularSearchBar is a ConstraintLayout nested inside the RelativeLayout root, not the root
      // itself.
      id = R.id.popular_search_bar;
      ConstraintLayout popularSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchBar == null) {
        break missingId;
      }

      id = R.id.popular_search_headline_txtview;
      TextView popularSearchHeadline = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchHeadline == null) {
        break missingId;
      }

      // This is the last of four checks. When several views are missing, the earliest in order,
      // starting with clear all, is the one reported.
      id = R.id.popular_search_recyclerview;
      RecyclerView popularSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new PopularSearchViewBinding((RelativeLayout) rootView, clearAllButton,
          popularSearchBar, popularSearchHeadline, popularSearchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
