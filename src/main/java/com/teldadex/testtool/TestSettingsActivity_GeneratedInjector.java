/*
 * Lets a component fill TestSettingsActivity's fields in one call.
 */
package com.teldadex.testtool;

public interface TestSettingsActivity_GeneratedInjector {
  void injectTestSettingsActivity(TestSettingsActivity testSettingsActivity);
}
