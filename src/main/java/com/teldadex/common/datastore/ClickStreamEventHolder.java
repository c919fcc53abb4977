/*
 * Empty abstract class with no fields or methods to inherit.
 */
package com.teldadex.common.datastore;

public abstract class ClickStreamEventHolder {
}
