package app.account.factories;

import com.teldadex.presentation.accountactivities.AccountActivitiesAdapter;
import common.resources.ResourceHelper;

public abstract class AccountActivityFactory implements javax.inject.Provider {
    
    /**
     * Builds through the given factory. A result that is not an AccountActivitiesAdapter fails the
     * cast with ClassCastException.
     */
    public static AccountActivitiesAdapter createAccountActivity(AccountActivitiesFactory activitiesFactory, ResourceHelper resourceHelper) {
        return (AccountActivitiesAdapter) dagger.internal.Preconditions.checkNotNullFromProvides(activitiesFactory.createAccountActivity(resourceHelper));
    }
}
