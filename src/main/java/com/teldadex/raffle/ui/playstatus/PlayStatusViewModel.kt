/*
 * Turns the outcome of a raffle ticket purchase into display state for the play status dialog. The
 * caller runs applyResponse with the service error object and the response model. It fills
 * read-only properties for ticket number, expiry text, icon, title and message, using labels from
 * ClientPreferences. hasSuccessCode reads the code that applyResponse stored.
 */
package com.teldadex.raffle.ui.playstatus

import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.raffle.api.models.RafflePlayResponseModel
import app.base.viewmodel.BaseViewModel
import app.network.ClientPreferences
import app.bridator.navigation.DrawableRes
import app.bridator.navigation.StringResources
import app.util2.DateFormats
import app.defaults.orZero
class PlayStatusViewModel(private val appDataProvider: ClientPreferences) : BaseViewModel() {

    /**
     * Taken from the response but never exposed. It keeps its old value when the error object is
     * null.
     */
    private var drawId: Int? = null
    var ticketNumber = ""
        private set
    var expiryText = ""
        private set
    var iconRes = DrawableRes.error_icon
        private set
    var success = false
        private set
    var title = ""
        private set
    var message: String? = ""
        private set
    private var responseCode = ""
    var myTicketsLabel = ""
        private set
    var buyTicketLabel = ""
        private set
    private var soldOut = false

    init {
        myTicketsLabel = appDataProvider.getLabelById(StringResources.navigate_to_my_tickets)
        buyTicketLabel = appDataProvider.getLabelById(StringResources.yeni_bilet_al)
    }

    fun applyResponse(appResponseMessage: TeldadexApiError?, data: RafflePlayResponseModel?) {
        // A null error object ignores the response model and shows the generic failure labels. In
        // that case responseCode is not touched, so hasSuccessCode keeps its earlier answer.
        if (appResponseMessage != null) {

            responseCode = appResponseMessage.code
            drawId = data?.drawID
            ticketNumber = data?.aritaDrawID.toString()
            // A negative draw date marks the draw as sold out. The expiry line then shows a label
            // instead of a formatted time.
            soldOut = data?.unixDrawDate.orZero() < 0L

            expiryText = if (soldOut) {
                appDataProvider.getLabelById(StringResources.tukenince)
            } else {
                DateFormats.formatTime(data?.unixDrawDate.orZero())
            }

            when (appResponseMessage.code) {
                "100" -> {
                    iconRes = DrawableRes.play_success_icon
                    success = true
                    // Exactly one successful column uses the single-ticket title. Any other count,
                    // including null when data is missing, is formatted into the multi-ticket
                    // label.
                    title = if (data?.successColumnCount == 1) {
                        appDataProvider.getLabelById(StringResources.butun_biletler_alindi)
                    } else {
                        String.format(appDataProvider.getLabelById(StringResources.coklu_bilet_alindi), data?.successColumnCount)
                    }
                    message = ""
                }

                "101" -> {
                    iconRes = DrawableRes.play_success_icon
                    success = true
                    title = String.format(appDataProvider.getLabelById(StringResources.coklu_bilet_alindi), data?.successColumnCount)
                    // Example: 3 successful and 2 failed columns fill the label with a total of 5
                    // and 2 failed. Without data the message is null rather than empty.
                    message = if (data != null) {
                        String.format(
                            appDataProvider.getLabelById(StringResources.alinamayan_biletler),
                            data.successColumnCount + data.failColumnCount,
                            data.failColumnCount
                        )
                    } else {
                        null
                    }
                }

                else -> {
                    iconRes = DrawableRes.error_icon
                    title = appDataProvider.getLabelById(StringResources.bilet_alinamadi)
                    message = appResponseMessage.message
                    success = false
                }
            }
        } else {
            iconRes = DrawableRes.error_icon
            title = appDataProvider.getLabelById(StringResources.bilet_alinamadi)
            message = appDataProvider.getLabelById(StringResources.bilet_alinamadi_txt)
            success = false
        }
    }

    /**
     * Both "100" and "101" count as success. The empty initial code, before any applyResponse call
     * with an error object, gives false.
     */
    fun hasSuccessCode(): Boolean = responseCode == "100" || responseCode == "101"
}
