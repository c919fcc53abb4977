/*
 * Holds one match record read from JSON by Gson, with each JSON key bound to a property through
 * the serialized name on its backing field. Every property is nullable and defaults to null, so a
 * key absent from the payload leaves that property null instead of failing the parse. Nested
 * arrays become lists of the item classes in this package, and the key under "RI" becomes a single
 * nested object. Key matching is case-sensitive, so "isL" and "IsPoss" must match the payload's
 * casing exactly.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can call before setting fields from the JSON. Int and Long properties
 * reject fractional JSON numbers with a parse error, while the Double properties accept both
 * integers and fractions. As a data class, equality, hashCode and copy cover all properties,
 * including the contents of the nested lists.
 */
data class LsMatch(

	@field:SerializedName("TT")
	val tT: String? = null,

	@field:SerializedName("HH")
	val hH: Double? = null,

	@field:SerializedName("TV")
	val tV: String? = null,

	@field:SerializedName("PS")
	val pS: List<PSItem>? = null,

	@field:SerializedName("EHH")
	val eHH: Double? = null,

	@field:SerializedName("IsPoss")
	val isPoss: Int? = null,

	@field:SerializedName("LT")
	val lT: Boolean? = null,

	@field:SerializedName("STL")
	val sTL: String? = null,

	@field:SerializedName("HT")
	val hT: String? = null,

	@field:SerializedName("SHA")
	val sHA: Double? = null,

	@field:SerializedName("MDE")
	val mDE: Long? = null,

	@field:SerializedName("DT")
	val dT: String? = null,

	@field:SerializedName("SHH")
	val sHH: Double? = null,

	@field:SerializedName("MD")
	val mD: String? = null,

	@field:SerializedName("ME")
	val mE: List<MatchEventsItem>? = null,

	@field:SerializedName("BOF")
	val bOF: Int? = null,

	@field:SerializedName("DSG")
	val dSG: String? = null,

	@field:SerializedName("IsTB")
	val isTB: Int? = null,

	@field:SerializedName("MDT")
	val mDT: List<MdtItem>? = null,

	@field:SerializedName("LSE")
	val lSE: List<LSEItem>? = null,

	@field:SerializedName("CID")
	val cID: Int? = null,

	@field:SerializedName("MT")
	val mT: String? = null,

	@field:SerializedName("HTTR")
	val hTTR: String? = null,

	@field:SerializedName("MID")
	val mID: Int? = null,

	@field:SerializedName("ES")
	val eS: List<EventScoresItem>? = null,

	@field:SerializedName("AT")
	val aT: String? = null,

	@field:SerializedName("RI")
	val rI: RI? = null,

	@field:SerializedName("tvName")
	val tvName: String? = null,

	@field:SerializedName("FC")
	val fC: String? = null,

	@field:SerializedName("NL")
	val nL: String? = null,

	@field:SerializedName("FHA")
	val fHA: Double? = null,

	@field:SerializedName("C")
	val C: Int? = null,

	@field:SerializedName("D")
	val D: Int? = null,

	@field:SerializedName("IsVar")
	val isVar: Int? = null,

	@field:SerializedName("FHH")
	val fHH: Double? = null,

	@field:SerializedName("L")
	val L: String? = null,

	@field:SerializedName("P")
	val P: Int? = null,

	@field:SerializedName("SE")
	val sE: List<SeItem>? = null,

	@field:SerializedName("S")
	val S: Int? = null,

	@field:SerializedName("T")
	val T: Int? = null,

	@field:SerializedName("HHT")
	val hHT: String? = null,

	@field:SerializedName("BID")
	val bID: Int? = null,

	@field:SerializedName("ST")
	val sT: String? = null,

	@field:SerializedName("isL")
	val isL: Boolean? = null,

	@field:SerializedName("LID")
	val lID: Int? = null,

	@field:SerializedName("BTIP")
	val bTIP: Int? = null,

	@field:SerializedName("NID")
	val nID: Int? = null,

	@field:SerializedName("CL")
	val cL: Int? = null,

	@field:SerializedName("ATTR")
	val aTTR: String? = null,

	@field:SerializedName("UOL")
	val uOL: Double? = null,

	@field:SerializedName("HA")
	val hA: Double? = null,

	@field:SerializedName("HAT")
	val hAT: String? = null,

	@field:SerializedName("TS")
	val tS: Int? = null,

	@field:SerializedName("EHA")
	val eHA: Double? = null
)
