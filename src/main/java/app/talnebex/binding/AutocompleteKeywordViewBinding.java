/*
 * Binds one autocomplete keyword row: a RelativeLayout root with a required TextView and
 * ImageView. inflate builds the tree from its layout, optionally attaches it, and defers to bind.
 * bind looks up the two children in a fixed order and returns a holder only if both exist, so
 * callers can use the public fields without null checks.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.qc_talnebex.R;

public final class AutocompleteKeywordViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView autocompleteKeyword;

  public final ImageView searchTermIcon;

  private AutocompleteKeywordViewBinding(RelativeLayout rootView, TextView autocompleteKeyword,
      ImageView searchTermIcon) {
    this.rootView = rootView;
    this.autocompleteKeyword = autocompleteKeyword;
    this.searchTermIcon = searchTermIcon;
  }

  @NonNull
  public static AutocompleteKeywordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root even when a parent is passed for
    // layout params.
    View root = inflater.inflate(R.layout.autocomplete_keyword_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteKeywordViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Children are checked in this order, so when both are missing the exception reports the
      // keyword text view's id.
      id = R.id.autocomplete_keyword;
      TextView autocompleteKeyword = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteKeyword == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared throw below report whichever
      // view was not found.
      id = R.id.search_term_icon;
      ImageView searchTermIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTermIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view exception.
      return new AutocompleteKeywordViewBinding((RelativeLayout) rootView, autocompleteKeyword,
          searchTermIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
