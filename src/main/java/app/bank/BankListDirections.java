/*
 * Builds the navigation action from the bank list screen to the payment channel list; the action
 * carries no arguments.
 */
package app.bank;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources4.R;

public abstract class BankListDirections {

    public static NavDirections toPaymentChannelList() {
        return new ActionOnlyNavDirections(R.id.action_bankListFragment_to_paymentChannelListFragment);
    }

}
