/*
 * Holds member-following lists keyed by page number and keeps them in step with follow and
 * subscribe changes. insertAll stores a page and records its number. putItem removes a member on
 * unfollow or updates the subscription flag on follow. getCache hands out the live map itself, so
 * callers see these edits, and setCache swaps in a caller's map directly.
 */
package app.melbebex.repository

import app.melbebex.MelbeBexCacheHolder
import app.melbebex.model.MelbeBexProfileChange
import app.melbebex.model.MemberFollowingsUiModel
import app.defaults.defaultFalse
import java.util.concurrent.ConcurrentHashMap

class ProfileCache : MelbeBexCacheHolder {


    private var cache = ConcurrentHashMap<Int, ArrayList<MemberFollowingsUiModel>>()
    private var currentPage = 0

    private fun removeEntriesFor(targetId: String) {
        val entriesIterator = cache.entries.iterator()
        while (entriesIterator.hasNext()) {
            // Removing from the ConcurrentHashMap while iterating its entries is allowed, because
            // its iterators are weakly consistent. Pages left empty are dropped, so isCacheValid
            // turns false once every member is gone.
            val (key, list) = entriesIterator.next()

            list.removeAll { item ->
                matchesTargetId(targetId, item)
            }

            if (list.isEmpty()) {
                cache.remove(key)
            }
        }
    }

    private fun matchesTargetId(
        targetId: String,
        it: MemberFollowingsUiModel,
    ) = it.encryptedMemberId == targetId

    override fun isCacheValid(): Boolean = cache.isNotEmpty().defaultFalse()

    override fun getCache(): ConcurrentHashMap<Int, ArrayList<MemberFollowingsUiModel>> {
        return cache
    }

    override fun clearCache() {
        cache = ConcurrentHashMap()
        currentPage = 0
    }

    override fun putItem(profileChange: MelbeBexProfileChange) {

        if (!profileChange.isFollowed) {
            removeEntriesFor(profileChange.encryptedMemberId)
        } else {
            cache.values.forEach { list ->
                list.firstOrNull {
                    it.encryptedMemberId == profileChange.encryptedMemberId
                }?.apply {
                    isSharingCouponSubscribing = profileChange.subscribeStatus
                }
            }

        }

    }


    override fun getCacheSize(): Int {
        // Returns the last page number given to insertAll, which clearCache resets to 0; setCache
        // leaves it unchanged.
        return currentPage
    }

    override fun setCache(allList: ConcurrentHashMap<Int, ArrayList<MemberFollowingsUiModel>>) {
        cache = allList
    }

    override fun insertAll(data: ArrayList<MemberFollowingsUiModel>, pageNumber: Int) {
        if (pageNumber != 0) {
            currentPage = pageNumber
            cache[pageNumber] = data
        }
    }
}
