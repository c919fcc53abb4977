/*
 * Runs a forced password change screen. The user enters an identity number and a new password
 * twice, may pick a security question and answer, and, when the launch extras ask for it, gives
 * identity document details through an approve view. A confirm click runs validateAllFields to
 * collect messages and style the fields, and validateForm decides whether submitUpdate sends an
 * UpdatePasswordRequest. On success the member is marked as changed, and the flow goes through
 * consent saving or the KvkFragment dialog to savePassword and proceedNext, which stores the
 * password and picks the next screen. Questions, the selected question and the sheet's open state
 * live in PasswordChangeViewModel and reach the views through LiveData observers.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.teldadex.R;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.api.features.member.model.UpdatePasswordRequest;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.common.ui.kvkk.KvkFragment;
import com.teldadex.common.ui.dialog.InfoDialog;
import com.teldadex.common.ui.view.spinner.CustomSpinnerView;
import com.teldadex.common.util.DateHelper;
import com.teldadex.domain.model.SecurityQuestionUiModel;
import com.teldadex.helper.BankCodeHelper;
import com.teldadex.helper.KvkkConsentHelper;
import com.teldadex.ui.taboutside.login.activities.SozlesmeActivity;
import com.teldadex.view.ClearableEditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.NewRelic;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.analytics.RegistrationFlowHelper;
import app.auth.biometric.MemberSession;
import app.base.viewmodel.LoadingState;
import app.bulletin.util.ScreenStateReceiver;
import app.common.ui.PasswordMaskTransformation;
import app.defaults.DimensionUtils;
import app.defaults.StringUtils;
import app.errors.ApiErrorCode;
import app.ext.ActivityExtensionsKt;
import app.ext.ViewExtensionKt;
import app.network.ApiCallFactory;
import app.network.ApiCallback;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.network2.AuthInterceptor;
import app.spinner.SpinnerListener;
import app.spinner.SpinnerUiModel;
import app.spinner.BaseSpinnerItem;
import kotlin.Pair;
import app.ui.helper.Instrumentation;
import datepicker.DatePickerFragment;
import app.util2.DateFormats;
import app.util2.DeviceUtils;
import api.notification.NotificationApi;
import citizen.CitizenType;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as its own click, touch and focus listener for the input fields. It also receives the
 * KvkFragment consent result, the picked birth date and the chosen spinner item through the
 * callbacks it implements.
 */
