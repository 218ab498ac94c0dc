// Stand-in for com.github.chrisbanes.photoview (PhotoView): an ImageView with a zoom scale.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose zoom is a uniform scale about its centre. setScale applies it at once or, when
 * animate is true, over a short animation; getScale reports the scale last set.
 */
public class PhotoView extends ImageView {
    private static final long ANIMATION_MS = 200;
    private float scale = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    public void setScale(float scale, boolean animate) {
        this.scale = scale;
        if (animate) {
            animate().scaleX(scale).scaleY(scale).setDuration(ANIMATION_MS).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
    }
}
