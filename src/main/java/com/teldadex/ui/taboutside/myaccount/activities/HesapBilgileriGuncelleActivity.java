/*
 * Screen for adding a new bank account or editing an existing one; edit mode applies when the
 * launching intent carries an account. onCreate reads the intent, builds the views, fills in any
 * stored account, requests the bank list and subscribes to the view model. As the user types, a
 * watcher regroups the IBAN into blocks of four and sets selectedBank by matching the IBAN's bank
 * code against the loaded list. The update button validates the input, builds a request from the
 * form and selectedBank, and sends it through the view model. The view model's state stream then
 * drives the error dialogs.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.teldadex.R;
import com.teldadex.api.features.account.model.MemberBankAccountRequestModel;
import com.teldadex.common.ui.dialog.InfoDialog;
import com.teldadex.helper.BankCodeHelper;
import com.teldadex.ui.taboutside.myaccount.changebalance.BankAccountItemUiModel;
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel;
import com.teldadex.ui.taboutside.myaccount.viewmodels.BankListState;
import com.teldadex.ui.taboutside.myaccount.viewmodels.UpdateAccountActivityViewModel;
import com.teldadex.ui.taboutside.myaccount.viewmodels.UiState;
import app.analytics.AnalyticsUtil;
import app.common.error.ErrorInfo;
import app.defaults.StringUtils;
import app.locale.TurkishLocale;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;
import app.util2.RegexInputFilter;
import com.newrelic.agent.android.NewRelic;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Activity for updating bank account information
 */
public class HesapBilgileriGuncelleActivity extends HesapBilgileriGuncelleBaseActivity implements View.OnClickListener {
    /**
     * Used as the New Relic interaction name in onCreate.
     */
    protected static final String CLASS_NAME = HesapBilgileriGuncelleActivity.class.getName();
    
    /**
     * Holds the banks from the last non-empty successful load. It stays null until then, so any
     * lookup made earlier finds no bank.
     */
    private List<BankAccountUiModel> bankList;
    private BankAccountItemUiModel existingAccount;
    private boolean hasExistingAccount;
    private Button updateAccountButton;
    private TextView bankNameText;
    private EditText accountNameText;
    private EditText ibanText;
    /**
     * Set by updateBankFromIban to the bank whose code matches the typed IBAN. It is null when
     * nothing matches, and validateIban rejects that case.
     */
    private BankAccountUiModel selectedBank;
    private CheckBox defaultAccountCheckBox;
    /**
     * Comes from the intent extra. When false, the default-account checkbox is locked on, and a
     * newly arrived bank list does not re-run the IBAN lookup.
     */
    private boolean hasBankAccount = false;
    private UpdateAccountActivityViewModel viewModel;
    /**
     * Kept in a field so afterTextChanged can detach the watcher while it rewrites the text and
     * reattach it afterwards; otherwise its own setText would trigger it again.
     */
    private TextWatcher ibanWatcher;
    
    /**
     * Filled by the base class's injection, which runs when the context becomes available, so it
     * is set by the time onResume uses it.
     */
    AnalyticsUtil analyticsTracker;

    public static Intent createIntent(Context context,  Boolean hasBankAccount, BankAccountUiModel account) {
        Intent intent = new Intent(context, HesapBilgileriGuncelleActivity.class);
        intent.putExtra("hasBankAccount", hasBankAccount);
        intent.putExtra("account", toBankAccountItem(account));
        return intent;
    }

    /**
     * A null model returns null, which leaves existingAccount null and puts the screen in add
     * mode. Otherwise each null field falls back to 0, an empty string or false.
     */
    private static BankAccountItemUiModel toBankAccountItem(BankAccountUiModel model) {
        if (model == null) return null;

        return new BankAccountItemUiModel(
                model.getBankId() != null ? model.getBankId() : 0,
                model.getBankMemberId() != null ? model.getBankMemberId() : 0,
                model.getIban() != null ? model.getIban() : "",
                model.getBankName() != null ? model.getBankName() : "",
                model.getAlias() != null ? model.getAlias() : "",
                model.isDefault() != null ? model.isDefault() : false
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_account_activity);
        NewRelic.setInteractionName(CLASS_NAME);

        viewModel = new ViewModelProvider(this).get(UpdateAccountActivityViewModel.class);

        Intent modifyAccountIntent = getIntent();
        if (modifyAccountIntent != null) {
            existingAccount = getIntent().getParcelableExtra("account");
            hasBankAccount = getIntent().getBooleanExtra("hasBankAccount", false);
        }
        // Edit mode depends only on whether a parcelable account extra is present. hasBankAccount
        // falls back to false when its extra is missing.
        hasExistingAccount = existingAccount != null;

        // The views must exist before populateExistingAccount writes to them. initViews attaches
        // the IBAN watcher first, so writing the stored IBAN runs the bank lookup before the bank
        // list has arrived.
        initViews();
        configureTitle();
        populateExistingAccount();

        // The request is sent before the observers attach. LiveData hands the latest value to a
        // newly active observer, so a result that arrives first is still delivered.
        loadBankList();

        observeViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // The screen name separates edit mode from add mode.
        if (hasExistingAccount) {
            analyticsTracker.trackScreenView("Hesabim-BankaBilgilerim-HesapDuzenle");
        } else {
            analyticsTracker.trackScreenView("Hesabim-BankaBilgilerim-HesapEkle");
        }
    }


