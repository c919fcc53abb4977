package app.account.factories;

import com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListAdapter;
import common.resources.ResourceHelper;

public abstract class DialogItemListFactory implements javax.inject.Provider {
    
    /**
     * Builds through the given factory. A result that is not a DialogItemListAdapter fails the
     * cast with ClassCastException.
     */
    public static DialogItemListAdapter createDialogItemList(AccountActivitiesFactory activitiesFactory, ResourceHelper resourceHelper) {
        return (DialogItemListAdapter) dagger.internal.Preconditions.checkNotNullFromProvides(activitiesFactory.createDialogItemList(resourceHelper));
    }
}
