package app.melbebex.mapper

/**
 * Handed to the profile repository for the maintenance state; maintenance reaches the app as
 * status 1100 through MelbeBexErrorInterceptor, so it converts nothing itself.
 */
class MaintenanceModeMapper
