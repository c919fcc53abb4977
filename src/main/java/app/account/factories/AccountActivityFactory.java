/*
 * Returns the AccountActivitiesAdapter that the passed AccountActivitiesFactory builds from the
 * ResourceHelper, and throws a NullPointerException through Dagger's provides check if that
 * factory returns null instead.
 */
package app.account.factories;

import com.teldadex.presentation.accountactivities.AccountActivitiesAdapter;
import common.resources.ResourceHelper;

public abstract class AccountActivityFactory implements javax.inject.Provider {
    
    /**
     * Builds through the given factory.
     */
    public static AccountActivitiesAdapter createAccountActivity(AccountActivitiesFactory activitiesFactory, ResourceHelper resourceHelper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(activitiesFactory.createAccountActivity(resourceHelper));
    }
}
