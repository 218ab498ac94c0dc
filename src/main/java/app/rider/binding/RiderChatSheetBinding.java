/*
 * Holds typed references to fourteen views of one layout: rider avatar, name, vehicle type and
 * plate text, call and chat buttons, a header, an unread-message label, a fragment container and
 * layout helpers such as a Barrier and a Space. bind is the only way to build an instance. It
 * receives an already-inflated root, resolves each child by id in a fixed order, and returns a
 * binding only when all fourteen exist, so every public field is non-null. The first absent id
 * stops the search and is reported in a NullPointerException.
 */
package app.rider.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrerex.rider.R;

public final class RiderChatSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * bottom is a ConstraintLayout nested under the root, not the root itself. findChildViewById
   * searches only below rootView, so the root can never satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final FrameLayout chatButtonLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView riderAvatar;

  /**
   * A Barrier only positions other views, yet it is still required. If the layout drops it, bind
   * throws even though nothing visible is missing.
   */
  @NonNull
  public final Barrier riderAvatarRiderNameVehiclePlateBarrier;

  @NonNull
  public final TextView riderName;

  @NonNull
  public final LinearLayout riderNameVehicleNumber;

  /**
   * Only the container view is held; nothing here adds or looks up a fragment inside it.
   */
  @NonNull
  public final FragmentContainerView telveRenContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView unreadMessage;

  @NonNull
  public final TextView vehiclePlateNumber;

  @NonNull
  public final TextView vehicleType;

  /**
   * Parameters follow the same order as the lookups in bind. Five of them are TextViews and two
   * are MaterialButtons, so swapping two arguments of the same type would still compile but bind
   * the wrong view.
   */
  private RiderChatSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull MaterialButton callButton,
      @NonNull MaterialButton chatButton, @NonNull FrameLayout chatButtonLayout,
      @NonNull TextView headerTitle, @NonNull ImageView riderAvatar,
      @NonNull Barrier riderAvatarRiderNameVehiclePlateBarrier, @NonNull TextView riderName,
      @NonNull LinearLayout riderNameVehicleNumber,
      @NonNull FragmentContainerView telveRenContainer, @NonNull Space space,
      @NonNull TextView unreadMessage, @NonNull TextView vehiclePlateNumber,
      @NonNull TextView vehicleType) {
    this.root = rootView;
    this.bottom = bottom;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.chatButtonLayout = chatButtonLayout;
    this.headerTitle = headerTitle;
    this.riderAvatar = riderAvatar;
    this.riderAvatarRiderNameVehiclePlateBarrier = riderAvatarRiderNameVehiclePlateBarrier;
    this.riderName = riderName;
    this.riderNameVehicleNumber = riderNameVehicleNumber;
    this.telveRenContainer = telveRenContainer;
    this.space = space;
    this.unreadMessage = unreadMessage;
    this.vehiclePlateNumber = vehiclePlateNumber;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout. The cast in the return runs only after all fourteen
   * lookups pass, so a wrongly typed root fails with ClassCastException rather than
   * NullPointerException.
   */
  @NonNull
  public static RiderChatSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If the first thirteen views resolve but vehicleType is absent, id ends as R.id.vehicleType
      // and the exception names it. If bottom is absent, none of the other thirteen are searched.
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.callButton;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      MaterialButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chatButtonLayout;
      FrameLayout chatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.riderAvatar;
      ImageView riderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (riderAvatar == null) {
        break missingId;
      }

      id = R.id.riderAvatarRiderNameVehiclePlateBarrier;
      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // id that is not a Barrier throws ClassCastException on this line instead of breaking out to
      // the error.
      Barrier riderAvatarRiderNameVehiclePlateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (riderAvatarRiderNameVehiclePlateBarrier == null) {
        break missingId;
      }

      id = R.id.riderName;
      TextView riderName = ViewBindings.findChildViewById(rootView, id);
      if (riderName == null) {
        break missingId;
      }

      id = R.id.riderNameVehicleNumber;
      LinearLayout riderNameVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (riderNameVehicleNumber == null) {
        break missingId;
      }

      id = R.id.telveRenContainer;
      FragmentContainerView telveRenContainer = ViewBindings.findChildViewById(rootView, id);
      if (telveRenContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.unreadMessage;
      TextView unreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessage == null) {
        break missingId;
      }

      id = R.id.vehiclePlateNumber;
      TextView vehiclePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlateNumber == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // Reaching this line means every break was skipped, so all fourteen locals are non-null when
      // passed to the constructor.
      return new RiderChatSheetBinding((ConstraintLayout) rootView, bottom, callButton, chatButton,
          chatButtonLayout, headerTitle, riderAvatar, riderAvatarRiderNameVehiclePlateBarrier,
          riderName, riderNameVehicleNumber, telveRenContainer, space, unreadMessage,
          vehiclePlateNumber, vehicleType);
    }
    // The label and this local variable share the name missingId without conflict, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
