package com.teldadex.testtool

/**
 * The test tool's environment switch (environment spinner and server address) lives on the test
 * settings screen; the about page's environment row opens it under this name.
 */
typealias EnvironmentSwitcherActivity = TestSettingsActivity
