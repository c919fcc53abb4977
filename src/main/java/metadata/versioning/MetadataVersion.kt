/*
 * Holds a metadata version read as an int count followed by that many ints, and checks it against
 * 1.0.7 through BinaryVersion.isCompatibleTo.
 */
package metadata.versioning

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    companion object {
        @JvmField
        val LATEST_STABLE: MetadataVersion = MetadataVersion(1, 0, 7)

        @JvmField
        val EMPTY: MetadataVersion = MetadataVersion()

        fun read(stream: InputStream): MetadataVersion {
            val input = DataInputStream(stream)
            val size = input.readInt()
            // A count of zero or less gives an empty version. Reading stops just past the last
            // int, where MetadataReader continues parsing.
            val numbers = (1..size).map { input.readInt() }.toIntArray()
            return MetadataVersion(*numbers)
        }
    }

    fun isCompatible(): Boolean {
        return isCompatibleTo(LATEST_STABLE)
    }
}
