/*
 * Binds a LinearLayout-rooted row that holds a text label and a ProgressBar, looking both up by id
 * in bind. The inflate overloads inflate the layout and pass it to bind, so every instance has
 * both fields set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/**
 * View binding for res/layout/dps_mov_progress.xml.
 */
public final class DpsMovProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ProgressBar progress;

  private DpsMovProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.text = text;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpsMovProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpsMovProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dps_mov_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpsMovProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both views are absent, only text
      // is reported, and the message ends with the resource name of the text id.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById is generic. A view found under this id that is not a ProgressBar fails
      // here with ClassCastException instead of reaching the missing-view exception below.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DpsMovProgressBinding((LinearLayout) rootView, text, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
