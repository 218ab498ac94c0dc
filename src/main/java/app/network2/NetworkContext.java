/*
 * Empty type with no fields or methods.
 */
package app.network2;

public class NetworkContext {
}
