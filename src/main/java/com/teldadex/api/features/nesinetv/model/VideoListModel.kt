/*
 * Wraps a Gson-parsed video page, made of its total count plus an optional item list, and makes it
 * Parcelable. writeToParcel emits the count, a null flag, the size and each item; VideoListCreator
 * reads them back in that same order, so changing one side breaks the other.
 */
package com.teldadex.api.features.nesinetv.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoListModel(
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("videoList") val videoItems: List<ListVideoItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalCount)
        val itemsOfListVideo = videoItems
        
        // Flag 0 marks a null list; 1 comes before the size, so an empty list comes back empty,
        // not null.
        if (itemsOfListVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemsOfListVideo.size)
            for (itemOfListVideo in itemsOfListVideo) {
                // Delegates to ListVideoItem, whose CREATOR must read exactly what this writes.
                itemOfListVideo.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * Static field that Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoListModel> = VideoListCreator()
    }

    class VideoListCreator : Parcelable.Creator<VideoListModel> {
        override fun createFromParcel(parcel: Parcel): VideoListModel {
            val totalCount = parcel.readInt()
            var videoItems: ArrayList<ListVideoItem>? = null
            
            val hasList = parcel.readInt()
            if (hasList == 0) {
                // hasList false, so videoItems is null
            } else {
                val size = parcel.readInt()
                // Presized from the written count.
                videoItems = ArrayList<ListVideoItem>(size)
                for (i in 0 until size) {
                    videoItems.add(ListVideoItem.CREATOR.createFromParcel(parcel))
                }
            }
            return VideoListModel(totalCount, videoItems)
        }

        override fun newArray(size: Int): Array<VideoListModel?> {
            return arrayOfNulls(size)
        }
    }
}
