/*
 * Picks the Transition for a resource from its data source and first-load flag.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public interface TransitionFactory<R> {

    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
