/*
 * Callback for objects that must be handed the TabStackActivity hosting them.
 */
package com.teldadex.ui.tabstack.base;

public interface TabStackListener {
  void attachTabStack(TabStackActivity activity);
}
