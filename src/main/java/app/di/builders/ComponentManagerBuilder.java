/*
 * Builder contract that takes a SavedStateHandleHolder, then builds a Hilt
 * ActivityRetainedComponent.
 */
package app.di.builders;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface ComponentManagerBuilder {
  ComponentManagerBuilder componentManager(SavedStateHandleHolder componentManager);

  dagger.hilt.android.components.ActivityRetainedComponent build();
}
