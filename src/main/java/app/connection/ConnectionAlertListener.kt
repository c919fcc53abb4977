package app.connection

/** The choice made on the mobile-data alert of ConnectionAlertDialog. */
interface ConnectionAlertListener {
    fun onDontShowAgain()
    fun onMoveOn()
    fun onClose() {}
}
