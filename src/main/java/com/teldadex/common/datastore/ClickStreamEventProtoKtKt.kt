/*
 * clickStreamEventProto starts from an empty builder, while copy starts from the receiver's
 * builder, so fields the block leaves alone keep the receiver's values and the receiver itself is
 * not changed.
 */
@file:JvmName("ClickStreamEventProtoKtKt")

package com.teldadex.common.datastore

@kotlin.jvm.JvmName("-initializeclickStreamEventProto")
inline fun clickStreamEventProto(block: ClickStreamEventProtoKt.Dsl.() -> Unit): ClicStreamResources.ClickStreamEventProto =
    ClickStreamEventProtoKt.Dsl._create(ClicStreamResources.ClickStreamEventProto.newBuilder()).apply { block() }._build()

inline fun ClicStreamResources.ClickStreamEventProto.copy(block: ClickStreamEventProtoKt.Dsl.() -> Unit): ClicStreamResources.ClickStreamEventProto =
    ClickStreamEventProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
