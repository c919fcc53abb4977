/*
 * Records a member's subscribe status change; isFollowed defaults to true.
 */
package app.melbebex.model

data class MelbeBexProfileChange(val encryptedMemberId: String, val subscribeStatus: Boolean, val isFollowed: Boolean = true)
