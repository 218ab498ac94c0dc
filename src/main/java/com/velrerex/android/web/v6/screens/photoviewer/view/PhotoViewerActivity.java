/*
 * Shows one image full screen with pinch zoom. onCreate inflates the layout, binds the views and
 * builds a PhotoPresenter; showImage and close are the callbacks that presenter can use. showImage
 * positions the toolbar, then loads the picture with Glide using full disk caching, fit-centre
 * scaling and a low-resolution thumbnail. Tapping the image or pressing back first resets any
 * zoom, and only at scale 1 does either one leave the screen.
 */
package com.velrerex.android.web.v6.screens.photoviewer.view;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrerex.android.web.R;

import base.BaseActivity;
import app.ui.util.ImageLoader;
import photoviewercontract.PhotoViewerPresenter;
import photoviewercontract.PhotoViewerView;
import app.photo.PhotoPresenter;

public class PhotoViewerActivity extends BaseActivity implements PhotoViewerView {
	private PhotoViewerPresenter presenter;
	@BindView(R.id.photo_viewer_image) PhotoView imageView;
	@BindView(R.id.toolbar) Toolbar toolbar;

	@Override public void showImage(String url) {
		// The presenter adjusts the toolbar's top margin before the toolbar is set up with an
		// empty title.
		presenter.adjustTopMargin(toolbar);
		this.setupToolbar(toolbar, "");
		ImageLoader.getInstance()
		           .requestFor(this, url)
		           .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
		           .apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform())
		           .thumbnail(0.1f)
		           .into(imageView);
	}

	@OnClick protected void imageClicked() {
		// While zoomed in (any scale other than 1, e.g. 2.5), a tap animates back to 1 instead of
		// closing. A second tap then finishes with the shared-element return transition.
		if (imageView.getScale() != 1) {
			imageView.setScale(1, true);
		}
		else this.supportFinishAfterTransition();
	}

	@Override public void onBackPressed() {
		// Back follows the same zoom rule as a tap: it first undoes zoom, and only at scale 1
		// falls through to the default back handling.
		if (imageView.getScale() != 1) {
			imageView.setScale(1, true);
		}else super.onBackPressed();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_viewer);
		logScreenView("other");
		// Binding must follow setContentView so the @BindView fields find their views. The
		// presenter is created afterwards so its callbacks can use them.
		ButterKnife.bind(this);
		presenter = new PhotoPresenter(this, this);
		presenter.init();
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_photo_view, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override public void close() {
		this.finish();
	}
}
