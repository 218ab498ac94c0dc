package session2;

/**
 * Built with both times read when it is made.
 */
public final class StitchedSessionState extends SessionState {
    public StitchedSessionState() {
        super();
    }
}
