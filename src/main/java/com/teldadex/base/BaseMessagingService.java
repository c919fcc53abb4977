/*
 * Shapes a Hilt service component that also exposes the messaging service's generated injector,
 * leaving all methods to a subclass.
 */
package com.teldadex.base;

import com.teldadex.services.notification.fcm.TeldadexFirebaseMessagingService_GeneratedInjector;

public abstract class BaseMessagingService implements TeldadexFirebaseMessagingService_GeneratedInjector,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
