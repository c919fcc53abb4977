/*
 * Lets a user pick a nationality and submit it for activation, with the view model holding the
 * selection, the loading state and the request outcome. On creation the layout is inflated, click
 * handlers and a back callback are registered, and five view-model streams are observed so the UI
 * redraws from their values. Choosing from the bottom sheet writes into the selected stream, which
 * restyles the field and enables the activate button. Pressing activate asks the view model to
 * load detail, and a delivered result saves the selection, shows the success state and marks the
 * screen completed so the system back gesture may leave.
 */
package com.teldadex.ui.taboutside.login.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.viewmodel.LoadingState
import app.ext.observeActivity
import app.ui.binding.NationalityActivationBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.NationalityModel
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.ui.taboutside.login.viewmodel.NationalityViewModel
import nationality.ui2.NationalityBottomSheetDialog

class NationalityActivationActivity : NationalityActivationActivityBase() {

    private lateinit var mBinding: NationalityActivationBinding
    private val viewModel: NationalityViewModel by viewModels()
    /**
     * Set only after a successful activation and never reset; the back callback checks it.
     */
    private var completed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NationalityActivationBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
        setupViews()
        observeState()
    }

    private fun observeState() {
        observeActivity(viewModel.loadingState) { onLoadingStateChanged(it) }
        observeActivity(viewModel.selected) { bindNationality(it) }
        observeActivity(viewModel.detail) { onActivationSuccess(it) }
        observeActivity(viewModel.requestError) { onActivationError(it) }
        // Only a true value opens the no-internet dialog; false or null is ignored.
        observeActivity(viewModel.loading) { onNoInternet(it) }
    }

    private fun onLoadingStateChanged(state: LoadingState?) {
        // A null state returns early, so the indicator keeps whatever it last showed; any non-null
        // state other than LOADING hides it.
        when (state ?: return) {
            LoadingState.LOADING -> showLoading2()
            else -> hideLoading()
        }
    }

    /**
     * Null means nothing chosen: gray styling, the prompt hint and a disabled activate button. A
     * model shows its name with green styling and the button enabled, so the button's state
     * follows the selected stream.
     */
    private fun bindNationality(model: NationalityModel?) {
        val grayColor = resources.getColor(R.color.gray_5)
        val greenColor = resources.getColor(R.color.green_4)
        if (model == null) {
            mBinding.nationalityText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_login_arrow_down, 0)
            mBinding.nationalityText.setTextColor(ContextCompat.getColor(this, R.color.gray_5))
            mBinding.nationalityLayout.setHint(R.string.spinner_please_select)
            mBinding.nationalityLayout.setDefaultHintTextColor(ColorStateList.valueOf(grayColor))
            mBinding.activateButton.isEnabled = false
            mBinding.nationalityLayout.setBackgroundResource(R.drawable.bg_nationality)
        } else {
            mBinding.nationalityText.setText(model.name)
            mBinding.nationalityText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_login_arrow_down_green, 0)
            mBinding.nationalityText.setTextColor(ContextCompat.getColor(this, R.color.black))
            mBinding.nationalityLayout.setDefaultHintTextColor(ColorStateList.valueOf(greenColor))
            mBinding.nationalityLayout.setHint(R.string.your_nationality)
            mBinding.activateButton.isEnabled = true
            mBinding.nationalityLayout.setBackgroundResource(R.drawable.bg_nationality_green)
        }
    }

    private fun onActivationSuccess(model: BaseModel<*>) {
        // The selection is saved before the success state is shown and the back gate is opened.
        viewModel.saveSelectedNationality()
        mBinding.setShowSuccess(true)
        completed = true
    }

    private fun onActivationError(error: RequestError?) {
        // A null error is passed on with code -1 and a null exception list.
        handleResponseError(error?.exceptionInfoList, error?.code ?: -1, false)
    }

    private fun onNoInternet(value: Boolean?) {
        if (value == true) {
            showErrorDialog(-1, "", R.string.no_internet_connection_please)
        }
    }

    private fun setupViews() {
        mBinding.nationalityLayout.setHint(R.string.spinner_please_select)
        mBinding.nationalityText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_login_arrow_down, 0)
        Instrumentation.trackViewClick(
            mBinding.nationalityText,
            { onSelectNationality(it) },
            "com.teldadex.ui.taboutside.login.activities.NationalityActivationActivity:41",
            null
        )
        Instrumentation.trackViewClick(
            mBinding.activateButton,
            { onActivateClick(it) },
            "com.teldadex.ui.taboutside.login.activities.NationalityActivationActivity:50",
            null
        )
        // Back navigation only leaves the screen once activation has completed
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Before completion the callback consumes the press and does nothing. The
                // on-screen back button calls finishAndOpenBridaTor directly and is not held back
                // by this flag.
                if (completed) finishAndOpenBridaTor()
            }
        })
        Instrumentation.trackViewClick(
            mBinding.backButton,
            { onBackClick(it) },
            "com.teldadex.ui.taboutside.login.activities.NationalityActivationActivity:62",
            null
        )
    }

    private fun onSelectNationality(view: View) {
        // Passes the list the view model holds at click time and the text currently displayed in
        // the field.
        NationalityBottomSheetDialog.show(
            supportFragmentManager,
            viewModel.nationalities.value,
            nationalityListener,
            mBinding.nationalityText.text.toString()
        )
    }

    private fun onActivateClick(view: View) {
        viewModel.loadDetail()
    }

    private fun onBackClick(view: View) {
        finishAndOpenBridaTor()
    }

    private fun finishAndOpenBridaTor() {
        finish()
        // finish() runs first. If this activity is the root of its task, BridaTorActivity is then
        // started, for example when start() opened this screen in a new task, so leaving does not
        // close the task outright.
        if (isTaskRoot) {
            val intent = Intent(this, BridaTorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NationalityActivationActivity::class.java)
            // NEW_TASK lets callers start this screen from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private val nationalityListener = object : NationalityBottomSheetDialog.OnNationalitySelectedListener {
        override fun onNationalitySelected(model: NationalityModel?) {
            // The field text is set even for a null model, which clears it. Only a non-null model
            // updates the selected stream, so the previous selection and the button's enabled
            // state remain.
            mBinding.nationalityText.setText(model?.name)
            if (model != null) {
                viewModel.selected.value = model
            }
        }
    }
}
