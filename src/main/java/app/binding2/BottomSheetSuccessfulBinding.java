/*
 * Holds typed references to the views of a bottom-sheet layout whose root is a FrameLayout: a
 * close icon, an image, a title, a description and two Material buttons. inflate builds the tree
 * from R.layout.bottom_sheet_reactive_comp_successful, attaches it to a parent if asked, and hands
 * it to bind. bind looks up each child by id in a fixed order. It either returns a binding holding
 * all six views or throws, naming the first id it could not find. Every field is final, so a
 * binding never changes after it is built.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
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


/**
 * Instances come only from bind, because the constructor is private. The six lookups succeed
 * before construction, so every field is non-null by the time it is set.
 */
public final class BottomSheetSuccessfulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton viewWalletButton;

  private BottomSheetSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView description,
      @NonNull MaterialButton gotItButton, @NonNull ImageView image, @NonNull TextView title,
      @NonNull MaterialButton viewWalletButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.description = description;
    this.gotItButton = gotItButton;
    this.image = image;
    this.title = title;
    this.viewWalletButton = viewWalletButton;
  }

  /**
   * Returns the FrameLayout that bind received, which is the top of the tree the other fields live
   * in.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent without
    // attaching the view; addView below then attaches it exactly once. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_reactive_comp_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuccessfulBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // A null lookup jumps past the return straight to the throw below. Reaching the return means
    // all six views were found.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewWalletButton;
      MaterialButton viewWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // was found.
      return new BottomSheetSuccessfulBinding((FrameLayout) rootView, closeIcon, description,
          gotItButton, image, title, viewWalletButton);
    }
    // Example: if description is absent, id equals R.id.description and the message ends with the
    // resource name in package:id/description form. The label and this local can share the name
    // missingId because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