public class PasswordChangeActivity extends PasswordChangeActivityBase implements View.OnClickListener,
        View.OnTouchListener, EditText.OnFocusChangeListener,
        KvkFragment.KvkChangeListener, DatePickerFragment.OnDateSelectedListener, SpinnerListener {

    /**
     * Used as the New Relic interaction name set in onCreate.
     */
    protected static final String ACTIVITY_NAME = PasswordChangeActivity.class.getName();

    /**
     * Matches only strings made entirely of digits, for example '12345678901'; validateAllFields
     * applies it after the blank and length checks.
     */
    private final static Pattern TC_PATTERN = Pattern.compile("\\d+");
    /**
     * Two lookaheads require at least one digit and at least one non-digit anywhere, and .* lets
     * the rest be anything: 'abc123' matches, while '123456' and 'abcdef' do not.
     */
    private final static Pattern PASSWORD_PATTERN = java.util.regex.Pattern.compile("(?=.*\\d)(?=.*[\\D]).*");

    private ClearableEditText tcField;
    private ClearableEditText passwordField;
    private ClearableEditText repeatField;
    private ClearableEditText birthDateField;
    private ClearableEditText questionField;
    private ClearableEditText answerField;
    private AppCompatTextView questionText;

    private CheckBox kvkFirstCheckBox;
    private CheckBox kvkSecondCheckBox;
    private ImageView visibilityIcon;
    private ImageView repeatVisibilityIcon;

    private ImageView questionToggle;
    private ImageView passwordToggle;
    private ImageView repeatToggle;
    private ImageView answerToggle;

    private CustomSpinnerView securityQuestionsSpinner;
    private TextInputLayout passwordLayout;
    private TextInputLayout repeatLayout;
    private TextInputLayout answerLayout;
    private TextInputLayout questionLayout;
    private TextInputLayout tcLayout;

    private PasswordChangeIdentityApproveView identityApproveView;

    private PasswordChangeViewModel viewModel;

    /**
     * Per-field messages from the latest validation, where null or empty means no error.
     * answerError is also read when the answer field loses focus, to decide whether to keep its
     * error styling.
     */
    private String tcError, passwordError, repeatError, answerError;
    private String tcValue, passwordValue, repeatValue;
    /**
     * birthDay starts at -1, and birthMonth and birthYear at 0, until onDateSelected stores a
     * picked date. The date picker opened from onCancel starts from these values.
     */
    private int birthDay = -1, birthMonth, birthYear;

    private Bundle extras;
    private MemberModel member2;

    /**
     * Refreshed from remote config on every onResume, so it is false until the first resume. Every
     * path that may open the KvkFragment dialog checks it.
     */
    private boolean kvkRequired;
    /**
     * Stays true until proceedNext hands off to the agreement screen or finishes normally.
     * resetOnResume wipes the stored password only while it is true.
     */
    private boolean shouldClearSession = true;
    /**
     * The pending password update. submitUpdate cancels any earlier one before it enqueues a new
     * one, and resetOnResume cancels it as well.
     */
    private Call updateCall;
    /**
     * Set whenever the consent dialog is shown. proceedNext opens the dialog only while this is
     * still null.
     */
    private KvkFragment kvkDialog;

    AppNavigator passwordRepository;
    RegistrationFlowHelper loginSaver;
    DateHelper dateFormatter;
    public MemberSession userInfoProvider;
    NotificationApi appSettings;
    AuthInterceptor dialogManager;
    SessionManager sessionManager;
    public ClientPreferences featureToggles;
    public AppSpecRepository remoteConfig;
    LoginManager passwordStore;
    AnalyticsUtil analyticsTracker;
    ApiCallFactory apiService;
    /**
     * Both values are read from the launch extras in onCreate, and a missing extra leaves 0. A
     * non-zero passwordSibTypeId turns on the identity steps through isIdentityRequired.
     */
    private int passwordStatus;
    private int passwordSibTypeId;
    private Button confirmButton;
    /**
     * Records whether each password-type field shows plain text, keyed by the EditText's view id.
     * A missing key counts as hidden, and resetPasswordFields sets every stored entry back to
     * false.
     */
    private Map<Integer, Boolean> visibilityStates = new HashMap<>();
    private BroadcastReceiver screenReceiver;
    private OnBackPressedCallback backPressedCallback;

    private ConstraintLayout reminderQuestionLayout;
    private final PasswordMaskTransformation passwordTransformation = new PasswordMaskTransformation();
    /**
     * Messages collected by one validateAllFields run. The list is recreated at the start of that
     * run and filled through addError, including by validateAnswer.
     */
    private List errorList;

    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        screenReceiver = new ScreenStateReceiver();
        // Registered on this context for the system screen broadcasts; onDestroy unregisters it.
        registerReceiver(screenReceiver, filter);
    }


    /**
     * Each setup helper must run before resetPasswordFields, because that method uses the fields
     * and toggles the helpers assign. member2 must already be loaded, because the consent views
     * are bound from its flags.
     */
    private void setupViews() {
        setHeaderTitle(-1, R.string.zorunlu_sifre_Degisikligi);

        setupTcField();
        setupPasswordField();
        setupRepeatField();
        setupAnswerField();
        setupQuestionField();
        setupSpinner();
        setupBackPress();
        resetPasswordFields();

        reminderQuestionLayout = findViewById(R.id.clReminderQuestion);
        confirmButton = findViewById(R.id.confirm_btn_id);
        // Clicks on the confirm button reach onClick through the instrumentation wrapper, with
        // this activity as the listener.
        Instrumentation.trackViewClick(confirmButton, this, "com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivity:375", null);
        kvkFirstCheckBox = findViewById(R.id.cb_kvk_condition_first);
        kvkSecondCheckBox = findViewById(R.id.cb_kvk_condition_second);
        visibilityIcon = findViewById(R.id.iv_visibility);
        repeatVisibilityIcon = findViewById(R.id.iv_repeat_visibility);

        // The consent check boxes start from the member's current kvk and contact flags. onSuccess
        // later compares the boxes against these same flags.
        boolean isKvkAllowed = member2.isKvkAllowed();
        boolean isAllowContact = member2.isAllowContact();
        KvkkConsentHelper.Companion.bindConsentViews(this, getWindow().getDecorView(), isKvkAllowed, isAllowContact);

    }

    /**
     * Called from onCreate only when identity details are required, and only after setupViews,
     * because it adds a watcher to tcField. birthDateField is assigned only here, so
     * onDateSelected does nothing on screens that skip this step. The approve view's three
     * callbacks open two info dialogs and the date picker.
     */
    private void setupBirthDateField() {

        identityApproveView = findViewById(R.id.approveView);
        identityApproveView.setListener(new PasswordChangeCallbacks() {
            @Override
            public void onSubmit() {
                new InfoDialog(getString(R.string.password_change_tc_identity_serial_no_pop_up_title), getString(R.string.password_change_tc_identity_serial_no_pop_up_description),
                        ContextCompat.getDrawable(PasswordChangeActivity.this, R.drawable.ic_new_identity_serial_no), true,
                        getString(R.string.ok), null, null, null,
                        null, null, false, null).show(getSupportFragmentManager(), InfoDialog.class.getName());

            }

            @Override
            public void onCancel() {
                // Reopens the picker at the last picked date; before any pick, the day passed in
                // is -1.
                DatePickerFragment dateDialog = DatePickerFragment
                        .newInstance(birthYear, birthMonth, birthDay);
                dateDialog.show(getSupportFragmentManager(), "datePicker");


            }

            @Override
            public void onRetry() {
                new InfoDialog(getString(R.string.password_change_tc_identity_serial_and_no_pop_up_title), getString(R.string.password_change_tc_identity_serial_and_no_pop_up_description),
                        ContextCompat.getDrawable(PasswordChangeActivity.this, R.drawable.ic_old_identity_serial_no), true,
                        getString(R.string.ok), null, null, null,
                        null, null, false, null).show(getSupportFragmentManager(), InfoDialog.class.getName());

            }
        });

        birthDateField = findViewById(R.id.birthDateField);

        tcField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first digit sets the approve view's mode. A leading '9' switches it to
                // non-Turkish-citizen input and any other digit to Turkish-citizen input, so '98…'
                // passes false and '12…' passes true. Clearing the field hides the view and sets
                // the mode back to true.
                if (s.length() >= 1) {
                    identityApproveView.setVisibility(View.VISIBLE);
                    char firstChar = s.charAt(0);
                    identityApproveView.setTurkishCitizenInput(firstChar != '9');
                } else {
                    identityApproveView.setVisibility(View.GONE);
                    identityApproveView.setTurkishCitizenInput(true);
                }
            }
        });

    }

    /**
     * Returns true only when questions exist and the user has neither picked one nor typed a
     * non-blank answer. With no questions loaded, the question part never counts as missing.
     * validateForm uses this in its all-fields-empty check.
     */
    private boolean isQuestionAnswerMissing() {
        List<SecurityQuestionUiModel> questions = viewModel.getQuestions().getValue();
        if (questions == null || questions.isEmpty()) return false;
        SecurityQuestionUiModel selected = viewModel.getSelectedQuestion().getValue();
        String answer = viewModel.getAnswer().trim();
        return answer.isEmpty() && selected == null;
    }

    private boolean isIdentityRequired() {
        return passwordSibTypeId != 0;
    }


    /**
     * Uses matches(), so the whole input must fit the pattern, not just a part of it.
     */
    private boolean matchesPattern(Pattern pattern, CharSequence data) {
        Matcher matcher = pattern.matcher(data);
        return matcher.matches();
    }

    /**
     * Runs on each change of the questions LiveData. When there are questions it shows the
     * reminder block and fills the spinner; when the list is empty it hides the block.
     */
    private void updateQuestionVisibility(List<?> questions) {
        if (!questions.isEmpty()) {
            reminderQuestionLayout.setVisibility(View.VISIBLE);
            bindSecurityQuestions((List<SecurityQuestionUiModel>) questions);
        } else {
            reminderQuestionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * LOADING shows the progress dialog, and COMPLETE and ERROR hide it; a state not listed here
     * changes nothing.
     */
    private void handleLoadingState(LoadingState state) {
        switch (state) {
            case LOADING:
                showProgressDialog();
                break;
            case COMPLETE:
            case ERROR:
                hideProgressDialog();
                break;
        }
    }

    /**
     * Runs whenever the view model's selected question changes. It copies the question text into
     * the spinner, the read-only field and the label, and clears any earlier question error.
     */
    private void showSelectedQuestion(SecurityQuestionUiModel q) {
        questionToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.down_arrow_blue));
        securityQuestionsSpinner.setSelectedText(q.getQuestionText());
        questionField.setText(q.getQuestionText());
        questionText.setVisibility(View.VISIBLE);
        questionText.setText(q.getQuestionText());
        setFieldError(questionLayout, questionField, "");
    }

    /**
     * Driven by the view model's dialogOpen value: true expands the spinner's bottom sheet and
     * false collapses it.
     */
    private void updateSpinnerState(Boolean isExpanded) {
        if (isExpanded) {
            securityQuestionsSpinner.setSheetState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            securityQuestionsSpinner.setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Flips the stored visibility for the field's view id, treating a missing entry as hidden, so
     * the first tap on a toggle shows the text in plain form.
     */
    private void togglePasswordVisibility(EditText editText, ImageView toggle, View view) {
        int editTextId = editText.getId();
        boolean isVisible = visibilityStates.containsKey(editTextId) && Boolean.TRUE.equals(visibilityStates.get(editTextId));

        visibilityStates.put(editTextId, !isVisible);

        applyPasswordVisibility(!isVisible, editText, toggle);
    }

    /**
     * Restores the neutral grey hint colour; onFocusChange uses this when a field loses focus
     * while empty.
     */
    private void resetHintColor(TextInputLayout passwordLayout) {
        passwordLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.clr_616161)));
    }

    private void clearPasswordStore() {
        passwordStore.clear();
    }

    /**
     * Saves the two check box states as the member's consent through KvkkConsentHelper and
     * continues from its listener. A successful save moves on to savePassword, unless consent came
     * back false while the popup is required. In that case the KvkFragment dialog asks again, and
     * its result arrives in onKvkChanged.
     */
    private void requestConsentForMember(MemberModel member) {
        KvkkConsentHelper.Companion.saveConsent(userInfoProvider, member,
                kvkFirstCheckBox.isChecked(),
                kvkSecondCheckBox.isChecked(),
                "Zorunlu \u015eifre",
                new KvkkConsentHelper.ConsentListener() {
                    @Override
                    public void onStarted() {
                        showProgressDialog();
                    }

                    @Override
                    public void onFailed() {
                        // On failure only the progress dialog is hidden, so the user stays on this
                        // screen.
                        hideProgressDialog();
                    }

                    @Override
                    public void onSucceeded(boolean isConsent) {
                        if (!isConsent && kvkRequired) {
                            kvkDialog = KvkFragment.Companion.newInstance("Zorunlu \u015eifre", kvkFirstCheckBox.isChecked(), kvkSecondCheckBox.isChecked());
                            kvkDialog.setKvkChangeListener(PasswordChangeActivity.this);
                            kvkDialog.show(getSupportFragmentManager(), "KvkFragment");
                        } else {
                            savePassword();
                        }
                    }
                });
    }

    /**
     * Keeps the new password in passwordStore before moving on. clearPasswordStore later wipes it
     * when the user leaves through goBack, or when resetOnResume runs while shouldClearSession is
     * still true.
     */
    private void savePassword() {
        String pass = passwordField.getText().toString();
        passwordStore.storePassword(pass);
        proceedNext();
    }

    /**
     * An empty field sets the toggle's right margin to 0; a non-empty one sets it to 30 dp,
     * converted by DimensionUtils.dpToPx. Only the margin values on the existing layout params are
     * changed.
     */
    private void setToggleMargins(ImageView view, Boolean isEmpty) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (isEmpty) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, DimensionUtils.dpToPx(30), 0);
        }

    }

    /**
     * Pairs each question with its text as a spinner item and binds the list, replacing the empty
     * model from setupSpinner. The first question's text is only shown as the spinner label.
     * Nothing is selected in the view model, so buildUpdateRequest sends no question until the
     * user picks one. Expects a non-empty list, which updateQuestionVisibility checks.
     */
    private void bindSecurityQuestions(List<SecurityQuestionUiModel> questions) {
        List<Pair<BaseSpinnerItem, String>> spinnerItems = new ArrayList<>();

        for (SecurityQuestionUiModel q : questions) {
            spinnerItems.add(new Pair<>(q, q.getQuestionText()));
        }

        SpinnerUiModel uiModel = new SpinnerUiModel(null, null, spinnerItems);
        securityQuestionsSpinner.bind(uiModel, this);
        String defaultQuestion = questions.get(0).getQuestionText();
        securityQuestionsSpinner.setSelectedText(defaultQuestion);
    }

    /**
     * Masks the password, repeat and answer fields and shows the hidden-eye icons. It then marks
     * every recorded visibility entry as hidden, so the next toggle tap shows text again. Runs
     * during setup and on every onStop.
     */
    private void resetPasswordFields() {
        passwordField.setTransformationMethod(passwordTransformation);
        passwordToggle.setImageResource(R.drawable.ic_hide_eye);

        repeatField.setTransformationMethod(passwordTransformation);
        repeatToggle.setImageResource(R.drawable.ic_hide_eye);

        answerField.setTransformationMethod(passwordTransformation);
        answerToggle.setImageResource(R.drawable.ic_hide_eye);
        // Only values of existing keys are replaced during the iteration, so the map's structure
        // does not change and the loop does not fail.
        for (Map.Entry<Integer, Boolean> entry : visibilityStates.entrySet()) {
            int editTextId = entry.getKey();
            visibilityStates.put(editTextId, false);
        }
    }

    /**
     * Picks the next step in this order. A member with profession id 0 goes to registration, and
     * one with an unaccepted agreement goes to the agreement screen. A missing first consent while
     * the popup is required opens the KvkFragment dialog, provided it was not opened before.
     * Otherwise the screen just finishes. The first two branches need member2 to be non-null.
     */
    private void proceedNext() {
        if (member2 != null && member2.getProfessionId() == 0) {
            passwordRepository.openRegisterScreen();
            finish();
        } else if (member2 != null && member2.getHasUnacceptedAgreement()) {
            Intent sozlesmeIntent = SozlesmeActivity.createIntent(this);
            sozlesmeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(sozlesmeIntent);
            finish();
            shouldClearSession = false;

        } else if (!kvkFirstCheckBox.isChecked() && kvkRequired && kvkDialog == null) {
            kvkDialog = KvkFragment.Companion.newInstance("Zorunlu \u015eifre", kvkFirstCheckBox.isChecked(), kvkSecondCheckBox.isChecked());
            kvkDialog.setKvkChangeListener(this);
            kvkDialog.show(getSupportFragmentManager(), "KvkFragment");
        } else {
            if (member2.getNationalityId() == null) {
                passwordRepository.hideKeyboard();
            }
            shouldClearSession = false;
            finish();
        }
    }

    /**
     * The callback closes the security question sheet only when the view model says it is open;
     * other back presses that reach it do nothing.
     */
    private void setupBackPress() {
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (Boolean.TRUE.equals(viewModel.getDialogOpen().getValue())) {
                    closeDialog();
                }

            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }


    /**
     * Sets up the shared text-field layout under passwordReminderAnswer. Every edit is copied into
     * the view model, and validateAnswer and buildUpdateRequest read the answer from there, not
     * from the field.
     */
    private void setupAnswerField() {
        View view = findViewById(R.id.passwordReminderAnswer);
        answerLayout = view.findViewById(R.id.tivInput);
        answerLayout.setHint(R.string.password_reminder_answer);
        answerField = view.findViewById(R.id.etTextField);
        // An empty filter array removes any input filters set on the field, leaving the length
        // limit to the watcher below.
        answerField.setFilters(new InputFilter[]{});
        answerField.addTextChangedListener(new TextWatcher() {
            // The limit counts only non-whitespace characters.
            final int maxLength = 100;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    viewModel.setAnswer(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the text reaches 100 non-whitespace characters, the last character is
                // deleted. That deletion runs this watcher again, so trailing characters keep
                // being removed until the count drops to 99. Pasting 100 letters, for example,
                // leaves 99.
                if (s.toString().replaceAll("\\s", "").length() >= maxLength) {
                    s.delete(s.length() - 1, s.length());
                }
            }
        });
        answerField.setOnFocusChangeListener(this);

        answerToggle = view.findViewById(R.id.ivToggleIcon);
        setupToggle(answerToggle, answerField);
    }

    /**
     * The question field is display only: neither the layout nor the field can take focus. A click
     * goes to onClick, which opens the question sheet.
     */
    private void setupQuestionField() {

        View view = findViewById(R.id.passwordReminderQuestion);
        questionLayout = view.findViewById(R.id.tivInput);
        questionLayout.setFocusable(false);
        questionText = view.findViewById(R.id.tvTextField);
        questionField = view.findViewById(R.id.etTextField);

        questionLayout.setHint(R.string.password_reminder_question);
        questionField.setFocusable(false);
        Instrumentation.trackViewClick(questionField, this, "com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivity:489", null);
        questionToggle = view.findViewById(R.id.ivToggleIcon);
        questionToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_grey5));
    }


    /**
     * Touches and focus changes on the repeat field go to onTouch and onFocusChange, which clear
     * its error styling.
     */
    private void setupRepeatField() {
        View view = findViewById(R.id.newPassRepeat);
        repeatLayout = view.findViewById(R.id.tivInput);
        repeatLayout.setHint(R.string.yeni_sifre_tekrari);
        repeatField = view.findViewById(R.id.etTextField);
        repeatField.setOnTouchListener(this);
        repeatField.setOnFocusChangeListener(this);

        repeatToggle = view.findViewById(R.id.ivToggleIcon);
        setupToggle(repeatToggle, repeatField);
    }

    private void setupPasswordField() {
        View view = findViewById(R.id.password);
        passwordLayout = view.findViewById(R.id.tivInput);
        passwordLayout.setHint(R.string.yeni_sifre);
        passwordField = view.findViewById(R.id.etTextField);
        passwordField.setOnTouchListener(this);
        passwordField.setOnFocusChangeListener(this);

        passwordToggle = view.findViewById(R.id.ivToggleIcon);
        setupToggle(passwordToggle, passwordField);
    }


    /**
     * Updates the toggle's margin on every edit, based on whether the field is empty. Taps on the
     * toggle go to togglePasswordVisibility through the click instrumentation wrapper.
     */
    private void setupToggle(ImageView toggle, EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmpty = s.toString().isEmpty();
                setToggleMargins(toggle, isEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if (toggle != null) {
            Instrumentation.trackViewClick(toggle, v -> togglePasswordVisibility(editText, toggle, v), "com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivity:546", null);
        }
    }


    /**
     * Binds an empty model first so the spinner can be used before the questions arrive;
     * bindSecurityQuestions rebinds it with items later. The bottom sheet behaviour comes from the
     * spinner view itself.
     */
    private void setupSpinner() {
        securityQuestionsSpinner = findViewById(R.id.securityQuestionsSpinner);
        securityQuestionsSpinner.bind(new SpinnerUiModel(), this);
        securityQuestionsSpinner.setBottomSheetBehavior(BottomSheetBehavior.from(securityQuestionsSpinner));
    }

    /**
     * The hint depends on whether remote config allows login by identity number only. Input is
     * numeric and limited to 11 characters, matching the 11-character check in validateAllFields.
     * This field has no visibility toggle, so its icon is hidden.
     */
    private void setupTcField() {
        View view = findViewById(R.id.tc);
        tcLayout = view.findViewById(R.id.tivInput);
        int hintRes = remoteConfig.getAppSpecResponse().isTcNoOnlyLogin() ? R.string.password_change_tc_no : R.string.password_change_tc_no_or_ykn;

        tcLayout.setHint(hintRes);
        view.findViewById(R.id.ivToggleIcon).setVisibility(View.GONE);
        tcField = view.findViewById(R.id.etTextField);
        tcField.setOnTouchListener(this);
        tcField.setOnFocusChangeListener(this);
        tcField.setInputType(InputType.TYPE_CLASS_NUMBER);
        tcField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * Skips the dialog once the activity is gone, since a network callback can arrive after the
     * screen has closed.
     */
    private void showInfoDialog(String errorString) {
        if (!ActivityExtensionsKt.isActivityGone(PasswordChangeActivity.this)) {
            new InfoDialog(getString(R.string.txt_popup_error), errorString, ContextCompat.getDrawable(this, R.drawable.ic_error), true, getString(R.string.ok), null, null, null, null, null, false, null).show(getSupportFragmentManager(), InfoDialog.class.getCanonicalName());
        }
    }

    /**
     * A null transformation shows plain text and passwordTransformation masks it; the toggle icon
     * follows the same flag.
     */
    private void applyPasswordVisibility(boolean isVisible, EditText editText, ImageView toggle) {
        if (editText != null) {
            if (isVisible) {
                editText.setTransformationMethod(null);
            } else {
                editText.setTransformationMethod(passwordTransformation);
            }
            // Re-set the text so the cursor stays at the end after the transformation changes
            if (editText.getText() != null) {
                editText.setText(editText.getText());
                editText.setSelection(editText.getText().length());
            } else {
                editText.setSelection(0);
            }
        }
        if (toggle != null) {
            toggle.setImageResource(isVisible ? R.drawable.ic_show_eye : R.drawable.ic_hide_eye);
        }
    }

    /**
     * Cancels any pending update first, so at most one update is outstanding. It then shows
     * progress and sends a request built from the current inputs. onRequestFinished hides the
     * progress dialog, and success and failure are handled separately below.
     */
    private void submitUpdate() {
        Call call = updateCall;
        if (call != null) {
            call.cancel();
        }
        showProgressDialog();
        UpdatePasswordRequest request = buildUpdateRequest();
        updateCall = TeldadexApplication.getInstance().getAppConfig().updatePassword(request);
        updateCall.enqueue(new ApiCallback() {
            @Override
            public void onRequestFinished() {
                hideProgressDialog();
            }

            @Override
            public void onError(int code, List errors, Object body) {
                handleFailure(code, errors, (BaseModel) body);
            }

            @Override
            public void onSuccess(Call call, Response response) {
                // The session member is marked as having changed the password before any consent
                // or navigation step.
                sessionManager.getMember().setPasswordChanged(true);
                // Both consents unchecked and unchanged from the member's current values
                if (!kvkFirstCheckBox.isChecked()
                        && !kvkSecondCheckBox.isChecked()
                        && kvkFirstCheckBox.isChecked() == member2.isKvkAllowed()
                        && kvkSecondCheckBox.isChecked() == member2.isAllowContact()) {
                    // Here the first box is unchecked, so savePassword runs when the member has an
                    // unaccepted agreement or the popup is not required; otherwise the KvkFragment
                    // dialog opens.
                    if (member2 != null && member2.getHasUnacceptedAgreement()
                            || kvkFirstCheckBox.isChecked()
                            || !kvkRequired) {
                        savePassword();
                    } else {
                        kvkDialog = KvkFragment.Companion.newInstance("Zorunlu \u015eifre", kvkFirstCheckBox.isChecked(), kvkSecondCheckBox.isChecked());
                        kvkDialog.setKvkChangeListener(PasswordChangeActivity.this);
                        kvkDialog.show(getSupportFragmentManager(), "KvkFragment");
                    }
                } else {
                    // Reached when a box is checked or differs from the member's stored flag. The
                    // login is registered, and the new consent choice is saved before moving on.
                    loginSaver.register(getApplicationContext(), app.di2.AppModule.INSTANCE.provideDefaultSharedPreferences(getApplicationContext()), userInfoProvider, sessionManager, appSettings);
                    requestConsentForMember(member2);
                }
            }

            // Without an error list, only a dialog appears: code 998 shows the no-internet message
            // and any other code shows the general failure message. With errors, each one goes to
            // applyApiError for field styling. All messages except identity errors are passed to
            // validateForm, which shows them in one dialog; identity errors are reported by
            // applyApiError itself when identity is required. validateForm's return value is
            // ignored here.
            public void handleFailure(int code, List errors, BaseModel body) {
                if (errors == null) {
                    if (code != 998) {
                        showInfoDialog(getString(R.string.general_error_message_process_failed));
                    } else {
                        showInfoDialog(getString(R.string.no_internet));
                    }
                } else {
                    List messages = new ArrayList<>();
                    for (TeldadexApiError apiError : (List<TeldadexApiError>) errors) {
                        if (!ApiErrorCode.UPDATE_PASSWORD_IDENTITY_ERROR.getCode().equals(apiError.getCode())) {
                            messages.add(apiError.getMessage());
                        }
                        applyApiError(apiError);
                    }
                    if (!messages.isEmpty()) {
                        validateForm(messages);
                    }
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. Both ints are read back
     * in onCreate, and passing 0 as passwordSibTypeId skips the identity steps.
     */
    public static Intent createIntent(Context context, int passwordStatus, int passwordSibTypeId) {
        Intent intent = new Intent(context, PasswordChangeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("passwordStatus", passwordStatus);
        intent.putExtra("passwordSibTypeId", passwordSibTypeId);
        return intent;
    }

    /**
     * The question slot carries the selected question's text, and the answer comes from the view
     * model. With no selection, both stay null even if an answer was typed. Without identity
     * checks, every identity slot is an empty string; otherwise the approve view's citizen type
     * decides which slots are filled.
     */
    private UpdatePasswordRequest buildUpdateRequest() {
        SecurityQuestionUiModel selectedQuestion = viewModel.getSelectedQuestion().getValue();
        String questionId = null;
        String answer = null;

        if (selectedQuestion != null) {
            questionId = selectedQuestion.getQuestionText();
            answer = viewModel.getAnswer();
        }

        if (isIdentityRequired()) {
            // The approve view returns the identity number as the pair's first value and the
            // serial number as its second.
            String serialNumber = identityApproveView.getSerialNoAndIdentityNo().getSecond();
            String identityNo = identityApproveView.getSerialNoAndIdentityNo().getFirst();
            String getIdentitySerialNumber = identityApproveView.getNewIdentitySerialNo();
            // The approve view's birth date text is passed through dateFormatter.reverseDateParts
            // with ' / ' and '-' as the separators before sending.
            String birthDate = dateFormatter.reverseDateParts(identityApproveView.getBirtDateText(), " / ", "-");

            CitizenType citizenType = identityApproveView.getUiModel().getCitizenType();

            // Foreign users send the birth date and names. Old-identity users send the identity
            // number and serial from the approve view's pair, and the rest send the new serial
            // number. The remaining slots are empty strings.
            if (citizenType.isForeign()) {
                return new UpdatePasswordRequest(
                        tcField.getText().toString(),
                        passwordField.getText().toString(),
                        questionId,
                        answer,
                        birthDate,
                        member2.getName(),
                        member2.getLastname(),
                        "",
                        "",
                        ""
                );
            } else if (Boolean.TRUE.equals(citizenType.getOldIdentity())) {
                return new UpdatePasswordRequest(
                        tcField.getText().toString(),
                        passwordField.getText().toString(),
                        questionId,
                        answer,
                        "",
                        member2.getName(),
                        member2.getLastname(),
                        identityNo,
                        serialNumber,
                        ""
                );
            } else {
                return new UpdatePasswordRequest(
                        tcField.getText().toString(),
                        passwordField.getText().toString(),
                        questionId,
                        answer,
                        "",
                        member2.getName(),
                        member2.getLastname(),
                        "",
                        "",
                        getIdentitySerialNumber
                );
            }
        } else {
            return new UpdatePasswordRequest(
                    tcField.getText().toString(),
                    passwordField.getText().toString(),
                    questionId,
                    answer,
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
            );
        }
    }

    /**
     * Returns true only when three things hold: the identity check passes or is not needed, not
     * every main input is blank, and errorList is non-null with no non-blank message. Otherwise it
     * returns false, usually after a dialog; a null errorList returns false without one.
     */
    private boolean validateForm(final List errorList) {
        // Identity is checked only while the approve view is visible, and the tc field watcher
        // shows that view only while the field is non-empty.
        if (isIdentityRequired() && identityApproveView.getVisibility() == View.VISIBLE) {
            if (!validateIdentity()) {
                return false;
            }
        }
        boolean isAnswerQuestionEmpty = isQuestionAnswerMissing();
        // This dialog appears only when the identity number, password and repeat are all blank and
        // the question part is also missing.
        if (StringUtils.isBlank(tcField.getText().toString())
                && StringUtils.isBlank(passwordField.getText().toString())
                && StringUtils.isBlank(repeatField.getText().toString()) && isAnswerQuestionEmpty) {
            showInfoDialog(getString(R.string.error_fill_all_informations));
            return false;
        }

        if (errorList != null) {
            String errorString = null;
            // Non-blank messages are joined in order, with a newline after each one except the
            // entry at the last index, so ['A', 'B'] gives 'A\nB'. Blank entries are skipped.
            for (int i = 0; i < errorList.size(); i++) {
                if (StringUtils.isNotBlank((String) (errorList.get(i)))) {
                    if (null == errorString) {
                        errorString = (String) errorList.get(i);
                    } else {
                        errorString = errorString + errorList.get(i);
                    }
                    if (i != errorList.size() - 1) {
                        errorString = errorString + "\n";
                    }
                }
            }

            if (null == errorString) {
                return true;
            }

            showInfoDialog(errorString);
        }
        return false;
    }

    /**
     * Blank messages are dropped. The shared empty-password message is added only once, so a blank
     * password and a blank repeat give a single line. Every other message is added each time it is
     * passed in.
     */
    private void addError(final String error) {
        if (StringUtils.isNotBlank(error)) {
            if (getString(R.string.sifre_alanlari_bos_gecilemez).equals(error)) {
                if (!errorList.contains(getString(R.string.sifre_alanlari_bos_gecilemez))) {
                    errorList.add(error);
                }
            } else {
                errorList.add(error);
            }
        }
    }

    /**
     * Any non-blank text switches the field to the red error style; blank or empty text restores
     * the teal hint and grey text. The text itself is never shown by this method.
     */
    private void setFieldError(TextInputLayout inputLayout, EditText editText, String errorText) {
        int errorColor = ContextCompat.getColor(this, R.color.clr_C62828);

        if (StringUtils.isNotBlank(errorText)) {
            inputLayout.setDefaultHintTextColor(android.content.res.ColorStateList.valueOf(errorColor));
            editText.setTextColor(errorColor);
            ViewExtensionKt.showEditTextError(editText, R.color.clr_C62828);
        } else {
            inputLayout.setDefaultHintTextColor(android.content.res.ColorStateList.valueOf(ContextCompat.getColor(this, R.color.teal_3)));
            editText.setTextColor(ContextCompat.getColor(this, R.color.clr_616161));
            ViewExtensionKt.hideEdittextError(editText, R.color.clr_616161, R.color.teal_3);
        }
    }

    /**
     * Checks the approve view's input for the current citizen type and shows the matching dialog.
     * Old-identity users are checked on serial and identity number, and new-identity users on the
     * new serial number. For foreign users the method returns the opposite of validateBirthDate
     * and shows the birth date dialog when that call returns true.
     */
    private boolean validateIdentity() {
        CitizenType userType = identityApproveView.getUiModel().getCitizenType();
        if (userType.isForeign()) {
            boolean isValid = identityApproveView.validateBirthDate();
            if (isValid) {
                showInfoDialog(getString(R.string.password_change_ykn_birth_date_error_description));
            }
            return !isValid;
        } else {
            if (Boolean.TRUE.equals(userType.getOldIdentity())) {
                boolean isValid = identityApproveView.validateSerialAndIdentityNo();
                if (!isValid) {
                    showInfoDialog(getString(R.string.password_change_serial_number_error_description));
                }
                return isValid;
            } else {
                boolean isValid = identityApproveView.validateNewSerialNo();
                if (!isValid) {
                    showInfoDialog(getString(R.string.password_change_serial_number_error_description));
                }
                return isValid;
            }

        }

    }

    /**
     * Does nothing when no questions are loaded. With no question chosen, a question error is
     * added; a too-short answer is then styled red but its message is not added. With a question
     * chosen, a short answer is both styled and added. Length is measured after trimming, so ' a '
     * counts as 1 and fails the 2-character minimum.
     */
    private void validateAnswer() {

        List<SecurityQuestionUiModel> questions = viewModel.getQuestions().getValue();
        if (questions == null || questions.isEmpty()) return;


        SecurityQuestionUiModel questionUiModel = viewModel.getSelectedQuestion().getValue();
        String answerText = viewModel.getAnswer().trim();

        if (questionUiModel == null || StringUtils.isBlank(questionUiModel.getQuestionText())) {
            String errorQuestion = getString(R.string.error_empty_question);
            if (answerText.length() < 2) {
                answerError = getString(R.string.change_password_reminder_answer_error_message);
                setFieldError(answerLayout, answerField, answerError);
            }
            setFieldError(questionLayout, questionField, errorQuestion);
            addError(errorQuestion);
            return;
        }

        if (answerText.length() < 2) {
            answerError = getString(R.string.change_password_reminder_answer_error_message);
            setFieldError(answerLayout, answerField, answerError);
            addError(answerError);
        }
    }

    /**
     * Maps server error codes to fields: 1002 to the password, 1003 to the repeat, 1000 and 1001
     * to the identity number, and 1004 to both password fields. The identity error code is handled
     * only when identity is required; it shows the message and flags the input that matches the
     * citizen type. Other codes change nothing here.
     */
    private void applyApiError(TeldadexApiError apiError) {
        String code = apiError.getCode();
        if ("1002".equalsIgnoreCase(code)) {
            setFieldError(passwordLayout, passwordField, apiError.getMessage());
        } else if ("1003".equalsIgnoreCase(code)) {
            setFieldError(repeatLayout, repeatField, apiError.getMessage());
        } else if ("1001".equalsIgnoreCase(code) || "1000".equalsIgnoreCase(code)) {
            setFieldError(tcLayout, tcField, apiError.getMessage());
        } else if ("1004".equalsIgnoreCase(code)) {
            setFieldError(passwordLayout, passwordField, apiError.getMessage());
            setFieldError(repeatLayout, repeatField, apiError.getMessage());
        } else if (isIdentityRequired() && ApiErrorCode.UPDATE_PASSWORD_IDENTITY_ERROR.getCode().equals(code)) {
            CitizenType userType = identityApproveView.getUiModel().getCitizenType();
            if (userType.isForeign()) {
                showInfoDialog(apiError.getMessage());
                identityApproveView.setBirthDateError(true);
            } else {
                showInfoDialog(apiError.getMessage());
                if (Boolean.TRUE.equals(userType.getOldIdentity())) {
                    identityApproveView.setSerialNoError(true);
                } else {
                    identityApproveView.setNewSerialNoError(true);
                }

            }
        }
    }

    private void closeDialog() {
        viewModel.setDialogOpen(false);
    }

    /**
     * Order matters here. member2 and the extras are read before setupViews, which reads the
     * member's consent flags. The view model exists before setup because the watchers and the back
     * callback use it. Observers are attached once the views exist, since they update them, and
     * the birth date setup needs tcField from setupViews.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_change);
        NewRelic.setInteractionName(ACTIVITY_NAME);
        analyticsTracker.trackScreen("ZorunluSifreBelirleme");

        // When this preference check passes, FLAG_SECURE keeps the window out of screenshots and
        // the recents preview; onDestroy clears the flag under the same check.
        if (featureToggles.isValid()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        extras = getIntent().getExtras();

        member2 = sessionManager.getMember();

        if (extras != null) {
            passwordStatus = extras.getInt("passwordStatus");
            passwordSibTypeId = extras.getInt("passwordSibTypeId");

        }

        viewModel = new ViewModelProvider(this).get(PasswordChangeViewModel.class);
        viewModel.loadSecurityQuestion();

        setupViews();
        observeViewModel();
        if (isIdentityRequired()) {
            setupBirthDateField();
        }
        registerScreenReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration made by registerScreenReceiver in onCreate.
        unregisterReceiver(screenReceiver);

        if (featureToggles.isValid()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Recomputes every field error from scratch, styles the identity field, and returns the fresh
     * errorList. Identity number checks run in this order: blank, shorter than 11 characters, then
     * non-digits. So '12345' gives the length error and '1234567890a' gives the invalid error.
     */
    private List validateAllFields() {
        errorList = new ArrayList();
        tcValue = tcField.getText().toString();
        if (StringUtils.isBlank(tcField.getText().toString())) {
            tcError = getString(R.string.error_empty_tc);
        } else if (tcValue != null && !tcValue.equals("") && tcValue.length() < 11) {
            tcError = getString(R.string.error_tc_char);
        } else if (!matchesPattern(TC_PATTERN, tcField.getText().toString())) {
            tcError = getString(R.string.error_invalid_tc);
        } else {
            tcError = null;
        }

        addError(tcError);
        setFieldError(tcLayout, tcField, tcError);

        passwordValue = passwordField.getText().toString();
        // Password checks run in this order: blank, fewer than 6 characters, characters
        // BankCodeHelper rejects, then the digit and non-digit pattern. The first failing check
        // sets the message, so '12345' reports the length error, not the pattern error.
        if (StringUtils.isBlank(passwordValue)) {
            passwordError = getString(R.string.sifre_alanlari_bos_gecilemez);
        } else if (passwordValue.length() < 6) {
            passwordError = getString(R.string.error_char_password);
        } else if (BankCodeHelper.containsInvalidChars(passwordValue)) {
            passwordError = getString(R.string.error_empty_char_password);
        } else if (!matchesPattern(PASSWORD_PATTERN, passwordValue)) {
            passwordError = getString(R.string.error_invalid_password);
        } else {
            passwordError = null;
        }
        addError(passwordError);

        repeatValue = repeatField.getText().toString();
        // The repeat must be non-blank and exactly equal to the password text, including case and
        // spaces.
        if (StringUtils.isBlank(repeatValue)) {
            repeatError = getString(R.string.sifre_alanlari_bos_gecilemez);
        } else if (!repeatValue.equals(passwordField.getText().toString())) {
            repeatError = getString(R.string.error_different_password);
        } else {
            repeatError = null;
        }
        addError(repeatError);

        // A problem in either password field marks both fields red; the string passed only needs
        // to be non-blank for setFieldError.
        if (StringUtils.isNotBlank(passwordError) || StringUtils.isNotBlank(repeatError)) {
            setFieldError(repeatLayout, repeatField, "hata");
            setFieldError(passwordLayout, passwordField, "hata");
        }


        // validateAnswer adds its messages to the same errorList, so it must run after the list is
        // recreated above.
        validateAnswer();
        return errorList;
    }

    /**
     * All four observers are tied to this activity's lifecycle. Updates arrive only while it is
     * started, and the observers are removed on destroy.
     */
    private void observeViewModel() {
        viewModel.getQuestions().observe(this, q -> updateQuestionVisibility(q));
        viewModel.getState().observe(this, s -> handleLoadingState(s));
        viewModel.getSelectedQuestion().observe(this, sQ -> showSelectedQuestion(sQ));
        viewModel.getDialogOpen().observe(this, d -> updateSpinnerState(d));

    }

    /**
     * Does anything only when the birth date setup ran. The picked parts are stored before
     * parsing, so they seed the next picker even if parsing fails. The dotted date string is
     * reformatted to the slash format for display, and a parse failure is only logged.
     */
    @Override
    public void onDateSelected(String date, int year, int month, int day) {
        if (birthDateField != null) {
            try {
                birthDay = day;
                birthMonth = month;
                birthYear = year;
                DateFormat dateFormat = DateFormats.INSTANCE.getDateDots();
                Date dateObj = dateFormat.parse(date);
                DateFormat dateFormat2 = DateFormats.INSTANCE.getDateSlash();
                birthDateField.setText(dateObj != null ? dateFormat2.format(dateObj) : null);
                identityApproveView.setBirthDateError(false);
                tcField.clearFocus();
            } catch (ParseException e) {
                Timber.d(e);
            }
        }
    }

    /**
     * Items are bound as SecurityQuestionUiModel objects in bindSecurityQuestions, which is why
     * the cast works. Selecting in the view model triggers showSelectedQuestion through its
     * observer, and then the sheet is closed.
     */
    @Override
    public void onItemSelected(BaseSpinnerItem item) {
        SecurityQuestionUiModel query = (SecurityQuestionUiModel) item;
        viewModel.selectQuestion(query);
        closeDialog();


    }

    /**
     * Called by the KvkFragment dialog. If the session member now allows kvk, the first box is
     * ticked, then savePassword runs. Because kvkDialog is already set, proceedNext will not open
     * the dialog again.
     */
    @Override
    public void onKvkChanged() {
        if (userInfoProvider.getMember().isKvkAllowed()) {
            kvkFirstCheckBox.setChecked(true);
        }
        savePassword();
    }

    /**
     * Leaving this way wipes the stored password before finishing.
     */
    @Override
    public void goBack(View v) {
        clearPasswordStore();
        finish();
    }

    /**
     * The confirm button validates all fields and sends the update only when validateForm passes.
     * It then moves focus to the root layout, so the focused field gets its focus-loss styling. A
     * click on the question field hides the keyboard, clears an earlier question error and opens
     * the sheet through the view model's dialogOpen value.
     */
    @Override
    public void onClick(final View v) {
        CoordinatorLayout coordinatorLayout = findViewById(R.id.clRoot);
        if (v.equals(confirmButton)) {
            final List errorList = validateAllFields();

            if (validateForm(errorList)) {
                submitUpdate();
            }
            coordinatorLayout.requestFocus();
        } else if (v.equals(questionField)) {
            DeviceUtils.hideKeyboardForActivity(this);
            coordinatorLayout.requestFocus();
            if (questionLayout.getError() != null) {
                setFieldError(questionLayout, questionField, "");
                questionLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.clr_616161)));
            }
            viewModel.setDialogOpen(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The reset runs only while the static ScreenStateReceiver.initialized flag is false.
        // Setting the flag to true here stops later resumes from repeating the reset until the
        // flag is false again.
        if (!ScreenStateReceiver.initialized) {
            resetOnResume();
            ScreenStateReceiver.initialized = true;
        }
        kvkRequired = remoteConfig.getAppSpecResponse().isKvkPopupEnabled();
    }

    /**
     * Cancels a pending update and, unless proceedNext has marked the session as kept, wipes the
     * stored password.
     */
    private void resetOnResume() {
        if (updateCall != null) {
            updateCall.cancel();
        }
        if (shouldClearSession) {
            clearPasswordStore();
        }
    }

    /**
     * Every stop masks the password fields again and resets their toggles.
     */
    @Override
    protected void onStop() {
        super.onStop();
        resetPasswordFields();
    }


    /**
     * Touching a field clears its error styling, and the tc field is also made focusable again.
     * Returning false lets normal touch handling, such as focusing and cursor placement, continue.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, MotionEvent event) {

        if (v.equals(tcField)) {
            setFieldError(tcLayout, tcField, "");
            tcField.setFocusable(true);
        } else if (v.equals(passwordField)) {
            setFieldError(passwordLayout, passwordField, "");
        } else if (v.equals(repeatField)) {
            setFieldError(repeatLayout, repeatField, "");
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back button does nothing here
    }

    /**
     * When a field gains focus, it drops its error styling, its toggle margin is set from whether
     * it is empty, and the question sheet collapses. When a field loses focus, an empty one gets
     * the grey hint and a non-empty one the normal style. Password, repeat and answer also get a
     * toggle margin of 0.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            if (v.equals(tcField)) {
                setFieldError(tcLayout, tcField, "");
            } else if (v.equals(passwordField)) {
                Boolean passwordFieldEmpty;
                setFieldError(passwordLayout, passwordField, "");
                if (passwordField.getText() != null) {
                    passwordFieldEmpty = StringUtils.isBlank(passwordField.getText().toString());
                    setToggleMargins(passwordToggle, passwordFieldEmpty);
                }
            } else if (v.equals(repeatField)) {
                Boolean repeatFieldEmpty;
                setFieldError(repeatLayout, repeatField, "");
                if (repeatField.getText() != null) {
                    repeatFieldEmpty = StringUtils.isBlank(repeatField.getText().toString());
                    setToggleMargins(repeatToggle, repeatFieldEmpty);
                }
            } else if (v.equals(answerField)) {
                // Clearing answerError here lets the focus-loss branch restyle the answer field
                // later. Until then, an error set by validateAnswer survives the focus loss caused
                // by onClick's requestFocus.
                answerError = "";
                Boolean answerFieldEmpty;
                setFieldError(answerLayout, answerField, "");
                if (answerField.getText() != null) {
                    answerFieldEmpty = StringUtils.isBlank(answerField.getText().toString());
                    setToggleMargins(answerToggle, answerFieldEmpty);
                    // The answer field's right padding is 0 while it has focus and 20 dp after
                    // focus leaves.
                    answerField.setPadding(0, 0, 0, 0);
                }
            }
            securityQuestionsSpinner.collapseSheet();
        } else {

            if (v.equals(tcField)) {
                Editable text = tcField.getText();
                Boolean isIdentityEmpty;
                if (text != null) {
                    isIdentityEmpty = StringUtils.isBlank(text.toString());
                    if (isIdentityEmpty) {
                        resetHintColor(tcLayout);
                    } else {
                        setFieldError(tcLayout, tcField, "");
                    }
                }
            } else if (v.equals(passwordField)) {
                EditText passwordEditText = passwordLayout.getEditText();
                Boolean isPasswordEmpty;
                if (passwordEditText != null) {
                    Editable password = passwordEditText.getText();
                    setToggleMargins(passwordToggle, true);

                    isPasswordEmpty = StringUtils.isBlank(password.toString());
                    if (isPasswordEmpty) {
                        resetHintColor(passwordLayout);
                    } else {
                        setFieldError(passwordLayout, passwordField, "");
                    }
                }
            } else if (v.equals(repeatField)) {
                EditText repeatEditText = repeatLayout.getEditText();
                Boolean isPasswordEmpty;
                if (repeatEditText != null) {
                    Editable password = repeatEditText.getText();
                    setToggleMargins(repeatToggle, true);
                    isPasswordEmpty = StringUtils.isBlank(password.toString());
                    if (isPasswordEmpty) {
                        resetHintColor(repeatLayout);
                    } else {
                        setFieldError(repeatLayout, repeatField, "");
                    }
                }
            } else if (v.equals(answerField)) {
                Editable text = answerField.getText();
                Boolean isAnswerEmpty;
                setToggleMargins(answerToggle, true);

                if (text != null && answerError.isEmpty()) {
                    isAnswerEmpty = StringUtils.isBlank(text.toString());
                    if (isAnswerEmpty) {
                        resetHintColor(answerLayout);
                    } else {
                        setFieldError(answerLayout, answerField, "");
                    }
                }
                answerField.setPadding(0, 0, DimensionUtils.dpToPx(20), 0);
            }
        }
    }
}
