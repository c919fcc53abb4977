package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView
import app.ext.loadImage
class CircularImageView(context: Context, attrs: AttributeSet) :
    CircleImageView(context, attrs) {

    /**
     * The view crops to a circle; centerCrop (fitted to the view) is always on, only the path and
     * placeholder vary per call.
     */
    fun loadPicture(picturePath: String, placeHolder: Int) {
        loadImage(picturePath, placeHolder, centerCrop = true, fit = true)
    }
}
