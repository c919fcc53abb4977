/*
 * Shows the member's bank accounts in a list, with add, edit and delete actions. onCreate obtains
 * the AccountInformationViewModel, onCreateView binds views and subscribes to its live data, and
 * onResume asks it to load when the member is logged in and the network is up. Results go through
 * handleAccountsResult: a null or empty list switches to the no-account layout, otherwise
 * showAccounts installs a fresh adapter and shows the list. Rows open the update screen with their
 * account, the add buttons open it with null, and delete asks for confirmation before sending the
 * bank id to the view model.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsUtil;
import app.balance.ScreenState;
import app.balance.StatusState;
import app.base.viewmodel.LoadingState;
import app.common.error.ErrorInfo;
import app.defaults.CollectionUtils;
import app.defaults.StringUtils;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;
import app.withdraw.BankAccountsWaitingWithdrawUiModel;

import com.teldadex.R;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.common.ui.dialog.InfoDialog;
import com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivity;
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel;
import com.teldadex.ui.taboutside.myaccount.viewmodels.AccountInformationViewModel;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;

public class HesapBilgileriFragment extends HesapBilgileriFragmentBase implements View.OnClickListener, SessionManager.LoginStateListener {
    /**
     * Used in onResume with no null check, so it must be set before the fragment resumes.
     */
    SessionManager sessionManager;
    /**
     * Also used in onResume without a null check; each resume records a screen view.
     */
    AnalyticsUtil analytics;
    protected static final String CLASS_TAG = HesapBilgileriFragment.class.getCanonicalName();
    private TextView noAccountText, invalidTokenText;
    /**
     * Chooses between the list and the no-account layout in updateViewVisibility, and is passed to
     * the update screen.
     */
    private boolean hasAccounts;
    private AccountInformationViewModel accountViewModel;
    private Button addAccountButton, addAccountButton2;
    private View noAccountLayout;
    private ListView accountListView;
    ArrayList<BankAccountUiModel> accounts = new ArrayList<>();

    /**
     * Adapter over the list it is given; it keeps that reference, so later changes to the list
     * show on the next bind.
     */
    private class AccountListAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final ArrayList accounts;

        public AccountListAdapter(Context ctx, ArrayList accountList) {
            this.accounts = accountList;
            inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null list yields zero rows instead of failing.
            return accounts == null ? 0 : accounts.size();
        }

        @Override
        public Object getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            AccountViewHolder holder;
            // New rows are inflated once and their views cached in a holder stored as the tag;
            // recycled rows reuse that holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.custom_list_hesap_bilgilerim, null);
                holder = new AccountViewHolder();
                holder.accountNameText = (TextView) convertView.findViewById(R.id.account_name_txt);
                holder.bankNameText = (TextView) convertView.findViewById(R.id.bank_name_txt);
                holder.ibanText = (TextView) convertView.findViewById(R.id.iban_txt);
                holder.editButton = (ImageButton) convertView.findViewById(R.id.edit_btn);
                holder.deleteButton = (ImageButton) convertView.findViewById(R.id.delete_btn);
                holder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
                holder.defaultAccountIcon = (ImageView) convertView.findViewById(R.id.default_account_icon);
                convertView.setTag(holder);
            } else {
                holder = (AccountViewHolder) convertView.getTag();
            }
            // The null check on the list guards the cast and lookup below.
            if (CollectionUtils.isNotEmpty(accounts)) {
                final BankAccountUiModel model = (BankAccountUiModel) accounts.get(pos);
                // isDefault() is unboxed here, so it must not be null.
                if (model.isDefault().booleanValue()) {
                    holder.defaultAccountIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.defaultAccountIcon.setVisibility(View.GONE);
                }
                // Falls back to the R.string.tire text when the alias is null or has no text.
                String accountDisplayName = StringUtils.hasText(model.getAlias())
                                ? model.getAlias()
                                : HesapBilgileriFragment.this.getString(R.string.tire);
                holder.accountNameText.setText(accountDisplayName);
                holder.bankNameText.setText(model.getBankName());
                holder.ibanText.setText(model.getIban());
                // Listeners are set again on every bind and read accounts.get(pos) at click time,
                // so a recycled row acts on the account it currently shows.
                Instrumentation.trackViewClick(holder.mainLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HesapBilgileriFragment.this.openEditAccountScreen((BankAccountUiModel) accounts.get(pos));
                    }
                }, "com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragment$HesapBilgilerimAdapter:236", new int[] {R.id.main_layout});
                Instrumentation.trackViewClick(holder.editButton, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HesapBilgileriFragment.this.openEditAccountScreen((BankAccountUiModel) accounts.get(pos));
                    }
                }, "com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragment$HesapBilgilerimAdapter:244", new int[] {R.id.main_layout});
                // Delete does not act at once; it goes through the confirmation dialog first.
                Instrumentation.trackViewClick(holder.deleteButton, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HesapBilgileriFragment.this.showDeleteConfirmation((BankAccountUiModel) accounts.get(pos));
                    }
                }, "com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragment$HesapBilgilerimAdapter:252", new int[] {R.id.main_layout});
            }
            return convertView;
        }
    }

    /**
     * Caches a row's child views so getView avoids repeated findViewById calls.
     */
    static class AccountViewHolder {
        TextView accountNameText;
        RelativeLayout mainLayout;
        TextView bankNameText;
        TextView ibanText;
        ImageButton editButton;
        ImageButton deleteButton;
        ImageView defaultAccountIcon;
    }

    /**
     * Switches between two exclusive states. Without accounts, the no-account layout and first add
     * button show. With accounts, the list and second add button show. The invalid-token text is
     * hidden in both.
     */
    private void updateViewVisibility() {
        if (!this.hasAccounts) {
            this.invalidTokenText.setVisibility(View.GONE);
            this.accountListView.setVisibility(View.GONE);
            this.addAccountButton2.setVisibility(View.GONE);
            this.noAccountLayout.setVisibility(View.VISIBLE);
            this.noAccountText.setVisibility(View.VISIBLE);
            this.addAccountButton.setVisibility(View.VISIBLE);
            return;
        }
        this.invalidTokenText.setVisibility(View.GONE);
        this.noAccountLayout.setVisibility(View.GONE);
        this.noAccountText.setVisibility(View.GONE);
        this.accountListView.setVisibility(View.VISIBLE);
        this.addAccountButton2.setVisibility(View.VISIBLE);
        this.addAccountButton.setVisibility(View.GONE);
    }

    private void refreshAccounts() {
        // When offline, the view model is not called and a no-internet message is shown instead.
        if (DeviceUtils.isNetworkAvailable(this.hostActivity)) {
            this.accountViewModel.loadData();
        } else {
            showErrorMessage(-1, "", R.string.no_internet);
        }
    }

    private void openEditAccountScreen(BankAccountUiModel account) {
        // The add buttons pass null and rows pass their own account, so the update screen gets
        // null for a new entry.
        startActivity(HesapBilgileriGuncelleActivity.createIntent(getContext(), this.hasAccounts, account));
    }

    private void bindViews(View view) {
        this.accountListView = (ListView) view.findViewById(R.id.listView);
        this.addAccountButton = (Button) view.findViewById(R.id.add_account_btn);
        // The fragment itself is the listener; onClick tells the two add buttons apart by view id.
        Instrumentation.trackViewClick(this.addAccountButton, this, "com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragment:115", null);
        this.addAccountButton2 = (Button) view.findViewById(R.id.add_account_btn_2);
        Instrumentation.trackViewClick(this.addAccountButton2, this, "com.teldadex.ui.taboutside.myaccount.fragments.HesapBilgileriFragment:117", null);
        this.noAccountText = (TextView) view.findViewById(R.id.no_account_txt);
        this.noAccountLayout = view.findViewById(R.id.no_account_layout);
        this.invalidTokenText = (TextView) view.findViewById(R.id.invalid_token_txt);
    }

    /**
     * An error shows a dialog only when both the error and its message are non-null; any other
     * ScreenState subtype is ignored.
     */
    private void handleAccountsResult(ScreenState accounts) {
        if (accounts instanceof ScreenState.ErrorState) {
            ErrorInfo errorInfo = ((ScreenState.ErrorState) accounts).getError();
            if (errorInfo != null && errorInfo.getMessage() != null) {
                showErrorDialog(errorInfo.getMessage());
            }
        } else if (accounts instanceof ScreenState.LoadingState) {
            showLoading();
        } else if (accounts instanceof ScreenState.SuccessState) {
            BankAccountsWaitingWithdrawUiModel model = ((ScreenState.SuccessState) accounts).getData();
            // An empty result only flips the visibility, so the old adapter stays attached but
            // hidden.
            if (model.getBankAccounts() == null || model.getBankAccounts().isEmpty()) {
                this.hasAccounts = false;
                updateViewVisibility();
                return;
            }
            // Copies the accounts into a new list before handing them to a new adapter.
            showAccounts(new ArrayList(model.getBankAccounts()));
        }
    }

    /**
     * LOADING shows the loading indicator, COMPLETE dismisses it, and ERROR or any other value
     * leaves it as is.
     */
    private void handleLoadingState(LoadingState state) {
        if (state == LoadingState.LOADING) {
            showLoading();
        } else if (state == LoadingState.ERROR) {
        } else {
            if (state == LoadingState.COMPLETE) {
                dismissLoadingDialog();
            }
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * resubscribe with the next view.
     */
    private void observeViewModel() {
        accountViewModel.getInfoLiveData().observe(getViewLifecycleOwner(), new Observer<StatusState>() {
            @Override
            public void onChanged(StatusState statusState) {
                if (statusState instanceof StatusState.ErrorState) {
                    StatusState.ErrorState errorState = (StatusState.ErrorState) statusState;
                    if (errorState.getError() != null) {
                        // Only the error subtype reacts; other status values are ignored, and a
                        // null message is still passed to the dialog.
                        HesapBilgileriFragment.this.showErrorDialog(((StatusState.ErrorState) statusState).getError().getMessage());
                    }
                }
            }
        });
        accountViewModel.getDataLiveData().observe(getViewLifecycleOwner(), (Observer<ScreenState>) state -> {
            handleAccountsResult(state);
        });
        // Values from this event are cast to LoadingState, so it must only emit that type.
        accountViewModel.getSessionExpiredEvent().observe(getViewLifecycleOwner(), state -> {
            handleLoadingState((LoadingState) state);
        });
    }

    /**
     * Shows loading before the request. When offline, it shows the no-internet message and sends
     * nothing.
     */
    private void deleteAccount(int id) {
        if (DeviceUtils.isNetworkAvailable(this.hostActivity)) {
            showLoading();
            accountViewModel.fetchInfo(id);
            return;
        }
        showErrorMessage(-1, "", R.string.no_internet);
    }

    /**
     * Each call installs a new adapter rather than updating the old one; hasAccounts is derived
     * from the same list.
     */
    private void showAccounts(ArrayList accounts) {
        BaseAdapter adapter = new AccountListAdapter(this.hostContext, accounts);
        this.accountListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        this.hasAccounts = CollectionUtils.isNotEmpty(accounts);
        updateViewVisibility();
    }

    /**
     * OK unboxes getBankId, so it must be non-null; cancel does nothing beyond closing the dialog.
     */
    private void showDeleteConfirmation(final BankAccountUiModel account) {
        new AlertDialog.Builder(this.hostActivity).setMessage(getString(R.string.hesap_silme_popup)).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                HesapBilgileriFragment.this.deleteAccount(account.getBankId().intValue());
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).show();
    }

    private void showErrorDialog(String message) {
        new InfoDialog(getString(R.string.txt_popup_error), message, ContextCompat.getDrawable(this.hostContext, R.drawable.error_icon), true, getString(R.string.ok), null, null, null, null, null, false, null).show(getParentFragmentManager(), InfoDialog.class.getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Accounts load only for a logged-in member, but the screen is tracked on every resume.
        if (this.sessionManager.isMemberLoggedIn()) {
            refreshAccounts();
        }
        this.analytics.trackScreen("Hesabim-BankaBilgilerim");
    }

    @Override
    public void onLoginStateChanged(SessionManager.LoginState state) {
        // Logging out hides everything except the invalid-token text. A logged-in state leaves the
        // views untouched.
        if (!state.isLogin()) {
            this.invalidTokenText.setVisibility(View.VISIBLE);
            this.accountListView.setVisibility(View.GONE);
            this.addAccountButton2.setVisibility(View.GONE);
            this.noAccountLayout.setVisibility(View.GONE);
            this.noAccountText.setVisibility(View.GONE);
            this.addAccountButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_account_btn:
                openEditAccountScreen(null);
                return;
            case R.id.add_account_btn_2:
                openEditAccountScreen(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Scoped to this fragment through ViewModelProvider, so the same view model survives
        // configuration changes.
        this.accountViewModel = new ViewModelProvider(this).get(AccountInformationViewModel.class);
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(CLASS_TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before observing, because observers touch the list and layout fields as
        // soon as data arrives.
        View view = inflater.inflate(R.layout.my_account_info, container, false);
        setHeaderTexts(view, -1, R.string.banka_bilgilerim_new);
        bindViews(view);
        observeViewModel();
        return view;
    }
}
