/*
 * Injector that PlayStatusBaseFragment casts its component to for member injection.
 */
package com.teldadex.raffle.ui.playstatus;

public interface PlayStatusFragmentComponent {
   void injectPlayStatusFragment(RafflePlayStatusFragment fragment);
}
