package com.teldadex.common.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical linear layout manager the lists create under this name.
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context)
