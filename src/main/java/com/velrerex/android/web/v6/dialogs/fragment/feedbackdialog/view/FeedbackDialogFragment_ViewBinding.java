/*
 * ButterKnife binding that wires the feedback dialog's views and click handlers to the fragment.
 * The constructor looks up each id in the inflated layout and assigns the typed views to the
 * fragment's fields. It also attaches click listeners to the button, the close icon and the outer
 * container. unbind reverses all of it. The three clickable views are kept in fields only so that
 * unbind can detach their listeners.
 */
package com.velrerex.android.web.v6.dialogs.fragment.feedbackdialog.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.amazonaws.mobile.client.R;
import com.velrerex.android.web.v6.ui.views.FeedbackRowView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackDialogFragment_ViewBinding implements Unbinder {
  private FeedbackDialogFragment target;

  private View buttonView;

  private View closeIconView;

  private View parentContainerView;

  public FeedbackDialogFragment_ViewBinding(final FeedbackDialogFragment target, View source) {
    this.target = target;

    View view;
    // The button id is looked up once and serves as both the field and the click target, so the
    // description names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onCLickButton'");
    // castView checks the found view against RoundedButton and fails with the given description if
    // the type differs.
    target.button = Utils.castView(view, R.id.button, "field 'button'", RoundedButton.class);
    buttonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not run onCLickButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickButton();
      }
    });
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.congratParent = Utils.findRequiredView(source, R.id.congratParent, "field 'congratParent'");
    target.restRow = Utils.findRequiredViewAsType(source, R.id.restRow, "field 'restRow'", FeedbackRowView.class);
    target.deliveryRow = Utils.findRequiredViewAsType(source, R.id.deliveryRow, "field 'deliveryRow'", FeedbackRowView.class);
    target.paperpLane = Utils.findRequiredViewAsType(source, R.id.paperpLane, "field 'paperpLane'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.infosGroup = Utils.findRequiredViewAsType(source, R.id.infosGroup, "field 'infosGroup'", Group.class);
    target.emit1 = Utils.findRequiredView(source, R.id.emit1, "field 'emit1'");
    target.emit2 = Utils.findRequiredView(source, R.id.emit2, "field 'emit2'");
    target.emit3 = Utils.findRequiredView(source, R.id.emit3, "field 'emit3'");
    target.emit4 = Utils.findRequiredView(source, R.id.emit4, "field 'emit4'");
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'onCLickCloseIcon'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickCloseIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentContainer, "method 'onCLickParentContainer'");
    parentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickParentContainer();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackDialogFragment target = this.target;
    // A second call to unbind throws rather than passing silently, because the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.parent = null;
    target.congratParent = null;
    target.restRow = null;
    target.deliveryRow = null;
    target.paperpLane = null;
    target.progressBar = null;
    target.infosGroup = null;
    target.emit1 = null;
    target.emit2 = null;
    target.emit3 = null;
    target.emit4 = null;

    // Detaching the listeners releases the anonymous listener objects, each of which captures the
    // fragment.
    buttonView.setOnClickListener(null);
    buttonView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    parentContainerView.setOnClickListener(null);
    parentContainerView = null;
  }
}
