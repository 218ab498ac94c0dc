/*
 * Binds a layout showing a rider's avatar, name and vehicle type, with call and chat image
 * buttons, an unread-message label and a spacer. inflate creates the layout from its resource and
 * forwards the root to bind, and bind is also public for roots inflated elsewhere. bind checks ten
 * children in a fixed order and returns only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.rider.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.rider.R;

public final class RiderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as ImageButton, so the layout's view with this id must be an ImageButton or a subclass.
   * Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final FrameLayout chatButtonLayout;

  @NonNull
  public final ImageView riderAvatar;

  /**
   * riderChatCall is a ConstraintLayout inside the root and is a separate object from the one
   * getRoot returns, because lookups never match the root itself.
   */
  @NonNull
  public final ConstraintLayout riderChatCall;

  @NonNull
  public final TextView riderName;

  @NonNull
  public final LinearLayout riderNameVehicleNumber;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView unreadMessage;

  @NonNull
  public final TextView vehicleType;

  /**
   * Arguments arrive in the same order as the lookups in bind and are all non-null by then. The
   * root is stored privately and reached only through getRoot.
   */
  private RiderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton callButton,
      @NonNull ImageButton chatButton, @NonNull FrameLayout chatButtonLayout,
      @NonNull ImageView riderAvatar, @NonNull ConstraintLayout riderChatCall,
      @NonNull TextView riderName, @NonNull LinearLayout riderNameVehicleNumber,
      @NonNull Space space, @NonNull TextView unreadMessage, @NonNull TextView vehicleType) {
    this.root = rootView;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.chatButtonLayout = chatButtonLayout;
    this.riderAvatar = riderAvatar;
    this.riderChatCall = riderChatCall;
    this.riderName = riderName;
    this.riderNameVehicleNumber = riderNameVehicleNumber;
    this.space = space;
    this.unreadMessage = unreadMessage;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * parent is passed to inflate only so the root's XML layout attributes are turned into layout
   * params. The view is added by addView afterwards when attachToParent is true, and parent must
   * then be non-null. Because bind runs after that, a missing child throws with the root already
   * attached to parent.
   */
  @NonNull
  public static RiderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // For a layout that lacks riderChatCall, the four views before it resolve, id is set to
      // R.id.riderChatCall at the break, and the exception names it. riderName and the later views
      // are never looked up.
      id = R.id.callButton;
      ImageButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chatButtonLayout;
      FrameLayout chatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonLayout == null) {
        break missingId;
      }

      id = R.id.riderAvatar;
      ImageView riderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (riderAvatar == null) {
        break missingId;
      }

      id = R.id.riderChatCall;
      ConstraintLayout riderChatCall = ViewBindings.findChildViewById(rootView, id);
      if (riderChatCall == null) {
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

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // The cast succeeds only for ConstraintLayout roots. A different root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new RiderViewBinding((ConstraintLayout) rootView, callButton, chatButton,
          chatButtonLayout, riderAvatar, riderChatCall, riderName, riderNameVehicleNumber, space,
          unreadMessage, vehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
