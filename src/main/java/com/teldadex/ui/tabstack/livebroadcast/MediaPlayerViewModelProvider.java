/*
 * Provides the media player view model class name as a string; Dagger's provides-check throws if
 * the name is null.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerViewModelProvider implements Provider {
   public static String loadViewModelClass() {
      return Preconditions.checkNotNullFromProvides(MediaPlayerViewModelNames.viewModelClassName());
   }

   @Override
   public String get() {
      return loadViewModelClass();
   }
}