    private void initViews() {
        updateAccountButton = findViewById(R.id.update_account);
        Instrumentation.trackViewClick(updateAccountButton, this,
                "com.teldadex.ui.taboutside.myaccount.activities.HesapBilgileriGuncelleActivity:156", null);
        
        bankNameText = findViewById(R.id.bank_name_txt);
        accountNameText = findViewById(R.id.account_name_txt);
        ibanText = findViewById(R.id.iban_txt);
        defaultAccountCheckBox = findViewById(R.id.default_account_cb);
        
        // The pattern admits only ASCII letters, digits and spaces, so other characters are
        // rejected as the user types.
        InputFilter[] allowedCharacterFilter = {new RegexInputFilter("^[a-zA-Z0-9 ]+$")};
        ibanText.setFilters(allowedCharacterFilter);
        // Seeds the field with the R.string.TR text. The watcher is not attached yet, so this
        // write triggers no reformatting.
        formatIbanText(getString(R.string.TR));
        
        ibanWatcher = new TextWatcher() {
            // True when the last edit removed more characters than it inserted.
            boolean isDeleting = false;
            int cursorPosition = 0;
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                cursorPosition = ibanText.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isDeleting = count < before;
                // Replaces the value saved in beforeTextChanged with the index just after the
                // inserted text.
                cursorPosition = start + count;
            }

            @Override
            public void afterTextChanged(Editable sText) {
                ibanText.removeTextChangedListener(ibanWatcher);
                String original = ibanText.getText().toString();
                String unformatted = original.toUpperCase(TurkishLocale.INSTANCE.getLocale());
                // A leading digit, when the user is not deleting, means the number was typed
                // without its country code. TR is prefixed and the cursor moves two places.
                // Otherwise spaces are dropped and a doubled TR collapses to one.
                if (!TextUtils.isEmpty(unformatted) && TextUtils.isDigitsOnly(unformatted.substring(0, 1))&& !isDeleting ) {
                        unformatted = "TR" + unformatted.replace(" ", "");
                                cursorPosition += 2;
                } else {
                    unformatted = unformatted.replace(" ", "");
                    unformatted = unformatted.replace("TRTR", "TR");
                }

                // Example: TR330006100519786457841326 becomes TR33 0006 1005 1978 6457 8413 26.
                // That is 32 characters, 26 plus six spaces, so the cut to 32 drops anything typed
                // past 26 characters.
                String formattedString = unformatted.replaceAll("(\\w{4})", "$1 ").trim();
                formattedString = formattedString.substring(0, Math.min(formattedString.length(), 32));
                formatIbanText(formattedString);

                // Keep the cursor next to a group separator; otherwise move it to the end
                int newCursorPosition = cursorPosition;
                // Example: with TR33 showing, typing 0 gives start 4 and count 1, so the cursor is
                // at 5. The text becomes TR33 0 and the cursor moves to 6, after the new digit. At
                // position 4 the cursor would instead jump to the end.
                if(newCursorPosition > 0 && newCursorPosition%5 == 0){
                    newCursorPosition = isDeleting ? newCursorPosition-1 : newCursorPosition+1;
                }else{
                    newCursorPosition = ibanText.length();
                }

                ibanText.setSelection(newCursorPosition);
                
                ibanText.addTextChangedListener(ibanWatcher);
                
                // The lookup runs after the watcher is reattached. Any exception from it is logged
                // so it does not escape the text callback.
                try {
                    updateBankFromIban();
                } catch (Throwable e) {
                    Timber.d(e);
                }
            }
        };
        
