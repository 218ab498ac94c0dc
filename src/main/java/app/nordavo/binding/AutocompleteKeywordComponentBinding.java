/*
 * Wraps the autocomplete keyword component layout: a ConstraintLayout root holding one required
 * RecyclerView. inflate builds the view tree and hands it to bind. bind looks up the recycler by
 * id and fails fast with the id's resource name when it is missing.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.nordavo.R;


public final class AutocompleteKeywordComponentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView searchAutocompleteRecycler;

  private AutocompleteKeywordComponentBinding(final ConstraintLayout rootView,
      final RecyclerView searchAutocompleteRecycler) {
    this.rootView = rootView;
    this.searchAutocompleteRecycler = searchAutocompleteRecycler;
  }

  public static AutocompleteKeywordComponentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, so bind
    // receives the layout's own root; parent only provides layout params here.
    final View root = inflater.inflate(R.layout.autocomplete_keyword_component, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutocompleteKeywordComponentBinding bind(final View rootView) {
    final int id;
    RecyclerView searchAutocompleteRecycler;
    id = R.id.searchAutocompleteRecycler;
    searchAutocompleteRecycler = ViewBindings.findChildViewById(rootView, id);
    if (searchAutocompleteRecycler == null) {
      final String resourceName = rootView.getResources().getResourceName(id);
      // The message carries the resource name of the missing id, so a mismatch between layout and
      // binding points to the exact view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new AutocompleteKeywordComponentBinding((ConstraintLayout) rootView, searchAutocompleteRecycler);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
