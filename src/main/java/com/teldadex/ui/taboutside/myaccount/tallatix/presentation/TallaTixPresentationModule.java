/*
 * Empty abstract class with no members, so it declares nothing.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

public abstract class TallaTixPresentationModule {
}
