package app.di3;

import app.login.LoginIntentProvider;

public final class CoroutineFactory implements r41.c_2<LoginIntentProvider> {
    /**
     * Uses the MenuModule singleton, so no module argument is needed.
     */
    public static LoginIntentProvider provideCoroutine() {
        return r41.e_2.e(MenuModule.INSTANCE.provideMenuDataSource());
    }

}
