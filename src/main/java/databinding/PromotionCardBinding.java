/*
 * Binds the promotion card layout: a LinearLayout root holding an ImageView edge and a TextView
 * text. The binding comes either from inflating the layout or from an existing view passed to
 * bind.
 */
package databinding;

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
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/promotion_card.xml.
 */
public final class PromotionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edge;

  @NonNull
  public final TextView text;

  private PromotionCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView edge, @NonNull TextView text) {
    this.rootView = rootView;
    this.edge = edge;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params at inflation; the view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.promotion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup throws at once, naming its own id. edge is checked before text, so if both are
    // missing only edge is reported.
    id = R.id.edge;
    ImageView edge = ViewBindings.findChildViewById(rootView, id);
    if (edge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's top element to be a LinearLayout; any other type fails here
    // with ClassCastException.
    return new PromotionCardBinding((LinearLayout) rootView, edge, text);
  }
}
