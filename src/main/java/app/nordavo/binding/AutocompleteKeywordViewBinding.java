/*
 * Binds a keyword autocomplete row: a RelativeLayout root holding a text view and an icon. bind
 * looks both up in a fixed order inside a labelled block. The first lookup that returns null
 * breaks out, and the shared id variable then names the failed view in the thrown exception.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrerex.nordavo.R;


public final class AutocompleteKeywordViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView autocompleteKeyword;

  public final ImageView searchTermIcon;

  private AutocompleteKeywordViewBinding(final RelativeLayout rootView,
      final TextView autocompleteKeyword, final ImageView searchTermIcon) {
    this.rootView = rootView;
    this.autocompleteKeyword = autocompleteKeyword;
    this.searchTermIcon = searchTermIcon;
  }

  public static AutocompleteKeywordViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.autocomplete_keyword_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutocompleteKeywordViewBinding bind(final View rootView) {
    int id;
    // Leaving this block early means the view with the current id was not found.
    missingId:
    {
      TextView autocompleteKeyword;
      // Each id is stored before its lookup, so after a break the variable still holds the id that
      // was not found.
      id = R.id.autocomplete_keyword;
      autocompleteKeyword = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteKeyword == null) {
        break missingId;
      }

      ImageView searchTermIcon;
      // Example: if the text view is found but this icon is missing, id equals
      // R.id.search_term_icon at the break and the exception names that resource.
      id = R.id.search_term_icon;
      searchTermIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTermIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AutocompleteKeywordViewBinding((RelativeLayout) rootView, autocompleteKeyword, searchTermIcon);
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
