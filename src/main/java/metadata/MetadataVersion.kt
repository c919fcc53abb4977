/*
 * Holds a metadata binary version with a strict flag and checks compatibility by comparing only
 * the major and minor numbers against a 2.0.0 or 2.1.0 limit.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class MetadataVersion(versionArray: IntArray, private val strict: Boolean) :
    BinaryVersion(*versionArray) {

    constructor(vararg numbers: Int) : this(numbers, false)

    companion object {
        @JvmField
        val VERSION_2_0_0 = MetadataVersion(2, 0, 0)
        @JvmField
        val VERSION_2_1_0 = VERSION_2_0_0.nextVersion()
        @JvmField
        val EMPTY = MetadataVersion()
    }

    private fun isAtMost(other: MetadataVersion): Boolean {
        // Returns false for 1.0 and for major 0, and otherwise returns true when this version is
        // not greater than other.
        return !(major == 1 && minor == 0) && major != 0 && !(isGreaterThan(other))
    }

    private fun isGreaterThan(other: MetadataVersion): Boolean {
        // Patch is ignored, so 2.1.5 is not greater than 2.1.0.
        return major > other.major || (major >= other.major && minor > other.minor)
    }

    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        return major == 2 && minor == 0 &&
                VERSION_2_0_0.major == 1 && VERSION_2_0_0.minor == 8 ||
                isAtMost(metadataVersionFromLanguageVersion.coerceInRange(strict = strict))
    }


    fun isStrict(): Boolean = strict

    fun coerceInRange(strict: Boolean): MetadataVersion {
        val maxAllowedVersion = if (strict) VERSION_2_0_0 else VERSION_2_1_0
        // Returns the limit when the limit is greater, so 1.5.0 non-strict gives 2.1.0, while
        // 2.3.0 stays 2.3.0.
        return if (maxAllowedVersion.isGreaterThan(this)) maxAllowedVersion else this
    }

    fun nextVersion(): MetadataVersion =
        if (major == 1 && minor == 9) MetadataVersion(
            2,
            0,
            0
        ) else MetadataVersion(major, minor + 1, 0)
}
