/*
 * Lazily creates a single SharedInstance on the first getInstance2 call, using double-checked
 * locking on the class object with a volatile field.
 */
package app.core;

import lifecycle.LifecycleBase;

public class SharedInstance extends LifecycleBase {

  private static volatile SharedInstance instance = null;

  private SharedInstance() {
    // Throws if an instance already exists, for example when a second one is constructed
    // reflectively.
    if (instance != null) {
      throw new RuntimeException("Use getInstance() method to get the single instance of this class");
    }
  }

  public static SharedInstance getInstance2() {
    if (instance == null) {
      synchronized (SharedInstance.class) {
        if (instance == null) {
          instance = new SharedInstance();
        }
      }
    }
    return instance;
  }
}
