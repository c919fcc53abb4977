package app.analytics

/**
 * Told of the outcome of a device registration with the notification service.
 */
interface RegistrationCallback
