/*
 * Holds a single shared instance and a public array of ten integer channel codes whose elements
 * any caller can overwrite.
 */
package app.config2;

public final class AppConstants {

    public static final AppConstants instance = new AppConstants();

    public static final Integer[] channelCodes = {
            1029, 1065, 2053, 2089,
            1041, 2065, 1039, 2063,
            1030, 2054
    };

    private AppConstants() {
    }
}
