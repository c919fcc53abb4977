package com.teldadex.api.features.member.model;

public final class DefaultLoginInfoModel extends LoginInfoModel {
    /**
     * Every argument is null except the tenth, fixed at 511; the arguments match
     * EmptyLoginInfoModel exactly.
     */
    public DefaultLoginInfoModel() {
        super(null, null, null, null, null, null, null, null, null, 511, null);
    }
}
