/*
 * Declares an abstract base type with no members; subclasses inherit only Object's behaviour.
 */
package com.teldadex.base;

public abstract class BaseItemDecoration {
}
