/*
 * Holds a Kotlin metadata version and decides whether it can be read under a version derived from
 * the language version. The argument is first capped at 1.8 for strict versions and at 1.9
 * otherwise. This version must then be no newer by major and minor. Versions 1.0 and 0.x are
 * rejected, and 2.0 is accepted before any cap.
 */
package app.encoding

import versioning.BinaryVersion

/**
 * A metadata version that is used to describe the format of Kotlin metadata.
 */
public class MetadataVersion(versionArray: IntArray, public val isStrict: Boolean) : BinaryVersion(*versionArray) {
    companion object {

        /**
         * Must be declared before VERSION_1_9_0, which is computed from it during companion
         * initialization.
         */
        @JvmField
        public val VERSION_1_8_0: MetadataVersion = MetadataVersion(1, 8, 0)

        /**
         * The minor version following [VERSION_1_8_0].
         */
        @JvmField
        public val VERSION_1_9_0: MetadataVersion = VERSION_1_8_0.nextMinor()

        /**
         * A version without any numbers.
         */
        @JvmField
        public val INVALID: MetadataVersion = MetadataVersion()
    }

    public constructor(vararg numbers: Int) : this(numbers, false)

    /**
     * Example: a strict 1.9 checked against 2.1 caps the argument to 1.8, and 1.9 is newer than
     * that, so the result is false.
     */
    public fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        if (major == 2 && minor == 0) {
            // Metadata 2.0 is accepted while the base version is 1.8
            if (VERSION_1_8_0.major == 1 && VERSION_1_8_0.minor == 8) return true
        }

        return isCompatibleInternal(metadataVersionFromLanguageVersion.coerceAtMost(isStrict))
    }

    private fun isCompatibleInternal(other: MetadataVersion): Boolean = when (major) {
        1 -> when {
            minor != 0 -> !isNewerThan(other)
            // 1.0.* versions are not supported
            else -> false
        }
        0 -> false
        else -> !isNewerThan(other)
    }

    /**
     * Patch numbers are ignored, so 1.8.5 is not newer than 1.8.0.
     */
    private fun isNewerThan(other: MetadataVersion): Boolean =
        major > other.major || major >= other.major && minor > other.minor

    /**
     * The step after 1.9 is 2.0.0, not 1.10.0.
     */
    public fun nextMinor(): MetadataVersion = if (major == 1 && minor == 9) MetadataVersion(2, 0, 0) else MetadataVersion(major, minor + 1, 0)

    public fun coerceAtMost(isStrict: Boolean): MetadataVersion {
        val version = if (isStrict) VERSION_1_8_0 else VERSION_1_9_0
        return if (isNewerThan(version)) version else this
    }

}
