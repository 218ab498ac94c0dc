/*
 * Holds the root RelativeLayout of the pickup_autocomplete_keyword_view layout, with its keyword
 * TextView and icon ImageView as typed fields. inflate creates the tree and passes it to bind.
 * bind looks up the two children in turn and builds the binding only when both are present, so
 * neither field is ever null.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.pickup_vendor_listing.R;

public final class PickupAutocompleteKeywordViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView autocompleteKeyword;

  @NonNull
  public final ImageView searchTermIcon;

  private PickupAutocompleteKeywordViewBinding(@NonNull RelativeLayout root,
      @NonNull TextView autocompleteKeyword, @NonNull ImageView searchTermIcon) {
    this.root = root;
    this.autocompleteKeyword = autocompleteKeyword;
    this.searchTermIcon = searchTermIcon;
  }

  @NonNull
  public static PickupAutocompleteKeywordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.pickup_autocomplete_keyword_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAutocompleteKeywordViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.autocomplete_keyword;
      TextView autocompleteKeyword = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteKeyword == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the break reports the view that was actually
      // absent. For example, if only the icon is missing, id still holds R.id.search_term_icon
      // when the block is left, and the message ends in ":id/search_term_icon".
      id = R.id.search_term_icon;
      ImageView searchTermIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTermIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the getRoot return
      // type.
      return new PickupAutocompleteKeywordViewBinding((RelativeLayout) rootView, autocompleteKeyword,
          searchTermIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
