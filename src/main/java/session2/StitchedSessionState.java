package session2;

/**
 * Built with both longs at zero, the int 3 and null.
 */
public final class StitchedSessionState extends SessionState {
    public StitchedSessionState() {
        super(0L, 0L, 3, null);
    }
}
