package com.teldadex.ui.taboutside.inappnotification

import timber.log.Timber

// Function reference to Timber.e(Throwable), used as an error callback
internal object ErrorLogReference : (Throwable) -> Unit {
  /**
   * Lets this object be passed wherever a (Throwable) -> Unit error callback is expected.
   */
  override fun invoke(error: Throwable) {
    logError(error)
  }

  fun logError(e: Throwable) {
    Timber.e(e)
  }
}
