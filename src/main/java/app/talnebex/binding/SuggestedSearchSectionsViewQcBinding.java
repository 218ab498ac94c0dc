/*
 * Wraps the suggested_search_sections_view_qc layout, a ConstraintLayout root holding one
 * RecyclerView. inflate builds the layout and calls bind. bind finds the list by id and returns
 * the holder, or throws if the list is absent.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;

public final class SuggestedSearchSectionsViewQcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView suggestedSearchSections;

  private SuggestedSearchSectionsViewQcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestedSearchSections) {
    this.rootView = rootView;
    this.suggestedSearchSections = suggestedSearchSections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedSearchSectionsViewQcBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // Only one id is tried, so a failure here always names suggested_search_sections.
    missingId: {
      id = R.id.suggested_search_sections;
      RecyclerView suggestedSearchSections = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSearchSections == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the list is found. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new SuggestedSearchSectionsViewQcBinding((ConstraintLayout) rootView,
          suggestedSearchSections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SuggestedSearchSectionsViewQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is this layout's root, which is what bind
    // expects. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.suggested_search_sections_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
