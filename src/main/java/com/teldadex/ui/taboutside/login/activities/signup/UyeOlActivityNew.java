/*
 * Runs the sign-up screen: it collects name, surname, identity number, optional nationality and
 * profession, birth date, phone and password, checks them locally, builds a MemberSaveRequestModel
 * and sends it through the application's saveMember call, with SignUpCallback handling the reply.
 * A SignUpViewModel supplies campaign state, loading state, the profession list and logout errors,
 * all observed from onCreate; when the campaign state reports active, the form is swapped for a
 * card and a request is sent automatically. A recommend token from the deeplink repository
 * triggers a logout at start and is attached as Bft to each submitted request. Server errors
 * become field highlights, dialogs, login retries or other screens, and request codes from child
 * activities decide when this screen finishes.
 */
package com.teldadex.ui.taboutside.login.activities.signup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import api.notification.NotificationApi;

import category.ErrorCategory;

import com.teldadex.R;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.member.model.LogoutRequest;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.api.features.member.model.MemberSaveRequestModel;
import com.teldadex.api.features.member.model.NationalityModel;
import com.teldadex.api.features.settings.model.MemberProfessionStatus;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.common.ui.kvkk.AcikRizaMetniActivity;
import com.teldadex.common.ui.kvkk.AydinlatmaMetniActivity;
import com.teldadex.common.ui.kvkk.ElektronikTicariIletiActivity;
import com.teldadex.common.ui.verification.VerificationManager;
import com.teldadex.common.util.DateFormatUtils;
import com.teldadex.common.util.DeviceInfoFactory;
import com.teldadex.helper.BankCodeHelper;
import com.teldadex.bridator.BridaTorActivity;
import com.teldadex.ui.taboutside.login.activities.CaptchaActivity;
import com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivity;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.ImagesUiModel;
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity;
import com.teldadex.view.ClearableEditText;
import com.newrelic.agent.android.NewRelic;

import app.binding2.KvkConditionsBinding;

import app.auth.biometric.MemberSession;

import app.ui.binding.NewMemberBinding;

import datepicker.DatePickerFragment;

import deeplink.DeeplinkQueryRepository;

import app.common.error.ErrorModel2;

import app.ext.LiveDataExtensionsKt;
import app.ext.ViewExtensionKt;

import kotlin.jvm.functions.Function1;

import app.ui.helper.Instrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.util2.DeviceUtils;

import app.home.PreferenceKeys;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.analytics.RegistrationFlowHelper;

import analytics.events.KeyValuePairModel;

import nationality.ui2.NationalityBottomSheetDialog;

import app.network.ApiCallback;
import app.network.ApiCallFactory;
import app.network.ClientPreferences;

import app.base.fragment.SearchablePickerSheet;

import preferences.PreferencesHelper;

import retrofit2.Call;
import retrofit2.Response;

import member.MemberApi;

import app.helpers.ViewExtensionsKt;

import app.base.viewmodel.LoadingState;

import kotlin.Pair;
import kotlin.Unit;

import app.defaults.CollectionUtils;
import app.defaults.StringUtils;

