/*
 * Glide model loader for media store image Uris. handles accepts only such Uris. buildLoadData
 * returns a ThumbFetcher load keyed by the Uri when the requested size counts as a thumbnail;
 * otherwise it returns null and so declines the request. The nested Factory builds a new loader on
 * each build call.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.signature.ObjectKey;

/**
 * A loader for loading {@link InputStream InputStreams} from {@link android.net.Uri}s.
 */
public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public ContentUriLoader(Context context) {
        // Keeps the application context rather than the caller's, so a loader that outlives an
        // activity does not hold on to that activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        return MediaStoreUtil.isThumbnailSize(width, height) ? new LoadData<InputStream>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri)) : null;
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri) ;
    }

    /** Factory for producing {@link ContentUriLoader}s from {@link Context}s. */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            // Stores the context as given; each loader it builds switches to the application
            // context.
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // A new loader per build call; loaders share nothing but the context.
            return new ContentUriLoader(context);
        }

        @Override
        public void teardown() { }
    }
}
