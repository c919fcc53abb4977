package com.teldadex.api.features.member.model;

public final class EmptyLoginInfoModel extends LoginInfoModel {
    /**
     * Same arguments as DefaultLoginInfoModel: all null except the tenth, 511.
     */
    public EmptyLoginInfoModel() {
        super(null, null, null, null, null, null, null, null, null, 511, null);
    }
}
