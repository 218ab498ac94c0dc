package session2;

/**
 * Same starting values as StitchedSessionState: zero, zero, 3 and null.
 */
public final class SessionLeadState extends SessionState {
    public SessionLeadState() {
        super(0L, 0L, 3, null);
    }
}
