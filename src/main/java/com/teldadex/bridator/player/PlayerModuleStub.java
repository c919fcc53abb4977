/*
 * Abstract class with no members, so it holds no state.
 */
package com.teldadex.bridator.player;

public abstract class PlayerModuleStub {}
