package com.teldadex.base;

/**
 * View-scoped component of an activity: collects the view injectors (account, common, bulletin,
 * horse racing, raffle and password-change views) as their parts join the build.
 */
public abstract class BaseService implements
        app.common.ui.DateSelectionViewInjector,
        dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
}
