package com.teldadex.raffle.ui.playstatus;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PlayStatusViewModelClassProvider implements Provider {
   /**
    * Passes the constant through Preconditions.checkNotNull; get() returns this same value.
    */
   public static String resolveViewModelClassName() {
      return Preconditions.checkNotNull(PlayStatusViewModelNames.getViewModelClassName());
   }

   @Override
   public String get() {
      return resolveViewModelClassName();
   }
}
