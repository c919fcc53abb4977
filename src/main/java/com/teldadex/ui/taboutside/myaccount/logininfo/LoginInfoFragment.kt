/*
 * Shows the user's login information as a list. onCreateView inflates the layout and sets the
 * header title with a back action. It then attaches an empty MixedListAdapter and starts observing
 * the view model's loginInfoLiveData. Each onResume asks the view model to load again. Every
 * emitted list replaces the adapter's items with a copy.
 */
package com.teldadex.ui.taboutside.myaccount.logininfo

import app.fenvelia.adapter.MixedListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teldadex.R
import com.teldadex.ui.taboutside.myaccount.logininfo.viewmodel.LoginInfoViewModel
import app.ui.binding.LoginInfoBinding
import app.ext.observeFragment
class LoginInfoFragment : LoginInfoHiltBase() {
  private lateinit var mBinding: LoginInfoBinding
  private var adapter: MixedListAdapter? = null

  val viewModel: LoginInfoViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    mBinding = LoginInfoBinding.inflate(inflater, container, false)

    setBackAndTitle(mBinding.includedHeader.root, -1, R.string.login_info_b)

    // The adapter is set before observeItems runs, because the observer's safe call would skip any
    // list delivered while adapter is null.
    adapter = MixedListAdapter(ArrayList())
    mBinding.recyclerList.adapter = adapter

    observeItems()
    return mBinding.root
  }

  /**
   * Login info is requested again every time onResume runs, after the superclass handling.
   */
  override fun onResume() {
    super.onResume()
    viewModel.loadLoginInfo()
  }

  private fun observeItems() {
    // A new ArrayList is passed, so the adapter does not hold the emitted list instance itself.
    observeFragment(viewModel.loginInfoLiveData) { list ->
      adapter?.setItems(ArrayList(list))
    }
  }
}
