/*
 * Builds the account activity adapters, passing each the ResourceHelper it receives. Every call
 * constructs a new adapter, so callers never share an instance.
 */
package app.account.factories

import com.teldadex.presentation.accountactivities.AccountActivitiesAdapter
import com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListAdapter
import common.resources.ResourceHelper

class AccountActivitiesFactory {
    fun createAccountActivities(resourceProvider: ResourceHelper): AccountActivitiesAdapter {
        return AccountActivitiesAdapter(resourceProvider)
    }

    /** [createAccountActivities] by the name its provider calls. */
    fun createAccountActivity(resourceProvider: ResourceHelper): AccountActivitiesAdapter = createAccountActivities(resourceProvider)

    /**
     * Same pattern as the activities adapter: a fresh DialogItemListAdapter per call.
     */
    fun createDialogItemList(resourceProvider: ResourceHelper): DialogItemListAdapter {
        return DialogItemListAdapter(resourceProvider)
    }
}
