/*
 * Empty final class with no fields or methods.
 */
package app.screenshot2;

public final class CaptureUtils {

}
