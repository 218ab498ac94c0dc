/*
 * Dagger factory for PerseusLogger with a single config provider; get resolves it and constructs a
 * new logger on each call, while newInstance takes a config that is already resolved.
 */
package com.taltedex.perseus.logger;

import com.taltedex.perseus.PerseusConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerseusLogger_Factory implements Factory<PerseusLogger> {
  private final Provider<PerseusConfigProvider> configProvider;

  public PerseusLogger_Factory(Provider<PerseusConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PerseusLogger get() {
    return newInstance(configProvider.get());
  }

  public static PerseusLogger_Factory create(Provider<PerseusConfigProvider> configProvider) {
    return new PerseusLogger_Factory(configProvider);
  }

  public static PerseusLogger newInstance(PerseusConfigProvider configProvider) {
    return new PerseusLogger(configProvider);
  }
}
