/*
 * A SpannableString subtype that also holds its constructor text in a private field.
 */
package app.util3

import android.text.SpannableString

class SourceSpannableString(private val source: CharSequence) : SpannableString(source)
