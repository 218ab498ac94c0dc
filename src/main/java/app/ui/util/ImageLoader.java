package app.ui.util;

import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.f0_2;
import com.bumptech.glide.load.resource.bitmap.k_2;
import com.bumptech.glide.load.resource.bitmap.x_2;
import com.velrerex.hs_core_ui.R;

import e6.l_2;

import u5.i_2;

import app.helpers.AppUtils;

public final class ImageLoader {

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
     * Only when l_2.s() is true and the context is an Activity is a destroyed or finishing
     * Activity rejected. Any other context counts as alive.
     */
    private boolean isContextAlive(Context context) {
        if (l_2.s()) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !(activity.isDestroyed() || activity.isFinishing());
            }
        }
        return true;
    }

    public RequestBuilder<?> requestFor(Context context, Object imagePath) {
        return requestBuilder(Glide.t(context), imagePath);
    }

    public RequestManager requestManager(Context context) {
        return Glide.t(context);
    }

    /**
     * Base request used by requestFor, loadRounded and loadRoundedSized, preferring ARGB_8888
     * decoding.
     */
    public RequestBuilder<?> requestBuilder(RequestManager glide, Object imagePath) {
        return glide.load(imagePath)
                .a(new RequestOptions()
                        .m(k5.b_2.PREFER_ARGB_8888))
                .a1(i_2.g(new c6.a_2.a_3().b(true).a()));
    }

    public void loadPlaceholder(Context context, String imageUrl, ImageView target) {
        loadWithPlaceholder(context, imageUrl, target, R.drawable.hs_square_placeholder);
    }

    public void loadWithPlaceholder(Context context, String imageUrl, ImageView target,
                                    int placeholder) {

        // When the context is not alive nothing is requested, and target keeps whatever it showed.
        if (isContextAlive(context)) {
            requestManager(context).load(imageUrl).f0(placeholder).into(target);
        }
    }

    public void loadSized(Context context, String imageUrl, ImageView target,
                          int width, int height) {
        loadResized(context, imageUrl, target, width, height, R.drawable.hs_square_placeholder);
    }


    public void loadResized(Context context, String imageUrl, ImageView target,
                            int widthDp, int heightDp, int placeholder) {

        if (isContextAlive(context)) {
            // widthDp and heightDp go through dpToPxExact and are truncated to int before
            // override.
            int width = (int) AppUtils.getInstance().dpToPxExact(context, widthDp),
                    height = (int) AppUtils.getInstance().dpToPxExact(context,
                            heightDp);

            requestManager(context)
                    .c()
                    .load(imageUrl)
                    .f0(placeholder)
                    .override(width, height).into(target);
        }
    }

    public void loadRounded(Context context, String imageUrl, ImageView target,
                            RequestManager requestManager, int thumbnailPlaceHolder, int radius) {
        if (isContextAlive(context)) {
            // The two transformations apply in the order given. The thumbnail gets the same
            // options, so it matches the final image's shape.
            RequestOptions imageOptions = new RequestOptions().x0(new k_2(),
                    new f0_2(radius));
            // The thumbnail is loaded from the placeholder resource id and shown until imageUrl
            // arrives.
            RequestBuilder<?> thumbnailRequest = requestBuilder(requestManager, thumbnailPlaceHolder).a(imageOptions);
            requestBuilder(requestManager, imageUrl)
                    .a(RequestOptions.C0(m5.a_2.a))
                    .a(imageOptions)
                    .Z0(thumbnailRequest)
                    .into(target);
        }
    }

    public void loadRoundedSized(Context context, String imageUrl, ImageView target, RequestManager requestManager,
                                 int thumbnailPlaceHolder, int width, int height) {

        if (isContextAlive(context)) {
            RequestOptions imageOptions = new RequestOptions().x0(new k_2(),
                    new x_2(width, height, 0f, 0f));
            // Same arrangement as loadRounded, with x_2 sized by width and height in place of the
            // radius transformation.
            RequestBuilder<?> thumbnailRequest = requestBuilder(requestManager, thumbnailPlaceHolder).a(imageOptions);
            requestBuilder(requestManager, imageUrl)
                    .a(RequestOptions.C0(m5.a_2.a))
                    .a(imageOptions)
                    .Z0(thumbnailRequest)
                    .into(target);
        }
    }
}
