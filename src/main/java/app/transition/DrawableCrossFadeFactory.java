/*
 * Chooses a Glide transition for each loaded drawable. Images from the memory cache get the shared
 * no-op transition; every other source gets a cross-fade built from the configured duration and
 * flag. The cross-fade is created on first use and then reused for every later load that does not
 * come from the memory cache. The nested builder supplies the settings and defaults to 300 ms with
 * cross-fade disabled.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.Transition;

public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    private final int durationMillis;
    private final boolean crossFadeEnabled;
    private DrawableCrossFadeTransition transition;

    protected DrawableCrossFadeFactory(int durationMillis, boolean isCrossFadeEnabled) {
        this.durationMillis = durationMillis;
        this.crossFadeEnabled = isCrossFadeEnabled;
    }

    /**
     * The instance built here is kept in the field, so later calls return the same object.
     */
    private Transition<Drawable> createTransition() {
        if (transition == null) {
            transition = new DrawableCrossFadeTransition(durationMillis, crossFadeEnabled);
        }
        return transition;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // 从内存缓存中取的时候,不使用过渡动画,直接显示
        return dataSource == DataSource.MEMORY_CACHE ?
                NoTransition.getTransition() : createTransition();
    }

    public static class CrossFadeFactoryBuilder {
        private final int durationMillis;
        /**
         * Starts false because it is never initialized; only setCrossFadeEnabled changes it.
         */
        private boolean crossFadeEnabled;

        public CrossFadeFactoryBuilder() {
            this(300);
        }

        public CrossFadeFactoryBuilder(int durationMillis) {
            this.durationMillis = durationMillis;
        }

        /**
         * Each build returns a new factory with its own cached transition.
         */
        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(durationMillis, crossFadeEnabled);
        }

        public CrossFadeFactoryBuilder setCrossFadeEnabled(boolean crossFadeEnabled) {
            this.crossFadeEnabled = crossFadeEnabled;
            return this;
        }
    }
}
