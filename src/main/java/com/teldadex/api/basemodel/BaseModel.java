/*
 * Generic response envelope that Gson fills from either the full or the short JSON keys, holding
 * the payload, a status code and error details. getExceptionInfoList reads from two error lists:
 * it prefers the main list and falls back to the list under "ml". clearErrorCodes resets the
 * envelope to a success state.
 */
package com.teldadex.api.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseModel<T>
{
    private static final int RESPONSE_SUCCESS_CODE = 200;
    @SerializedName(value = "data", alternate = "d")
    private T data;
    @SerializedName("exceptionInfo")
    private TeldadexApiError exceptionInfo;
    @SerializedName(value = "exceptionInfoList", alternate = "el")
    private List<TeldadexApiError> exceptionInfoList;
    @SerializedName("ml")
    private List<TeldadexApiError> fallbackExceptionInfoList;
    @SerializedName(alternate = "sc", value = "statusCode")
    private int statusCode;

    /**
     * Sets the status to 200 and drops every error field, including the fallback list, so
     * getExceptionInfoList then returns null.
     */
    public void clearErrorCodes()
    {
        this.statusCode = RESPONSE_SUCCESS_CODE;
        this.exceptionInfoList = null;
        this.exceptionInfo = null;
        this.fallbackExceptionInfoList = null;
    }

    public T getData()
    {
        return this.data;
    }

    public TeldadexApiError getExceptionInfo()
    {
        return this.exceptionInfo;
    }

    public List<TeldadexApiError> getExceptionInfoList()
    {
        // Example: if exceptionInfoList is empty and ml holds one error, the ml list is returned;
        // if both lists are null, the result is null.
        return this.exceptionInfoList == null || this.exceptionInfoList.isEmpty() ? this.fallbackExceptionInfoList : this.exceptionInfoList;
    }

    public int getStatusCode()
    {
        return this.statusCode;
    }

    public void setData(T data)
    {
        this.data = data;
    }

    public void setExceptionInfo(TeldadexApiError exceptionInfo)
    {
        this.exceptionInfo = exceptionInfo;
    }

    public void setExceptionInfoList(List<TeldadexApiError> exceptionInfoList)
    {
        this.exceptionInfoList = exceptionInfoList;
    }

    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }
}
