/*
 * Serializable error entry read by Gson. code and message accept either their full JSON key or a
 * one-letter key.
 */
package com.teldadex.api.basemodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeldadexApiError implements Serializable
{
	/**
	 * Unlike code and message, this field has no alternate key, so only "additionalInfo" fills it.
	 */
	@SerializedName("additionalInfo")
	private String additionalInfo;
	@SerializedName(value = "code", alternate = "c")
	private String code;
	@SerializedName(value = "message", alternate = "m")
	private String message;

	public String getAdditionalInfo()
	{
		return this.additionalInfo;
	}

	public String getCode()
	{
		return this.code;
	}

	public String getMessage()
	{
		return this.message;
	}

	public void setAdditionalInfo(String additionalInfo)
	{
		this.additionalInfo = additionalInfo;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
