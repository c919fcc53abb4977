/*
 * Abstract class whose only member is a static no-argument method with an empty body.
 */
package com.telnenix.sdk.push;

public abstract class a_2 {

    public static void a() { }
}
