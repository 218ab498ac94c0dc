/*
 * Binds the claim-failed bottom sheet: a FrameLayout root with five required children, among them
 * a got-it button and a close icon. inflate() creates the layout and passes its root to bind().
 * bind() resolves every child by id before returning, so a returned binding has no null fields.
 */
package app.binding2;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;

public final class BottomSheetClaimFailedBinding implements androidx.viewbinding.ViewBinding {

  private final FrameLayout rootView;
  public final ImageView closeIcon;
  public final TextView description;
  public final MaterialButton gotItButton;
  public final ImageView image;
  public final TextView title;

  private BottomSheetClaimFailedBinding(FrameLayout rootView,
      ImageView closeIcon,
      TextView description,
      MaterialButton gotItButton,
      ImageView image,
      TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.description = description;
    this.gotItButton = gotItButton;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves closeIcon, description, gotItButton, image and title in that order. id is updated
   * before each lookup, so the thrown message names the first view that is absent.
   */
  public static BottomSheetClaimFailedBinding bind(@NonNull View rootView) {
    int id = R.id.closeIcon;
    ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
    if (closeIcon != null) {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description != null) {
        id = R.id.gotItButton;
        MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
        if (gotItButton != null) {
          id = R.id.image;
          ImageView image = ViewBindings.findChildViewById(rootView, id);
          if (image != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              // The root is not looked up: it is the view passed in, cast to FrameLayout.
              return new BottomSheetClaimFailedBinding((FrameLayout) rootView, closeIcon, description, gotItButton, image, title);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static BottomSheetClaimFailedBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind() always runs on the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = layoutInflater.inflate(R.layout.bottom_sheet_reactive_comp_claim_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
