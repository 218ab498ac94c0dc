/*
 * Binds the popular-keyword layout, an icon and a text label inside a ConstraintLayout root.
 * inflate builds it from R.layout.popular_keyword_view_qc and passes the root to bind, which finds
 * keyword_icon and then keyword_txtview before wrapping them. The root is stored twice, as
 * rootView for getRoot and as the public container field, so the same object can be reached by
 * either name.
 */
package app.talnebex.binding;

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

import com.velrerex.qc_talnebex.R;


public final class PopularKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView keywordIcon;

  @NonNull
  public final TextView keywordTxtview;

  private PopularKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView keywordIcon,
      @NonNull TextView keywordTxtview) {
    this.rootView = rootView;
    this.container = container;
    this.keywordIcon = keywordIcon;
    this.keywordTxtview = keywordTxtview;
  }

  @NonNull
  public static PopularKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popular_keyword_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularKeywordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The icon is looked up first, so a layout missing both children reports keyword_icon in the
      // exception.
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

      // The root layout itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed at the container cast above, so
      // here both constructor arguments are the same object.
      return new PopularKeywordBinding((ConstraintLayout) rootView, container, keywordIcon,
          keywordTxtview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
