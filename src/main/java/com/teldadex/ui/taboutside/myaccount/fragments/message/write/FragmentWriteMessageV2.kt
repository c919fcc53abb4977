/*
 * Runs the screen where a member picks a topic and subtopic, reads an automatic answer and, if it
 * does not help, writes a message with attached files. Loading is a chain of async calls:
 * loadChapterList fills the topic list, selectChapter loads subtopics through loadChapterDetail,
 * selectSubtitle loads a rule through loadSubtitles, and applyMessageRule shows that rule's HTML
 * or the writing area. The bottom sheet and its snapping RecyclerView act as one dropdown, shared
 * by both lists; headerView holds the row snapped at the center. The "from" argument decides the
 * layout, the analytics and whether topics are auto-selected, and submitLock lets only one send
 * run at a time.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import com.teldadex.R
import com.teldadex.adapter.AutoMessageAdapter
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.automessage.AutoMessageChapterModel
import com.teldadex.api.features.automessage.AutoMessageLogModel
import com.teldadex.api.features.automessage.AutoMessageRuleModel
import com.teldadex.api.features.automessage.AutoMessageSubtitleModel
import com.teldadex.api.features.automessage.CreateMessage
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.kvkk.KvkFragment
import com.teldadex.common.ui.verification.VerificationManager
import com.teldadex.common.ui.view.ListDividerDecoration
import com.teldadex.common.util.CenterSmoothScroller
import com.teldadex.common.util.UpdateWarningDialog
import com.teldadex.helper.KvkkConsentHelper
import com.teldadex.ui.taboutside.myaccount.fragments.customview.CustomFilePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.newrelic.agent.android.NewRelic
import app.ui.binding.FragmentWriteMessageV2Binding
import app.ui.helper.Instrumentation
import app.ext.setOnSafeClickListener
import app.util2.DeviceUtils
import app.defaults.CollectionUtils
import app.defaults.CollectionUtils2
import app.defaults.DimensionUtils
import app.defaults.StringUtils
import app.analytics.AnalyticsUtil
import app.config.AppConfig
import resources.DrawableLoader
import app.talnorio.view.ContentView
import app.network.ApiCallback
import retrofit2.Call
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.concurrent.Semaphore
import javax.inject.Inject

/**
 * Handles the helped, not-helped and close buttons in onClick. Reacts to KVK consent changes and
 * receives the file picker callbacks (onResults, onEmpty).
 */
