/*
 * Looks up the toolbar and the progress bar of the help screen into the activity's fields and
 * nulls them on unbind, throwing if unbind is called a second time.
 */
package com.velrerex.android.web.v6.screens.needhelp.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class NeedHelpActivity_ViewBinding implements Unbinder {
  private NeedHelpActivity target;

  public NeedHelpActivity_ViewBinding(NeedHelpActivity target, View source) {
    this.target = target;

    // Both views are required, so a layout that lacks either id fails at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NeedHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
  }
}
