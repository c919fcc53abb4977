/*
 * Combines member and match search results; each list arrives with its own count field, which is
 * kept separately rather than taken from the list size.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchMatchAndMemberResponse(
    @SerializedName("memberProfileList") val memberProfileList: List<MemberProfileListResponse>? = null,
    @SerializedName("memberProfileCount") val memberProfileCount: Int = 0,
    @SerializedName("matchList") val matchList: List<MatchListResponse>? = null,
    @SerializedName("matchCount") val matchCount: Int = 0,
)