class FragmentWriteMessageV2 : FragmentWriteMessageV2Base(), View.OnClickListener, ContentView,
    KvkFragment.KvkChangeListener {

    /**
     * Used as the NewRelic interaction name in onCreate.
     */
    private val TAG: String = FragmentWriteMessageV2::class.java.name

    //region property
    @Inject
    lateinit var verificationManager: VerificationManager

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Inflated in onCreateView. Every view access assumes it is set, so methods that touch the UI
     * must not run before that.
     */
    lateinit var binding: FragmentWriteMessageV2Binding
    private var memberModel: MemberModel? = null
    /**
     * Written only when saving consent succeeds in showKvkkDialog.
     */
    private var kvkkState: KvkFragment? = null
    /**
     * Assigned from the binding in onCreateView. It must be set before onViewCreated registers
     * this fragment as its callback.
     */
    lateinit var customFilePicker: CustomFilePicker
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil
    //endregion
    //region private property

    private var chapters: MutableList<AutoMessageChapterModel>? = null
    /**
     * Replaced on each chapter-detail load and set to null when that load fails or is
     * unauthorized. While null, expandSubtitleList does nothing.
     */
    private var subtitles: MutableList<AutoMessageChapterModel>? = null
    private var layoutManager: LinearLayoutManager? = null
    private var headerView: TextView? = null
    private var smoothScroller: CenterSmoothScroller? = null
    private var bottomSheet: BottomSheetBehavior<*>? = null
    /**
     * A single permit for sending. onSendClick takes it, and it is released either at once for an
     * empty message or in sendMessage's onRequestFinished. A second tap while a send is in flight
     * therefore finds no permit and is ignored.
     */
    private val submitLock = Semaphore(1)

    /**
     * Compared by identity (===) in scrollToChapter, so it only matches entries of the current
     * chapters list.
     */
    private var selectedChapter: AutoMessageChapterModel? = null
    private var selectedSubtitle: AutoMessageSubtitleModel? = null
    /**
     * Taken from the loaded rule's id. It is sent both with the message and with the
     * helped/not-helped feedback.
     */
    private var autoMessageId = 0
    private var from: String? = null
    /**
     * The (chapterId, subtitleId) pair given by newInstanceFromChapter. When set, the list loads
     * auto-select these ids; when null, they fall back to the closure-flow selection.
     */
    private var selectedIds: Pair<Int, Int>? = null

    private val adapter = AutoMessageAdapter()
    /**
     * A single request object that fillCreateMessage overwrites before each send. A
     * phone-verification retry re-sends the same filled object.
     */
    private val createMessage = CreateMessage()
    /**
     * Reused for every feedback call. onClick sets its result (1 or 0) and message id just before
     * sendBenefitFeedback.
     */
    private val benefitMessage = AutoMessageLogModel()
    /**
     * Snaps the dropdown list so one row rests at the center. findSnapView on that row gives the
     * current header.
     */
    private val snapHelper: SnapHelper = LinearSnapHelper()

    /**
     * Registered as a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. The chosen URIs go to addFilesToPicker, and a cancelled
     * pick yields an empty list that is ignored there.
     */
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris ->
        addFilesToPicker(uris)
    }
    /**
     * Set by showRuleDescription and cleared when the rule load fails.
     */
    private var description = ""

    /**
     * The chosen subtitle's name. fillCreateMessage uses it as the message title outside the
     * rate-app flow.
     */
    private var title = ""
    private var pendingText = ""
    private var isSubmitted: Boolean? = false
    //endregion

    private fun createHeaderView(): TextView {
        // Takes the row the snap helper currently centers and colors it black to mark it as
        // chosen. It relies on that row being a TextView. clearHeaderSelection later turns it gray
        // again.
        val view = snapHelper.findSnapView(layoutManager) as TextView
        val black = resources.getColor(android.R.color.black)
        view.setTextColor(black)
        return view
    }

    /**
     * Sets the header, dropdown arrows, bottom sheet and send handler. It also starts the rate-app
     * flow directly from the arguments' ids. bottomSheet is assigned here, so this must run before
     * onViewCreated adds the sheet callback.
     */
    private fun setupViews(view: View) {
        setHeaderTexts(
            view,  -1, if (isFromRateApp()) R.string.rate_app else R.string.mesaj_yaz_b
        )
        binding.etTitle.setCompoundDrawablesWithIntrinsicBounds(
            null, null, DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_down), null
        )
        binding.etSubtitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_down),
            null
        )
        val llBottomSheet = view.findViewById<LinearLayout>(R.id.ll_bottom_sheet)
        bottomSheet = BottomSheetBehavior.from(llBottomSheet)
        // lets the message field scroll inside the scrolling parent while it has focus
        binding.etMessage.setOnTouchListener { v: View, event: MotionEvent ->
            if (binding.etMessage.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            false
        }
        // In the rate-app flow there is no topic picking: the rule is loaded at once for the
        // passed ids, and the writing area is shown with the topic fields hidden.
        if (isFromRateApp()) {
            loadSubtitles(
                requireArguments().getInt("chapterId"),
                requireArguments().getInt("subTitleId")
            )
            updateLayoutForSource()
        } else {

            // Otherwise everything below the two dropdowns starts hidden until a subtitle and its
            // rule are loaded.
            val b = binding
            b.layoutWriteMessage.visibility = View.GONE
            binding.layoutMessageProcessDetail.visibility = View.GONE
            binding.layoutMessageButtons.visibility = View.GONE
            binding.btnSendMessage.visibility = View.GONE
            binding.btnMessageClose.visibility = View.GONE
        }

        Instrumentation.trackViewClick(binding.btnMessageHelped, this,
            "com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2:314", null)
        Instrumentation.trackViewClick(binding.btnMessageNotHelped, this,
            "com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2:315", null)
        Instrumentation.trackViewClick(binding.btnMessageClose, this,
            "com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2:316", null)


        // A safe-click listener is used here so repeated taps are less likely to reach
        // onSendClick; submitLock still guards the send itself.
        binding.btnSendMessage.apply {
            setOnSafeClickListener { onSendClick() }
        }
    }

    /**
     * Needs an exact match with the marker. updateLayoutForSource instead checks whether from
     * contains it.
     */
    private fun isFromRateApp(): Boolean {
        return from == "from_rate_app"
    }

    /**
     * Shows the rule text as HTML in the WebView, with links handled by FileLinkWebViewClient.
     */
    private fun showHtmlContent(content: String) {

        binding.webView.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.light_yellow
            )
        )
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // A textZoom of 100 keeps the system font scale from resizing the rule text.
        webSettings.textZoom = 100
        webSettings.defaultFontSize = 13
        val unencodedHtml = content
        // The HTML is passed as base64, so characters such as '#' or '%' in the content are not
        // read by loadData as URL syntax.
        val encodedHtml = Base64.encodeToString(unencodedHtml.toByteArray(), Base64.NO_PADDING)
        binding.webView.loadData(encodedHtml, "text/html; charset=utf-8", "base64")

        binding.webView.webViewClient = FileLinkWebViewClient()

    }

    /**
     * Blocks empty messages with a dialog and gives the permit back at once. Otherwise the permit
     * stays taken until sendMessage finishes, so a second tap meanwhile does nothing.
     */
    private fun onSendClick() {
        if (submitLock.tryAcquire()) {
            if (binding.etMessage.text.toString().length == 0) {
                showConfirmDialog(-1, null, hostContext.getString(R.string.content_connot_empty_txt), false)
                submitLock.release()
            } else {
                fillCreateMessage()
                sendMessage()
            }
        }
    }


    /**
     * Sends the closure-flow analytics event after a successful send. It requires from to be
     * non-null.
     */
    private fun trackCancellationMessage() {

        if (from!!.contains("from_uyelik_sonlandirma")) {
            // For chapter 56 with subtitle 65 only the id is sent, for example "12". Any other
            // pick sends the subtitle name plus id, such as "X_12", or "null_12" when no subtitle
            // is chosen.
            if (selectedChapter != null && selectedChapter!!.id== 56) {
                if (selectedSubtitle != null && selectedSubtitle!!.id== 65) {
                    analyticsUtil.sendEvent("Uyelik_Sonlandirma", "Mesaj_Yaz",
                        autoMessageId.toString()
                    )
                    return
                }
            }
            analyticsUtil.sendEvent("Uyelik_Sonlandirma", "Mesaj_Yaz",
                "${selectedSubtitle?.name}_${autoMessageId}"
            )
        }
    }

    /**
     * Sets the chosen chapter, resets attachments and the subtitle text, and hides the lower
     * panels. It then loads that chapter's subtitles and enables the subtitle field.
     */
    private fun selectChapter(item: AutoMessageChapterModel) {

        resetFilePicker()
        binding.etTitle.setText(item.name)
        binding.etSubtitle.text.clear()
        if (isFromRateApp()) {
            updateLayoutForSource()
        } else {
            binding.layoutMessageProcessDetail.visibility = View.GONE
            binding.layoutMessageButtons.visibility = View.GONE

            binding.layoutWriteMessage.visibility = View.GONE
            binding.btnMessageClose.visibility = View.GONE
        }

        // Picking the same instance again keeps selectedSubtitle; a different chapter clears it.
        if (item !== selectedChapter) {
            selectedSubtitle = null
        }
        selectedChapter = item
        // Loads the subtitles for this chapter; their callback may auto-select a subtitle.
        loadChapterDetail(item.id)
        hideBottomSheet()
        val steel = resources.getColor(R.color.steel)
        binding.etTitle.setTextColor(steel)
        binding.etTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_down),
            null
        )
        binding.etSubtitle.isEnabled = true
    }

    /**
     * The item must be an AutoMessageSubtitleModel, or the cast throws. A chapter must already be
     * chosen, because its id is needed to load the rule.
     */
    private fun selectSubtitle(item: AutoMessageChapterModel) {

        resetFilePicker()
        binding.etSubtitle.setText(item.name)
        selectedSubtitle = item as AutoMessageSubtitleModel
        // Stored for fillCreateMessage, which uses it as the message title.
        title = item.name
        // Loads the rule for this chapter and subtitle pair; applyMessageRule then decides what is
        // shown.
        loadSubtitles(selectedChapter!!.id, selectedSubtitle!!.id)
        hideBottomSheet()
        val steel = resources.getColor(R.color.steel)
        binding.etSubtitle.setTextColor(steel)
        binding.etSubtitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_down),
            null
        )
    }

    /**
     * Opens the dropdown with the chapter list and colors the title field blue with an up arrow
     * while the list is open.
     */
    private fun onTitleClicked(view: View) {

        hideKeyboard(view)
        expandChapterList()
        val easternBlue = resources.getColor(R.color.eastern_blue)
        binding.etTitle.apply {
            setTextColor(easternBlue)
            setHintTextColor(easternBlue)
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_up),
                null
            )
        }
    }

    /**
     * Does the same as onTitleClicked for the subtitle list. It also turns the title field's hint
     * blue.
     */
    private fun onSubtitleClicked(view: View) {

        hideKeyboard(view)
        expandSubtitleList()
        val easternBlue = resources.getColor(R.color.eastern_blue)
        binding.etTitle.setHintTextColor(easternBlue)
        binding.etSubtitle.apply {
            setTextColor(easternBlue)
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_up),
                null
            )
        }
    }

    /**
     * Confirms the row snapped at the center. The subtitle check comes first because a subtitle
     * item also passes the chapter type check. When no row is snapped, headerView is null and only
     * the sheet is closed.
     */
    private fun onDropdownDone(view: View) {
        headerView?.tag?.let { item ->
            if (item is AutoMessageSubtitleModel) selectSubtitle(item)
            else if (item is AutoMessageChapterModel) selectChapter(item)
        }
        // After the sheet closes, both fields go back to steel color with down arrows.
        hideBottomSheet()
        val steel = resources.getColor(R.color.steel)
        binding.etTitle.apply {
            setHintTextColor(steel)
            setTextColor(steel)
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_down),
                null
            )
        }
        binding.etSubtitle.apply {
            setHintTextColor(steel)
            setTextColor(steel)
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                DrawableLoader.getDrawable(hostContext, R.drawable.ic_arrow_down),
                null
            )
        }
    }

    /**
     * Logs the close event under the closure category whatever the source, then leaves the screen.
     */
    private fun onCloseClicked(view: View) {

        analyticsUtil.sendEvent("Uyelik_Sonlandirma", "Mesaj_Yaz", "Kapat")
        navigateBack()
    }

    /**
     * Copies the typed text, title, rule id and attachments into createMessage just before
     * sendMessage.
     */
    private fun fillCreateMessage() {
        createMessage.message = binding.etMessage.text.toString()
        // In the rate-app flow the title comes from a fixed string, since no subtitle was picked.
        createMessage.title = if (isFromRateApp()) getString(R.string.write_message_auto_title) else title
        createMessage.autoMessageId = autoMessageId
        // Attachments are sent in the base64 form the file picker produces.
        createMessage.uploadedFiles =
            CollectionUtils.toArrayList(
                customFilePicker.getFilesListAsBase64Format()
            )
    }

    /**
     * Shows the rule panel and the helped/not-helped buttons. showHtmlContent fills the WebView
     * afterwards.
     */
    private fun showRuleDescription(description: String) {

        binding.layoutMessageProcessDetail.visibility = View.VISIBLE
        binding.webView.visibility = View.VISIBLE
        binding.layoutMessageButtons.visibility = View.VISIBLE

        this.description = description
    }

    /**
     * Fills the shared adapter with chapters, with a click that selects one. It opens the sheet
     * and scrolls to the current pick; with no chapters loaded, nothing happens.
     */
    private fun expandChapterList() {
        chapters?.let { list ->
            adapter.setItems(list) { selectChapter(it) }
            collapseSheet()
            scrollToChapter(list)
        }
    }

    /**
     * Centers the selected chapter, or the first row when none is chosen. After 200 ms, giving the
     * scroll time to settle, the snapped row is taken as headerView.
     */
    private fun scrollToChapter(list: MutableList<AutoMessageChapterModel>) {

        if (selectedChapter != null) {
            for (model in list) {
                // The match is by identity, so a chapter object from an older list matches nothing
                // and no scroll starts.
                if (selectedChapter === model) {
                    val scrollTo = list.indexOf(model)
                    smoothScroller!!.targetPosition = scrollTo
                    layoutManager!!.startSmoothScroll(smoothScroller)
                    binding.rvItems.postDelayed({ headerView = createHeaderView() }, 200)
                }
            }
        } else {
            val scrollTo = 0
            smoothScroller!!.targetPosition = scrollTo
            layoutManager!!.startSmoothScroll(smoothScroller)
            binding.rvItems.postDelayed({ headerView = createHeaderView() }, 200)
        }
    }

    /**
     * Works like expandChapterList, but with the subtitle list and selectSubtitle as the click.
     */
    private fun expandSubtitleList() {
        subtitles?.let { list ->
            adapter.setItems(list) { selectSubtitle(it) }
            collapseSheet()

            scrollToSubtitle(list)
        }
    }

    /**
     * Works like scrollToChapter for subtitles. For example, a selected subtitle at index 3 makes
     * the scroller target position 3, and the snapped row is read 200 ms later.
     */
    private fun scrollToSubtitle(list: MutableList<AutoMessageChapterModel>) {

        if (selectedSubtitle != null) {
            for (model in list) {
                if (selectedSubtitle === model) {
                    val scrollTo = list.indexOf(model)
                    smoothScroller!!.targetPosition = scrollTo
                    layoutManager!!.startSmoothScroll(smoothScroller)
                    binding.rvItems.postDelayed({ headerView = createHeaderView() }, 200)
                }
            }
        } else {
            val scrollTo = 0
            smoothScroller!!.targetPosition = scrollTo
            layoutManager!!.startSmoothScroll(smoothScroller)
            binding.rvItems.postDelayed({ headerView = createHeaderView() }, 200)
        }
    }

    /**
     * Treats any from containing the rate-app marker as rate-app and switches the layout to match.
     */
    private fun updateLayoutForSource() {
        val isFromRateApp =
            StringUtils.isNotNullOrEmpty(from) && from!!.contains("from_rate_app")
        setLayoutVisibility(isFromRateApp)
    }

    /**
     * true, as passed from updateLayoutForSource, hides the title, subtitle, rule panel, buttons
     * and close, and shows the writing area. false does the reverse. The send button is not
     * changed here.
     */
    private fun setLayoutVisibility(isFromAbout: Boolean) {
        val views = binding
        val resId = if (!isFromAbout) View.VISIBLE else View.GONE
        views.etTitle.visibility = resId
        binding.etSubtitle.visibility = resId
        binding.layoutMessageProcessDetail.visibility = resId
        binding.layoutMessageButtons.visibility = resId
        binding.btnMessageClose.visibility = resId
        binding.layoutWriteMessage.visibility = if (isFromAbout) View.VISIBLE else View.GONE
    }

    /**
     * Passes the picked URIs to the file picker, skipping an empty result such as a cancelled
     * pick.
     */
    private fun addFilesToPicker(result: List<Uri>) {
        if (CollectionUtils2.isNotEmpty(result)) {
            customFilePicker.addFiles(result)
        }
    }

    //region event handling
    override fun onClick(v: View) {

        // Both feedback buttons record the result against the current autoMessageId and post it.
        // "Helped" (1) ends with a close button. "Not helped" (0) opens the writing area and the
        // send button.
        when (v.id) {
            R.id.btn_message_helped -> {
                binding.btnMessageClose.visibility = View.VISIBLE
                binding.layoutMessageButtons.visibility = View.GONE
                benefitMessage.setBenefitResult(1)
                benefitMessage.setMessageId(autoMessageId)
                sendBenefitFeedback()
            }

            R.id.btn_message_not_helped -> {
                binding.layoutMessageButtons.visibility = View.GONE
                binding.layoutWriteMessage.visibility = View.VISIBLE
                binding.btnSendMessage.visibility = View.VISIBLE
                benefitMessage.setBenefitResult(0)
                benefitMessage.setMessageId(autoMessageId)
                sendBenefitFeedback()
            }

            R.id.btn_message_close -> {
                navigateBack()
            }
        }
    }
    //endregion

    private fun clearHeaderSelection() {
        // Puts the previous header back to gray and drops it, so onDropdownDone has no row to
        // confirm until the list snaps again.
        headerView?.let {
            it.setTextColor(
                resources.getColor(
                    android.R.color.darker_gray
                )
            )
        }
        headerView = null
    }

    /**
     * Closes the sheet by setting it to COLLAPSED. It then resets the lower panels for the current
     * source, hiding all of them outside the rate-app flow.
     */
    private fun hideBottomSheet() {
        bottomSheet!!.state = BottomSheetBehavior.STATE_COLLAPSED

        if (isFromRateApp()) {
            updateLayoutForSource()
        } else {
            binding.layoutWriteMessage.visibility = View.GONE
            binding.layoutMessageProcessDetail.visibility = View.GONE
            binding.layoutMessageButtons.visibility = View.GONE
            binding.btnMessageClose.visibility = View.GONE
        }
    }

    //region api calls
    private fun sendBenefitFeedback() {
        // Posts benefitMessage. On a successful body it re-enables the send button. Errors are
        // only shown while the fragment is attached.
        TeldadexApplication.getInstance().getAppConfig().logAutoMessage(benefitMessage)
            .enqueue(object : ApiCallback<Any?>() {
                override fun onSuccess(call: Call<BaseModel<Any?>>, response: Response<BaseModel<Any?>>) {
                    if (isAdded && !isDetached) {
                        if (response.body() != null) {
                            binding.btnSendMessage.isEnabled = true
                        }
                    }
                }

                override fun onError(
                    statusCode: Int,
                    errors: List<TeldadexApiError>?,
                    baseModel: Any?
                ) {
                    if (isAdded && !isDetached) {
                        showApiErrors(errors, statusCode, false)
                    }
                }

                override fun onRequestFinished() {
                    hideLoading()
                }
            })
    }

    /**
     * The caller must hold submitLock's permit; onRequestFinished gives it back whatever the
     * outcome. On success it confirms, logs analytics and navigates back. Error code 1006 starts
     * phone verification instead of showing an error.
     */
    private fun sendMessage() {
        TeldadexApplication.getInstance().getAppConfig().createMessage(createMessage)
            .enqueue(object : ApiCallback<Any?>() {
                override fun onSuccess(call: Call<BaseModel<Any?>>, response: Response<BaseModel<Any?>>) {
                    if (isAdded && !isDetached) {
                        if (response.body() != null) {
                            binding.btnSendMessage.isEnabled = true
                            showConfirmDialog(-1, null,
                                getString(R.string.success_write_message), false
                            )
                            trackCancellationMessage()
                            navigateBack()
                        }
                    }
                }

                override fun onError(
                    statusCode: Int,
                    errors: List<TeldadexApiError>?,
                    baseModel: Any?
                ) {
                    if (isAdded && !isDetached) {
                        if (errors != null && errors.size > 0) {
                            val error = errors[0]!!
                            if ("1006" == error.code) {
                                // The retry runs after this request has finished and released the
                                // permit, so it takes the permit again before re-sending the same
                                // createMessage.
                                verificationManager.startPhoneVerification(
                                    { if (submitLock.tryAcquire()) sendMessage() },
                                    {}
                                )
                            } else {
                                showErrorDialog(-1, error.code, error.message)
                            }
                        } else {
                            showErrorMessage(-1, "", R.string.general_error_message_process_failed)
                        }
                    }
                }

                // Releasing here covers success, error and verification paths alike, so the send
                // button works again after any failure.
                override fun onRequestFinished() {
                    submitLock.release()
                    hideLoading()
                }
            })
    }

    /**
     * Sets the sheet to EXPANDED, which shows the dropdown list, and clears any earlier header
     * before the new list snaps.
     */
    private fun collapseSheet(): Unit {
        bottomSheet!!.state = BottomSheetBehavior.STATE_EXPANDED
        clearHeaderSelection()
    }

    /**
     * Loads the topic list and then, if possible, auto-selects a topic. With selectedIds it picks
     * the chapter whose id equals the first id. For a closure request it picks chapter 56.
     * Otherwise it waits for the user.
     */
    private fun loadChapterList() {
        showLoading()
         TeldadexApplication.getInstance().getAppConfig().getCouponsCount(

         )
             .enqueue(object : ApiCallback<Any?>() {
                override fun onSuccess(call: Call<BaseModel<Any?>>, response: Response<BaseModel<Any?>>) {
                    val baseModel: BaseModel<*>? =
                        if (response != null) response.body() as BaseModel<*>? else null
                    if (isAdded && !isDetached) {
                        if (baseModel != null) {
                            // The response data is used as the chapter list. This only happens
                            // while the fragment is attached; when it is not, chapters keeps its
                            // earlier value.
                            chapters = baseModel.getData() as MutableList<AutoMessageChapterModel>
                        }
                    }

                    if (selectedIds != null) {
                        var foundModel: AutoMessageChapterModel? = null
                        // The return@let leaves the loop at the first match, so with duplicate ids
                        // the earliest chapter wins.
                        chapters?.takeIf { it.isNotEmpty() }?.let {
                            it.forEach { model ->
                                if (selectedIds?.first == model.id) {
                                    foundModel = model
                                    return@let
                                }
                            }
                        }
                        foundModel?.let {
                            selectChapter(it)
                        }
                    }else{
                        // When there are no ids, from must be non-null here. Every chapter with id
                        // 56 is selected in turn, so with one such entry exactly one selectChapter
                        // call happens.
                        if (from!!.contains("from_uyelik_sonlandirma")) {
                            chapters?.let { list ->
                                val models: MutableList<AutoMessageChapterModel> = ArrayList()
                                list.forEach {
                                    if (it.id== 56) {
                                        models.add(it)
                                    }
                                }
                                models.forEach { model ->
                                    selectChapter(model)
                                }
                            }
                        }
                    }

                }

                override fun onError(
                    statusCode: Int,
                    errors: List<TeldadexApiError>?,
                    baseModel: Any?
                ) {
                    if (isAdded && !isDetached) {
                        showApiErrors(errors, statusCode, false)
                    }
                }

                override fun onUnauthorized(errorId: Int, error: TeldadexApiError) {
                    if (isAdded && !isDetached) {
                        showMessageDialog(-1, HttpURLConnection.HTTP_UNAUTHORIZED, "")
                    }
                }

                override fun onRequestFinished() {
                    hideLoading()
                }
            })
    }

    /**
     * Loads the rule for a chapter and subtitle pair, from a different endpoint in the rate-app
     * flow. A null body skips the rule and shows the writing area at once.
     */
    private fun loadSubtitles(chapterId: Int, subTitleId: Int) {
        val teldadexServiceBase = TeldadexApplication.getInstance().getAppConfig()
        val call = if (isFromRateApp()
        ) teldadexServiceBase.getTopStatistics(chapterId,subTitleId)
        else teldadexServiceBase.getUserCoupons(chapterId,subTitleId)
        call.enqueue(object : ApiCallback<Any?>() {
            override fun onSuccess(call: Call<BaseModel<Any?>>, response: Response<BaseModel<Any?>>) {
                val model: BaseModel<*>? = response.body() as BaseModel<*>?
                if (model != null) {
                    if (isAdded && !isDetached) {
                        applyMessageRule(model)
                    }
                } else {
                    showWriteLayout()
                }
            }

            override fun onError(
                statusCode: Int,
                errors: List<TeldadexApiError>?,
                baseModel: Any?
            ) {
                // A failed load clears the stored description even when the fragment is detached.
                description = ""
                if (isAdded && !isDetached) {
                    showApiErrors(errors, statusCode, false)
                }
            }
        })
    }

    /**
     * Loads the subtitles of a chapter and then, like loadChapterList, may auto-select one. It
     * matches the second id of selectedIds, or subtitle 65 for a closure request.
     */
    private fun loadChapterDetail(autoMessageChapterId: Int) {
        showLoading()
         TeldadexApplication.getInstance().getAppConfig().cancelCoupon(autoMessageChapterId)
           .enqueue(object : ApiCallback<Any?>() {
                 override fun onSuccess(call: Call<BaseModel<Any?>>, response: Response<BaseModel<Any?>>) {
                     val baseModel: BaseModel<*>? = response.body() as BaseModel<*>?
                     if (isAdded && !isDetached) {
                         if (baseModel != null) {
                             // The data is taken as the subtitle list; each entry is later cast to
                             // AutoMessageSubtitleModel.
                             subtitles = baseModel.getData() as MutableList<AutoMessageChapterModel>?
                         }
                     }
                     // The auto-selection below touches the UI, so it stops if the fragment has
                     // gone.
                     if (!isAdded || isDetached) return
                     if (selectedIds != null) {
                         var foundModel: AutoMessageSubtitleModel? = null
                         subtitles?.takeIf { it.isNotEmpty() }?.let {
                             it.forEach { model ->
                                 if (selectedIds?.second == model.id) {
                                     foundModel = model as AutoMessageSubtitleModel
                                     return@let
                                 }
                             }
                         }
                         foundModel?.let {
                             selectSubtitle(it)
                         }
                     }else{
                         if (from!!.contains("from_uyelik_sonlandirma")) {
                             subtitles?.let { list ->
                                 val models: MutableList<AutoMessageSubtitleModel> = ArrayList()
                                 list.forEach {
                                     // Every entry must be an AutoMessageSubtitleModel, or this
                                     // cast throws before any selection is made.
                                     it as AutoMessageSubtitleModel
                                     if (it.id== 65) {
                                         models.add(it)
                                     }
                                 }
                                 models.forEach { model ->
                                     selectSubtitle(model)
                                 }
                             }
                         }
                     }
                 }

                 override fun onError(
                     statusCode: Int,
                     errors: List<TeldadexApiError>?,
                     baseModel: Any?
                 ) {
                     // Clears the list so a failed load leaves no stale subtitles in the dropdown.
                     subtitles = null
                     if (isAdded && !isDetached) {
                         showApiErrors(errors, statusCode, false)
                     }
                 }

                 override fun onUnauthorized(errorId: Int, error: TeldadexApiError) {
                     subtitles = null
                     if (isAdded && !isDetached) {
                         showMessageDialog(-1, HttpURLConnection.HTTP_UNAUTHORIZED, "")
                     }
                 }

                 override fun onRequestFinished() {
                     hideLoading()
                 }
             })
    }

    /**
     * Shows only the writing area and the send button, hiding the rule panel. The rate-app flow
     * uses its own layout instead.
     */
    private fun showWriteLayout() {
        if (isFromRateApp()) {
            updateLayoutForSource()
        } else {
            binding.layoutMessageProcessDetail.visibility = View.GONE
            binding.layoutMessageButtons.visibility = View.GONE

            binding.layoutWriteMessage.visibility = View.VISIBLE
            binding.btnSendMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Outside the rate-app flow it first shows the rule panel. It then stores the rule id and
     * either renders non-empty HTML or falls back to the writing area. When the body has no rule,
     * it goes straight to writing.
     */
    private fun applyMessageRule(responseBody: BaseModel<*>) {
        if (isFromRateApp()) {
            updateLayoutForSource()
        } else {
            showRuleDescription(
                (responseBody.getData() as AutoMessageRuleModel?)?.getDescription() ?: ""
            )
        }
        (responseBody.getData() as AutoMessageRuleModel?)?.let {
            autoMessageId = DimensionUtils.orZero(it.id)
            // An empty description means there is no answer to show, so the member writes a
            // message directly.
            if (StringUtils.isNotNullOrEmpty(it.description)) {
                showHtmlContent(it.description)
            } else {
                showWriteLayout()
            }
        } ?: run { showWriteLayout() }
    }
    //endregion

    //region core android method
    private fun resetFilePicker() {
        // Drops the attached files whenever the chapter or subtitle changes.
        customFilePicker.clearFileList()
    }

    /**
     * Reads from and the optional preset ids. Missing int keys read as 0, which is why containsKey
     * decides whether selectedIds is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Enabled before super.onCreate so the vector drawables used as field arrows can be loaded
        // from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName(TAG)
        memberModel = sessionManager.member
        if (arguments != null) {
            from = requireArguments().getString("from")
            // Only newInstanceFromChapter passes the ids. Without them selectedIds stays null, so
            // the loads pick the closure topic (chapter 56, subtitle 65) for a closure request.
            val chapterId = requireArguments().getInt("chapterId")
            val subTitleId = requireArguments().getInt("subTitleId")
            if (requireArguments().containsKey("chapterId")) selectedIds = Pair(chapterId, subTitleId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding = FragmentWriteMessageV2Binding.inflate(inflater, container, false)
        // Set here so that onViewCreated and the picker callbacks can use it.
        customFilePicker = binding.customFilePicker
        return binding.root
    }

    /**
     * Sends a screen view only for the three known sources; any other source sends none.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.equals(this.from, "from_hakkinda")) {
            analyticsUtil.sendScreenView("UygulamaHakk\u0131nda-Mesaj-Yaz")
        } else if (TextUtils.equals(this.from, "from_mesajlarim")) {
            analyticsUtil.sendScreenView("Hesabim-Mesajlarim-MesajYaz")
        } else if (TextUtils.equals(this.from, "from_hesabim")) {
            analyticsUtil.sendScreenView("Hesab\u0131m-Mesaj-Yaz")
        }
    }

    /**
     * Closes the soft keyboard when the view goes away, so it does not stay open on the next
     * screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DeviceUtils.hideKeyboardForActivity(activity)
    }

    /**
     * setupViews runs first so bottomSheet exists before the callback below; the chapter load then
     * starts. The subtitle field stays disabled until selectChapter enables it. The RecyclerView,
     * snap helper and smooth scroller are then wired for the dropdown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        loadChapterList()
        binding.etTitle.let {
            val steel = resources.getColor(R.color.steel)
            it.setHintTextColor(steel)
        }
        binding.etSubtitle.let {
            val steel = resources.getColor(R.color.steel)
            it.setHintTextColor(steel)
        }
        binding.etSubtitle.isEnabled = false
        layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false)
        binding.rvItems.layoutManager = layoutManager
        binding.rvItems.adapter = adapter

        snapHelper.attachToRecyclerView(binding.rvItems)
        binding.rvItems.addItemDecoration(
            ListDividerDecoration(
                context, R.drawable.divider
            )
        )
        smoothScroller = CenterSmoothScroller(binding.rvItems.context)
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the list settles, the centered row becomes headerView. When a scroll
                // starts, the old one is cleared, so a row is confirmed only while the list is at
                // rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    headerView = createHeaderView()
                } else {
                    if (headerView != null) {
                        clearHeaderSelection()
                    }
                }
            }
        })

        // The title and subtitle fields open their lists, Done confirms the snapped row, and the
        // toolbar back button runs the closure close path.
        Instrumentation.trackViewClick(binding.etTitle, View.OnClickListener { onTitleClicked(view) },
            "com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2:181", null)
        Instrumentation.trackViewClick(binding.etSubtitle, View.OnClickListener { onSubtitleClicked(view) },
            "com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2:193", null)
        Instrumentation.trackViewClick(binding.btnDone, View.OnClickListener { v -> onDropdownDone(v) },
            "com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2:205", null)
        Instrumentation.trackViewClick(binding.layoutToolbar.back, View.OnClickListener { v -> onCloseClicked(v) },
            "com.teldadex.ui.taboutside.myaccount.fragments.message.write.FragmentWriteMessageV2:232", null)
        bottomSheet!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The file picker reports chosen files through onResults and asks for a pick through
        // onEmpty.
        customFilePicker.setFilePickerCallback(this)
    }

    //endregion

    //region kvk part
    fun showKvkkDialog(memberModel: MemberModel) {
        // Saves consent for both options under the "Mesaj Yaz" label. Only on success is a
        // KvkFragment instance created and kept in kvkkState.
        KvkkConsentHelper.saveConsent(
            sessionManager.memberManager, memberModel,
            true, true, "Mesaj Yaz", object : KvkkConsentHelper.ConsentListener {
                override fun onStarted() {}
                override fun onFailed() {}
                override fun onSucceeded(isSucceeded: Boolean) {
                    kvkkState = KvkFragment.newInstance(
                        "Mesaj Yaz", true, true
                    )
                }
            }
        )
    }

    /**
     * Saves consent again only when a member was read in onCreate. The two preferences are set to
     * true in every case.
     */
    override fun onKvkChanged() {
        if (memberModel != null) {
            showKvkkDialog(memberModel!!)
        }
        sessionManager.memberManager
            .setPreferences(true, true)
    }
    //endregion


    override fun onResults(uris: MutableList<Any?>?) {
        // The picker has checked and kept the chosen files; the list shows their names.
        customFilePicker.updateFileList(uris.orEmpty().filterIsInstance<Uri>())
    }

    /**
     * Opens the system picker for any MIME type; results arrive through filePickerLauncher.
     */
    override fun onEmpty() {
        filePickerLauncher.launch(arrayOf("*/*"))
    }

    /**
     * Opens every non-empty link tapped in the rule HTML through UpdateWarningDialog and reports
     * it as handled, so the WebView does not navigate itself.
     */
    private inner class FileLinkWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            super.shouldOverrideUrlLoading(
                view,
                url
            )

            return if (!TextUtils.isEmpty(url)) {
                UpdateWarningDialog.openUrl(activity, url)
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * Reads the preset chapter and subtitle ids from AppConfig as ints.
         */
        private fun readSelectedIds(): Pair<Int, Int> {
            val config = AppConfig
            return Pair(config.getChapterId().toInt(), config.getSubtitleId().toInt())

        }

        /**
         * Passes only from, so selectedIds stays null and auto-selection follows the closure-flow
         * rule.
         */
        @JvmStatic
        fun newInstance(from: String?): FragmentWriteMessageV2 {
            val fragment = FragmentWriteMessageV2()
            val args = Bundle()
            args.putString("from", from)
            fragment.arguments = args
            return fragment
        }

        /**
         * Also stores the chapter and subtitle ids, so onCreate sets selectedIds and the loads
         * pick those ids.
         */
        fun newInstanceFromChapter(from: String?): FragmentWriteMessageV2 {
            val ids = readSelectedIds()
            val fragment = FragmentWriteMessageV2()
            val b = Bundle()
            b.putInt("chapterId", ids.first)
            b.putInt("subTitleId", ids.second)
            b.putString("from", from)
            fragment.arguments = b
            return fragment
        }
    }
}
