/*
 * Wraps Glide so screens can load images into ImageViews with shared defaults: ARGB_8888 decoding
 * with a cross-fade, a square placeholder drawable, sizes given in dp and converted to pixels, and
 * center-cropped rounded corners. Every void load method goes through isContextAlive first and
 * does nothing for a destroyed or finishing Activity, so no request is started for it. The
 * builder-returning methods leave the into() call to the caller. One lazily created instance is
 * shared through getInstance.
 */
package app.ui.util;

import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Util;
import android.graphics.drawable.Drawable;
import com.velrerex.hs_core_ui.R;



import app.helpers.AppUtils;

public final class ImageLoader {

    /**
     * Created on the first getInstance call and then reused. The class holds no other state.
     */
    private static ImageLoader instance;

    private ImageLoader() {

    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Only on the main thread and when the context is an Activity is a destroyed or finishing
     * Activity rejected. Any other context counts as alive.
     */
    private boolean isContextAlive(Context context) {
        if (Util.isOnMainThread()) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !(activity.isDestroyed() || activity.isFinishing());
            }
        }
        return true;
    }

    /**
     * Same chain as load(Context, Object), typed with a wildcard for callers that do not need the
     * Drawable type.
     */
    public RequestBuilder<?> requestFor(Context context, Object imagePath) {
        return requestBuilder(Glide.with(context), imagePath);
    }

    /** A request for imagePath (a URL, a resource id or a drawable), to be finished with into(). */
    public RequestBuilder<Drawable> load(Context context, Object imagePath) {
        return requestBuilder(Glide.with(context), imagePath);
    }

    public RequestManager requestManager(Context context) {
        return Glide.with(context);
    }

    public RequestBuilder<Drawable> requestBuilder(RequestManager glide, Object imagePath) {
        // PREFER_ARGB_8888 asks for full-colour decoding rather than a lower-memory format. With
        // cross-fade enabled, the placeholder fades out while the image fades in, instead of the
        // image being drawn over it.
        return glide.load(imagePath)
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .transition(DrawableTransitionOptions.withCrossFade(
                        new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()));
    }

    /** Loads imageUrl into target, unless the context is no longer alive. */
    public void load(Context context, String imageUrl, ImageView target) {
        if (isContextAlive(context)) {
            // Goes through requestBuilder, so the ARGB_8888 format and the cross-fade apply here,
            // unlike in loadWithPlaceholder.
            load(context, (Object) imageUrl).into(target);
        }
    }

    public void loadPlaceholder(Context context, String imageUrl, ImageView target) {
        // Shows the core UI square placeholder until imageUrl has loaded.
        loadWithPlaceholder(context, imageUrl, target, R.drawable.hs_square_placeholder);
    }

    public void loadWithPlaceholder(Context context, String imageUrl, ImageView target,
                                    int placeholder) {

        if (isContextAlive(context)) {
            // Built straight from the RequestManager, so this load gets neither the ARGB_8888
            // option nor the cross-fade.
            requestManager(context).load(imageUrl).placeholder(placeholder).into(target);
        }
    }

    public void loadSized(Context context, String imageUrl, ImageView target,
                          int width, int height) {
        // width and height are in dp; loadResized converts them to pixels.
        loadResized(context, imageUrl, target, width, height, R.drawable.hs_square_placeholder);
    }


    public void loadResized(Context context, String imageUrl, ImageView target,
                            int widthDp, int heightDp, int placeholder) {

        if (isContextAlive(context)) {
            // The float results of the dp conversion are truncated toward zero by the int cast, so
            // a value of 104.9 becomes 104 pixels.
            int width = (int) AppUtils.getInstance().dpToPxExact(context, widthDp),
                    height = (int) AppUtils.getInstance().dpToPxExact(context,
                            heightDp);

            // asBitmap decodes to a Bitmap, so no drawable cross-fade applies. override fixes the
            // decoded size regardless of the ImageView's own size.
            requestManager(context)
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .override(width, height).into(target);
        }
    }

    /** Loads imageUrl at widthDp x heightDp, center-cropped with corners of radiusDp. */
    public void loadRoundedImage(Context context, String imageUrl, ImageView target,
                                 int widthDp, int heightDp, int radiusDp) {
        if (isContextAlive(context)) {
            AppUtils utils = AppUtils.getInstance();
            // Unlike loadRounded, width, height and radius all arrive in dp and are converted
            // here. CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
            // image at the override size.
            requestManager(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.hs_square_placeholder)
                    .override((int) utils.dpToPxExact(context, widthDp), (int) utils.dpToPxExact(context, heightDp))
                    .transform(new CenterCrop(), new RoundedCorners((int) utils.dpToPxExact(context, radiusDp)))
                    .into(target);
        }
    }

    public void loadRounded(Context context, String imageUrl, ImageView target,
                            RequestManager requestManager, int thumbnailPlaceHolder, int radius) {
        if (isContextAlive(context)) {
            // The same options are applied to the thumbnail and to the full image, so both show
            // the same crop and corners. radius is used as pixels, with no dp conversion.
            RequestOptions imageOptions = new RequestOptions().transform(new CenterCrop(),
                    new RoundedCorners(radius));
            // The thumbnail loads the resource id thumbnailPlaceHolder through the default builder
            // and is shown until the full image arrives.
            RequestBuilder<Drawable> thumbnailRequest = requestBuilder(requestManager, thumbnailPlaceHolder).apply(imageOptions);
            // DiskCacheStrategy.ALL keeps both the source data and the transformed result in the
            // disk cache.
            requestBuilder(requestManager, imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(imageOptions)
                    .thumbnail(thumbnailRequest)
                    .into(target);
        }
    }

    public void loadRoundedSized(Context context, String imageUrl, ImageView target, RequestManager requestManager,
                                 int thumbnailPlaceHolder, int width, int height) {

        if (isContextAlive(context)) {
            // GranularRoundedCorners takes the top-left, top-right, bottom-right and bottom-left
            // radii in that order. So width rounds the top-left corner, height rounds the
            // top-right, and the bottom corners stay square.
            RequestOptions imageOptions = new RequestOptions().transform(new CenterCrop(),
                    new GranularRoundedCorners(width, height, 0f, 0f));
            // Same arrangement as loadRounded, with GranularRoundedCorners sized by width and height in place of the
            // radius transformation.
            RequestBuilder<Drawable> thumbnailRequest = requestBuilder(requestManager, thumbnailPlaceHolder).apply(imageOptions);
            requestBuilder(requestManager, imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(imageOptions)
                    .thumbnail(thumbnailRequest)
                    .into(target);
        }
    }
}
