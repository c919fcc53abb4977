package app.di.builders;

import dagger.hilt.android.internal.managers.g_2;

public interface ComponentManagerBuilder {
  /**
   * Fluent builder: componentManager() returns itself so calls chain before build().
   */
  ComponentManagerBuilder componentManager(g_2 componentManager);

  components.ManagerComponent build();
}
