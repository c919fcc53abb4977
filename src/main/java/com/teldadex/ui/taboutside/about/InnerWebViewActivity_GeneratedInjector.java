/*
 * Lets a component fill InnerWebViewActivity's fields in one call.
 */
package com.teldadex.ui.taboutside.about;

public interface InnerWebViewActivity_GeneratedInjector {
  void injectInnerWebViewActivity(InnerWebViewActivity innerWebViewActivity);
}
