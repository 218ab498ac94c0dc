/*
 * Wires PhotoViewerActivity's annotated fields and click method to views in its layout. The
 * constructor looks up the toolbar and the image, casting each to its declared type, and attaches
 * a debouncing click listener to the image that calls imageClicked. unbind reverses this once; a
 * second call throws.
 */
package com.velrerex.android.web.v6.screens.photoviewer.view;

import com.velrerex.android.web.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  private PhotoViewerActivity target;

  private View view2131363344;

  public PhotoViewerActivity_ViewBinding(final PhotoViewerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One view lookup serves both the imageView field and the imageClicked method. The reference
    // is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.photo_viewer_image, "field 'imageView' and method 'imageClicked'");
    target.imageView = Utils.castView(view, R.id.photo_viewer_image, "field 'imageView'", PhotoView.class);
    view2131363344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // target is cleared first, so a second unbind fails with IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageView = null;

    // Detaching the listener stops a late tap from calling imageClicked on the released activity.
    view2131363344.setOnClickListener(null);
    view2131363344 = null;
  }
}
