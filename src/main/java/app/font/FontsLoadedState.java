/*
 * Keeps a static fonts-loaded flag, read through a static getter.
 */
package app.font;

@Deprecated
public class FontsLoadedState {

  private static boolean fontsLoaded;

  public static boolean getFontsLoaded() {
    return fontsLoaded;
  }
}
