package metadata

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

/**
 * An empty local-name list gives an empty predefined set.
 */
class JvmNameResolver(private val types: JvmProtoBuf.StringTableTypes, strings: Array<String>) :
    NameResolverImpl(
        strings = strings,
        predefined = if (types.localNameList.isEmpty()) setOf() else types.localNameList.toSet(),
        records = IntUtils.expandRecords(types.recordList)
    )
