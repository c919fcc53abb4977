/*
 * Asks the passed AccountActivitiesFactory for a DialogItemListAdapter built from the
 * ResourceHelper and returns it unchanged, with Dagger's provides check throwing a
 * NullPointerException on a null result.
 */
package app.account.factories;

import com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListAdapter;
import common.resources.ResourceHelper;

public abstract class DialogItemListFactory implements javax.inject.Provider {
    
    /**
     * Builds through the given factory.
     */
    public static DialogItemListAdapter createDialogItemList(AccountActivitiesFactory activitiesFactory, ResourceHelper resourceHelper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(activitiesFactory.createDialogItemList(resourceHelper));
    }
}
