/*
 * Static numeric helpers; the private constructor blocks instances.
 */
package com.alvotia.core;

public final class MathUtils {
  /**
   * If min exceeds max, min wins because it is applied last; clamp(5, 10, 3) gives 10.
   */
  public static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  public static double clamp(double value, double min, double max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Returns only -1, 0 or 1.
   */
  public static int compare(int a, int b) {
    return a < b ? -1 : a == b ? 0 : 1;
  }

  public static int compare(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
  }

  /**
   * Computes a * c + b; for example (2, 3, 4) gives 11.
   */
  public static double multiplyAdd(final double a, final double b, final double c) {
    return a * c + b;
  }

  private MathUtils() {
  }
}
