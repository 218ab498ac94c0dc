/*
 * Supplies a new VariationLiveData on every get(), through one factory instance shared by all flag
 * types.
 */
package app.flags;

import dagger.internal.Factory;


public final class VariationLiveDataFactory<FWF extends FwfFlag> implements Factory<VariationLiveData<FWF>> {
  // Lazily holds the shared factory instance.
  private static class InstanceHolder {
    private static final VariationLiveDataFactory INSTANCE = new VariationLiveDataFactory<>();
  }

  public static <FWF extends FwfFlag>VariationLiveDataFactory<FWF> getInstance() {
    // The raw-typed singleton is returned for any FWF; this works because the factory keeps no
    // per-type state.
    return InstanceHolder.INSTANCE;
  }

  public static <FWF extends FwfFlag> VariationLiveData<FWF> newInstance() {
    return new VariationLiveData<>();
  }

  @Override
  public VariationLiveData<FWF> get() {
    return newInstance();
  }
}
