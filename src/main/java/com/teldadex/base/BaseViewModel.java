package com.teldadex.base;

import dagger.hilt.android.internal.lifecycle.c_2;

/**
 * ViewModel-scoped component: the marker plus the listed lifecycle interface, nothing else.
 */
public abstract class BaseViewModel implements components.ViewModelScopeComponent, c_2.c_3,
        generated.GeneratedComponentMarker {
}
