/*
 * Wraps the image layout, whose root is itself a single ImageView, so bind only checks for null
 * and casts the root. rootView and imageView hold the same instance.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


public final class ImageBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView imageView;

    private ImageBinding(ImageView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static ImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageBinding bind(View rootView) {
        // Makes a null root fail at once with a named NullPointerException; without this check,
        // casting null would succeed and produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the image.
        ImageView imageView = (ImageView) rootView;

        // The same ImageView is passed twice, so getRoot and imageView return one object.
        return new ImageBinding(imageView, imageView);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
