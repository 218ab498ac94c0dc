/*
 * Binds the location_hint layout, a LinearLayout holding hint text and an action button, exposing
 * both as typed fields. Inflate builds the tree and passes it to bind, which resolves the text
 * first and then the button, throwing with the first missing view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/location_hint.xml.
 */
public final class LocationHintBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialButton actionButton;

  private LocationHintBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done below rather than by the inflater; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hint_text is looked up first, so if both children are absent the error names only
      // hint_text.
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the top-level element is not a LinearLayout.
      return new LocationHintBinding((LinearLayout) rootView, hintText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
