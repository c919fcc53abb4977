/*
 * Contract for a cache of MemberFollowingsUiModel lists, keyed by Integer in a ConcurrentHashMap.
 * The whole map can be read or replaced, and there are item-level put, insert-all and clear calls,
 * a size query and a validity check.
 */
package app.melbebex;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.melbebex.model.MemberFollowingsUiModel;

import app.melbebex.model.MelbeBexProfileChange;

public interface MelbeBexCacheHolder {
    boolean isCacheValid();

    ConcurrentHashMap<Integer, ArrayList<MemberFollowingsUiModel>> getCache();

    void clearCache();

    void putItem(MelbeBexProfileChange entry);

    int getCacheSize();

    void setCache(ConcurrentHashMap<Integer, ArrayList<MemberFollowingsUiModel>> cache);

    void insertAll(ArrayList<MemberFollowingsUiModel> entries, int count);
}
