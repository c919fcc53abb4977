/*
 * A test settings screen whose controls mirror shared preferences: four checkboxes for boolean
 * test flags, a broker IP field, an install-source label and an environment spinner whose selected
 * index is stored as an int. Each control is filled from preferences first and only then given a
 * listener that writes changes straight back. The broker IP text is passed to the injected
 * HttpClientConfigurer both on Save and when the activity is destroyed, so injection must be done
 * before onCreate reads sharedPref.
 */
package com.teldadex.testtool

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.teldadex.R
import com.teldadex.api.core.utils.HttpClientConfigurer
import databinding.ConfirmDialog
import app.ext.isActivityGone
import app.util2.InstallSourceTracker
import javax.inject.Inject
import app.network.AppNavigator

class TestSettingsActivity : TestToolBaseActivity() {

    @Inject
    lateinit var sharedPref: SharedPreferences

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var testToolInitializer: HttpClientConfigurer
    private lateinit var binding: ConfirmDialog
    /**
     * The number in each label equals its list index, which is the value stored for that
     * selection.
     */
    private val environmentOptions = listOf("DEFAULT(0)", "HUAWEI(1)", "AMAZON(2)", "SAMSUNG(3)", "GOOGLE_PLAY(4)")

    private fun buildSourceText(): String {
        return "Yuklenme Kaynagi\n[${InstallSourceTracker.getSourceValue()}]"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmDialog.inflate(LayoutInflater.from(this), null, false)

        with(binding) {
            sourceText.text = buildSourceText()

            // These states are set before the listeners below are attached, so restoring them does
            // not write to preferences.
            abroadCheckBox.isChecked = sharedPref.getBoolean("KEY_TESTING_ABROAD", false)
            maintenanceCheckBox.isChecked = sharedPref.getBoolean("KEY_TESTING_MAINTENANCE", false)
            webDotCheckBox.isChecked = sharedPref.getBoolean("KEY_TESTING_WEB_DOT", false)

            // An absent key yields null, which leaves the field empty.
            brokerIpEditText.setText(sharedPref.getString("brokerIp", null))
            weakBiometricCheckBox.isChecked = sharedPref.getBoolean("KEY_TESTING_WEAK_BIOMETRIC", false)

            abroadCheckBox.setOnCheckedChangeListener { _, isChecked -> sharedPref.edit().putBoolean("KEY_TESTING_ABROAD", isChecked).apply() }
            maintenanceCheckBox.setOnCheckedChangeListener { _, isChecked -> sharedPref.edit().putBoolean("KEY_TESTING_MAINTENANCE", isChecked).apply() }
            webDotCheckBox.setOnCheckedChangeListener { _, isChecked -> sharedPref.edit().putBoolean("KEY_TESTING_WEB_DOT", isChecked).apply() }
            weakBiometricCheckBox.setOnCheckedChangeListener { _, isChecked -> sharedPref.edit().putBoolean("KEY_TESTING_WEAK_BIOMETRIC", isChecked).apply() }

            saveButton.setOnClickListener {
                // The save is skipped when isActivityGone reports the activity as gone.
                if (!isActivityGone()) {
                    testToolInitializer.setBaseUrl(brokerIpEditText.text.toString())
                    appNavigator.openSettings(this@TestSettingsActivity)
                }
            }
        }

        setContentView(binding.root)
        setupEnvironmentSpinner()
    }

    override fun onDestroy() {
        // Also applies the typed IP when the user leaves without pressing Save; binding was
        // assigned in onCreate, which runs first.
        testToolInitializer.setBaseUrl(binding.brokerIpEditText.text.toString())
        super.onDestroy()
    }

    private fun setupEnvironmentSpinner() {
        binding.environmentSpinner.adapter = ArrayAdapter(
            this,
            R.layout.spinner_item_bold,
            environmentOptions
        )

        // Restores the stored index, defaulting to 0 (DEFAULT), before the listener is attached.
        binding.environmentSpinner.setSelection(
            sharedPref.getInt(
                "SADFGBWERFZXCV",
                0
            )
        )
        binding.environmentSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Picking "AMAZON(2)" stores position 2 under the same key that is read above.
                    sharedPref.edit().putInt(
                        "SADFGBWERFZXCV",
                        position
                    ).apply()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }
}