        ibanText.addTextChangedListener(ibanWatcher);
    }
    
    private void observeViewModel() {
        // Every state calls hideLoading. For an error, code 1304 opens the non-cancelable message
        // dialog, whose OK closes the screen. Any other non-null code shows the error popup, and a
        // null code shows nothing.
        viewModel.getState().observe(this, state -> {
            if (state instanceof UiState.Loading) {
                hideLoading();
            } else if (state instanceof UiState.Success) {
                hideLoading();
            } else if (state instanceof UiState.Idle) {
                hideLoading();
            } else {
                hideLoading();
                ErrorInfo errorInfo = ((UiState.Error) state).getError();
                
                if (Objects.equals(errorInfo.getCode(), "1304")) {
                    if (selectedBank != null && selectedBank.getBankCode() == 64) {
                        showMessageDialog(errorInfo.getMessage());
                        return;
                    }
                }

                if (Objects.equals(errorInfo.getCode(), "1304")) {
                    showMessageDialog(errorInfo.getMessage());
                } else if (errorInfo.getCode() != null) {
                    showPopupError(errorInfo.getMessage());
                }
            }
        });

        // A non-empty successful list replaces bankList. When the user already has an account, it
        // also re-runs the IBAN lookup so a prefilled IBAN gets its bank. An empty list keeps the
        // previous one.
        viewModel.getBankListLiveData().observe(this, state -> {
            if (state instanceof BankListState.Success) {
                List<BankAccountUiModel> data = ((BankListState.Success) state).getData();
                if (!data.isEmpty()) {
                    bankList = data;
                    if (hasBankAccount) {
                        updateBankFromIban();
                    }
                }
            } else if (state instanceof BankListState.Loading) {
                hideLoading();
            } else if (state instanceof BankListState.Initial) {
                hideLoading();
            } else {
                hideLoading();
                showPopupError(((BankListState.Error) state).getError().getMessage());
            }
        });
    }

    private void loadBankList() {
        // With no network, the error dialog is shown and no progress indicator starts.
        if (!DeviceUtils.isNetworkAvailable(this)) {
            showErrorDialog(-1, "", R.string.no_internet);
            return;
        }
        showProgress();
        viewModel.loadBankAccounts();
    }

    private void submitBankAccount(BankAccountUiModel bankAccount) {
        if (!DeviceUtils.isNetworkAvailable(this)) {
            showErrorDialog(-1, "", R.string.no_internet);
            return;
        }

        showProgress();
        MemberBankAccountRequestModel requestModel = buildAccountRequest(bankAccount);
        viewModel.submitBankAccount(requestModel);
    }

    /**
     * Sends through the same view model call as submitBankAccount. The only difference between
     * edit and add is that buildAccountRequest adds the account id when existingAccount is set.
     */
    private void updateAccount(BankAccountUiModel bankAccount) {
        if (!DeviceUtils.isNetworkAvailable(this)) {
            showErrorDialog(-1, "", R.string.no_internet);
            return;
        }

        showProgress();
        MemberBankAccountRequestModel requestModel = buildAccountRequest(bankAccount);
        viewModel.submitBankAccount(requestModel);
    }
    
    /**
     * bankAccount must be non-null. onClick guarantees this, because validateIban fails while
     * selectedBank is null. The IBAN is sent without spaces, and the default flag follows the
     * checkbox.
     */
    private MemberBankAccountRequestModel buildAccountRequest(BankAccountUiModel bankAccount) {
        MemberBankAccountRequestModel requestModel = new MemberBankAccountRequestModel();
        requestModel.setName(accountNameText.getText().toString());
        requestModel.setBankName(bankAccount.getBankName());
        requestModel.setBankCode(bankAccount.getBankCode());
        requestModel.setIban(ibanText.getText().toString().replace(" ", ""));
        requestModel.setDefault(defaultAccountCheckBox.isChecked());
        
        if (existingAccount != null) {
            requestModel.setAccountId(existingAccount.getId());
        }
        
        return requestModel;
    }
    
    /**
     * Returns an empty string when the input passes. The checks run in order: empty field, no
     * matching bank, then fewer than 26 characters once spaces are removed. Only the first failure
     * is reported.
     */
    private String validateIban() {
        String enteredIban = ibanText.getText().toString();
        String errorMessage = "";

        String unSpacedIban = enteredIban.replace(" ", "");

        if (StringUtils.isEmpty(unSpacedIban)) {
            errorMessage = getString(R.string.lutfen_hesap_no_girin);
        } else if (selectedBank == null) {
            errorMessage += Html.fromHtml(getString(R.string.gecersiz_iban));
        } else if (unSpacedIban.length() < 26) {
            errorMessage = getString(R.string.lutfen_hesap_numaranizi_kontrol_ediniz);
        }
        
        return errorMessage;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_account) {
            String errorMessage = validateIban();
            if (StringUtils.isEmpty(errorMessage)) {
                // Chooses edit when the intent carried an account, and add otherwise.
                if (hasExistingAccount && existingAccount != null) {
                    updateAccount(selectedBank);
                } else {
                    submitBankAccount(selectedBank);
                }
            } else {
                String title = null;
                showErrorMessage(-1, 0, errorMessage);
            }
        }
    }


    /**
     * Finds the bank from the IBAN's bank code digits. Example: TR330006100519786457841326 loses
     * its TR to give 330006100519786457841326, and characters 2 to 7 of that, 00061, go to
     * BankCodeHelper.parseBankCode. The IBAN needs at least nine characters without spaces;
     * shorter input hides the bank name.
     */
    private void updateBankFromIban() {
        String iban = ibanText.getText().toString();
        iban = iban.replace(" ", "");
        
        if (iban.length() > 2) {
            iban = iban.substring(2);

            if (!StringUtils.isNotEmpty(iban) || iban.length() < 7) {
                bankNameText.setVisibility(View.INVISIBLE);
            } else {
                bankNameText.setVisibility(View.VISIBLE);
                iban = iban.replace(" ", "");
                int bankCode = BankCodeHelper.parseBankCode(iban.substring(2, 7));

                // Cleared before the search so a bank from earlier input never survives a code
                // that no longer matches. The first bank with an equal code wins.
                selectedBank = null;
                if (bankList != null && bankList.size() != 0) {
                    for (BankAccountUiModel bank : bankList) {
                        if (bankCode == bank.getBankCode()) {
                            bankNameText.setText(bank.getBankName());
                            selectedBank = bank;
                            break;
                        }
                    }
                }


                // Also reached while bankList is still null or empty, in which case the
                // invalid-IBAN text shows until the list arrives.
                if (selectedBank == null ) {
                    bankNameText.setText(Html.fromHtml(getString(R.string.gecersiz_iban)));
                }

            }
        } else {
            bankNameText.setVisibility(View.INVISIBLE);
        }
    }
    
    private void configureTitle() {
        if (hasExistingAccount) {
            setTitles(R.string.kapat, R.string.hesap_duzenle);
        } else {
            setTitles(R.string.kapat, R.string.hesap_ekle);
        }
    }

    /**
     * Text starting with TR is rendered as the iban_colored HTML resource followed by the rest of
     * the number; anything else is set as plain text. Each call fires the IBAN watcher whenever it
     * is attached.
     */
    private void formatIbanText(String iban) {
        if(iban.length() < 2 || !iban.startsWith("TR")) {
            ibanText.setText(iban);
            return;
        }
        
        ibanText.setText(Html.fromHtml(getString(R.string.iban_colored) + iban.substring(2)));
    }
    
    /**
     * Builds a non-cancelable dialog whose OK button closes the screen through onDialogOkClicked.
     * The dialog is not shown once the activity is finishing.
     */
    private void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> onDialogOkClicked(dialog, which));

        Dialog alert = builder.create();
        if(!isFinishing()) {
            alert.show();
        }
    }

    private void showPopupError(String message) {
        InfoDialog dialog = new InfoDialog(
                getString(R.string.txt_popup_error),
                message,
                ContextCompat.getDrawable(this, R.drawable.error_icon),
                true,
                getString(R.string.ok),
                null,
                null,
                null,
                null,
                null,
                false,
                null
        );
        dialog.show(getSupportFragmentManager(), InfoDialog.class.getCanonicalName());
    }

    /**
     * Dismisses the dialog first, then navigates back and hides the keyboard.
     */
    private void onDialogOkClicked(DialogInterface dialog, int id) {
        dialog.cancel();
        onBackPressed();
        DeviceUtils.hideKeyboardForActivity(this);
    }

    private void populateExistingAccount() {
        if (existingAccount != null) {
            accountNameText.setText(existingAccount.getAlias());
            bankNameText.setText(existingAccount.getBankName());
            formatIbanText(existingAccount.getIban());
        }
        
        // Locks the default checkbox on when the user has no bank account yet or is editing the
        // current default, so those requests always send default as true.
        if (!hasBankAccount || (existingAccount != null && existingAccount.isDefault())) {
            defaultAccountCheckBox.setChecked(true);
            defaultAccountCheckBox.setEnabled(false);
        }
    }
}
