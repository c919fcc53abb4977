package com.teldadex.raffle.ui.playstatus;

import provider.Provider;

import locator.ServiceLocator;

public final class PlayStatusViewModelClassProvider implements Provider {
   /**
    * Passes the constant through ServiceLocator.checkNotNull; get() returns this same value.
    */
   public static String resolveViewModelClassName() {
      return (String)ServiceLocator.checkNotNull(PlayStatusViewModelNames.getViewModelClassName());
   }

   @Override
   public String get() {
      return resolveViewModelClassName();
   }
}
