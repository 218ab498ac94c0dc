/*
 * Supplies RetrofitUnauthorizedErrorRecognizer, which takes no dependencies, so create() returns
 * one shared factory while get() still builds a new recognizer per call.
 */
package com.velrerex.net;

import dagger.internal.Factory;


public final class RetrofitUnauthorizedErrorRecognizer_Factory implements Factory<RetrofitUnauthorizedErrorRecognizer> {
  @Override
  public RetrofitUnauthorizedErrorRecognizer get() {
    return newInstance();
  }

  public static RetrofitUnauthorizedErrorRecognizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitUnauthorizedErrorRecognizer newInstance() {
    return new RetrofitUnauthorizedErrorRecognizer();
  }

  /**
   * The holder class defers creating the single factory until create() first touches it, relying
   * on JVM lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final RetrofitUnauthorizedErrorRecognizer_Factory INSTANCE = new RetrofitUnauthorizedErrorRecognizer_Factory();
  }
}
