/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.teldadex.base;

public abstract class AbstractAppBaseThree {
}
