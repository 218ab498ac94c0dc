/*
 * Binds the popular keyword row, a ConstraintLayout root with an icon and a text view. inflate
 * creates the tree and delegates to bind, which finds both children. The root is exposed twice, as
 * rootView for getRoot and as the public container field, and both refer to the same object.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.pickup_vendor_listing.R;


public final class PopularKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keywordIcon;

  @NonNull
  public final TextView keywordTxtview;

  @NonNull
  public final ConstraintLayout container;

  private PopularKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView keywordIcon, @NonNull TextView keywordTxtview,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.keywordIcon = keywordIcon;
    this.keywordTxtview = keywordTxtview;
    this.container = container;
  }

  @NonNull
  public static PopularKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. When attachToParent is true it must be
    // non-null, because the root is added to it directly.
    View root = inflater.inflate(R.layout.pickup_popular_keyword_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks keyword_icon first, then keyword_txtview. The first missing view stops the search, and
   * its name goes into the exception.
   */
  @NonNull
  public static PopularKeywordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.keyword_icon;
      ImageView keywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (keywordIcon == null) {
        break missingId;
      }

      id = R.id.keyword_txtview;
      TextView keywordTxtview = ViewBindings.findChildViewById(rootView, id);
      if (keywordTxtview == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself, cast. If the root has another
      // type, the call fails here with ClassCastException rather than with the missing-view
      // exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PopularKeywordBinding((ConstraintLayout) rootView, keywordIcon, keywordTxtview,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
