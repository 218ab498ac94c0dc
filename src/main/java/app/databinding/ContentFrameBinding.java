/*
 * Binds five required child views of a content-frame layout to typed, final fields so callers
 * reach them without repeated lookups. bind walks the IDs in a fixed order and stops at the first
 * one that is absent, throwing with that ID's resource name. inflate is the only way here to
 * create the layout, and it requires a parent.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.android.web.R;


public final class ContentFrameBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final View divider;

   @NonNull
   public final LinearLayout listContainer;

   @NonNull
   public final FrameLayout frame;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final View footerDivider;

   private ContentFrameBinding(
      @NonNull View rootView,
      @NonNull View divider,
      @NonNull LinearLayout listContainer,
      @NonNull FrameLayout frame,
      @NonNull TextView titleText,
      @NonNull View footerDivider
   ) {
      this.rootView = rootView;
      this.divider = divider;
      this.listContainer = listContainer;
      this.frame = frame;
      this.titleText = titleText;
      this.footerDivider = footerDivider;
   }

   @NonNull
   public static ContentFrameBinding bind(@NonNull View rootView) {
      // id always holds the ID being looked up, so when the block is left early the message names
      // exactly the view that was absent.
      int id = R.id.header_view;

      missingId:
      {
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }
         id = R.id.list_container;

         LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
         if (listContainer == null) {
            break missingId;
         }
         id = R.id.frame;

         FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
         if (frame == null) {
            break missingId;
         }
         id = R.id.text;

         android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         id = R.id.topDivider;

         // footerDivider is filled from R.id.topDivider, so an error naming topDivider concerns
         // this field.
         final View footerDivider = ViewBindings.findChildViewById(rootView, id);
         if (footerDivider == null) {
            break missingId;
         }
         return new ContentFrameBinding(
            rootView,
            divider,
            listContainer,
            frame,
            titleText,
            footerDivider
         );
      }
      // Reached only through a break. For example, if header_view and list_container are found but
      // frame is not, id still equals R.id.frame and the message ends with that resource's full
      // name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // The layout is inflated straight into the parent, which then serves as the root.
   @NonNull
   public static ContentFrameBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent
   ) {
      // A null parent is rejected before inflating, because the layout is attached to parent and
      // bind is then run over parent as the root.
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.content_frame, parent);
      // bind searches everything under parent, so a view the parent already held with a matching
      // ID can satisfy one of the lookups.
      return bind(parent);
   }

    @Override
    public View getRoot() {
        return rootView;
    }
}
