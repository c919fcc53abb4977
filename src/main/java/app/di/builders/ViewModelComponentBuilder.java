package app.di.builders;

import androidx.lifecycle.u0_2;

import modules.ViewModelModule;

public interface ViewModelComponentBuilder {
  /**
   * Both setters return the builder, so they chain before build().
   */
  ViewModelComponentBuilder viewModelStoreOwner(u0_2 viewModelStoreOwner);
  ViewModelComponentBuilder module(ViewModelModule module);
  dagger.hilt.android.components.ViewModelComponent build();
}
