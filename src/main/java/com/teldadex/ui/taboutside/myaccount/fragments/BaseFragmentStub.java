/*
 * Empty abstract class with no fields, methods or behavior.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

public abstract class BaseFragmentStub {

}
