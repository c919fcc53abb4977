package com.teldadex.bridator.bulletin

import androidx.lifecycle.MutableLiveData

/**
 * Live data whose value can be dropped again, so a screen that starts observing later does not
 * get a stale state.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /** Forgets the held value; the code says why (only logged by the caller). */
    fun reset(@Suppress("UNUSED_PARAMETER") code: Int) {
        postValue(null)
    }
}
