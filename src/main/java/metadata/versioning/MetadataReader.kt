package metadata.versioning

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.m_2
import kotlin.reflect.jvm.internal.impl.protobuf.g_2

/**
 * use closes the stream on return and on a throw. The version numbers are consumed first, so
 * parsing starts right after them.
 */
fun InputStream.readMetadata(): Pair<m_2?, MetadataVersion> = use { stream ->
    val version = MetadataVersion.read(stream)
    // An incompatible version yields null metadata, but the version is still returned.
    val meta = if (version.isCompatible()) {
        val input = g_2.d()
        MetadataExtensions.register(input)

        m_2.Q(stream, input)
    } else {
        null
    }

    meta to version
}
