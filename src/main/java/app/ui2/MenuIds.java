/*
 * Holds one int set in a static initializer, so Java never treats it as a compile-time constant.
 */
package app.ui2;

public abstract class MenuIds {
    public static final int menu;

    static {
        menu = 2131689472;
    }
}
