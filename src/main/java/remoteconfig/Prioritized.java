package remoteconfig;

/** A listener that has a priority. */
public interface Prioritized {

  /**
   * Returns the priority value of this listener.
   */
  int getPriority();
}
