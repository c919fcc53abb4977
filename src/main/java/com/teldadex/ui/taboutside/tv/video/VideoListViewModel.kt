/*
 * Fetches paged video lists of three types from TjkService and publishes each result on its own
 * stream for the fragment to observe. Each load method runs the request on the io scheduler,
 * delivers it on the Android main thread and adds the subscription to the composite returned by
 * clearBulletinInfo(). Successful results go to the stream for that type. Failures of any type go
 * to the shared errors stream and are logged at debug level.
 */
package com.teldadex.ui.taboutside.tv.video

import app.tjk.api.TjkService
import app.base.viewmodel.BaseViewModel
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.nesinetv.model.VideoListModel
import com.teldadex.api.features.nesinetv.model.VideoType
import com.teldadex.core.android.extension.MutableLiveDataSingle
import app.ext.postValueOnce
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VideoListViewModel(private val api: TjkService) : BaseViewModel() {

    val editorVideos = MutableLiveDataSingle<BaseModel<VideoListModel>>()
    val oldVideos = MutableLiveDataSingle<BaseModel<VideoListModel>>()
    val otherVideos = MutableLiveDataSingle<BaseModel<VideoListModel>>()
    val errors = MutableLiveDataSingle<Throwable>()

    /**
     * Each call starts a separate request, and an earlier request for the same type is not
     * cancelled, so results are posted in the order they arrive.
     */
    fun loadEditorVideos(pageNumber: Int) {
        api.getTjkVideoList(VideoType.EDITOR.value, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { editorVideos.postValueOnce(it) },
                { handleEditorError(it) }
            ).addTo(clearBulletinInfo())
    }

    fun loadOldVideos(pageNumber: Int) {
        api.getTjkVideoList(VideoType.OLD.value, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { oldVideos.postValueOnce(it) },
                { handleOldError(it) }
            ).addTo(clearBulletinInfo())
    }

    fun loadOtherVideos(pageNumber: Int) {
        api.getTjkVideoList(VideoType.OTHER.value, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { otherVideos.postValueOnce(it) },
                { handleOtherError(it) }
            ).addTo(clearBulletinInfo())
    }

    /**
     * The three error handlers are identical, so a subscriber to errors cannot tell which list
     * failed.
     */
    private fun handleEditorError(e: Throwable) {
        errors.postValueOnce(e)
        Timber.d(e)
    }

    private fun handleOldError(e: Throwable) {
        errors.postValueOnce(e)
        Timber.d(e)
    }

    private fun handleOtherError(e: Throwable) {
        errors.postValueOnce(e)
        Timber.d(e)
    }
}
