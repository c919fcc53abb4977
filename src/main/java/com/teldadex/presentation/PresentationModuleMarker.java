/*
 * Empty abstract class with no members, so it can serve only as a type.
 */
package com.teldadex.presentation;

public abstract class PresentationModuleMarker {
}
