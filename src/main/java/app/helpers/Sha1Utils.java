/*
 * Turns a string into its lowercase hex SHA-1 digest: sha1Hex checks that the input is not blank,
 * sha1Bytes hashes its bytes and toHex formats them. Null or blank input, or a missing SHA-1
 * algorithm, yields an empty string; otherwise the result has 40 characters.
 */
package app.helpers;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class Sha1Utils {
  public static String sha1Hex(String value) {
    if (isNonBlank(value)) {
      byte[] bytes = sha1Bytes(value);
      return toHex(bytes);
    }
    return "";
  }

  private static byte[] sha1Bytes(String input) {
    if (isNonBlank("SHA-1") && isNonBlank(input)) {
      try {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(input.getBytes());
        return md.digest();
      } catch (NoSuchAlgorithmException e) {
        return new byte[0];
      }
    }
    return new byte[0];
  }

  private static String toHex(byte[] bytes) {
    StringBuilder hex = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      // b & 255 removes sign extension, so byte -1 prints as ff, not ffffffff.
      hex.append(String.format(Locale.US, "%02x", Integer.valueOf(b & 255)));
    }
    return hex.toString();
  }

  private static boolean isNonBlank(String s) {
    return (s == null || TextUtils.isEmpty(s.trim())) ? false : true;
  }
}
