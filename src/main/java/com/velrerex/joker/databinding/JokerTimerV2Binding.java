/*
 * Gives typed access to a timer badge's icon, prefix text, divider and counter text, all inflated
 * straight into a caller's container. inflate attaches the layout's views to parent and binds
 * parent as the root. bind checks the four ids in the order icon, prefix, divider, counter, and
 * builds the binding only if every one is found.
 */
package com.velrerex.joker.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.joker.R;
/**
 * View binding of layout/joker_timer_v2.xml.
 */
public final class JokerTimerV2Binding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView prefix;
  /**
   * Held as a plain View, so any view type under R.id.divider is accepted.
   */
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.TextView counter;

  private JokerTimerV2Binding(@NonNull android.view.View rootView, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView prefix, @NonNull android.view.View divider, @NonNull android.widget.TextView counter) {
    this.rootView = rootView;
    this.icon = icon;
    this.prefix = prefix;
    this.divider = divider;
    this.counter = counter;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its views are added to parent, which becomes the root.
   */
  @NonNull
  public static JokerTimerV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a named exception, since Java callers can pass null
    // despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.joker_timer_v2, parent);
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static JokerTimerV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming it, so only the first absent view is reported.
    missingId: {
      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.prefix;
      android.widget.TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.counter;
      android.widget.TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }
      // The root is stored uncast, since it is the caller's container and may be any view type.
      return new JokerTimerV2Binding(rootView, icon, prefix, divider, counter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
