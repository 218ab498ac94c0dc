/*
 * Holds typed references to the views of the claim bottom sheet: a FrameLayout root with seven
 * required children. inflate() builds the layout and hands its root to bind(). bind() looks up
 * each child by id and returns a binding only when all of them are found. Callers read the public
 * fields to reach the views and use getRoot() to place the sheet in a hierarchy.
 */
package app.binding2;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;

public final class BottomSheetClaimBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and exposed through getRoot(). bind() casts the given view to FrameLayout, so any
   * other root type fails with a ClassCastException.
   */
  private final FrameLayout rootView;
  public final ConstraintLayout bottomSheetParent;
  public final MaterialButton claimButton;
  public final ImageView closeIcon;
  public final TextView description;
  public final ImageView image;
  public final LinearLayout loadingView;
  public final TextView title;

  private BottomSheetClaimBinding(FrameLayout rootView,
      ConstraintLayout bottomSheetParent,
      MaterialButton claimButton,
      ImageView closeIcon,
      TextView description,
      ImageView image,
      LinearLayout loadingView,
      TextView title) {
    this.rootView = rootView;
    this.bottomSheetParent = bottomSheetParent;
    this.claimButton = claimButton;
    this.closeIcon = closeIcon;
    this.description = description;
    this.image = image;
    this.loadingView = loadingView;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the children up in a fixed order and stops at the first one not found. id always holds
   * the id of the lookup in progress, so when the nesting falls through, the exception names
   * exactly the missing view. For example, if closeIcon is absent, id is R.id.closeIcon and no
   * later lookup runs.
   */
  public static BottomSheetClaimBinding bind(@NonNull View rootView) {
    int id = R.id.bottomSheetParent;
    ConstraintLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
    if (bottomSheetParent != null) {
      id = R.id.claimButton;
      MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton != null) {
        id = R.id.closeIcon;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon != null) {
          id = R.id.description;
          TextView description = ViewBindings.findChildViewById(rootView, id);
          if (description != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
              id = R.id.loadingView;
              LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
              if (loadingView != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                  return new BottomSheetClaimBinding((FrameLayout) rootView, bottomSheetParent, claimButton, closeIcon, description, image, loadingView, title);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The views already found are discarded, and the
    // caller gets an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static BottomSheetClaimBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters suited to it, while attaching stays false
    // so the addView below decides. If attachToParent is true, parent must be non-null.
    View root = layoutInflater.inflate(R.layout.bottom_sheet_claim_reactive_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
