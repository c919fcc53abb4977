package app.analytics

/**
 * Implemented by the application: opens the maintenance screen once, from wherever a screen
 * learns of the maintenance.
 */
interface FragmentEditorsBinding {
    fun showMaintenance()
}
