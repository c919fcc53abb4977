/*
 * Empty abstract base type with no state or behavior of its own.
 */
package com.teldadex.common.ui.dialog;

public abstract class DialogBase {
}
