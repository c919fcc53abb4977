/*
 * Builds a new TeldadexApplication on each call of its static factory method.
 */
package com.teldadex.base;

public abstract class ApplicationFactory implements javax.inject.Provider {

    public static TeldadexApplication createApplication(){
        return new TeldadexApplication();
    }
}
