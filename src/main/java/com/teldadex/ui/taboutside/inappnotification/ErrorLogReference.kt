package com.teldadex.ui.taboutside.inappnotification

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Function reference to Timber.e(Throwable), used as an error callback
internal object ErrorLogReference : FunctionReferenceImpl(1, Timber::class.java, "e", "e(Ljava/lang/Throwable;)V", 0),
    (Throwable) -> Unit {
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
