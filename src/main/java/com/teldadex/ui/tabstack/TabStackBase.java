/*
 * Declares an empty abstract base type with no members or behaviour of its own.
 */
package com.teldadex.ui.tabstack;

public abstract class TabStackBase{
}
