/*
 * Wraps a layout whose root is a single ImageView. bind rejects a null view, then casts the root
 * and stores it as both rootView and image, so the two fields always refer to the same view.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;


public final class SingleImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView image;

    private SingleImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView image = (ImageView) rootView;

        return new SingleImageBinding((ImageView) rootView, image);
    }
}
