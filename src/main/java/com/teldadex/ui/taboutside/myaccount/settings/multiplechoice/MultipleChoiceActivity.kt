/*
 * Lists the device's leagues and, when the top button is pressed, sends the ids of those marked
 * selected. onCreate binds the layout and subscribes to the view model's LiveData, and onResume
 * requests the list each time the screen comes back. showLeagues keeps the same League objects it
 * hands to the adapter, so selectedLeagueIds reads their isSelected flags at save time. A non-null
 * save result closes the screen, while request errors and session expiry go to the base class's
 * error handling.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice

import app.ui.adapter.LeagueSettingsAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.binding.ListBinding
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.notification.model.League
import com.teldadex.ui.taboutside.myaccount.fragments.settings.AyarlarimDetayFragment
import com.newrelic.agent.android.NewRelic
import app.ext.observeActivity
import app.defaults.orDefault
import app.base.viewmodel.LoadingState

class MultipleChoiceActivity() : HiltMultipleChoiceActivity() {
  val viewModel: MultipleChoiceViewModel by viewModels()

  private lateinit var mBinding: ListBinding
  private var leagues: List<League>? = null

  /**
   * The list is rebuilt from leagues on every read and is empty before the first load. Example:
   * leagues with ids 3 and 7, where only 7 is selected, give ["7"].
   */
  private val selectedLeagueIds: MutableList<String>
    get() {
      val selectedLeagueIds = ArrayList<String>()

      for (i in 0 until leagues?.size.orDefault(0)) {
        if (leagues?.get(i)?.isSelected == true) {
          selectedLeagueIds.add("" + leagues?.get(i)?.id)
        }
      }
      return selectedLeagueIds
    }

  companion object {
    private val screenName = AyarlarimDetayFragment::class.java.name
  }

  private fun observeViewModel() {
    // LOADING shows the spinner, and any other value, including null, hides it.
    observeActivity(viewModel.sessionExpiredEvent) { handleState(it as LoadingState?) }
    observeActivity(viewModel.deviceResult, ::showLeagues)
    // Request errors posted by the view model arrive on raceList.
    observeActivity(viewModel.raceList) { showRequestError(it as RequestError?) }
    observeActivity(viewModel.sessionExpired, ::handleSessionExpired)
    observeActivity(viewModel.saveResult, ::handleSaveResponse)
  }

  private fun handleState(state: LoadingState?) {
    when (state) {
      LoadingState.LOADING -> showLoading2()
      else -> hideLoading()
    }
  }

  private fun showLeagues(model: BaseModel<List<League>>?) {
    leagues = model?.data
    val adapter = LeagueSettingsAdapter(this@MultipleChoiceActivity, model?.data)
    mBinding.listView.adapter = adapter
  }

  private fun showRequestError(requestError: RequestError?) {
    // A missing error or code is passed on as -1.
    handleResponseError(requestError?.exceptionInfoList, requestError?.code ?: -1, false)
  }

  private fun handleSessionExpired(b: Boolean?) {
    if (b == true) {
      // 998 is the same code the view model checks before setting sessionExpired to true, and a
      // false or null value does nothing here.
      handleResponseError(null, 998, false)
      return
    }
  }

  private fun handleSaveResponse(model: BaseModel<Boolean>?) {
    // Any non-null response counts as success, whatever its contents.
    if (model != null) {
      goBackPressed()
    } else {
      showErrorDialog(-1, "", R.string.general_error_message_process_failed)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_choice)

    NewRelic.setInteractionName(screenName)
    setTitlesWithButton(-1, R.string.tercih_ettiginiz_ligler, R.string.uygula)

    observeViewModel()
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, so the list and its selections are replaced by the server's copy
    // whenever the screen returns.
    viewModel.loadDeviceLeagues()
  }

  override fun onTopButtonPressed(v: View) {
    super.onTopButtonPressed(v)
    // Only the currently selected ids are sent, and the outcome comes back through saveResult or
    // the error LiveData.
    viewModel.saveLeagues(selectedLeagueIds)
  }
}
