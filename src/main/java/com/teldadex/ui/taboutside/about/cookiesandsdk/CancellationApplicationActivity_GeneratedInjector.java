/*
 * Lets a component fill CancellationApplicationActivity's fields in one call.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

public interface CancellationApplicationActivity_GeneratedInjector {
  void injectCancellationApplicationActivity(CancellationApplicationActivity cancellationApplicationActivity);
}
