/*
 * Binds the classic_content_card layout, a FrameLayout root wrapping one required
 * ClassicContentCardView; inflate builds the tree and bind checks that child before wrapping the
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.content_cards.view.ClassicContentCardView;

/**
 * View binding for res/layout/classic_content_card.xml.
 */
public final class ClassicContentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicContentCardView contentCardView;

  private ClassicContentCardBinding(@NonNull FrameLayout rootView, @NonNull ClassicContentCardView contentCardView) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the card's root rather than parent while applying
    // parent's layout params; the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.classic_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicContentCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing content_card_view breaks out with id still set to it, so the exception names that
    // resource, e.g. a name ending in id/content_card_view.
    missingId: {
      id = R.id.content_card_view;
      ClassicContentCardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a FrameLayout.
      return new ClassicContentCardBinding((FrameLayout) rootView, contentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
