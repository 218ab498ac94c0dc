/*
 * Binds fragment_layout_sad and exposes its image, title, message and action button as typed
 * fields under a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind
 * resolves the four children in a fixed order, img, title, message, then btn_action, and throws at
 * the first one it can't find. A returned binding therefore holds all four views.
 */
package com.velrerex.hs_core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.R;

/**
 * View binding for res/layout/fragment_layout_sad.xml.
 */
public final class FragmentLayoutSadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton btnAction;

  private FragmentLayoutSadBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView title, @NonNull TextView message, @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.message = message;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutSadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent. A true attachToParent
    // then adds it to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_layout_sad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutSadBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the shared throw, with id left at the id that
    // failed. For example, if img and title are found but message is missing, the error names
    // message, and btn_action is never checked.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentLayoutSadBinding((LinearLayout) rootView, img, title, message, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
