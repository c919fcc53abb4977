/*
 * Builder contract that takes a SavedStateHandle and a ViewModelModule, then builds a Hilt
 * ViewModelComponent from them.
 */
package app.di.builders;

import androidx.lifecycle.SavedStateHandle;

import modules.ViewModelModule;

public interface ViewModelComponentBuilder {
  ViewModelComponentBuilder viewModelStoreOwner(SavedStateHandle viewModelStoreOwner);
  ViewModelComponentBuilder module(ViewModelModule module);
  dagger.hilt.android.components.ViewModelComponent build();
}
