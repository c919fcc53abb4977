/*
 * Releases the data binding attached to a view, if there is one. Null views and views without a
 * binding are ignored, and any exception is logged at debug level instead of being thrown.
 */
package com.teldadex.common.util;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import timber.log.Timber;

public final class ViewUnbinder {

    public static final ViewUnbinder INSTANCE = new ViewUnbinder();

    public static final void unbind(View uiObject) {
        try {
            if (uiObject != null) {
                ViewDataBinding binding = DataBindingUtil.getBinding(uiObject);
                if (binding != null) binding.unbind();
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private ViewUnbinder() { }
}
