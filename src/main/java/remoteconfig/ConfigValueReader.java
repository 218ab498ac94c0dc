package remoteconfig;

/** Represents a value in Firebase Remote Config. */
public interface ConfigValueReader {

  String getString();

  /**
   * Unlike getString, the typed getters may throw IllegalArgumentException.
   */
  long getLong() throws IllegalArgumentException;

  double getDouble() throws IllegalArgumentException;

  boolean getBoolean() throws IllegalArgumentException;

  int getSource();
}
