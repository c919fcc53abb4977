package com.teldadex.api.features.member.model;

public final class DefaultLoginInfoModel extends LoginInfoModel {
    /**
     * Every field keeps LoginInfoModel's default.
     */
    public DefaultLoginInfoModel() {
        super();
    }
}
