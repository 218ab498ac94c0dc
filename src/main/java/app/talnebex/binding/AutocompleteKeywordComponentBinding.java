/*
 * Binds the autocomplete keyword component: a ConstraintLayout root holding one required
 * RecyclerView. inflate creates the view tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the recycler by id and either returns a
 * holder exposing both views or throws with the missing id's name.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.qc_talnebex.R;

public final class AutocompleteKeywordComponentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView searchAutocompleteRecycler;

  private AutocompleteKeywordComponentBinding(ConstraintLayout rootView,
      RecyclerView searchAutocompleteRecycler) {
    this.rootView = rootView;
    this.searchAutocompleteRecycler = searchAutocompleteRecycler;
  }

  @NonNull
  public static AutocompleteKeywordComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. false keeps the returned view as the
    // layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.autocomplete_keyword_component_qc, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteKeywordComponentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.searchAutocompleteRecycler;
      RecyclerView searchAutocompleteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The root is kept private and
      // handed out only through getRoot.
      return new AutocompleteKeywordComponentBinding((ConstraintLayout) rootView,
          searchAutocompleteRecycler);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
