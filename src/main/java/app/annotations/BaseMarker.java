/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package app.annotations;

public abstract class BaseMarker {
}
