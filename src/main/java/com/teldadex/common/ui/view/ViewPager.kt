package com.teldadex.common.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The pager the layouts place under this name.
 */
class ViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.viewpager.widget.ViewPager(context, attrs)
