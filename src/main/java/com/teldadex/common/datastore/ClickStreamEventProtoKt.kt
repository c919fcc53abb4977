/*
 * Lets Kotlin code build or change a ClickStreamEventProto inside a block with named properties
 * instead of chained builder calls. A Dsl holds one builder, and every property read, write and
 * clear goes straight to that builder, so a change shows up at once through the getters. Callers
 * get a Dsl from _create, run their block on it, then call _build to turn the builder's state into
 * an immutable message.
 */
package com.teldadex.common.datastore

object ClickStreamEventProtoKt {
  /**
   * [ClicStreamResources.ClickStreamEventProto]
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ClicStreamResources.ClickStreamEventProto.Builder
  ) {
    /**
     * _create and _build are internal but published, so the public inline helpers
     * clickStreamEventProto and copy can call them from the caller's code.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ClicStreamResources.ClickStreamEventProto.Builder): ClickStreamEventProtoKt.Dsl = ClickStreamEventProtoKt.Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ClicStreamResources.ClickStreamEventProto = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Clearing resets the field to its protobuf default; it does not remove the field from the
     * message.
     */
    fun clearId() {
      _builder.clearId()
    }

    var date: kotlin.String
      @JvmName("getDate")
      get() = _builder.getDate()
      @JvmName("setDate")
      set(value) {
        _builder.setDate(value)
      }
    fun clearDate() {
      _builder.clearDate()
    }

    var eventName: kotlin.String
      @JvmName("getEventName")
      get() = _builder.getEventName()
      @JvmName("setEventName")
      set(value) {
        _builder.setEventName(value)
      }
    fun clearEventName() {
      _builder.clearEventName()
    }

     /**
      * Each read wraps the builder's current extras map in a new DslMap, and changes go through
      * the put, set, remove, putAll and clear extensions below, which write to the builder.
      */
     val extras: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtrasProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getExtrasMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getExtrasMap()
      )
    /**
     * Putting a key that is already present replaces its value, so extras keep at most one value
     * per key.
     */
    @JvmName("putExtras")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtrasProxy>.put(key: kotlin.String, value: kotlin.String) {
       _builder.putExtras(key, value)
     }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setExtras")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtrasProxy>.set(key: kotlin.String, value: kotlin.String) {
       put(key, value)
     }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeExtras")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtrasProxy>.remove(key: kotlin.String) {
       _builder.removeExtras(key)
     }
    @JvmName("putAllExtras")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtrasProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
       _builder.putAllExtras(map)
     }
    @JvmName("clearExtras")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtrasProxy>.clear() {
       _builder.clearExtras()
     }


    var label: kotlin.String
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    fun clearLabel() {
      _builder.clearLabel()
    }

    var action: kotlin.String
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    fun clearAction() {
      _builder.clearAction()
    }

    /**
     * ExtrasProxy is never created; it only tags the DslMap type so the extension functions above
     * apply to this field's map alone.
     */
    class ExtrasProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
