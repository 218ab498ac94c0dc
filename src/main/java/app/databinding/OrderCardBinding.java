/*
 * Collects the views of an order card layout into typed fields, one of which is a nested binding.
 * bind checks eight child IDs in a fixed order, builds the nested binding as soon as its container
 * view is found, and throws with the resource name of the first ID that is absent. inflate creates
 * the view detached, attaches it when asked, and then binds it.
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

import com.google.android.material.card.MaterialCardView;

import ui.viewbinding.HsInfoCardBinding;


/**
 * Card binding with a MaterialCardView root. content is a nested HsInfoCardBinding built over an
 * included view.
 */
public final class OrderCardBinding implements ViewBinding {
   @NonNull
   private final MaterialCardView rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final ImageView badge;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final TextView title;

   @NonNull
   public final HsInfoCardBinding content;

   @NonNull
   public final ImageView thumbnail;

   @NonNull
   public final TextView subtitle;

   /**
    * Always the same object as the private root, exposed here as a public field.
    */
   @NonNull
   public final MaterialCardView card;

   @NonNull
   public final ImageView arrow;

   private OrderCardBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ImageView icon,
      @NonNull ImageView badge,
      @NonNull FrameLayout container,
      @NonNull TextView title,
      @NonNull HsInfoCardBinding content,
      @NonNull ImageView thumbnail,
      @NonNull TextView subtitle,
      @NonNull MaterialCardView card,
      @NonNull ImageView arrow
   ) {
      this.rootView = rootView;
      this.icon = icon;
      this.badge = badge;
      this.container = container;
      this.title = title;
      this.content = content;
      this.thumbnail = thumbnail;
      this.subtitle = subtitle;
      this.card = card;
      this.arrow = arrow;
   }

   @NonNull
   public static OrderCardBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress; reordering these steps changes which ID is reported when
      // more than one view is absent.
      int id = R.id.logo_image;

      missingId:
      {
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }
         id = R.id.badge;

         ImageView badge = ViewBindings.findChildViewById(rootView, id);
         if (badge == null) {
            break missingId;
         }
         id = R.id.container_0637;

         FrameLayout container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }
         id = R.id.total_label;

         android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }
         id = R.id.content_0913;

         // No cast here, because only presence is checked before HsInfoCardBinding.bind. Anything
         // that call throws passes out unchanged, without this class's message.
         View content = ViewBindings.findChildViewById(rootView, id);
         if (content == null) {
            break missingId;
         }
         // The nested binding is built before the remaining lookups, so a failure inside it
         // surfaces even when later views such as restaurantName are also missing.
         final HsInfoCardBinding content_binding = HsInfoCardBinding.bind(content);
         id = R.id.restaurantLogo;

         final android.widget.ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
         if (thumbnail == null) {
            break missingId;
         }
         id = R.id.restaurantName;

         final android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
         if (subtitle == null) {
            break missingId;
         }
         // The cast sits between lookups: a root of the wrong type throws ClassCastException here
         // once the first seven views exist, before showExpandedSummary is checked.
         final MaterialCardView card = (MaterialCardView) rootView;
         id = R.id.showExpandedSummary;

         final android.widget.ImageView arrow = ViewBindings.findChildViewById(rootView, id);
         if (arrow == null) {
            break missingId;
         }
         return new OrderCardBinding(
            card,
            icon,
            badge,
            container,
            title,
            content_binding,
            thumbnail,
            subtitle,
            card,
            arrow
         );
      }
      // Reached only through a break. The nested bind call never leads here, because it either
      // returns a binding or throws on its own.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static OrderCardBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // attachToParent true requires a non-null parent, since addView is called on it directly;
      // binding runs after attaching, so the lookups see the same tree either way.
      final View view = inflater.inflate(R.layout.order_card, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
