package com.teldadex.api.features.member.model;

public final class EmptyLoginInfoModel extends LoginInfoModel {
    /**
     * Every field keeps LoginInfoModel's default.
     */
    public EmptyLoginInfoModel() {
        super();
    }
}
