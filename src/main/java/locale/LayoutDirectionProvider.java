package locale;

import app.config5.LocaleManager;

/**
 * The app's layout direction: right-to-left while the app's language is Arabic, the one
 * right-to-left language it offers.
 */
public final class LayoutDirectionProvider {

    private static final LayoutDirectionProvider INSTANCE = new LayoutDirectionProvider();

    private LayoutDirectionProvider() {
    }

    public static LayoutDirectionProvider getInstance() {
        return INSTANCE;
    }

    public static LayoutDirectionProvider instance() {
        return INSTANCE;
    }

    public boolean isRtl() {
        return LocaleManager.getInstance().isArabic();
    }
}
