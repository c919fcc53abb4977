/*
 * Abstract class with no members, so it gives subclasses nothing to inherit.
 */
package com.teldadex.common.ui.base;

public abstract class BaseMarker {

}
