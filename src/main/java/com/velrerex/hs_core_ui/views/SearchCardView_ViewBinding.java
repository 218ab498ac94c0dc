/*
 * Binds SearchCardView's input, start icon and end icon by id, failing while binding if any is
 * missing or of the wrong type. It also routes clicks on the end icon to onClickEndIcon. unbind
 * clears the fields and removes that click listener, and a second call throws.
 */
package com.velrerex.hs_core_ui.views;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;


public class SearchCardView_ViewBinding implements Unbinder {
  private SearchCardView target;

  /**
   * The end icon is kept here so unbind can remove its listener after the target's fields have
   * been cleared.
   */
  private View endIconView;

  public SearchCardView_ViewBinding(final SearchCardView target, View source) {
    this.target = target;

    target.input = Utils.findRequiredViewAsType(source, R.id.input_csc, "field 'input'", AppCompatEditText.class);
    target.iconStart = Utils.findRequiredViewAsType(source, R.id.icon_start_csc, "field 'iconStart'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_end_csc, "field 'iconEnd' and method 'onClickEndIcon'");
    target.iconEnd = Utils.castView(view, R.id.icon_end_csc, "field 'iconEnd'", ImageView.class);
    endIconView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap clears only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndIcon();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.iconStart = null;
    target.iconEnd = null;

    // Removing the listener drops the listener's hold on the target view.
    endIconView.setOnClickListener(null);
    endIconView = null;
  }
}
