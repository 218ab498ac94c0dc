package app.di11;

import android.content.Context;

public final class MarkerViewFactory_Factory {
    public static MarkerViewFactory_Factory create() {
        return new MarkerViewFactory_Factory();
    }

    public static MarkerViewFactory newInstance(Context context) {
        return new MarkerViewFactory(context);
    }

    /**
     * Delegates to the static newInstance, so each call yields a new MarkerViewFactory.
     */
    public MarkerViewFactory provideHolder(Context context) {
        return newInstance(context);
    }
}
