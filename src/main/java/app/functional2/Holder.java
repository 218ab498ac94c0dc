/*
 * Memberless class; Functions instantiates it once in its static initializer.
 */
package app.functional2;

final class Holder {
}
