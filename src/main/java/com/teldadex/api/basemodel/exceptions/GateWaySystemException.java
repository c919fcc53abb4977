/*
 * Parcelable holder for a gateway error's code, user message and additional info, which Gson reads
 * from the keys C, UM and AI. writeToParcel and the Parcel constructor must handle the fields in
 * the same order (code, userMessage, additionalInfo), because Parcel reads values back by
 * position.
 */
package com.teldadex.api.basemodel.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GateWaySystemException implements Parcelable
{
	/**
	 * Lets Android rebuild instances from a Parcel through the protected constructor; newArray
	 * supplies typed arrays of the requested size.
	 */
	public static final Parcelable.Creator<GateWaySystemException> CREATOR = new Parcelable.Creator<GateWaySystemException>()
	{
		@Override
		public GateWaySystemException createFromParcel(Parcel in)
		{
			return new GateWaySystemException(in);
		}

		@Override
		public GateWaySystemException[] newArray(int size)
		{
			return new GateWaySystemException[size];
		}
	};
	@SerializedName("C")
	private String code;
	@SerializedName("UM")
	private String userMessage;
	@SerializedName("AI")
	private String additionalInfo;


	/**
	 * Reads in the order writeToParcel writes; changing one side without the other would put
	 * values into the wrong fields.
	 */
	protected GateWaySystemException(Parcel in)
	{
		code = in.readString();
		userMessage = in.readString();
		additionalInfo = in.readString();
	}

	public String getAi()
	{
		return additionalInfo;
	}

	public String getC()
	{
		return code;
	}

	public String getUm()
	{
		return userMessage;
	}

	public void setAi(String additionalInfo)
	{
		this.additionalInfo = additionalInfo;
	}

	public void setC(String code)
	{
		this.code = code;
	}

	public void setUm(String userMessage)
	{
		this.userMessage = userMessage;
	}

	/**
	 * None of the fields are file descriptors, so no special content flags are reported.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(code);
		dest.writeString(userMessage);
		dest.writeString(additionalInfo);
	}
}
