/*
 * Callback contract taking three strings and returning one implementer-computed string.
 */
package com.calveria.android.receiver;

public interface DigestListener {

    String onDigestRequired(String first, String second, String third);
}
