package app.di11;

import android.content.Context;

public final class ContextModule {
    public static ContextModule create() {
        return new ContextModule();
    }

    public static MarkerViewFactory createHolder(Context context) {
        return new MarkerViewFactory(context);
    }

    /**
     * Delegates to the static createHolder, so each call yields a new MarkerViewFactory.
     */
    public MarkerViewFactory provideHolder(Context context) {
        return createHolder(context);
    }
}
