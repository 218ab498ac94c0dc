package session2;

/**
 * Singleton: the constructor is private, so only INSTANCE exists.
 */
public final class BackgroundSessionState extends CartInitializer {
    public static final BackgroundSessionState INSTANCE = new BackgroundSessionState();

    private BackgroundSessionState() {
        super(null);
    }
}
