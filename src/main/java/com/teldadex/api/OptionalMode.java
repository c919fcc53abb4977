/*
 * Maps each option mode to a fixed string code, which getValue returns.
 */
package com.teldadex.api;

public enum OptionalMode
{
	NONE("-1"), UNDEFINED("0"), OPTIONAL("1"), OPTIONAL_SHOWN("10"), FORCE("2");

	/**
	 * Built once from values(), so getEntries always returns the same list, in declaration order.
	 */
	private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
	private final String value;

	OptionalMode(String value)
	{
		this.value = value;
	}

	public static kotlin.enums.EnumEntries getEntries()
	{
		return $ENTRIES;
	}

	public final String getValue()
	{
		return this.value;
	}
}
