/*
 * Gives typed access to the views of the dialog_new_users layout: header background and icon, an
 * icon RecyclerView, title and footer texts, and close and view-all buttons. Either inflate
 * overload produces the layout and hands its root to bind, which resolves twelve children in a
 * fixed order before building the binding. The only state is the set of final view references
 * captured at bind time, so a binding stays tied to the view tree it was created from.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velrerex.subscription.R;

public final class NewUsersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is a child container found by ID, distinct from the root, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout centerDialog;

  @NonNull
  public final View dividerIcons;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView iconsTitle;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; whoever uses the
   * binding supplies them.
   */
  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton viewAllButton;

  private NewUsersDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout centerDialog, @NonNull View dividerIcons,
      @NonNull TextView footerSubtitle, @NonNull TextView footerTitle,
      @NonNull View headerBackground, @NonNull AppCompatImageView headerIcon,
      @NonNull TextView iconsTitle, @NonNull RecyclerView rvIcons, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull MaterialButton viewAllButton) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.centerDialog = centerDialog;
    this.dividerIcons = dividerIcons;
    this.footerSubtitle = footerSubtitle;
    this.footerTitle = footerTitle;
    this.headerBackground = headerBackground;
    this.headerIcon = headerIcon;
    this.iconsTitle = iconsTitle;
    this.rvIcons = rvIcons;
    this.subtitle = subtitle;
    this.title = title;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUsersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience overload for use with no parent: it passes a null parent and no
    // attachment, so the root is inflated without parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_new_users, parent, false);
    // A true flag with a null parent would throw NullPointerException on addView. The one-argument
    // overload never passes that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUsersDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each assignment narrows the found view to its declared type. A view with the right ID but a
    // different class therefore throws ClassCastException at that line instead of being reported
    // as missing.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.center_dialog;
      ConstraintLayout centerDialog = ViewBindings.findChildViewById(rootView, id);
      if (centerDialog == null) {
        break missingId;
      }

      id = R.id.dividerIcons;
      View dividerIcons = ViewBindings.findChildViewById(rootView, id);
      if (dividerIcons == null) {
        break missingId;
      }

      id = R.id.footerSubtitle;
      TextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.iconsTitle;
      TextView iconsTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconsTitle == null) {
        break missingId;
      }

      id = R.id.rvIcons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      // The IDs subtitle and title are also bound by VoucherCellBinding. The lookup is made
      // against this root, so views with the same ID in other layouts do not interfere.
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

      id = R.id.viewAllButton;
      MaterialButton viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve children are found, so a non-ConstraintLayout
      // root surfaces as ClassCastException only when every ID is present.
      return new NewUsersDialogBinding((ConstraintLayout) rootView, btnClose, centerDialog,
          dividerIcons, footerSubtitle, footerTitle, headerBackground, headerIcon, iconsTitle,
          rvIcons, subtitle, title, viewAllButton);
    }
    // For example, if viewAllButton is absent, the eleven earlier lookups succeed, id is
    // R.id.viewAllButton, and the message ends in package:id/viewAllButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
