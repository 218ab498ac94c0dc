/*
 * Builds StaticLayout instances from StaticLayoutParams. It first tries a StaticLayout constructor
 * found once by reflection, which also takes the text direction and the max line count. Otherwise
 * it uses the public constructor, which takes neither. The lookup result is cached in the
 * companion object and shared by all instances, and a failed reflective call clears that cache so
 * every later call goes straight to the fallback.
 */
package app.text.layout

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Creates static layouts, preferring the hidden StaticLayout constructor that also takes a
 * [TextDirectionHeuristic] and a max line count.
 */
private class StaticLayoutCompat : TextLayoutFactory {

	override fun create(params: StaticLayoutParams): StaticLayout {

		// Use the constructor found via reflection if there is one, else the public constructor.
		val constructor = lookupConstructor()
		// Stays null when no reflective constructor exists or its call threw one of the three
		// caught exceptions, and null selects the fallback below.
		var textLayout: StaticLayout? = null
		if (constructor != null) {
			try {
				textLayout =
					constructor.newInstance(
						params.text,
						params.start,
						params.end,
						params.paint,
						params.width,
						params.alignment,
						params.textDir,
						params.lineSpacingMultiplier,
						params.lineSpacingExtra,
						params.includePadding,
						params.ellipsize,
						params.ellipsizedWidth,
						params.maxLines
					)
			} catch (e: IllegalAccessException) {
				// Clearing the cache while reflectionChecked stays true makes later lookups return
				// null, so reflection is never tried again.
				layoutConstructor = null
			} catch (e: InstantiationException) {
				layoutConstructor = null
			} catch (e: InvocationTargetException) {
				layoutConstructor = null
			}
		}

		// The fallback ignores params.textDir and params.maxLines.
		return textLayout?.let { it } ?:
			StaticLayout(
				params.text,
				params.start,
				params.end,
				params.paint,
				params.width,
				params.alignment,
				params.lineSpacingMultiplier,
				params.lineSpacingExtra,
				params.includePadding,
				params.ellipsize,
				params.ellipsizedWidth
			)
	}

	override fun shouldUseFallbackLineSpacing(
		layout: StaticLayout,
		useFallbackLineSpacing: Boolean
	): Boolean {
		// Always false, whatever layout or flag is passed.
		return false
	}

	companion object {

		private var layoutConstructor: Constructor<StaticLayout>? = null

		/**
		 * Set on the first lookup, even when no constructor is found, so later calls reuse the
		 * cached result without searching again.
		 */
		private var reflectionChecked = false

		private fun lookupConstructor(): Constructor<StaticLayout>? {
			if (reflectionChecked) {
				return layoutConstructor
			}
			reflectionChecked = true
			var constructor: Constructor<StaticLayout>? = null
			try {
				constructor = StaticLayout::class.java.getConstructor(
					CharSequence::class.java,
					Int::class.javaPrimitiveType!!,
					Int::class.javaPrimitiveType!!,
					TextPaint::class.java,
					Int::class.javaPrimitiveType!!,
					Layout.Alignment::class.java,
					TextDirectionHeuristic::class.java,
					Float::class.javaPrimitiveType!!,
					Float::class.javaPrimitiveType!!,
					java.lang.Boolean.TYPE,
					TextUtils.TruncateAt::class.java,
					Int::class.javaPrimitiveType!!,
					Int::class.javaPrimitiveType!!
				)
			} catch (e: NoSuchMethodException) {
				// Not available, the public constructor is used instead
			}

			layoutConstructor = constructor
			return layoutConstructor
		}
	}
}
