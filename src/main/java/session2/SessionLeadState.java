package session2;

/**
 * Same starting values as StitchedSessionState: both times read when it is made.
 */
public final class SessionLeadState extends SessionState {
    public SessionLeadState() {
        super();
    }
}
