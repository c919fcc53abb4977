package com.huawei.hms.common;

/**
 * Stand-in for the failure HMS calls report.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
