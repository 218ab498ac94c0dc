package app.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A transition that does nothing.
 */
public class NoTransition<R> implements Transition<R> {

    /**
     * One shared, stateless instance is handed out for every R through unchecked casts; erasure
     * makes those casts no-ops at run time.
     */
    static final NoTransition<?> instance = new NoTransition<>();

    private static final TransitionFactory<?> factory =
            new NoTransitionFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> getTransition() {
        return (Transition<R>) instance;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) factory;
    }

    @Override
    public boolean transition(R r, Transition.ViewAdapter adapter) {
        // We don't want to interact with the view so we do nothing here.
        return false;
    }

    /** The factory returned by {@link #getFactory()}. */
    public static class NoTransitionFactory<R> implements TransitionFactory<R> {

        /**
         * Ignores both arguments and always returns the shared instance.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) NoTransition.instance;
        }
    }
}
