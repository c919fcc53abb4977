/*
 * Hosts the password info navigation graph in a single activity. start() launches it from any
 * Context with NEW_TASK and CLEAR_TOP, so a non-activity context can open it and an existing
 * instance is brought forward. onCreate sets the content view first and then looks up the
 * NavHostFragment and sets its graph.
 */
package com.teldadex.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityPasswordInfoBinding
import resources.IdResources
import resources.NavigationResources

class PasswordInfoActivity : BasePasswordInfoActivity() {

  private var binding: ActivityPasswordInfoBinding? = null
  private var navHostFragment: NavHostFragment? = null
  private var navController: NavController? = null

  companion object {
    fun start(context: Context?) {
      val intent = Intent(context, PasswordInfoActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      // A null context makes this a no-op.
      context?.startActivity(intent)
    }
  }

  private fun setupNavigation() {
    // Works only after setContentView, since the NavHostFragment comes from the inflated layout.
    navHostFragment = supportFragmentManager.findFragmentById(IdResources.navHostFragment) as NavHostFragment?
    navController = navHostFragment?.navController
    // Sets the graph in code, so the graph id used comes from NavigationResources.
    navController?.setGraph(NavigationResources.password_info_navigation)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPasswordInfoBinding.inflate(LayoutInflater.from(this))
    setContentView(binding?.root)
    setupNavigation()
  }
}
