/*
 * Tells DataStore how to turn the stored bytes into a ClickStreamStore and back; the whole store,
 * with every event in it, is read or written as one message.
 */
package com.teldadex.common.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

class ClickStreamEventSerializer : Serializer<ClicStreamResources.ClickStreamStore> {
    /**
     * DataStore uses this empty store when no file exists yet.
     */
    override val defaultValue: ClicStreamResources.ClickStreamStore =
        ClicStreamResources.ClickStreamStore.getDefaultInstance()

    /**
     * A malformed file is reported as a CorruptionException, the type DataStore recognizes as a
     * damaged store, instead of a plain parse error.
     */
    override suspend fun readFrom(input: InputStream): ClicStreamResources.ClickStreamStore {
        try {
            return ClicStreamResources.ClickStreamStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: ClicStreamResources.ClickStreamStore, output: OutputStream
    ) = t.writeTo(output)
}
