package com.teldadex.core.android.extension

import androidx.lifecycle.MutableLiveData
import app.ext.SingleEvent

/**
 * Live data whose values are delivered once each, wrapped as events.
 */
class MutableLiveDataSingle<T> : MutableLiveData<SingleEvent<T>>()
