/*
 * Single shared background session state, available only as INSTANCE through the private
 * constructor.
 */
package session2;

public final class BackgroundSessionState extends SessionState {
    public static final BackgroundSessionState INSTANCE = new BackgroundSessionState();

    private BackgroundSessionState() {
        super();
    }
}
