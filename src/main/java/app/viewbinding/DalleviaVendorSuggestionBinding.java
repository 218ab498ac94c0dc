/*
 * Binds the vendor suggestion screen. inflate creates fragment_dallevia_vendor_suggestion, and
 * bind finds nine views under a ConstraintLayout root in a fixed order, starting with guideline
 * and ending with vendorName. Only after every lookup returns non-null does bind cast the root and
 * call the private constructor, so no half-built binding leaves this class.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrerex.dallevia.R;

/**
 * Holds the views of fragment_dallevia_vendor_suggestion. The guideline is a required field too, so a
 * layout without it cannot be bound.
 */
public final class DalleviaVendorSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * orderFromMenu and stayHere are both MaterialButton, so a plain Button under either id fails
   * the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialButton orderFromMenu;

  @NonNull
  public final MaterialButton stayHere;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vendorLogo;

  @NonNull
  public final TextView vendorName;

  private DalleviaVendorSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull MaterialButton orderFromMenu, @NonNull MaterialButton stayHere,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ImageView vendorLogo,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.label1 = label1;
    this.label2 = label2;
    this.orderFromMenu = orderFromMenu;
    this.stayHere = stayHere;
    this.subtitle = subtitle;
    this.title = title;
    this.vendorLogo = vendorLogo;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalleviaVendorSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ConstraintLayout root. parent must be
    // non-null when attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dallevia_vendor_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalleviaVendorSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      // guideline is checked first, so a layout lacking it reports id/guideline even if other
      // views are missing too.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.orderFromMenu;
      // The id order here decides which missing view is reported: with both stayHere and title
      // absent, the message names stayHere.
      MaterialButton orderFromMenu = ViewBindings.findChildViewById(rootView, id);
      if (orderFromMenu == null) {
        break missingId;
      }

      id = R.id.stayHere;
      MaterialButton stayHere = ViewBindings.findChildViewById(rootView, id);
      if (stayHere == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vendorLogo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the ConstraintLayout cast is the last thing
      // that can fail.
      return new DalleviaVendorSuggestionBinding((ConstraintLayout) rootView, guideline, label1,
          label2, orderFromMenu, stayHere, subtitle, title, vendorLogo, vendorName);
    }
    // getResourceName maps the stored int id back to its resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
