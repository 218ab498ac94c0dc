/*
 * Binds HomeFragment's delivery text, progress bar, parent layout and location-missing component
 * by id, and routes clicks on the home address bar to onHomeBarAddressClicked. unbind reverses
 * both steps, clearing the fields and removing the click listener.
 */
package com.velrerex.android.web.v6.screens.main.fragments.home.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.LocationMissingComponent;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View homeAddressBar;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.deliveryValue = Utils.findRequiredViewAsType(source, R.id.delivery_value, "field 'deliveryValue'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.home_parent_layout, "field 'parentLayout'", ConstraintLayout.class);
    target.locationMissing = Utils.findRequiredViewAsType(source, R.id.location_missing_component, "field 'locationMissing'", LocationMissingComponent.class);
    homeAddressBar = Utils.findRequiredView(source, R.id.home_address_bar, "method 'onHomeBarAddressClicked'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // dispatched on the main thread, so a double tap calls onHomeBarAddressClicked once.
    homeAddressBar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeBarAddressClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryValue = null;
    target.progressBar = null;
    target.parentLayout = null;
    target.locationMissing = null;

    // Removing the listener stops the bar from calling into a fragment whose view fields are
    // already null.
    homeAddressBar.setOnClickListener(null);
    homeAddressBar = null;
  }
}
