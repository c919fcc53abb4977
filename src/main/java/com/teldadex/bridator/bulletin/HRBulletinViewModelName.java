/*
 * Returns a fixed, fully qualified view-model class name as a plain string.
 */
package com.teldadex.bridator.bulletin;

public abstract class HRBulletinViewModelName {
    public static String getViewModelClassName()
    {
        return "com.teldadex.bridator.bulletin.HRBulletinViewModel";
    }

}
