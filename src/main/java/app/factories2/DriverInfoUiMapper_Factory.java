/*
 * Supplies DriverInfoUiMapper instances for Dagger. The mapper needs no dependencies, so one
 * shared factory, held lazily in InstanceHolder, creates a new mapper on each get().
 */
package app.factories2;

import app.chat4.DriverInfoUiMapper;
import dagger.internal.Factory;

public final class DriverInfoUiMapper_Factory implements Factory<DriverInfoUiMapper> {
  @Override
  public DriverInfoUiMapper get() {
    return createMapper();
  }

  public static DriverInfoUiMapper_Factory getInstance() {
    return InstanceHolder.instance;
  }

  public static DriverInfoUiMapper createMapper() {
    return new DriverInfoUiMapper(

    );
  }

  private static final class InstanceHolder {
    private static final DriverInfoUiMapper_Factory instance = new DriverInfoUiMapper_Factory();
  }
}
