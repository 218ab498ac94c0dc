/*
 * Sets the icon and label fields of an InfoRoundedView from a source view, and nulls them on
 * unbind. The icon id comes from ButterKnife's R class, as in the view's annotation.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class InfoRoundedView_ViewBinding implements Unbinder {
  private InfoRoundedView target;

  public InfoRoundedView_ViewBinding(InfoRoundedView target, View source) {
    this.target = target;

    // Throws if the source lacks the id or the view is not an AppCompatImageView.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoRoundedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
