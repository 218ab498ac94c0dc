/*
 * Memberless class; ObjectHelper keeps one instance as EMPTY_MARKER, distinguishable only by
 * identity.
 */
package app.functional2;

final class EmptyMarker { }
