/*
 * Lets a component fill AboutAppActivity's fields through one method.
 */
package com.teldadex.ui.taboutside.about;

public interface AboutAppActivity_GeneratedInjector {
  void injectAboutAppActivity(AboutAppActivity aboutAppActivity);
}
