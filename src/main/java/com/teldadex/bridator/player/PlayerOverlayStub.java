/*
 * Abstract class with no fields or methods; it cannot be instantiated.
 */
package com.teldadex.bridator.player;

public abstract class PlayerOverlayStub {}
