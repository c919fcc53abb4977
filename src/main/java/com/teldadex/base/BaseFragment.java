/*
 * Joins the Hilt activity-retained component with its activity-builder and retained-lifecycle
 * entry points in one abstract type, leaving their methods to a subclass.
 */
package com.teldadex.base;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class BaseFragment implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
