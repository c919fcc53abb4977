package com.teldadex.common.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The tutorial dialog base under the name its other subclasses extend.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    screenName: String,
) : BaseBindingFragment<VB>(bindingInflater, screenName)
