/*
 * Declares an abstract base type with no members, adding nothing for its subclasses.
 */
package com.teldadex.base;

public abstract class BaseAdapter2 {
}
