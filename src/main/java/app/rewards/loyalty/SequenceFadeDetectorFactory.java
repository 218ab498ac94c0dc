/*
 * Supplies a new SequenceFadeDetector on every get() call; the factory itself is one instance held
 * in a nested class and created the first time getInstance() runs.
 */
package app.rewards.loyalty;

import dagger.internal.Factory;


public final class SequenceFadeDetectorFactory implements Factory<SequenceFadeDetector> {
  public static SequenceFadeDetectorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SequenceFadeDetector newInstance() {
    return new SequenceFadeDetector();
  }

  @Override
  public SequenceFadeDetector get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SequenceFadeDetectorFactory INSTANCE = new SequenceFadeDetectorFactory();
  }
}
