/*
 * Declares an empty public final class with no members or behavior.
 */
package com.calveria.android.cache;

public final class Placeholder {
}