public class UyeOlActivityNew extends SignUpActivityBase implements View.OnClickListener,
        View.OnFocusChangeListener,
       DatePickerFragment.OnDateSelectedListener{

    /**
     * Passed to NewRelic as the interaction name in onCreate.
     */
    protected static final String SCREEN_NAME = "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew";
    /**
     * Used with matches(), so the whole value must be digits: "12345678901" passes, "1234567890a"
     * fails.
     */
    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");
    /**
     * Needs at least one digit and at least one non-digit anywhere: "abc123" passes, "123456" and
     * "abcdef" fail; length is checked separately.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("(?=.*\\d)(?=.*[\\D]).*");
    private NewMemberBinding binding;
    private ClearableEditText repeatPasswordEdit;
    private ClearableEditText passwordEdit;
    private ImageView repeatPasswordVisibilityIcon;
    /**
     * Goes by the code, not the name: true goes with the masked state, as onStop sets masking and
     * true together and the toggles unmask when it is true.
     */
    private Boolean repeatPasswordVisible = true;
    private ImageView passwordVisibilityIcon;
    /**
     * Same meaning as repeatPasswordVisible for the first password field.
     */
    private Boolean passwordVisible = true;
    private EditText birthEdit;
    private String nameError, surnameError, tcError,  nationalityError, birthError, phoneError, passwordError, repeatPasswordError;
    private String tcValue, phoneValue, passwordValue, repeatPasswordValue, nameValue, surnameValue;
    private LinearLayout passwordInfoLayout;
    /**
     * Passed unchanged to DatePickerFragment.newInstance until onDateSelected stores a picked
     * year.
     */
    private int year = -1;
    private int month;
    private int day;
    /**
     * Set only by onDateSelected; hasFilledFields reads this, while validateFields reads the birth
     * field's text.
     */
    private String birthDate;
    private CheckBox termsCheckBox;
    private CheckBox contactCheckBox;
    private EditText nationalityEdit;
    private EditText tcEdit;
    private ClearableEditText nameEdit;
    private ClearableEditText surnameEdit;
    private ClearableEditText phoneEdit;
    private EditText professionEdit;
    private Button submitButton;
    private CheckBox kvCheckBox;
    private TextView privacyNoticeView;
    private TextView infoIcon;
    /**
     * Rebuilt by each validateFields; passing fields add null entries, which validateForm skips.
     */
    private List<String> errorMessages;
    /**
     * Length cap for both password fields.
     */
    private final int maxInputLength = 20;
    /**
     * The latest save call; cancelled before a new one is sent and in onPause.
     */
    private Call signUpCall;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds, for the debounce in
     * onClick.
     */
    private long lastClickTime = 0;
    private final ArrayList<NationalityModel> nationalities = new ArrayList<>();
    private final long startTime2 = 0;
    /**
     * onCreate dereferences featureFlags, appSettings and referralProvider right after
     * super.onCreate, so these collaborators must be set by the time super.onCreate returns.
     */
    DeeplinkQueryRepository referralProvider;
    SessionManager sessionManager;
    AppSpecRepository appSettings;
    ApiCallFactory apiClient;
    NotificationApi authStore;
    LoginManager loginManager;
    public MemberSession consentManager;
    public ClientPreferences featureFlags;
    public SharedPreferences preferences3;
    VerificationManager verificationManager;
    AnalyticsUtil analytics;
    RegistrationFlowHelper postLoginHandler;
    /**
     * Null until checkRecommendToken copies it from the deeplink repository.
     */
    private String recommendToken = null;
    MemberApi nationalityService;
    /**
     * Read from the app spec in onCreate before initViews; when true, nationality loading, its
     * watcher, its validation and its id are all skipped.
     */
    private boolean isSimplifiedMode = false;
    private SignUpViewModel viewModel;
    /**
     * NONE leaves the profession field hidden and unused; MANDATORY makes validateFields require a
     * selection.
     */
    private MemberProfessionStatus professionStatus;

    /**
     * Logs failures of the logout started by checkRecommendToken.
     */
    private final Function1<ErrorModel2, Unit> logoutErrorCallback = item -> logRecommendLogoutFailure(item);

    /**
     * Ignored until initViews has set birthEdit. Keeps the picked y, m and d so the next
     * showDatePickerDialog opens at that date, then moves focus to the phone field and toggles the
     * keyboard there.
     */
    @Override
    public void onDateSelected(String date, int y, int m, int d) {

        if (birthEdit != null) {

            this.year = y;
            this.month = m;
            this.day = d;
            birthDate = date;
            birthEdit.setText(date);

            tcEdit.clearFocus();
            phoneEdit.requestFocus();
            DeviceUtils.toggleKeyboard(phoneEdit);
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UyeOlActivityNew.class);
    }

    /**
     * Order matters: viewModel must exist before checkRecommendToken (its logout uses it) and
     * before initViews (setupProfession and refreshPendingRecommend use it); isSimplifiedMode must
     * be read before initViews, which branches on it; observeViewModel runs last, once the views
     * it updates are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        binding = NewMemberBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // 8192 = WindowManager.LayoutParams.FLAG_SECURE
        if (this.featureFlags.isValid()) {
            // onDestroy clears the flag under the same isValid check.
            getWindow().setFlags(8192, 8192);
        }

        isSimplifiedMode = appSettings.getAppSpecResponse().isSimplifiedSignUp();
        checkRecommendToken();
        NewRelic.setInteractionName(SCREEN_NAME);
        resetKeyboardMode();
        initViews();
        setupPasswordVisibilityIcon();
        setupInfoIcon();
        observeViewModel();
    }

    /**
     * Campaign observation starts only when a recommend token exists; its result arrives through
     * the getState observer as handleMemberSaveResult.
     */
    private void refreshPendingRecommend() {
        if (hasRecommendToken()) {
            viewModel.observeBringFriendCampaign();
        }
    }

    /**
     * Binds the repeat-password icon to toggleRepeatPasswordVisibility; it runs after initViews,
     * which had bound the same icon to onClick.
     */
    private void setupInfoIcon() {
        Instrumentation.trackViewClick(repeatPasswordVisibilityIcon, view -> {
            toggleRepeatPasswordVisibility(view);
        }, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:515", null);
    }

    /**
     * Binds the password icon to togglePasswordVisibility, after initViews bound the same icon to
     * onClick.
     */
    private void setupPasswordVisibilityIcon() {
        Instrumentation.trackViewClick(passwordVisibilityIcon, view -> {
            togglePasswordVisibility(view);
        }, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:501", null);
    }

    public void initViews() {
        nameEdit = binding.form.nameEditId;
        nameEdit.setOnFocusChangeListener(this);

        surnameEdit = binding.form.surnameEditId;
        surnameEdit.setOnFocusChangeListener(this);

        passwordVisibilityIcon = binding.form.ivVisibility;
        Instrumentation.trackViewClick(passwordVisibilityIcon, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:396", null);

        repeatPasswordVisibilityIcon = binding.form.ivRepeatVisibility;
        Instrumentation.trackViewClick(repeatPasswordVisibilityIcon, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:398", null);

        tcEdit = binding.form.tcEditId;
        tcEdit.setOnFocusChangeListener(this);

        birthEdit = binding.form.birthEditId;
        birthEdit.setOnFocusChangeListener(this);
        Instrumentation.trackViewClick(birthEdit, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:404", null);

        phoneEdit = binding.form.phoneEditId;
        phoneEdit.setOnFocusChangeListener(this);

        professionEdit = binding.form.edtProfession;
        // Needs viewModel and appSettings; it may show the profession field and start loading its
        // list.
        setupProfession();

        passwordEdit = binding.form.passEditId;
        passwordEdit.setOnFocusChangeListener(this);
        // Both password fields share the same cap, so a longer paste is cut to 20 characters in
        // each.
        ViewExtensionKt.setMaxLength(passwordEdit, maxInputLength);

        repeatPasswordEdit = binding.form.passRepeatEditId;
        repeatPasswordEdit.setOnFocusChangeListener(this);
        ViewExtensionKt.setMaxLength(repeatPasswordEdit, maxInputLength);
        Instrumentation.trackViewClick(binding.form.membershipAgreementText, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:416", null);

        submitButton = binding.form.uyeOlId;
        Instrumentation.trackViewClick(submitButton, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:419", null);

        // Assigns kvCheckBox and contactCheckBox, which buildSaveRequest and SignUpCallback read
        // later.
        setupKvkTexts();

        termsCheckBox = binding.form.agreementCheckBox;
        privacyNoticeView = binding.form.privacyNoticeText;
        infoIcon = binding.form.passwordInfoText;
        passwordInfoLayout = binding.form.passwordInfoLayout;
        Instrumentation.trackViewClick(passwordInfoLayout, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:425", null);

        nationalityEdit = binding.form.edtNationatility;
        Instrumentation.trackViewClick(nationalityEdit, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:427", null);

        // Only the given substring of the notice text becomes clickable and opens the privacy
        // notice screen.
        ViewExtensionsKt.setClickableSpan(privacyNoticeView, "Aydınlatma Metni", true, R.color.ocean, 1, view -> openPrivacyNotice(view));

        ViewExtensionsKt.setClickableSpan(binding.form.membershipAgreementText, "Üyelik sözleşmesi", true, R.color.ocean, 1, view -> openMembershipAgreement(view));


        if (!isSimplifiedMode) {
            tcEdit.addTextChangedListener(new TextWatcher() {
               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                   String tcValue = s.toString();
                   // substring(0) is the whole value. An identity number starting with 9 sets the
                   // nationality flag on the binding; anything else clears the nationality field,
                   // e.g. typing "98" keeps it, "12" clears it.
                   final Boolean isNationality = StringUtils.isNotEmpty(tcValue) && tcValue.substring(0).startsWith("9");
                   if (!isNationality) {
                       binding.form.edtNationatility.getText().clear();
                   }
                   binding.form.setChecked(isNationality);
               }

               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void afterTextChanged(Editable s) {
               }
           });

            // Fills the nationalities list that the picker and findNationalityId use.
            loadNationalities();
        }

        refreshPendingRecommend();

        // The info icon on the identity field is shown only outside simplified mode.
        binding.form.tcEditId.setUseInfoIcon(!isSimplifiedMode);
    }

    private void checkRecommendToken() {
        recommendToken = referralProvider.getRecommendToken();
        // Both checks test the same thing; a present token logs out whatever session exists before
        // sign-up continues.
        if (StringUtils.isNotEmpty(recommendToken) && hasRecommendToken()) {
            logout();
        }
    }

    private void setupProfession() {
        professionStatus = appSettings.getAppSpecResponse().getNewMemberProfessionStatus();

        // NONE returns early, leaving the profession layout as the layout file has it and the list
        // unloaded.
        if (professionStatus == MemberProfessionStatus.NONE) {
            return;
        }

        // Starts loading the profession list that showProfessionSheet reads through getFriends.
        viewModel.loadData(true, false);
        binding.form.professionLayout.setVisibility(View.VISIBLE);
        Instrumentation.trackViewClick(binding.form.edtProfession, this, "com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew:467", null);
    }

    private boolean hasRecommendToken() {
        return StringUtils.isNotEmpty(recommendToken);
    }

    /**
     * False until the view model has emitted a campaign state.
     */
    private boolean isRecommendActive() {
        TallaTixCampaignState state = viewModel.getState().getValue();
        if (state != null) {
            return state.isTallaTixCampaignActive();
        }
        return false;
    }

    private void loadNationalities() {
        nationalityService
                .getNationalityList()
                .enqueue(new ApiCallback() {
                    @Override
                    public void onSuccess(Call call, Response response) {
                        // A reply without a body leaves the list unchanged; if it never loads,
                        // findNationalityId finds no match and returns null.
                        if (response != null && response.body() != null) {
                            ArrayList<NationalityModel> nationalityModels = new ArrayList<>();
                            // The body's data is cast to a NationalityModel collection without a
                            // check.
                            nationalityModels.addAll((Collection<NationalityModel>) ((BaseModel) response.body()).getData());
                            nationalities.addAll(nationalityModels);
                        }
                    }
                });
    }

    /**
     * Flips between showing the text (null transformation) and masking it, with the icon and flag
     * changing together.
     */
    private void togglePasswordVisibility(View view) {
        if (passwordVisible) {
            passwordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_black_24_dp));
            passwordEdit.setTransformationMethod(null);
            passwordVisible = false;
        } else {
            passwordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
            passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            passwordVisible = true;
        }
    }

    private void toggleRepeatPasswordVisibility(View view) {
        if (repeatPasswordVisible) {
            repeatPasswordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_black_24_dp));
            repeatPasswordEdit.setTransformationMethod(null);
            repeatPasswordVisible = false;
        } else {
            repeatPasswordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
            repeatPasswordEdit.setTransformationMethod(new PasswordTransformationMethod());
            repeatPasswordVisible = true;
        }
    }

    /**
     * Each condition text gets a clickable span over the given substring that opens its full text
     * screen.
     */
    private void setupKvkTexts() {
        KvkConditionsBinding kvkConditions = binding.form.kvkButtons;
        TextView firstCondition = (TextView) kvkConditions.firstContainer.findViewById(R.id.tv_kvk_condition_first);
        TextView secondCondition = (TextView) kvkConditions.secondContainer.findViewById(R.id.tv_kvk_condition_second);
        ViewExtensionsKt.setClickableSpan(firstCondition, "Açık Rıza Metni", true, R.color.ocean, 1, view -> openConsentText(view));
        ViewExtensionsKt.setClickableSpan(secondCondition, "Elektronik Ticari İleti kuralları", true, R.color.ocean, 1, view -> openElectronicConsent(view));
        kvCheckBox = kvkConditions.firstCheckBox;
        contactCheckBox = kvkConditions.secondCheckBox;
    }

    private void openElectronicConsent(View view) {
        startActivity(new Intent(this, ElektronikTicariIletiActivity.class));
    }

    private void openConsentText(View view) {
        startActivity(new Intent(this, AcikRizaMetniActivity.class));
    }


    /**
     * A non-empty message marks the field as in error and an empty or null one clears the mark. An
     * error on either password field also wipes both password fields, so the user must type both
     * again.
     */
    private void setFieldError(EditText editText, String s) {
        if (StringUtils.isNotEmpty(s)) {
            if (editText.getId() == R.id.pass_edit_id || editText.getId() == R.id.pass_repeat_edit_id) {
                passwordEdit.setText("");
                repeatPasswordEdit.setText("");
            }
            ViewExtensionKt.showEditTextError(editText, R.color.error_red);
        } else {
            ViewExtensionKt.hideEdittextError(editText, R.color.black, R.color.blue_chill);
        }
    }

    private void openMembershipAgreement(View view) {
        startActivity(new Intent(this, UyelikSozlesmesiActivity.class));
    }

    private void openPrivacyNotice(View view) {
        startActivity(new Intent(this, AydinlatmaMetniActivity.class));
    }

    /**
     * Branches first on whether data is null. A date result (request 100, RESULT_OK) is applied
     * only when data is present; the finishing rules apply only when data is null: request 10 with
     * result 200, request 101 with any result, request 102 with RESULT_OK, and request 103, which
     * also sets result 103.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 100) {
                if (resultCode == RESULT_OK) {
                    String dateTimeReturnedFromDatePicker = data.getStringExtra("date");
                    birthEdit.setText(dateTimeReturnedFromDatePicker);
                }
            }
        } else {
            if (requestCode == 10 && resultCode == 200) {
                finish();
            } else if (requestCode == 101 || (requestCode == 102 && resultCode == RESULT_OK)) {
                finish();
            } else if (requestCode == 103) {
                setResult(103);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any view within 1000 ms of the last accepted one are dropped: accepted at
        // 5000, a tap at 5800 is ignored, one at 6000 is taken.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.edtNationatility:
                DeviceUtils.hideKeyboardForView(nationalityEdit);
                // Passes the current nationalities list, which stays empty until loadNationalities
                // has returned, plus the field's current text.
                NationalityBottomSheetDialog.Companion.show(getSupportFragmentManager(), nationalities, nationalityCallback, binding.form.edtNationatility.getText().toString());
                break;
            case R.id.birth_edit_id:
                DeviceUtils.hideKeyboardForView(tcEdit);
                showDatePickerDialog(v);
                break;
            case R.id.iv_repeat_visibility:
                // Hides the password info text before switching the repeat field between masked
                // and shown.
                infoIcon.setVisibility(View.GONE);
                if (repeatPasswordVisible) {
                    repeatPasswordEdit.setTransformationMethod(null);
                    repeatPasswordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
                    repeatPasswordVisible = false;
                } else {
                    repeatPasswordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_black_24_dp));
                    repeatPasswordEdit.setTransformationMethod(new PasswordTransformationMethod());
                    repeatPasswordVisible = true;
                }
                break;
            case R.id.iv_visibility:
                if (!passwordVisible) {
                    passwordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_black_24_dp));
                    passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
                    passwordVisible = true;
                } else {
                    passwordEdit.setTransformationMethod(null);
                    passwordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
                    passwordVisible = false;
                }
                break;
            case R.id.edtProfession:
                DeviceUtils.hideKeyboardForView(professionEdit);
                showProfessionSheet();
                break;
            case R.id.uye_ol_id:
                // Validation runs first, then the terms checkbox. The button is disabled before
                // sending and re-enabled by SignUpCallback or by the loading-state observer on
                // ERROR or COMPLETE.
                if (validateForm()) {
                    if (termsCheckBox.isChecked()) {
                        final MemberSaveRequestModel request = buildSaveRequest();
                        submitButton.setEnabled(false);

                        // The recommend token, when present, is sent as Bft.
                        if (hasRecommendToken()) {
                            request.setBft(recommendToken);
                        }

                        // The password goes separately from the request so SignUpCallback can log
                        // in with it.
                        submitSignUp(request, passwordEdit.getText().toString());
                    } else {
                        showErrorDialog(-1, "", R.string.sozlesme_kabul);
                    }
                }
                break;
        }

    }

    /**
     * Does nothing when the profession list has not loaded or is empty.
     */
    private void showProfessionSheet() {
        List<KeyValuePairModel> friends = viewModel.getFriends();

        if (friends == null || friends.isEmpty()) {
            return;
        }

        // The current selection is passed so the sheet can start from it.
        SearchablePickerSheet sheet = new SearchablePickerSheet(friends, R.string.bottomsheet_title_select_profession, viewModel.getKeyValuePairModel());
        sheet.setOnItemClickListener(item -> onProfessionSelected(sheet, item));
        sheet.show(getSupportFragmentManager(), "");
    }

    private Unit onProfessionSelected(SearchablePickerSheet sheet, KeyValuePairModel selected) {
        binding.form.edtProfession.setText(selected.getDisplayText());
        // The chosen profession is kept through setKeyValuePairModel and read back through
        // getKeyValuePairModel in validation and buildSaveRequest.
        viewModel.setKeyValuePairModel(selected);
        // An empty message clears any earlier mandatory-profession error.
        setFieldError(binding.form.edtProfession,"");
        sheet.dismiss();
        return null;
    }

    /**
     * validateFields runs first so field highlights appear even when the fill-all dialog wins.
     * Non-empty messages are joined as "! message" lines, e.g. an empty name and a short password
     * give two lines; true is returned only when none is non-empty.
     */
    private boolean validateForm() {
        validateFields();

        if (!hasFilledFields()) {
            showMessageDialog(-1, "", getString(R.string.error_fill_all_informations));
            return false;
        }

        if (errorMessages != null) {
            String errors = null;
            for (int i = 0; i < errorMessages.size(); i++) {
                if (StringUtils.isNotEmpty(errorMessages.get(i))) {
                    if (errors == null) {
                        errors = "! " + errorMessages.get(i) + "\n";
                    } else {
                        errors = errors.concat("! " + errorMessages.get(i) + "\n");
                    }
                }
            }

            // No non-empty message means the form is valid.
            if (errors == null) {
                return true;
            }

            showMessageDialog(-1, "", errors);
        }

        // Reached only after showing the joined errors, since validateFields always leaves
        // errorMessages non-null.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.featureFlags.isValid()) {
            getWindow().clearFlags(8192);
        }

    }

    /**
     * Despite the variable names, each flag is true when its whole group is empty. The result is
     * false when all five contact fields or both name fields are empty; one filled field in each
     * group is enough for true, e.g. only name and phone filled gives true and the per-field
     * messages list the rest.
     */
    public boolean hasFilledFields() {
        boolean contactinfoAlldFilled = StringUtils.isEmpty(tcEdit.getText().toString()) &&
                StringUtils.isEmpty(phoneEdit.getText().toString()) &&
                StringUtils.isEmpty(birthDate) &&
                StringUtils.isEmpty(passwordEdit.getText().toString()) &&
                StringUtils.isEmpty(repeatPasswordEdit.getText().toString());

        boolean personalInfoAllFieldFilled = StringUtils.isEmpty(nameEdit.getText().toString()) &&
                StringUtils.isEmpty(surnameEdit.getText().toString());

        // Only false here shows the fill-all dialog; partial input goes on to the per-field
        // messages.
        return !contactinfoAlldFilled && !personalInfoAllFieldFilled;
    }


    private void validateFields() {
        // A new list each time, so messages from an earlier attempt never carry over.
        errorMessages = new ArrayList<>();

        nameValue = nameEdit.getText().toString();
        if (StringUtils.isEmpty(nameValue)) {
            nameError = getString(R.string.error_empty_name);
        } else {
            nameError = null;
        }
        errorMessages.add(nameError);
        setFieldError(nameEdit, nameError);

        surnameValue = surnameEdit.getText().toString();
        if (StringUtils.isEmpty(surnameValue)) {
            surnameError = getString(R.string.error_empty_surname);
        } else {
            surnameError = null;
        }
        errorMessages.add(surnameError);
        setFieldError(surnameEdit, surnameError);

        tcValue = tcEdit.getText().toString();
        // Identity rules in order: empty, shorter than 11 characters, then digits only; e.g.
        // "1234567890" gives the length error and "1234567890a" the invalid error. Values of 11 or
        // more digits pass here.
        if (StringUtils.isEmpty(tcEdit.getText().toString())) {
            tcError = getString(R.string.error_empty_tc);
        } else if (tcValue != null && !tcValue.equals("") && tcValue.length() < 11) {
            tcError = getString(R.string.error_tc_char);
        } else if (!matchesPattern(DIGITS_PATTERN, tcEdit.getText().toString())) {
            tcError = getString(R.string.error_invalid_tc);
        } else {
            tcError = null;
        }
        errorMessages.add(tcError);
        setFieldError(tcEdit, tcError);

        // Nationality is required only for identity numbers starting with 9 and outside simplified
        // mode; a field still showing the select string counts as empty.
        if (tcValue.startsWith("9") && !isSimplifiedMode) {
            if (StringUtils.isEmpty(nationalityEdit.getText().toString()) || nationalityEdit.getText().toString().equals(getString(R.string.select))) {
                nationalityError = getString(R.string.nationality_error_msg);
            } else {
                nationalityError = null;
            }
            errorMessages.add(nationalityError);
            setFieldError(nationalityEdit, nationalityError);

        }

        if (StringUtils.isEmpty(birthEdit.getText().toString())) {
            birthError = getString(R.string.error_empty_birth);
        } else {
            birthError = null;
        }
        errorMessages.add(birthError);
        setFieldError(birthEdit, birthError);

        phoneValue = phoneEdit.getText().toString();
        // Phone rules in order: empty, first character not 5, shorter than 10, then digits only;
        // e.g. "4321234567" fails the first-digit rule, "532123" the length rule, "532123456x" the
        // digits rule.
        if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
            phoneError = getString(R.string.error_empty_phone);
        } else if (phoneValue != null && !phoneValue.equals("") && phoneValue.length() > 0 && phoneValue.charAt(0) != '5') {
            phoneError = getString(R.string.error_phone_char_first_number_five);
        } else if (phoneValue != null && !phoneValue.equals("") && phoneValue.length() < 10) {
            phoneError = getString(R.string.error_phone_char);
        } else if (!matchesPattern(DIGITS_PATTERN, phoneEdit.getText().toString())) {
            phoneError = getString(R.string.error_invalid_phone);
        } else if (phoneValue != null && !phoneValue.equals("") && phoneValue.length() < 10) {
            phoneError = getString(R.string.error_invalid_phone);
        } else {
            phoneError = null;
        }
        errorMessages.add(phoneError);
        setFieldError(phoneEdit, phoneError);

        // Added only when the status is MANDATORY and nothing has been picked.
        if(professionStatus == MemberProfessionStatus.MANDATORY && viewModel.getKeyValuePairModel() == null){
            String profesionError = getString(R.string.error_empty_profession);
            errorMessages.add(profesionError);
            setFieldError(binding.form.edtProfession, profesionError);
        }

        // Password rules in order: empty, shorter than 6, containing an empty character per
        // BankCodeHelper, then PASSWORD_PATTERN; e.g. "abc12" fails on length and "123456" on the
        // pattern.
        passwordValue = passwordEdit.getText().toString();
        if (StringUtils.isEmpty(passwordValue)) {
            passwordError = getString(R.string.error_empty_password);
        } else if (passwordValue.length() < 6) {
            passwordError = getString(R.string.error_char_password);
        } else if (BankCodeHelper.hasEmptyChar(passwordValue)) {
            passwordError = getString(R.string.error_empty_char_password);
        } else if (!matchesPattern(PASSWORD_PATTERN, passwordValue)) {
            passwordError = getString(R.string.error_invalid_password);
        } else {
            passwordError = null;
        }
        // Password errors are not marked field by field; the block below marks both fields
        // together.
        errorMessages.add(passwordError);

        repeatPasswordValue = repeatPasswordEdit.getText().toString();
        // The repeat value must equal the password text exactly, including case and spaces.
        if (!repeatPasswordValue.equals(passwordEdit.getText().toString())) {
            repeatPasswordError = getString(R.string.error_different_password);
        } else {
            repeatPasswordError = null;
        }
        errorMessages.add(repeatPasswordError);

        // Any password or repeat error marks both fields; through setFieldError this also clears
        // both, and any non-empty string works as the message.
        if (StringUtils.isNotEmpty(passwordError) || StringUtils.isNotEmpty(repeatPasswordError)) {
            setFieldError(repeatPasswordEdit, "hata");
            setFieldError(passwordEdit, "hata");
        }
    }

    private void logout() {
        // The login type comes from the current session.
        final LogoutRequest request = new LogoutRequest(DeviceInfoFactory.create(this, "1.37.0.7", sessionManager.getLoginType()));

        viewModel.logout(request);
    }

    /**
     * matches() needs the whole value to fit the pattern, not just a part.
     */
    private boolean matchesPattern(Pattern pattern, CharSequence value) {
        return pattern.matcher(value).matches();
    }

    private String getErrorMessage(TeldadexApiError error) {
        String message = error.getMessage();
        String additionalInfo = error.getAdditionalInfo();
        // GsmNotVerified and GsmExist get a fixed verification prompt; any other additionalInfo
        // keeps the server message.
        switch (additionalInfo) {
            case "GsmNotVerified":
            case "GsmExist":
                return getString(R.string.phone_number_gsm_required_verify);
            default:
                return message;
        }
    }

    private String extractPhoneSuffix(String phone) {
        // Accepts only an 11-character value starting with 0 and drops that 0, e.g. 05321234567
        // gives 5321234567; null, shorter or differently led values give an empty string.
        return phone != null && phone.length() == 11 && phone.charAt(0) == '0' ? phone.substring(1) : "";
    }

    /**
     * Looks only at the first error, and does nothing for an empty list or a null first entry.
     */
    private void handleLoginError(final List<TeldadexApiError> apiErrors, MemberSaveRequestModel request) {
        if (CollectionUtils.isNotEmpty(apiErrors)) {
            TeldadexApiError error = apiErrors.get(0);
            if (error != null) {
                if (TextUtils.equals("1023", error.getCode())) {
                    // Code 1023 tries a normal login with the identity number and password from
                    // the request; success goes to finishAfterRecommend and failure to
                    // handleCaptchaError.
                    loginManager.login(request.getTcNo(), request.getPassword(), LoginType.USERNAME_PASS_LOGIN, null, null, item -> finishAfterRecommend(item), item -> handleCaptchaError(request, error, item));
                } else if (TextUtils.equals("1026", error.getCode())) {
                    // Code 1026 resets the login manager, runs post-login registration, opens
                    // BridaTorActivity, remembers the credentials and closes this screen.
                    resetSignUpSession();
                    postLoginHandler.register(getApplicationContext(), preferences3, consentManager, sessionManager, authStore);
                    BridaTorActivity.launch(this, null, false);
                    loginManager.rememberCredentials(request.getTcNo(), request.getPassword());
                    analytics.logEvent("sign_up", "click", "error");
                    finish();

                } else if (TextUtils.equals("1024", error.getCode()) || TextUtils.equals("1025", error.getCode())) {
                    Intent intent = new Intent(this, ForgotPasswordActivity.class);
                    intent.putExtra("redirect_url", error.getMessage());
                    // Codes 1024 and 1025 open ForgotPasswordActivity with the message as
                    // redirect_url; request 101 finishes this screen when it returns without data.
                    startActivityForResult(intent, 101);
                    analytics.logEvent("sign_up", "click", "error");
                } else if (TextUtils.equals("300", error.getCode())) {
                    // Code 300 shows only the server message, without field highlights.
                    analytics.logEvent("sign_up", "click", "error");
                    showMessageDialog(-1, "", error.getMessage());
                } else {
                    // Any other code highlights the matching field and shows the code with the
                    // message.
                    highlightErrorFields(error);
                    showMessageDialog(-1, error.getCode(), error.getMessage());
                }
            }
        }
    }

    private Unit finishAfterRecommend(MemberModel member) {
        final boolean tallaTixActive = isRecommendActive();

        // The preference is set only when a token exists and the campaign state is active at that
        // moment; the screen finishes either way.
        if (hasRecommendToken() && tallaTixActive) {
            PreferencesHelper.putBoolean(preferences3, PreferenceKeys.INSTANCE.getTallaTixKey(), true);
        }

        finish();

        return null;
    }

    private void resetSignUpSession() {
        loginManager.reset();
    }

    /**
     * Codes 504 and 2001 from the login attempt open CaptchaActivity with request 10, whose result
     * 200 without data finishes this screen. Any other login failure shows the original sign-up
     * error, not the login one.
     */
    private Unit handleCaptchaError(MemberSaveRequestModel request, TeldadexApiError error, TeldadexApiError apiError) {
        analytics.logEvent("sign_up", "click", "error");
        if (apiError.getCode().equals("504")
                || apiError.getCode().equals("2001")) {
            startActivityForResult(CaptchaActivity.buildReturnIntent(this, request.getTcNo(), request.getPassword(), LoginType.USERNAME_PASS_LOGIN), 10);
            return null;
        }

        showApiError(error, -1);
        return null;
    }

    private MemberSaveRequestModel buildSaveRequest() {
        MemberSaveRequestModel saveRequest = new MemberSaveRequestModel();
        saveRequest.setName(nameEdit.getText().toString());
        saveRequest.setSurname(surnameEdit.getText().toString());
        saveRequest.setTcNo(tcEdit.getText().toString());
        // The birth field's text is converted by DateFormatUtils.toDisplayDate before sending.
        saveRequest.setBirthDate(DateFormatUtils.toDisplayDate(birthEdit.getText().toString()));
        // The phone is sent as typed, 10 digits starting with 5 after validation.
        saveRequest.setMobilePhoneNumber(phoneEdit.getText().toString());

        // A profession id is sent only when the field is enabled, something is picked and its int
        // key is non-null.
        if (professionStatus != MemberProfessionStatus.NONE && viewModel.getKeyValuePairModel() != null) {
            Integer professionId = viewModel.getKeyValuePairModel().getIntKey();
            if (professionId != null) {
                saveRequest.setProfessionId(professionId);
            }
        }

        saveRequest.setPassword(passwordEdit.getText().toString());
        saveRequest.setConfirmPassword(repeatPasswordEdit.getText().toString());

        // The two consent checkboxes map to AllowContract and IsPersonalDataProtected.
        saveRequest.setAllowContract(contactCheckBox.isChecked());
        saveRequest.setIsPersonalDataProtected(kvCheckBox.isChecked());

        // Device info here carries featureFlags' user token.
        saveRequest.setDeviceInfo(DeviceInfoFactory.create(this, featureFlags.getUserToken(), sessionManager.getLoginType()));
        saveRequest.setNationalityId(findNationalityId());
        return saveRequest;
    }

    private Integer findNationalityId() {
        // Returns null in simplified mode or when the last validation left a nationality error.
        if (nationalityError != null || isSimplifiedMode) {
            return null;
        }

        // The first loaded nationality whose name equals the field text exactly gives the id; no
        // match gives null.
        for (int i = 0; i < nationalities.size(); i++) {
            NationalityModel nationalityModel = nationalities.get(i);
            if (Objects.equals(nationalityModel.getName(), nationalityEdit.getText().toString())) {
                return nationalityModel.getId();
            }
        }

        return null;
    }

    private void submitSignUp(MemberSaveRequestModel memberSaveRequestModel, String password) {
        // Only one save call is tracked; an earlier one is cancelled before the new one goes out.
        if (signUpCall != null) {
            signUpCall.cancel();
        }

        showLoading2();

        // The call is kept so later submits and onPause can cancel it.
        signUpCall = TeldadexApplication.getInstance().getAppConfig().saveMember(memberSaveRequestModel);

        signUpCall.enqueue(new SignUpCallback(this, password, memberSaveRequestModel));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus has an effect: the field's error styling is cleared and the password
        // info text is shown only while the password field has focus.
        if (hasFocus) {
            if (v instanceof EditText) {
                ViewExtensionKt.hideEdittextError((EditText) v, R.color.black, R.color.blue_chill);
            }
            switch (v.getId()) {
                case R.id.name_edit_id:
                    infoIcon.setVisibility(View.GONE);
                    break;
                case R.id.surname_edit_id:
                    infoIcon.setVisibility(View.GONE);
                    break;
                case R.id.tc_edit_id:
                    tcEdit.setFocusable(true);
                    infoIcon.setVisibility(View.GONE);
                    break;
                case R.id.birth_edit_id:
                    infoIcon.setVisibility(View.GONE);
                    break;
                case R.id.phone_edit_id:
                    infoIcon.setVisibility(View.GONE);
                    break;
                case R.id.pass_edit_id:
                    infoIcon.setVisibility(View.VISIBLE);
                    break;
                case R.id.pass_repeat_edit_id:
                    infoIcon.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Logs an error event and maps the code to fields: 1006, 2513 and 2512 to phone, 1002 to
     * password, 1003 to repeat password, 1009 to birth date, 400 to name, surname, birth date and
     * identity, and any other code to the identity field.
     */
    private void highlightErrorFields(TeldadexApiError error) {
        if (error != null) {
            analytics.logEvent("sign_up", "click", "error");

            if ("1006".equalsIgnoreCase(error.getCode()) || "2513".equalsIgnoreCase(error.getCode()) || "2512".equalsIgnoreCase(error.getCode())) {
                setFieldError(phoneEdit, error.getMessage());
            } else if ("1002".equalsIgnoreCase(error.getCode())) {
                setFieldError(passwordEdit, error.getMessage());
            } else if ("1003".equalsIgnoreCase(error.getCode())) {
                setFieldError(repeatPasswordEdit, error.getMessage());
            } else if ("1009".equalsIgnoreCase(error.getCode())) {
                setFieldError(birthEdit, error.getMessage());
            } else if ("400".equalsIgnoreCase(error.getCode())) {
                // Each of the four fields gets the same message.
                setFieldError(nameEdit, error.getMessage());
                setFieldError(surnameEdit, error.getMessage());
                setFieldError(birthEdit, error.getMessage());
                setFieldError(tcEdit, error.getMessage());
            } else {
                setFieldError(tcEdit, error.getMessage());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A save still in flight when the screen pauses is cancelled.
        if (signUpCall != null) {
            signUpCall.cancel();
        }
        overridePendingTransition(R.anim.none_anim, R.anim.slide_out_bottom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.logScreen("UyeOl");
    }

    /**
     * Leaving the screen masks both password fields again and resets both flags to the masked
     * value, true.
     */
    @Override
    protected void onStop() {
        super.onStop();
        passwordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
        repeatPasswordVisibilityIcon.setImageDrawable(getResources().getDrawable(R.drawable.visibility_off_black_24_dp));
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        repeatPasswordEdit.setTransformationMethod(new PasswordTransformationMethod());
        repeatPasswordVisible = true;
        passwordVisible = true;
    }

    public void showDatePickerDialog(View view) {
        // Before any pick, year is -1 and month and day are 0.
        DatePickerFragment datePicker = DatePickerFragment.newInstance(year, month, day);
        datePicker.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Logs the failed logout through Timber and returns null.
     */
    private static Unit logRecommendLogoutFailure(ErrorModel2 errorModel2) {
        timber.log.Timber.e("Recommend To Friend deep link log out not successful: " + errorModel2.getMessage());
        return null;
    }

    private void observeViewModel() {
        // Each campaign state goes to handleMemberSaveResult.
        this.viewModel.getState().observe(this, item -> handleMemberSaveResult(item));
        // Loading states drive the spinner and the submit button.
        this.viewModel.getLoadingState().observe(this, item -> handleViewState(item));
        // Logout errors arrive as one-off activity events.
        LiveDataExtensionsKt.observeActivityEvent(this, (LiveData) this.viewModel.getLogoutError(), logoutErrorCallback);
    }

    /**
     * Called for each campaign state. Without an error it loads the sign-up image, swaps the form
     * for the card when active and then submits a request built from the current form. With an
     * error, NO_ACTIVE_CAMPAIGN just shows the form; any other category hides both form and card
     * and shows an API error made from the category code and message; a null category does
     * nothing.
     */
    private void handleMemberSaveResult(TallaTixCampaignState signUpUiState) {
        Pair<ErrorCategory, String> error = signUpUiState.getError();
        if (error == null) {
            final boolean active = signUpUiState.isTallaTixCampaignActive();

            showImages(signUpUiState.getImages());

            setProgressVisible(active);

            if (active) {
                final MemberSaveRequestModel request = buildSaveRequest();
                final AppCompatEditText passwordEdit = this.passwordEdit;
                final String password = passwordEdit.getText() != null ? passwordEdit.getText().toString() : "";
                // The automatic submit is skipped when the password field is empty, leaving the
                // card shown.
                if (password.isEmpty()) {
                    return;
                }

                if (hasRecommendToken()) {
                    request.setBft(recommendToken);
                }

                submitSignUp(request, password);
            }
        } else {
            ErrorCategory status = error.getFirst();
            String message = error.getSecond();

            if (status != null) {
                if (status == ErrorCategory.NO_ACTIVE_CAMPAIGN) {
                    setProgressVisible(false);
                } else {
                    hideLoadingViews();

                    // The category's numeric code becomes the error code as a string, e.g. 500
                    // becomes "500".
                    final TeldadexApiError apiError = new TeldadexApiError();
                    apiError.setCode(String.valueOf(status.getCode()));
                    apiError.setMessage(message);

                    showApiError(apiError, -1);
                }
            }
        }
    }

    private void hideLoadingViews() {
        binding.card.setVisibility(View.GONE);
        binding.formContainer.setVisibility(View.GONE);
    }


    private void showImages(ImagesUiModel imagesUiModel) {
        if (imagesUiModel == null) {
            return;
        }

        // Only a non-empty sign-up image URL is loaded into the image view.
        if (StringUtils.isNotEmpty(imagesUiModel.getSignUpUrl())) {
            ViewExtensionKt.loadImage(binding.signUpImage, imagesUiModel.getSignUpUrl(), null, null, false, null, false, false, false, null);
        }
    }

    /**
     * True shows the card and hides the form; false does the reverse.
     */
    private void setProgressVisible(boolean success) {
        if (success) {
            binding.formContainer.setVisibility(View.GONE);
            binding.card.setVisibility(View.VISIBLE);
        } else {
            binding.card.setVisibility(View.GONE);
            binding.formContainer.setVisibility(View.VISIBLE);
        }
    }

    private void handleViewState(LoadingState state) {
        switch (state){
            // ERROR and COMPLETE both hide loading and re-enable submit; any other state than
            // LOADING is ignored.
            case ERROR:
            case COMPLETE:
                hideLoading();
                submitButton.setEnabled(true);
                break;

            case LOADING:
                showLoading2();
                break;

        }
    }

    // Accessors used by SignUpCallback.
    static NewMemberBinding getBinding(UyeOlActivityNew activity) {
        return activity.binding;
    }

    static CheckBox getContactCheckBox(UyeOlActivityNew activity) {
        return activity.contactCheckBox;
    }

    static CheckBox getKvkCheckBox(UyeOlActivityNew activity) {
        return activity.kvCheckBox;
    }

    static ClearableEditText getPasswordEdit(UyeOlActivityNew activity) {
        return activity.passwordEdit;
    }

    static String getRecommendToken(UyeOlActivityNew activity) {
        return activity.recommendToken;
    }

    static Button getSubmitButton(UyeOlActivityNew activity) {
        return activity.submitButton;
    }

    static SignUpViewModel getViewModel(UyeOlActivityNew activity) {
        return activity.viewModel;
    }

    static EditText getTcEdit(UyeOlActivityNew activity) {
        return activity.tcEdit;
    }

    /**
     * Hands errors that SignUpCallback does not route itself to handleLoginError.
     */
    static void onLoginErrors(UyeOlActivityNew activity, List<TeldadexApiError> errors, MemberSaveRequestModel request) {
        activity.handleLoginError(errors, request);
    }

    static String errorMessageOf(UyeOlActivityNew activity, TeldadexApiError error) {
        return activity.getErrorMessage(error);
    }

    static void highlightErrors(UyeOlActivityNew activity, TeldadexApiError error) {
        activity.highlightErrorFields(error);
    }

    static boolean hasRecommendTokenOf(UyeOlActivityNew activity) {
        return activity.hasRecommendToken();
    }

    static boolean isRecommendActiveOf(UyeOlActivityNew activity) {
        return activity.isRecommendActive();
    }

    /**
     * Lets SignUpCallback turn a verified 0-prefixed number back into the 10-digit form phone.
     */
    static String phoneSuffixOf(UyeOlActivityNew activity, String phone) {
        return activity.extractPhoneSuffix(phone);
    }

    static void submitSignUpOf(UyeOlActivityNew activity, MemberSaveRequestModel request, String password) {
        activity.submitSignUp(request, password);
    }

    /**
     * Writes the picked name into the field that findNationalityId later matches against the
     * loaded list.
     */
    private final NationalityBottomSheetDialog.OnNationalitySelectedListener nationalityCallback = new NationalityBottomSheetDialog.OnNationalitySelectedListener() {
       @Override
       public void onNationalitySelected(NationalityModel model) {
           final EditText nationalityEdit = getBinding(UyeOlActivityNew.this).form.edtNationatility;
           // A null pick clears the field.
           final String name = model != null ? model.getName() : "";
           nationalityEdit.setText(name);
       }
    };

}
