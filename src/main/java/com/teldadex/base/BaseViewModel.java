/*
 * Shapes a Hilt view-model component that also exposes the view-model factories entry point to
 * callers.
 */
package com.teldadex.base;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseViewModel implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
