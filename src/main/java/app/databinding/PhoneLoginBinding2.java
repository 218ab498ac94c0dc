/*
 * Holds the six views of a layout with a phone number field, rooted at a ConstraintLayout. bind
 * checks the six IDs in a fixed order, btn_close first, and throws with the resource name of the
 * first one missing. Both inflate overloads inflate detached and then bind; the one-argument form
 * passes no parent.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber.PhoneNumberField;


public final class PhoneLoginBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final MaterialButton button;

   @NonNull
   public final PhoneNumberField phoneField;

   /**
    * Filled from subtitle_text_0df6, so an error for that ID refers to this field.
    */
   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView messageText;

   /**
    * Filled from title_text_0e09, so the field names and the ID names of the three text views do
    * not line up one to one.
    */
   @NonNull
   public final TextView footerText;

   private PhoneLoginBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView icon,
      @NonNull MaterialButton button,
      @NonNull PhoneNumberField phoneField,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull TextView footerText
   ) {
      this.rootView = rootView;
      this.icon = icon;
      this.button = button;
      this.phoneField = phoneField;
      this.titleText = titleText;
      this.messageText = messageText;
      this.footerText = footerText;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PhoneLoginBinding2 bind(@NonNull View rootView) {
      // id holds each ID as it is tried, which gives the throw the exact view that was absent.
      int id = R.id.btn_close;

      missingId:
      {
         final android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }
         id = R.id.login_button;

         com.google.android.material.button.MaterialButton button = ViewBindings.findChildViewById(rootView, id);
         if (button == null) {
            break missingId;
         }
         id = R.id.phone_number_field;

         com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber.PhoneNumberField phoneField = ViewBindings.findChildViewById(rootView, id);
         if (phoneField == null) {
            break missingId;
         }
         id = R.id.subtitle_text_0df6;

         android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         id = R.id.secondary_subtitle_text;

         final android.widget.TextView messageText = ViewBindings.findChildViewById(rootView, id);
         if (messageText == null) {
            break missingId;
         }
         id = R.id.title_text_0e09;

         final android.widget.TextView footerText = ViewBindings.findChildViewById(rootView, id);
         if (footerText == null) {
            break missingId;
         }
         // The root cast follows every lookup, so a missing view is reported even when the root is
         // not a ConstraintLayout.
         return new PhoneLoginBinding2(
            (ConstraintLayout) rootView,
            icon,
            button,
            phoneField,
            titleText,
            messageText,
            footerText
         );
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static PhoneLoginBinding2 inflate(@NonNull LayoutInflater inflater) {
      // With no parent, layout parameters declared on the layout's root are not applied, so any it
      // needs must come when it is later added to a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PhoneLoginBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      // false keeps inflation detached; a given parent only supplies layout parameters, and
      // attachToParent true then needs it non-null for addView.
      final View view = inflater.inflate(R.layout.phone_login_2, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // bind runs after addView, so with attachToParent true a view that fails to bind has already
      // been added to the parent.
      return bind(view);
   }
}
