package productcard

import android.widget.ImageView

/**
 * Loads [imgUrl] into this view through the shared product-card loader, showing [placeHolder]
 * meanwhile; a null url leaves the view as it is.
 */
fun ImageView.loadImage(imgUrl: String?, placeHolder: Int) {
    app.vendor.card.loadImage(this, imgUrl, placeHolder)
}
