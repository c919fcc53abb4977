/*
 * Contract that HiltBaseApplication casts its generated component to, for injecting an
 * application.
 */
package com.teldadex.base;

public interface ApplicationInjector {

    void inject(TeldadexApplication application);

}
