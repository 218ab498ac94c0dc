/*
 * Starts loading a promotion's image for a circular avatar view; the result goes to
 * BitmapLoadCallback, which shows the host whether the load succeeds or fails.
 */
package app.floatingbutton;

import android.view.View;

import app.logs.ImageSources;

import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;

import promos.PromoModel;

import app.context.AppContextProvider;

class AvatarLoadTask implements Runnable {

    final PromoModel promo;
    final CircularImageView imageView;
    final View placeholder;
    final FloatingButtonHost host;

    AvatarLoadTask(FloatingButtonHost host,
            PromoModel promo,
            CircularImageView imageView,
            View placeholder) {

        this.host = host;
        this.promo = promo;
        this.imageView = imageView;
        this.placeholder = placeholder;

    }

    @Override
    public void run() {
        // With no image URL nothing is loaded and no callback fires, so this task does not show
        // the host in that case.
        if (promo.getImageUrl() != null) {
            BitmapUtils.x(AppContextProvider.getApplicationContext(), promo.getImageUrl(), ImageSources.Kind.IMAGE,
                    new BitmapLoadCallback(this));
        }
    }
}
