package com.teldadex.base;

import components.FragmentComponentCallback;

/**
 * Fragment-level component type: the fragment callback plus the listed interfaces and marker.
 */
public abstract class BaseFragment implements FragmentComponentCallback,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2,
        generated.GeneratedComponentMarker {
}
