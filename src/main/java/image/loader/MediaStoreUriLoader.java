/*
 * Glide model loader for media store video Uris. handles accepts only media store video Uris.
 * buildLoadData returns a load keyed by the Uri that fetches a video thumbnail through
 * ThumbFetcher, but only when the size counts as a thumbnail and the request's
 * VideoDecoder.TARGET_FRAME option is -1; otherwise it returns null. The nested Factory builds a
 * new loader on each build call.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.signature.ObjectKey;

/**
 * A loader for loading {@link InputStream InputStreams} from media store {@link android.net.Uri}s.
 */

public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {

        private final Context context;

        public MediaStoreUriLoader(Context context) {
            // Uses the application context, so the loader does not keep the caller's context
            // alive.
            this.context = context.getApplicationContext();
        }

        /**
     * Returns true if the requested target frame is -1.
     *
         * @param options The {@link Options} containing any options for the request.
     */
    private boolean isOriginalSizeRequested(Options options) {
        Long frameOption = options.get(VideoDecoder.TARGET_FRAME);
        // A missing option counts as false. The null check comes first, so unboxing the Long
        // cannot throw. For example, a frame of 0 or 1000 gives false.
        return frameOption != null && frameOption == -1;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        return MediaStoreUtil.isThumbnailSize(width, height) && isOriginalSizeRequested(options)
            ? new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri))
            : null;
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    /** Factory for producing {@link MediaStoreUriLoader}s from {@link Context}s. */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(context);
        }

        @Override
        public void teardown() { }
    }
}
