/*
 * Gives typed access to a timer's prefix and counter text views, which the layout adds straight
 * into a caller's container. inflate attaches them to the parent and binds the parent itself, so
 * getRoot returns that container rather than a view owned by this layout. bind also accepts any
 * view that already holds both ids.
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
 * View binding of layout/joker_timer.xml.
 */
public final class JokerTimerBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;
  @NonNull
  public final android.widget.TextView prefix;
  @NonNull
  public final android.widget.TextView counter;

  private JokerTimerBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView prefix, @NonNull android.widget.TextView counter) {
    this.rootView = rootView;
    this.prefix = prefix;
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
  public static JokerTimerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Merge content cannot be inflated without a container. This check gives Java callers that
    // pass null anyway a named error instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, as merge content requires.
    inflater.inflate(R.layout.joker_timer, parent);
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static JokerTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prefix;
      android.widget.TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }
      id = R.id.counter;
      android.widget.TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }
      // No cast: the root may be any view, since it is the caller's container.
      return new JokerTimerBinding(rootView, prefix, counter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
