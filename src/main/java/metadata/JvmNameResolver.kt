/*
 * Builds a name resolver over a string table. It passes the strings, the local names as a set and
 * the expanded record list to JvmNameResolverBase.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverKt

class JvmNameResolver(private val types: JvmProtoBuf.StringTableTypes, strings: Array<String>) :
    JvmNameResolverBase(
        strings,
        if (types.localNameList.isEmpty()) setOf() else types.localNameList.toSet(),
        JvmNameResolverKt.toExpandedRecordsList(types.recordList)
    )
