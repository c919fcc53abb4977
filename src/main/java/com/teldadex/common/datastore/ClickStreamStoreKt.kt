/*
 * Lets Kotlin code fill the repeated clickEvent list of a ClickStreamStore inside a block. The Dsl
 * wraps one store builder; the clickEvent view reads the builder's current list, and the add,
 * plusAssign, set and clear extensions change it. After the block, _build returns an immutable
 * store. The list can only be added to, overwritten at an index or emptied, so removing chosen
 * events means clearing it and adding back the ones to keep, as deleteEventsByIds does with the
 * builder directly.
 */
package com.teldadex.common.datastore

object ClickStreamStoreKt {
  /**
   * [ClicStreamResources.ClickStreamStore]
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ClicStreamResources.ClickStreamStore.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ClicStreamResources.ClickStreamStore.Builder): ClickStreamStoreKt.Dsl = ClickStreamStoreKt.Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ClicStreamResources.ClickStreamStore = _builder.build()

    val clickEvent: com.google.protobuf.kotlin.DslList<ClicStreamResources.ClickStreamEventProto, ClickEventProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getClickEventList()
      )
    /**
     * Appends at the end, so events keep the order they were added in; three stored events plus
     * one added gives four, with the new one last.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addClickEvent")
    fun com.google.protobuf.kotlin.DslList<ClicStreamResources.ClickStreamEventProto, ClickEventProxy>.add(value: ClicStreamResources.ClickStreamEventProto) {
      _builder.addClickEvent(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignClickEvent")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<ClicStreamResources.ClickStreamEventProto, ClickEventProxy>.plusAssign(value: ClicStreamResources.ClickStreamEventProto) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllClickEvent")
    fun com.google.protobuf.kotlin.DslList<ClicStreamResources.ClickStreamEventProto, ClickEventProxy>.addAll(values: kotlin.collections.Iterable<ClicStreamResources.ClickStreamEventProto>) {
      _builder.addAllClickEvent(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllClickEvent")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<ClicStreamResources.ClickStreamEventProto, ClickEventProxy>.plusAssign(values: kotlin.collections.Iterable<ClicStreamResources.ClickStreamEventProto>) {
      addAll(values)
    }
    /**
     * Replaces the event at an existing index: with two events, index 1 replaces the second one,
     * while index 2 is out of range and throws.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setClickEvent")
    operator fun com.google.protobuf.kotlin.DslList<ClicStreamResources.ClickStreamEventProto, ClickEventProxy>.set(index: kotlin.Int, value: ClicStreamResources.ClickStreamEventProto) {
      _builder.setClickEvent(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearClickEvent")
    fun com.google.protobuf.kotlin.DslList<ClicStreamResources.ClickStreamEventProto, ClickEventProxy>.clear() {
      _builder.clearClickEvent()
    }

    /**
     * ClickEventProxy is never created; it only tags the DslList type so these extensions apply to
     * this list alone.
     */
    class ClickEventProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
