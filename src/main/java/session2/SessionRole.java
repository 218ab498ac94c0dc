/*
 * Three roles a session can take: lead, stitched or background.
 */
package session2;

public enum SessionRole {
    SESSION_LEAD,
    STITCHED,
    BACKGROUND_SESSION
}
