package com.velrerex.postorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;

/**
 * View binding for res/layout/fragment_rider_component.xml.
 */
public final class FragmentRiderComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView riderName;

  @NonNull
  public final TextView vehicleType;

  @NonNull
  public final TextView vehiclePlateNumber;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final TextView unreadMessage;

  @NonNull
  public final FragmentContainerView telveRenContainer;

  private FragmentRiderComponentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView riderName, @NonNull TextView vehicleType, @NonNull TextView vehiclePlateNumber, @NonNull ImageButton callButton, @NonNull ImageButton chatButton, @NonNull TextView unreadMessage, @NonNull FragmentContainerView telveRenContainer) {
    this.rootView = rootView;
    this.riderName = riderName;
    this.vehicleType = vehicleType;
    this.vehiclePlateNumber = vehiclePlateNumber;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.unreadMessage = unreadMessage;
    this.telveRenContainer = telveRenContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rider_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiderComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riderName;
      TextView riderName = ViewBindings.findChildViewById(rootView, id);
      if (riderName == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.vehiclePlateNumber;
      TextView vehiclePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlateNumber == null) {
        break missingId;
      }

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

      id = R.id.unreadMessage;
      TextView unreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessage == null) {
        break missingId;
      }

      id = R.id.telveRenContainer;
      FragmentContainerView telveRenContainer = ViewBindings.findChildViewById(rootView, id);
      if (telveRenContainer == null) {
        break missingId;
      }

      return new FragmentRiderComponentBinding((ConstraintLayout) rootView, riderName, vehicleType, vehiclePlateNumber, callButton, chatButton, unreadMessage, telveRenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
