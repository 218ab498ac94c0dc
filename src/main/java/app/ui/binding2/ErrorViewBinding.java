/*
 * Binds an error panel made of an image, a title, a message, a reload button and two guidelines.
 * Unlike the other bindings here, its inflate adds the layout's views straight into the given
 * parent and then binds that parent, so getRoot returns the parent and root is typed as a plain
 * View. bind also accepts any existing view that contains these six children.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;


import com.google.android.material.button.MaterialButton;
import com.velrerex.ixsavia.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton reloadButton;

  @NonNull
  public final Guideline startGuideline;

  private ErrorViewBinding(@NonNull View root, @NonNull Guideline endGuideline,
      @NonNull ImageView errorImage, @NonNull TextView errorTitle, @NonNull TextView message,
      @NonNull MaterialButton reloadButton, @NonNull Guideline startGuideline) {
    this.root = root;
    this.endGuideline = endGuideline;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.message = message;
    this.reloadButton = reloadButton;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation enforces nothing at run time, so this explicit check makes a null parent
    // throw NullPointerException with message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and there is no flag to
    // skip that.
    inflater.inflate(R.layout.ixsavia_error, parent);
    // bind receives parent, not the inflated view, so the six lookups search parent's descendants
    // and the binding's root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      MaterialButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as root here.
      return new ErrorViewBinding(rootView, endGuideline, errorImage, errorTitle, message,
          reloadButton, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
