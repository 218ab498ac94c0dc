/*
 * Binds the terms screen. inflate creates fragment_dallevia_terms, and bind finds termsAccept,
 * termsDescription, termsHeroImage, termsLabel and termsTitle in that order, then casts the root
 * to NestedScrollView and builds the binding. The first missing id ends the search with a
 * NullPointerException, so later ids are not checked.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.dallevia.R;

/**
 * Holds the views of fragment_dallevia_terms under a NestedScrollView root. All five fields are
 * required.
 */
public final class DalleviaTermsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button termsAccept;

  @NonNull
  public final TextView termsDescription;

  @NonNull
  public final ImageView termsHeroImage;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final TextView termsTitle;

  private DalleviaTermsBinding(@NonNull NestedScrollView rootView, @NonNull Button termsAccept,
      @NonNull TextView termsDescription, @NonNull ImageView termsHeroImage,
      @NonNull TextView termsLabel, @NonNull TextView termsTitle) {
    this.rootView = rootView;
    this.termsAccept = termsAccept;
    this.termsDescription = termsDescription;
    this.termsHeroImage = termsHeroImage;
    this.termsLabel = termsLabel;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalleviaTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts. attachToParent true
    // then adds it to parent and so needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_dallevia_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalleviaTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.termsAccept;
      Button termsAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsAccept == null) {
        break missingId;
      }

      id = R.id.termsDescription;
      TextView termsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsDescription == null) {
        break missingId;
      }

      id = R.id.termsHeroImage;
      ImageView termsHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (termsHeroImage == null) {
        break missingId;
      }

      // termsLabel is also an id in the checkout layout; since each bind searches only its own
      // root, the shared name causes no mix-up.
      id = R.id.termsLabel;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      // The constructor receives views already known to be non-null, matching the @NonNull fields.
      return new DalleviaTermsBinding((NestedScrollView) rootView, termsAccept, termsDescription,
          termsHeroImage, termsLabel, termsTitle);
    }
    // If termsDescription were absent, id would still be R.id.termsDescription at the break, and
    // the message would end in id/termsDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
