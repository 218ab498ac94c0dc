package app.transition;

import com.bumptech.glide.load.DataSource;

/**
 * Chooses a transition per load, from where the data came from and whether it is the first
 * resource.
 */
public interface TransitionFactory<R> {

    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
