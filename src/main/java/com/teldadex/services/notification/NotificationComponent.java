/*
 * Declares an empty abstract class that holds no state or behaviour.
 */
package com.teldadex.services.notification;

public abstract class NotificationComponent {}
