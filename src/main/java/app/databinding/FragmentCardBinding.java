package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import w3.a_2;
import w3.b_2;

/**
 * Binding for a MaterialCardView root holding a FragmentContainerView and three TextViews. All
 * fields are non-null once bind returns.
 */
public final class FragmentCardBinding implements a_2 {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  private FragmentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * The root is inflated with attachToRoot false and added by hand, so the returned view is the
   * card itself. attachToParent as true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558509, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131363819;
      // The container is only located here; this binding never touches any fragment it hosts.
      FragmentContainerView fragmentContainer = (FragmentContainerView) b_2.a(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131364760;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364761;
      TextView subtitleText = (TextView) b_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364762;
      TextView footerText = (TextView) b_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentCardBinding((MaterialCardView) rootView, fragmentContainer, titleText,
          subtitleText, footerText);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
