/*
 * An abstract class with no members, so it adds no behaviour.
 */
package app.cleanup;

public abstract class CleanupStrategy {
}
