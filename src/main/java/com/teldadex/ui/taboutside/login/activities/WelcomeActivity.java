/*
 * Runs a welcome form where a member can optionally set a username, a city, and a security
 * question with its answer, then sends those choices to the server and closes with a result.
 * onCreate reads the member, password and recommend-link flag from the intent, builds the views
 * and, when member and password are present, loads the city and question lists. The continue
 * button runs validateForm, then continueRegistration, which may first show the KvkFragment
 * consent prompt and then either saves through saveUserInformation or finishes at once. saveCall
 * and firstUpdateCall hold the two pending requests, each cancelled before reissue and on every
 * pause.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldadex.R;
import com.teldadex.adapter.SelectionAdapter;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.member.model.City;
import com.teldadex.api.features.member.model.FirstUpdateDataModel;
import com.teldadex.api.features.member.model.FirstUpdateRequestModel;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.common.ui.dialog.InfoDialog;
import com.teldadex.common.ui.kvkk.KvkFragment;
import com.newrelic.agent.android.NewRelic;

import app.analytics.AnalyticsUtil;
import app.analytics.RegistrationFlowHelper;
import app.auth.biometric.MemberSession;
import app.ext.ViewExtensionKt;
import app.ui.helper.Instrumentation;
import app.network.ApiCallFactory;
import app.network.ApiCallback;
import app.network.AppNavigator;
import api.notification.NotificationApi;
import app.defaults.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WelcomeActivity extends WelcomeActivityBase implements View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener, KvkFragment.KvkChangeListener
{
	/**
	 * Passed to NewRelic as the interaction name in onCreate.
	 */
	final protected static String className = WelcomeActivity.class.getName();

	public MemberSession memberRepository;
	public AppSpecRepository appUtils;
	SessionManager sessionManager;
	ApiCallFactory dataRepository;
	AnalyticsUtil eventTracker;
	public RegistrationFlowHelper registrationFlowHelper;

	NotificationApi configStore;
	AppNavigator cleanupHandler;

	private TextView surnameView, memberNoView;

	private EditText usernameInput, answerInput, cityInput, questionInput;

	/**
	 * password starts empty but is replaced by the intent extra, which may be null; onCreate
	 * checks it with TextUtils.isEmpty, so null and empty both skip the list load. memberUsername
	 * is the fallback username sent when the field is left empty.
	 */
	private String password = "", memberUsername, selectedCityName;
	private Button continueButton;
	private City selectedCity;
	private MemberModel member;
	/**
	 * firstUpdateCall stays set after being cancelled, which is how onResume knows a list load was
	 * interrupted.
	 */
	private Call firstUpdateCall, saveCall;
	private boolean kvkkEnabled, recommendLinkActive;
	/**
	 * cities holds City items and questions holds String items; onSelectionItemClicked tells the
	 * two apart by element type.
	 */
	private List cities, questions;

	/**
	 * -1 means nothing chosen; the question and city indexes are passed to SelectionAdapter, and
	 * choosing the shown item again resets them to -1.
	 */
	private int selectedQuestionIndex = -1, selectedCityIndex = -1, selectedRowIndex = -1;
	private String selectedQuestion;

	private void clearSessionData()
	{
		sessionManager.requireLogin();
	}

	/**
	 * Disables continue so a second tap cannot send another save while this one runs; handleError
	 * and finishWithResult enable it again. emptyCall goes to buildUpdateRequest, which then
	 * clears every input before the request is built.
	 */
	private void saveUserInformation(final String token, boolean emptyCall)
	{
		showLoading2();
		continueButton.setEnabled(false);

		FirstUpdateRequestModel firstUpdateRequestModel = buildUpdateRequest(emptyCall);
		// Read after buildUpdateRequest, so an emptyCall save captures an empty name: the request
		// carries memberUsername and onSuccess leaves the stored username unchanged.
		final String sentUsername = usernameInput.getText().toString();

		saveCall = TeldadexApplication.getInstance().getAppConfig().updateFirstTime(firstUpdateRequestModel);
		saveCall.enqueue(new ApiCallback() {
			public void onRequestFinished()
			{
				hideLoading();
			}

			@Override
			public void onError(int httpStatus, List errors, Object body)
			{
				handleError(httpStatus, errors, (BaseModel) body);
			}

			@Override
			public void onSuccess(Call call, Response response)
			{
				if (StringUtils.isNotEmpty(sentUsername))
					sessionManager.updateStoredUsername(sentUsername);
				finishWithResult();
			}

			@Override
			public void onUnauthorized(int httpStatus, TeldadexApiError teldadexApiError)
			{
				// Logs the member out, requires a fresh login and closes the screen without
				// calling setResult.
				memberRepository.logout();
				clearSessionData();
				cleanupHandler.hideProgressDialog();
				finish();
			}

			public void handleError(int httpStatus, List errors, BaseModel baseModel)
			{
				// With no error list the HTTP status picks the message; one error goes to
				// showApiError; with several, only the first is shown, mapped to a field by
				// showFieldErrors.
				continueButton.setEnabled(true);
				if (errors == null)
					switch (httpStatus)
					{
						// 998: no internet connection
						case 998:
							showErrorDialog(-1, "", R.string.no_internet);
							break;
						default:
							showMessageDialog(-1, "", getString(R.string.general_error_message_process_failed));
							break;
					}
				else if (errors.size() == 1)
					showApiError((TeldadexApiError) errors.get(0), httpStatus);
				else
					showFirstServerError(errors);
			}

		});
	}

	/**
	 * Both dialog handlers simply cancel the dialog; they differ only in which button uses them.
	 */
	private static void cancelDialog(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}

	private static void dismissDialog(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}

	/**
	 * Only the field's colours change; the message text itself appears in a dialog, not on the
	 * field. An empty or null message restores the normal colours.
	 */
	private void setFieldError(EditText editText, String errorMsg)
	{
		if (StringUtils.isNotEmpty(errorMsg))
		{
			ViewExtensionKt.showEditTextError(editText, R.color.error_red);
		}
		else
		{
			ViewExtensionKt.hideEdittextError(editText, R.color.black, R.color.blue_chill);

		}

	}

	/**
	 * Of several errors only the first is used, and an error without a message shows nothing.
	 */
	private void showFirstServerError(List errors)
	{
		if (errors != null)
		{
			TeldadexApiError error = (TeldadexApiError)errors.get(0);
			if (error.getMessage() != null)
			{
				showFieldErrors(error.getCode(),error.getMessage());
			}
		}
	}

	/**
	 * Maps a server code to the field it marks: 1017 the username, 1021 the city, 1019 and 1020
	 * the question field. Any other code, or an empty one, collects nothing and shows no dialog.
	 * At most one message is collected, shown in the two-button dialog as "!" plus the message and
	 * a newline.
	 */
	private void showFieldErrors(String code, String message)
	{
		List error = new ArrayList();
		if (StringUtils.isNotEmpty(code))
		{
			if ("1017".equalsIgnoreCase(code))
			{
				error.add(message);
				setFieldError(usernameInput, message);
			}
			else if ("1021".equalsIgnoreCase(code))
			{
				error.add(message);
				setFieldError(cityInput, message);
			}
			else if ("1019".equalsIgnoreCase(code))
			{
				error.add(message);
				setFieldError(questionInput, message);
			}
			else if ("1020".equalsIgnoreCase(code))
			{
				error.add(message);
				setFieldError(questionInput, message);
			}

		}
		if (error.size() != 0)
		{
			String errorMessage = null;
			for (int i = 0; i < error.size(); i++)
			{
				if (StringUtils.isNotEmpty((String) error.get(i)))
				{
					if (errorMessage == null)
						errorMessage = "!" + (String) error.get(i) + "\n";
					else
						errorMessage = errorMessage.concat("!" + (String) error.get(i) + "\n");
				}
			}
			if (StringUtils.isNotEmpty(errorMessage))
				showMessageDialog(errorMessage, true);
		}
	}

	/**
	 * Every field is optional and only filled ones are checked: an answer needs a chosen question
	 * and at least 2 characters, a question needs an answer, and a username must be 6 to 15
	 * characters. Example: username "ali12" has 5 characters, so error_invalid_username is added
	 * and the field turns red. Any error opens the two-button dialog; with none,
	 * continueRegistration runs, with ignoreKvkk true only when called from onKvkChanged.
	 */
	private void validateForm(boolean ignoreKvkk)
	{
		List errorMessages = new ArrayList();

		// Güvenlik sorusu hata kontrolü
		if (StringUtils.isNotEmpty(answerInput.getText().toString()))
		{
			if (StringUtils.isEmpty(selectedQuestion))
			{
				errorMessages.add(getString(R.string.error_empty_question));
				setFieldError(questionInput, getString(R.string.error_empty_question));
			}
			if (answerInput.getText().toString().length() < 2)
			{
				errorMessages.add(getString(R.string.error_invalid_question));
				setFieldError(answerInput, getString(R.string.error_invalid_question));
			}
		}

		// Güvenlik sorusu cevabı hata kontrolü
		if (StringUtils.isNotEmpty(questionInput.getText().toString()) && StringUtils.isEmpty(answerInput.getText().toString()))
		{
			errorMessages.add(getString(R.string.error_invalid_question));
			setFieldError(answerInput, getString(R.string.error_invalid_question));
		}

		// Kullanıcı adı hata kontrolü
		String displayName = usernameInput.getText().toString();
		if (StringUtils.isNotEmpty(displayName) && (displayName.length() < 6 || displayName.length() > 15))
		{
			errorMessages.add(getString(R.string.error_invalid_username));
			setFieldError(usernameInput, getString(R.string.error_invalid_username));
		}

		if (errorMessages.size() != 0)
		{
			// Each message becomes "!" + text + newline, so two errors A and B give "!A\n!B\n".
			String completeErrorMessage = null;
			for (int i = 0; i < errorMessages.size(); i++)
			{
				if (StringUtils.isNotEmpty((String) errorMessages.get(i)))
				{
					if (completeErrorMessage == null)
						completeErrorMessage = "!" + (String) errorMessages.get(i) + "\n";
					else
						completeErrorMessage = completeErrorMessage.concat("!" + (String) errorMessages.get(i) + "\n");
				}
			}
			if (StringUtils.isNotEmpty(completeErrorMessage))
				showMessageDialog(completeErrorMessage, true);
		}
		else
		{
			continueRegistration(false, ignoreKvkk);
		}
	}

	/**
	 * 	Userın secilen degerlerini modele setliyor
	 */
	private FirstUpdateRequestModel buildUpdateRequest(boolean emptyCall)
	{
		// emptyCall wipes every input and selection first, so the request below carries empty
		// question, answer and city fields and the fallback username.
		if (emptyCall){
			usernameInput.setText("");
			answerInput.setText("");
			selectedCityIndex = -1;
			cityInput.setText("");
			selectedCity = null;
			selectedQuestionIndex = -1;
			questionInput.setText("");
			selectedQuestion = "";
			selectedRowIndex = -1;
			selectedCityName = "";
		}
		// An empty username field sends memberUsername, the display name taken in onCreate; an
		// empty question or answer is sent as an empty string.
		FirstUpdateRequestModel firstUpdateRequestModel = new FirstUpdateRequestModel();
		// City and team are sent only when the member allowed KVK or the KVKK popup is off;
		// otherwise city id 0 and an empty team go out even if a city was picked.
		if ((member != null && member.isKvkAllowed()) || !kvkkEnabled)
		{
			// Sehir
			if (selectedCity != null)
				firstUpdateRequestModel.setCityId(selectedCity.getId());

			if (selectedCityName != null && !selectedCityName.equals(""))
				firstUpdateRequestModel.setTeam(selectedCityName);
			else
				firstUpdateRequestModel.setTeam("");
		}
		else
		{
			firstUpdateRequestModel.setCityId(0);
			firstUpdateRequestModel.setTeam("");
		}
		// Güvenlik sorusu
		if (selectedQuestion != null && !selectedQuestion.equals(""))
			firstUpdateRequestModel.setSecurityQuestion(selectedQuestion);
		else
			firstUpdateRequestModel.setSecurityQuestion("");

		// Güvenlik sorusu cevabı
		if (answerInput.getText() != null && !answerInput.getText().toString().equals(""))
			firstUpdateRequestModel.setSecurityAnswer(answerInput.getText().toString());
		else
			firstUpdateRequestModel.setSecurityAnswer("");

		// Kullanıcı adı
		if (usernameInput.getText() != null && !usernameInput.getText().toString().equals(""))
			firstUpdateRequestModel.setUsername(usernameInput.getText().toString());
		else
			firstUpdateRequestModel.setUsername(memberUsername);

		return firstUpdateRequestModel;
	}

	/**
	 * skipKvkCheck comes from the complete-membership button and also makes the save clear all
	 * inputs; alreadyConfirmed comes from the consent callback. The token is read from the old
	 * member before the member is replaced.
	 */
	private void continueRegistration(boolean skipKvkCheck, boolean alreadyConfirmed)
	{
		// Cancel any previous save request
		if (saveCall != null)
			saveCall.cancel();

		String token = (member != null) ? member.getToken() : null;
		member = memberRepository.getMember(); // KVK bilgisini güncel almak için
														// üyeyi tekrar getir

		// KVKK on: user selected a city → ask again unless already confirmed
		if (!skipKvkCheck && !alreadyConfirmed && member != null && !member.isKvkAllowed()
			&& (StringUtils.isNotEmpty(selectedCityName) || selectedCity != null) && kvkkEnabled)
		{
			// The prompt reports back through onKvkChanged, which validates again with
			// alreadyConfirmed true, so this branch is not taken a second time.
			KvkFragment kvkFragment = KvkFragment.Companion.newInstance("Hoşgeldiniz", member.isKvkAllowed(), member.isAllowContact());
			kvkFragment.setKvkChangeListener(this);
			kvkFragment.show(getSupportFragmentManager(), "KvkFragment");
			return;
		}
		// With no input there is nothing to save, so the screen finishes directly. Example:
		// complete membership tapped with a username typed gives hasUserInput true, so the save
		// runs with skipKvkCheck true and buildUpdateRequest clears the fields before sending.
		if (hasUserInput())
			saveUserInformation(token, skipKvkCheck);
		else
		{
			finishWithResult();
		}
	}

	@Override
	public void onKvkChanged()
	{
		validateForm(true);
	}

	/**
	 * Fetches the security questions and cities through getCountries; a response missing a list
	 * keeps the previous one. Errors go to handleResponseError unless the activity is finishing.
	 */
	private void loadFirstUpdateData()
	{
		if (firstUpdateCall != null)
			firstUpdateCall.cancel();

		showLoading2();

		if (member != null)
			member.getToken();

		firstUpdateCall = TeldadexApplication.getInstance().getAppConfig().getCountries();
		firstUpdateCall.enqueue(new ApiCallback() {
			public void onRequestFinished()
			{
				hideLoading();
			}

			@Override
			public void onError(int httpStatus, List errors, Object body)
			{
				handleError(httpStatus, errors, (BaseModel) body);
			}

			@Override
			public void onSuccess(Call call, Response response)
			{
				if (response != null && response.body() != null)
				{
					BaseModel model = (BaseModel) response.body();
					FirstUpdateDataModel firstUpdateDataModel = (FirstUpdateDataModel) model.getData();
					if (firstUpdateDataModel != null)
					{
						if (firstUpdateDataModel.getSecurityQuestions() != null)
							questions = firstUpdateDataModel.getSecurityQuestions();
						if (firstUpdateDataModel.getCities() != null)
							cities = firstUpdateDataModel.getCities();
					}
				}

				hideLoading();
			}

			public void handleError(int httpStatus, List errors, BaseModel baseModel)
			{
				if (!isFinishing())
					handleResponseError(errors, httpStatus, false);
			}

		});
	}

	/**
	 * member and kvkkEnabled are set before initViews, which uses member to fill the name and
	 * member number. Lists load only when there is a member and a non-empty password.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		NewRelic.setInteractionName(className);

		if (getIntent() != null)
		{
			password = getIntent().getStringExtra("password");
			member = getIntent().getParcelableExtra("member");
			recommendLinkActive = getIntent().getBooleanExtra("memberComesWithActiveTallaTixLink", false);
			// The recommend dialog is shown before the views are built, whenever the intent
			// carries the active-link flag.
			if(recommendLinkActive)
				showRecommendDialog();
		}

		kvkkEnabled = appUtils.getAppSpecResponse().isKvkPopupEnabled();

		if (member != null)
			memberUsername = member.getDisplayName();

		initViews();

		if (member != null && !TextUtils.isEmpty(password))
			loadFirstUpdateData();
	}

	/**
	 * Element type decides the target: a String sets the question, a City sets the city. Picking
	 * the item already shown clears the choice; for example, tapping the current city again sets
	 * selectedCityIndex to -1 and empties the field. The popup is cancelled in every case,
	 * including an empty list.
	 */
	private void onSelectionItemClicked(List objects, Dialog popupDialog, AdapterView<?> adapterView, View view, int position, long l)
	{
		if (objects != null && objects.size() != 0)
		{
			if (objects.get(position) instanceof String)
			{
				selectedQuestionIndex = position;
				selectedQuestion = objects.get(position).toString();
				if (selectedQuestion.equals(questionInput.getText().toString()))
				{
					selectedQuestionIndex = -1;
					questionInput.setText("");
					selectedQuestion = "";
				}
				else
					questionInput.setText(selectedQuestion);

			}
			else if (objects.get(position) instanceof City)
			{
				selectedCityIndex = position;
				selectedCity = (City) objects.get(position);
				if (selectedCity.getName().equals(cityInput.getText().toString()))
				{
					selectedCityIndex = -1;
					cityInput.setText("");
					selectedCity = null;
				}
				else
					cityInput.setText(selectedCity.getName());

			}
		}
		popupDialog.cancel();
	}

	/**
	 * The back view is hidden here and onBackPressed is empty. Continue, city and question are
	 * registered through Instrumentation.trackViewClick with this activity as the listener;
	 * username and answer get only the touch listener.
	 */
	private void initViews()
	{
		setTitles(R.string.vazgec, R.string.hosgeldiniz);
		findViewById(R.id.back).setVisibility(View.GONE);

		continueButton = (Button) findViewById(R.id.devam_et_id);
		Instrumentation.trackViewClick(continueButton, this, "com.teldadex.ui.taboutside.login.activities.WelcomeActivity:168", null);
		surnameView = (TextView) findViewById(R.id.surname_id);
		memberNoView = (TextView) findViewById(R.id.member_no_id);
		if (member != null)
		{
			// Name
			surnameView.setText(Html.fromHtml(String.format(getString(R.string.sayin_with_value), member.getName() + " " + member.getLastname())));
			// Member Number
			memberNoView.setText(Html.fromHtml(String.format(getString(R.string.uye_numaraniz_with_value), member.getId())));
		}

		cityInput = (EditText) findViewById(R.id.sehir_id);
		Instrumentation.trackViewClick(cityInput, this, "com.teldadex.ui.taboutside.login.activities.WelcomeActivity:177", null);
		questionInput = (EditText) findViewById(R.id.soru_id);
		Instrumentation.trackViewClick(questionInput, this, "com.teldadex.ui.taboutside.login.activities.WelcomeActivity:179", null);

		usernameInput = (EditText) findViewById(R.id.kullanici_adi_id);
		usernameInput.setOnTouchListener(this);
		setupUsernameWatcher();

		answerInput = (EditText) findViewById(R.id.cevap_id);
		answerInput.setOnTouchListener(this);
	}

	/**
	 * Caps the username at 15 characters: a 16th character shows the invalid-username message and
	 * the text is cut back to its first 15 with the cursor at the end. The shortened text has 15
	 * characters, so the change it triggers does nothing more.
	 */
	private void setupUsernameWatcher()
	{
		usernameInput.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				String sValue = s.toString();
				if (StringUtils.isNotEmpty(sValue) && sValue.length() == 16 && sValue.equals(usernameInput.getText().toString()))
				{
					showMessageDialog(getString(R.string.error_invalid_username), false);
					usernameInput.setText(s.subSequence(0, 15));
					usernameInput.setSelection(15);
				}
			}

			public void afterTextChanged(Editable s) {}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		});

	}

	/**
	 * Gaining focus clears the error colour of that field; losing focus changes nothing.
	 */
	public void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus)
			switch (v.getId())
			{
				case R.id.cevap_id:
					setFieldError(answerInput, "");
					break;
				case R.id.kullanici_adi_id:
					setFieldError(usernameInput, "");
					break;
				case R.id.sehir_id:
					setFieldError(cityInput, "");
					break;
				case R.id.soru_id:
					setFieldError(questionInput, "");
					break;
			}
	}

	/**
	 * True when a username or answer is typed, or a city is chosen while it may be sent. A
	 * question alone does not count, since validateForm already rejects a question without an
	 * answer, and a city without consent counts as nothing, as buildUpdateRequest would send city
	 * id 0.
	 */
	private boolean hasUserInput()
	{
		return (StringUtils.isNotEmpty(usernameInput.getText().toString())
			|| StringUtils.isNotEmpty(answerInput.getText().toString())
			|| (((member.isKvkAllowed() || !kvkkEnabled)) && (StringUtils.isNotEmpty(selectedCityName) || selectedCity != null)));
	}

	/**
	 * Opens a translucent popup listing objects; both current indexes go to SelectionAdapter, and
	 * a row tap is handled by onSelectionItemClicked.
	 */
	private void showSelectionDialog(final List objects, String title)
	{
		final Dialog popupDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupDialog.setCanceledOnTouchOutside(true);
		popupDialog.setCancelable(true);
		popupDialog.setContentView(R.layout.popup_welcome_spinner);
		((TextView) popupDialog.findViewById(R.id.header_txt)).setText(title);
		Instrumentation.trackViewClick((TextView) popupDialog.findViewById(R.id.close_btn), new View.OnClickListener() {

			public void onClick(View view)
			{
				popupDialog.cancel();
			}

		}, "com.teldadex.ui.taboutside.login.activities.WelcomeActivity:551", null);
		final ListView listView = (ListView) popupDialog.findViewById(R.id.listView);
		final BaseAdapter selectAdapter = new SelectionAdapter(this, objects, selectedQuestionIndex, selectedCityIndex);
		listView.setAdapter(selectAdapter);
		selectAdapter.notifyDataSetChanged();
		popupDialog.show();
		listView.setOnItemClickListener((adapterView,view, position, l) -> {
			onSelectionItemClicked(objects, popupDialog, adapterView, view, position, l);
		});
	}

	/**
	 * Skips the consent check and saves with cleared inputs, or finishes at once when nothing was
	 * typed.
	 */
	private void onCompleteMembership(DialogInterface dialog,int which)
	{
		continueRegistration(true, false);
		dialog.cancel();
	}

	/**
	 * twoButton puts error_save_user_information above the message and offers fix, which only
	 * closes the dialog, or complete membership; otherwise a single OK button. Back cannot dismiss
	 * the dialog, and it is not shown while the activity is finishing.
	 */
	private void showMessageDialog(String message, boolean twoButton)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String displayText = message;
		if (twoButton)
			displayText = getString(R.string.error_save_user_information) + "\n" + displayText;

		builder.setMessage(displayText).setCancelable(false);
		if (twoButton)
		{
			builder.setNegativeButton(getString(R.string.duzelt), (dialog, which) -> cancelDialog(dialog, which));
			builder.setPositiveButton(getString(R.string.uyeligi_tamamla), (dialog, which) -> {onCompleteMembership(dialog, which);});
		}
		else
		{
			builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> dismissDialog(dialog, which));
		}

		AlertDialog alertDialog = builder.create();
		if (!isFinishing())
			alertDialog.show();
	}

	private void showRecommendDialog() {

		final InfoDialog infoDialog = new InfoDialog(
				getString(R.string.recommend_to_friend_sign_up_welcome_pop_up_title),
				getString(R.string.recommend_to_friend_sign_up_welcome_win_pop_up_description),
				ContextCompat.getDrawable(this, R.drawable.ic_green_approve),
				true,
				getString(R.string.ok),
				null,
				null,
				null,
				null,
				null,
				false,
				null);
		infoDialog.show(getSupportFragmentManager(), InfoDialog.class.getName());
	}

	/**
	 * Stores the current member, runs the registration helper, sets result code 103 and closes.
	 * Used both after a successful save and when there is nothing to save.
	 */
	private void finishWithResult()
	{
		continueButton.setEnabled(true);
		memberRepository.setMember(member);
		registrationFlowHelper.register(getApplicationContext(), preferences, memberRepository, sessionManager, configStore);

		setResult(103);
		finish();
		hideLoading();
	}

	/**
	 * Both pending calls are cancelled on every pause; onResume restarts an unfinished list load only.
	 */
	protected void onPause()
	{
		super.onPause();
		if (saveCall != null)
			saveCall.cancel();
		if (firstUpdateCall != null)
			firstUpdateCall.cancel();
	}

	/**
	 * Returns false so the touch still reaches the field for focus and cursor handling; only the
	 * error colour is cleared.
	 */
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (v.getId())
		{
			case R.id.cevap_id:
				setFieldError(answerInput, "");
				break;
			case R.id.kullanici_adi_id:
				setFieldError(usernameInput, "");
				break;
		}
		return false;
	}

	/**
	 * Left empty, so the back key does nothing on this screen.
	 */
	public void onBackPressed() {}

	public void onResume()
	{
		super.onResume();
		eventTracker.trackScreen("Uyelik-Hosgeldiniz");
		// The list load is repeated only if an earlier one was cancelled, as onPause does, and
		// either list is still missing.
		if (firstUpdateCall != null && firstUpdateCall.isCanceled() && (cities == null || questions == null))
			loadFirstUpdateData();
	}

	/**
	 * City and question taps open the picker only once their list has loaded and is non-empty;
	 * earlier taps do nothing. Continue validates with the consent prompt still allowed.
	 */
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.sehir_id:
				if(cities!=null && cities.size()!=0)
				{
					showSelectionDialog(cities, getString(R.string.yasadiginiz_sehir));
					setFieldError(cityInput, "");
				}
				break;
			case R.id.soru_id:
				if(questions!=null && questions.size()!=0)
				{
					showSelectionDialog(questions, getString(R.string.sifre_hatirlatici_soru));
					setFieldError(questionInput, "");
				}
				break;
			case R.id.devam_et_id:
				validateForm(false);
				break;

		}
	}

}
