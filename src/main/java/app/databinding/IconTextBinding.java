/*
 * Wraps a layout whose root is a FrameLayout and exposes its image and text children as fields.
 * inflate always inflates detached, optionally adds the result to the parent, and then hands it to
 * bind, which checks both IDs in order and throws naming the first one missing.
 */
package app.databinding;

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


public final class IconTextBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView title;

   private IconTextBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView title
   ) {
      this.rootView = rootView;
      this.icon = icon;
      this.title = title;
   }

   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static IconTextBinding bind(@NonNull View rootView) {
      int id = R.id.get_direction_icon;

      missingId:
      {
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }
         id = R.id.get_direction_text;

         final android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }
         // The root cast comes after both lookups, so a missing child is reported before a root of
         // the wrong type raises ClassCastException.
         return new IconTextBinding(
            (FrameLayout) rootView,
            icon,
            title
         );
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static IconTextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // Passing false lets parent only supply layout parameters; attaching happens separately, so
      // attachToParent true needs a non-null parent.
      final View view = inflater.inflate(R.layout.icon_text, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }
}
