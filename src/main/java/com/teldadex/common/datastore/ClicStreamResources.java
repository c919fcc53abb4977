package com.teldadex.common.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ClicStreamResources {

    private ClicStreamResources() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class ClickStreamEventProto
            extends GeneratedMessageLite<ClickStreamEventProto, ClickStreamEventProto.Builder>
            implements ClickStreamEventProtoOrBuilder {
        public static final int ACTION_FIELD_NUMBER = 4;
        public static final int DATE_FIELD_NUMBER = 2;
        public static final int EVENTNAME_FIELD_NUMBER = 3;
        public static final int EXTRAS_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LABEL_FIELD_NUMBER = 5;
        private static final ClickStreamEventProto DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private MapFieldLite extras_ = MapFieldLite.emptyMapField();
        private String id_ = "";
        private String date_ = "";
        private String eventName_ = "";
        private String action_ = "";
        private String label_ = "";

        static {
            ClickStreamEventProto clickStreamEventProto = new ClickStreamEventProto();
            DEFAULT_INSTANCE = clickStreamEventProto;
            GeneratedMessageLite.registerDefaultInstance(ClickStreamEventProto.class, clickStreamEventProto);
        }

        private ClickStreamEventProto() {
        }

        private void clearAction() {
            this.action_ = getDefaultInstance().getAction();
        }

        private void clearDate() {
            this.date_ = getDefaultInstance().getDate();
        }

        private void clearEventName() {
            this.eventName_ = getDefaultInstance().getEventName();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        public static ClickStreamEventProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, String> getMutableExtrasMap() {
            return internalGetMutableExtras();
        }

        private MapFieldLite internalGetExtras() {
            return this.extras_;
        }

        private MapFieldLite internalGetMutableExtras() {
            if (!this.extras_.isMutable()) {
                this.extras_ = this.extras_.mutableCopy();
            }
            return this.extras_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ClickStreamEventProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClickStreamEventProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAction(String value) {
            value.getClass();
            this.action_ = value;
        }

        private void setActionBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.action_ = byteString.toStringUtf8();
        }

        private void setDate(String value) {
            value.getClass();
            this.date_ = value;
        }

        private void setDateBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.date_ = byteString.toStringUtf8();
        }

        private void setEventName(String value) {
            value.getClass();
            this.eventName_ = value;
        }

        private void setEventNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.eventName_ = byteString.toStringUtf8();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id_ = byteString.toStringUtf8();
        }

        private void setLabel(String value) {
            value.getClass();
            this.label_ = value;
        }

        private void setLabelBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.label_ = byteString.toStringUtf8();
        }

        @Override
        public boolean containsExtras(String key) {
            key.getClass();
            return internalGetExtras().containsKey(key);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClickStreamEventProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u00062", new Object[]{"id_", "date_", "eventName_", "action_", "label_", "extras_", ExtrasDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ClickStreamEventProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAction() {
            return this.action_;
        }

        @Override
        public ByteString getActionBytes() {
            return ByteString.copyFromUtf8(this.action_);
        }

        @Override
        public String getDate() {
            return this.date_;
        }

        @Override
        public ByteString getDateBytes() {
            return ByteString.copyFromUtf8(this.date_);
        }

        @Override
        public String getEventName() {
            return this.eventName_;
        }

        @Override
        public ByteString getEventNameBytes() {
            return ByteString.copyFromUtf8(this.eventName_);
        }

        @Override
        @Deprecated
        public Map<String, String> getExtras() {
            return getExtrasMap();
        }

        @Override
        public int getExtrasCount() {
            return internalGetExtras().size();
        }

        @Override
        public Map<String, String> getExtrasMap() {
            return Collections.unmodifiableMap(internalGetExtras());
        }

        @Override
        public String getExtrasOrDefault(String key, String defaultValue) {
            key.getClass();
            MapFieldLite internalGetExtras = internalGetExtras();
            return internalGetExtras.containsKey(key) ? (String) internalGetExtras.get(key) : defaultValue;
        }

        @Override
        public String getExtrasOrThrow(String key) {
            key.getClass();
            MapFieldLite internalGetExtras = internalGetExtras();
            if (internalGetExtras.containsKey(key)) {
                return (String) internalGetExtras.get(key);
            }
            throw new IllegalArgumentException();
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        @Override
        public String getLabel() {
            return this.label_;
        }

        @Override
        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        public static Builder newBuilder(ClickStreamEventProto clickStreamEventProto) {
            return DEFAULT_INSTANCE.createBuilder(clickStreamEventProto);
        }

        public static ClickStreamEventProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClickStreamEventProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ClickStreamEventProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ClickStreamEventProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ClickStreamEventProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ClickStreamEventProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ClickStreamEventProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClickStreamEventProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClickStreamEventProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ClickStreamEventProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        private static final class ExtrasDefaultEntryHolder {
            static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ClickStreamEventProto, Builder> implements ClickStreamEventProtoOrBuilder {
            public Builder clearAction() {
                copyOnWrite();
                this.instance.clearAction();
                return this;
            }

            public Builder clearDate() {
                copyOnWrite();
                this.instance.clearDate();
                return this;
            }

            public Builder clearEventName() {
                copyOnWrite();
                this.instance.clearEventName();
                return this;
            }

            public Builder clearExtras() {
                copyOnWrite();
                this.instance.getMutableExtrasMap().clear();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearLabel() {
                copyOnWrite();
                this.instance.clearLabel();
                return this;
            }

            @Override
            public boolean containsExtras(String key) {
                key.getClass();
                return this.instance.getExtrasMap().containsKey(key);
            }

            @Override
            public String getAction() {
                return this.instance.getAction();
            }

            @Override
            public ByteString getActionBytes() {
                return this.instance.getActionBytes();
            }

            @Override
            public String getDate() {
                return this.instance.getDate();
            }

            @Override
            public ByteString getDateBytes() {
                return this.instance.getDateBytes();
            }

            @Override
            public String getEventName() {
                return this.instance.getEventName();
            }

            @Override
            public ByteString getEventNameBytes() {
                return this.instance.getEventNameBytes();
            }

            @Override
            @Deprecated
            public Map<String, String> getExtras() {
                return getExtrasMap();
            }

            @Override
            public int getExtrasCount() {
                return this.instance.getExtrasMap().size();
            }

            @Override
            public Map<String, String> getExtrasMap() {
                return Collections.unmodifiableMap(this.instance.getExtrasMap());
            }

            @Override
            public String getExtrasOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> extrasMap = this.instance.getExtrasMap();
                return extrasMap.containsKey(key) ? extrasMap.get(key) : defaultValue;
            }

            @Override
            public String getExtrasOrThrow(String key) {
                key.getClass();
                Map<String, String> extrasMap = this.instance.getExtrasMap();
                if (extrasMap.containsKey(key)) {
                    return extrasMap.get(key);
                }
                throw new IllegalArgumentException();
            }

            @Override
            public String getId() {
                return this.instance.getId();
            }

            @Override
            public ByteString getIdBytes() {
                return this.instance.getIdBytes();
            }

            @Override
            public String getLabel() {
                return this.instance.getLabel();
            }

            @Override
            public ByteString getLabelBytes() {
                return this.instance.getLabelBytes();
            }

            public Builder putAllExtras(Map<String, String> map) {
                copyOnWrite();
                this.instance.getMutableExtrasMap().putAll(map);
                return this;
            }

            public Builder putExtras(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                this.instance.getMutableExtrasMap().put(key, value);
                return this;
            }

            public Builder removeExtras(String key) {
                key.getClass();
                copyOnWrite();
                this.instance.getMutableExtrasMap().remove(key);
                return this;
            }

            public Builder setAction(String value) {
                copyOnWrite();
                this.instance.setAction(value);
                return this;
            }

            public Builder setActionBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setActionBytes(byteString);
                return this;
            }

            public Builder setDate(String value) {
                copyOnWrite();
                this.instance.setDate(value);
                return this;
            }

            public Builder setDateBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setDateBytes(byteString);
                return this;
            }

            public Builder setEventName(String value) {
                copyOnWrite();
                this.instance.setEventName(value);
                return this;
            }

            public Builder setEventNameBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setEventNameBytes(byteString);
                return this;
            }

            public Builder setId(String value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder setIdBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setIdBytes(byteString);
                return this;
            }

            public Builder setLabel(String value) {
                copyOnWrite();
                this.instance.setLabel(value);
                return this;
            }

            public Builder setLabelBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setLabelBytes(byteString);
                return this;
            }

            private Builder() {
                super(ClickStreamEventProto.getDefaultInstance());
            }
        }
    }

    public interface ClickStreamEventProtoOrBuilder
            extends MessageLiteOrBuilder {
        boolean containsExtras(String key);

        String getAction();

        ByteString getActionBytes();

        String getDate();

        ByteString getDateBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getEventName();

        ByteString getEventNameBytes();

        @Deprecated
        Map<String, String> getExtras();

        int getExtrasCount();

        Map<String, String> getExtrasMap();

        String getExtrasOrDefault(String key, String defaultValue);

        String getExtrasOrThrow(String key);

        String getId();

        ByteString getIdBytes();

        String getLabel();

        ByteString getLabelBytes();

        @Override
        boolean isInitialized();
    }

    public static final class ClickStreamStore
            extends GeneratedMessageLite<ClickStreamStore, ClickStreamStore.Builder> implements ClickStreamStoreOrBuilder {
        public static final int CLICKEVENT_FIELD_NUMBER = 1;
        private static final ClickStreamStore DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private Internal.ProtobufList clickEvent_ = GeneratedMessageLite.emptyProtobufList();

        static {
            ClickStreamStore clickStreamStore = new ClickStreamStore();
            DEFAULT_INSTANCE = clickStreamStore;
            GeneratedMessageLite.registerDefaultInstance(ClickStreamStore.class, clickStreamStore);
        }

        private ClickStreamStore() {
        }

        private void addAllClickEvent(Iterable<? extends ClickStreamEventProto> iterable) {
            ensureClickEventIsMutable();
            AbstractMessageLite.addAll(iterable, this.clickEvent_);
        }

        private void addClickEvent(ClickStreamEventProto clickStreamEventProto) {
            clickStreamEventProto.getClass();
            ensureClickEventIsMutable();
            this.clickEvent_.add(clickStreamEventProto);
        }

        private void clearClickEvent() {
            this.clickEvent_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureClickEventIsMutable() {
            Internal.ProtobufList protobufList = this.clickEvent_;
            if (!protobufList.isModifiable()) {
                this.clickEvent_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static ClickStreamStore getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        static ClickStreamStore defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ClickStreamStore parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClickStreamStore parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeClickEvent(int i) {
            ensureClickEventIsMutable();
            this.clickEvent_.remove(i);
        }

        private void setClickEvent(int i, ClickStreamEventProto clickStreamEventProto) {
            clickStreamEventProto.getClass();
            ensureClickEventIsMutable();
            this.clickEvent_.set(i, clickStreamEventProto);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClickStreamStore();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"clickEvent_", ClickStreamEventProto.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ClickStreamStore.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ClickStreamEventProto getClickEvent(int i) {
            return (ClickStreamEventProto) this.clickEvent_.get(i);
        }

        @Override
        public int getClickEventCount() {
            return this.clickEvent_.size();
        }

        @Override
        public List<ClickStreamEventProto> getClickEventList() {
            return this.clickEvent_;
        }

        public ClickStreamEventProtoOrBuilder getClickEventOrBuilder(int i) {
            return (ClickStreamEventProtoOrBuilder) this.clickEvent_.get(i);
        }

        public List<? extends ClickStreamEventProtoOrBuilder>
        getClickEventOrBuilderList() {
            return this.clickEvent_;
        }

        public static Builder newBuilder(ClickStreamStore clickStreamStore) {
            return DEFAULT_INSTANCE.createBuilder(clickStreamStore);
        }

        public static ClickStreamStore parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClickStreamStore parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ClickStreamStore parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        private void addClickEvent(int i, ClickStreamEventProto clickStreamEventProto) {
            clickStreamEventProto.getClass();
            ensureClickEventIsMutable();
            this.clickEvent_.add(i, clickStreamEventProto);
        }

        public static ClickStreamStore parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ClickStreamStore parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ClickStreamStore parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ClickStreamStore parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClickStreamStore parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClickStreamStore parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ClickStreamStore parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ClickStreamStore, Builder> implements ClickStreamStoreOrBuilder {
            public Builder addAllClickEvent(Iterable<? extends ClickStreamEventProto> iterable) {
                copyOnWrite();
                this.instance.addAllClickEvent(iterable);
                return this;
            }

            public Builder addClickEvent(ClickStreamEventProto clickStreamEventProto) {
                copyOnWrite();
                this.instance.addClickEvent(clickStreamEventProto);
                return this;
            }

            public Builder clearClickEvent() {
                copyOnWrite();
                this.instance.clearClickEvent();
                return this;
            }

            @Override
            public ClickStreamEventProto getClickEvent(int i) {
                return this.instance.getClickEvent(i);
            }

            @Override
            public int getClickEventCount() {
                return this.instance.getClickEventCount();
            }

            @Override
            public List<ClickStreamEventProto> getClickEventList() {
                return Collections.unmodifiableList(this.instance.getClickEventList());
            }

            public Builder removeClickEvent(int i) {
                copyOnWrite();
                this.instance.removeClickEvent(i);
                return this;
            }

            public Builder setClickEvent(int i, ClickStreamEventProto clickStreamEventProto) {
                copyOnWrite();
                this.instance.setClickEvent(i, clickStreamEventProto);
                return this;
            }

            private Builder() {
                super(ClickStreamStore.defaultInstance());
            }

            public Builder addClickEvent(int i, ClickStreamEventProto clickStreamEventProto) {
                copyOnWrite();
                this.instance.addClickEvent(i, clickStreamEventProto);
                return this;
            }

            public Builder setClickEvent(int i, ClickStreamEventProto.Builder builder) {
                copyOnWrite();
                this.instance.setClickEvent(i, builder.build());
                return this;
            }

            public Builder addClickEvent(ClickStreamEventProto.Builder builder) {
                copyOnWrite();
                this.instance.addClickEvent(builder.build());
                return this;
            }

            public Builder addClickEvent(int i, ClickStreamEventProto.Builder builder) {
                copyOnWrite();
                this.instance.addClickEvent(i, builder.build());
                return this;
            }
        }
    }

    public interface ClickStreamStoreOrBuilder extends MessageLiteOrBuilder {
        ClickStreamEventProto getClickEvent(int i);

        int getClickEventCount();

        List<ClickStreamEventProto> getClickEventList();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
