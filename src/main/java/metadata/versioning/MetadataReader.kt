/*
 * Reads a metadata stream: first the version prefix, then the package-fragment protobuf with
 * built-ins extensions registered, but only when that version is compatible. Otherwise the
 * fragment is null. Either way the stream is closed.
 */
package metadata.versioning

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

fun InputStream.readMetadata(): Pair<ProtoBuf.PackageFragment?, MetadataVersion> = use { stream ->
    val version = MetadataVersion.read(stream)
    val meta = if (version.isCompatible()) {
        val input = ExtensionRegistryLite.newInstance()
        BuiltInsProtoBuf.registerAllExtensions(input)

        ProtoBuf.PackageFragment.parseFrom(stream, input)
    } else {
        null
    }

    meta to version
}
