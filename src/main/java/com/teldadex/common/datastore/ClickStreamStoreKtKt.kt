/*
 * Builds ClickStreamStore messages through the generated Kotlin DSL: the block runs on a Dsl
 * wrapped around a protobuf builder, and _build returns the finished message.
 */
package com.teldadex.common.datastore

@kotlin.jvm.JvmName("-initializeclickStreamStore")
inline fun clickStreamStore(block: com.teldadex.common.datastore.ClickStreamStoreKt.Dsl.() -> kotlin.Unit): com.teldadex.common.datastore.ClicStreamResources.ClickStreamStore =
  com.teldadex.common.datastore.ClickStreamStoreKt.Dsl._create(com.teldadex.common.datastore.ClicStreamResources.ClickStreamStore.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so every field the block leaves alone keeps the receiver's value, and the
 * receiver itself is not modified.
 */
inline fun com.teldadex.common.datastore.ClicStreamResources.ClickStreamStore.copy(block: com.teldadex.common.datastore.ClickStreamStoreKt.Dsl.() -> kotlin.Unit): com.teldadex.common.datastore.ClicStreamResources.ClickStreamStore =
  com.teldadex.common.datastore.ClickStreamStoreKt.Dsl._create(this.toBuilder()).apply { block() }._build()
