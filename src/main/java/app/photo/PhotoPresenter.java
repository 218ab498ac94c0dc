/*
 * Drives a photo viewer screen: init shows the image whose URL arrives in the launching intent's
 * "PHOTO_URL" extra, or a placeholder when that extra is absent, and adjustTopMargin pushes the
 * toolbar down below the status bar.
 */
package app.photo;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.config5.AppUtils;

import photoviewercontract.PhotoViewerPresenter;
import photoviewercontract.PhotoViewerView;

public class PhotoPresenter implements PhotoViewerPresenter {
    private Activity activity;
    private PhotoViewerView view;

    public PhotoPresenter(Activity activity, PhotoViewerView view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void adjustTopMargin(Toolbar toolbar) {
        AppUtils appUtils = AppUtils.getInstance();
        int statusBarHeight = appUtils.getStatusBarHeight(activity);
        int toolBarStartEndMargin = (int) appUtils.dpToPx(activity, 4.0F);
        // The cast requires the toolbar's parent to be a RelativeLayout; the margin is the status
        // bar height plus 4dp, e.g. 24px plus 8px at density 2.0 gives 32px.
        RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        toolbarParams.topMargin = statusBarHeight + toolBarStartEndMargin;
    }

    @Override
    public void init() {
        if (activity.getIntent().hasExtra("PHOTO_URL")) {
            String imgUrl = activity.getIntent().getStringExtra("PHOTO_URL");
            view.showImage(imgUrl);
        } else {
            view.showPlaceholder();
        }

    }
}
