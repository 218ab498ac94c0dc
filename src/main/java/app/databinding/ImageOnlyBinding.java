/*
 * Binds the single image child of a layout whose root is a ConstraintLayout. There is no inflate,
 * so the caller must already hold the inflated view.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ImageOnlyBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView image;

   private ImageOnlyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView image
   ) {
      this.rootView = rootView;
      this.image = image;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ImageOnlyBinding bind(@NonNull View rootView) {
      int id = R.id.image_0737;

      missingId:
      {
         final ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image == null) {
            break missingId;
         }
         // If image is found but the root is not a ConstraintLayout, this cast throws
         // ClassCastException rather than the missing-view exception.
         return new ImageOnlyBinding((ConstraintLayout) rootView, image);
      }
      // id never changes in this class, so any failure message names the one image ID.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
