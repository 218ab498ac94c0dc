/*
 * Gives typed access to the driver_info_component layout, whose root is a MaterialCardView holding
 * a car icon, call and chat icons, a name text and a ConstraintLayout container. inflate creates
 * the tree and hands it to bind. bind looks up each required child in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The card is both the root
 * and the cardView field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.hs_core_ui.R;

public final class DriverInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView driverCall;

  @NonNull
  public final ImageView driverChat;

  @NonNull
  public final TextView driverName;

  private DriverInfoBinding(@NonNull MaterialCardView rootView, @NonNull ImageView carIcon,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout container,
      @NonNull ImageView driverCall, @NonNull ImageView driverChat, @NonNull TextView driverName) {
    this.rootView = rootView;
    this.carIcon = carIcon;
    this.cardView = cardView;
    this.container = container;
    this.driverCall = driverCall;
    this.driverChat = driverChat;
    this.driverName = driverName;
  }

  @NonNull
  public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching is done by hand below, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.driver_info_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a miss reports its name
    int id;
    // Every break leaves the block and reaches the throw after it, so the return is the only
    // normal exit. For example, with car_icon present but container absent, id holds
    // R.id.container when the break runs and the message names it.
    missingId: {
      id = R.id.car_icon;
      ImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      // The card is the root itself rather than a child, so it is cast instead of looked up. A
      // root of any other type throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.driver_call;
      ImageView driverCall = ViewBindings.findChildViewById(rootView, id);
      if (driverCall == null) {
        break missingId;
      }

      id = R.id.driver_chat;
      ImageView driverChat = ViewBindings.findChildViewById(rootView, id);
      if (driverChat == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      return new DriverInfoBinding((MaterialCardView) rootView, carIcon, cardView, container,
          driverCall, driverChat, driverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
