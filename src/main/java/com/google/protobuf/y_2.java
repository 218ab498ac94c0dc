/*
 * Holds shared charset constants, an empty byte array with a ByteBuffer wrapping it, null-check
 * helpers and hash helpers for longs, booleans and byte ranges. It also declares the nested list
 * and callback interfaces. Each typed list interface (ints, booleans, longs, doubles, floats)
 * extends i_2, which is a random-access List.
 */
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class y_2 {
  /**
   * The three charsets are looked up once at class load and shared by every caller.
   */
  static final Charset a = Charset.forName("US-ASCII");
  static final Charset b = Charset.forName("UTF-8");
  static final Charset c = Charset.forName("ISO-8859-1");

  public static final byte[] d = new byte[0];
  public static final ByteBuffer e = ByteBuffer.wrap(d);
  public static final com.google.protobuf.h_2 f = com.google.protobuf.h_2.f(d);

  public static String j(final byte[] bytes) {
    return new String(bytes, b);
  }

  public static boolean g(byte[] byteString) {
    return p1_2.m(byteString);
  }

  public interface c_2 {
    int x();
  }

  public interface d_2<T extends c_2> {
    T a(int number);
  }

  /**
   * Returns its argument unchanged, so a null check can sit inside an expression.
   */
  static <T> T a(T obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }

  static <T> T b(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  static Object h(Object destMsg, Object srcMsg) {
    return ((p0_2) destMsg).c().Z((p0_2) srcMsg).i();
  }

  public static int f(long n) {
    // Folds a long to an int by XORing its high and low 32 bits, the same result as Long.hashCode.
    return (int) (n ^ (n >>> 32));
  }

  public static int c(boolean b) {
    // Uses the same two values as Boolean.hashCode.
    return b ? 1231 : 1237;
  }

  public static int d(byte[] bytes) {
    return e(bytes, 0, bytes.length);
  }

  static int e(byte[] bytes, int offset, int length) {
    // The hash loop starts from the length, not zero. For an empty array it returns 0, which is
    // then mapped to 1, so no range ever hashes to 0.
    int h = i(length, bytes, offset, length);
    return h == 0 ? 1 : h;
  }

  static int i(int h, byte[] bytes, int offset, int length) {
    // Each byte is added as a signed value, and the multiply by 31 may overflow. For example, seed
    // 1 with the byte {5} gives 1*31+5 = 36.
    for (int i = offset; i < offset + length; i++) {
      h = h * 31 + bytes[i];
    }
    return h;
  }

  public interface g_2 extends i_2<Integer> {
    int getInt(int index);

    void B0(int element);

    g_2 a(int capacity);
  }

  public interface a_2 extends i_2<Boolean> {}

  public interface h_2 extends i_2<Long> {}

  public interface b_2 extends i_2<Double> {}

  public interface f_2 extends i_2<Float> {}

  public interface e_2 {
    boolean a(int t);
  }

  public interface i_2<E> extends List<E>, RandomAccess {
    void e();

    boolean g();

    i_2<E> a(int capacity);
  }

}
