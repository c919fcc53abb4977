/*
 * Shows a RecyclerView list of shared coupons with two layouts: coupons whose creatorTypeId equals
 * MembershipRole.MEMBER get the member layout, and all others get the editor layout. setCoupons
 * replaces the list that getItemCount, getItemViewType and binding read from. onBindViewHolder
 * hands off to bindHolder, which picks bindData by holder class. Each bindData rebuilds the leg
 * columns, formats the results and shows the extra share views for isBrasaTra coupons. It sends
 * play-button clicks to onPlayNowClick and info-icon clicks to the action stored through
 * setPlayNowAction.
 */
package app.bridator.coupons

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.defaults.DimensionUtils
import app.defaults.valueOrDefault
import app.defaults.StringUtils
import app.ext.setMargins2
import app.bridator.coupon.CouponLegView
import app.membership.CouponPlayStatus
import app.membership.MembershipRole
import app.ui.binding.HrBrasaTraColumnBinding
import app.ui.binding.ItemHrSharedMemberCouponBinding
import app.ui.binding.SharedEditorCouponBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.bridator.premade_coupons.domain.model.TjkCouponDetailRaceUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkSharedDataUiModel

/**
 * Ortak kupon listesinin adaptörü
 */
class CouponAdapter(
    private val onPlayNowClick: (TjkSharedDataUiModel) -> Unit
) : RecyclerView.Adapter<CouponViewHolder>() {
    companion object

    /**
     * The list is kept as given, and adapter positions index straight into it.
     */
    private var coupons: List<TjkSharedDataUiModel> = emptyList()

    // Bilgi ikonuna tıklanınca çağrılır
    private var playNowAction: ((View) -> Unit)? = null

    override fun getItemCount(): Int = coupons.size
    /**
     * Returns 0 only for MEMBER; any other creatorTypeId gives 1, which onCreateViewHolder turns
     * into the editor layout.
     */
    override fun getItemViewType(position: Int): Int {
        val data: TjkSharedDataUiModel = coupons[position]
        return if (MembershipRole.MEMBER == data.creatorTypeId) 0 else 1
    }

    /**
     * Kupon listesini ayarlar.
     * @param dataList Gösterilecek kuponların listesi.
     */
    @JvmName("replaceCoupons")
    fun setCoupons(dataList: List<TjkSharedDataUiModel>) {
        coupons = dataList
    }

    /**
     * Belirtilen pozisyondaki ViewHolder'ı ilgili verilerle bağlar.
     * @param holder Bağlanacak ViewHolder.
     * @param position Verinin pozisyonu.
     */
    fun bindHolder(holder: CouponViewHolder, position: Int) {
        // A holder of any other CouponViewHolder subclass is left unbound.
        if (holder is EditorCouponViewHolder) holder.bindData(coupons[position])
        else if (holder is MemberCouponViewHolder) holder.bindData(coupons[position])
    }

    /**
     * Yeni bir ViewHolder oluşturur.
     * @param parent Kök ViewGroup.
     * @param viewType Görünüm türü (0: üye kuponu, diğerleri: editör kuponu).
     * @return Oluşturulan ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        // View type 0 builds the member holder and every other value builds the editor holder.
        // attachToRoot is false because RecyclerView adds the item view itself.
        if (viewType == 0) {
            val binding = ItemHrSharedMemberCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MemberCouponViewHolder(binding)
        } else {
            val binding = SharedEditorCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EditorCouponViewHolder(binding)
        }
    }

    /**
     * Passing null clears the action, and info-icon clicks then do nothing because the action is
     * invoked through a safe call.
     */
    fun setPlayNowAction(action: ((View) -> Unit)?) {
        playNowAction = action
    }

    fun getPlayNowAction(): ((View) -> Unit)? = playNowAction

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * Editör tarafından oluşturulan kuponları gösteren ViewHolder
     * @param binding Görünüm bağlama nesnesi
     */
    inner class EditorCouponViewHolder(private val binding: SharedEditorCouponBinding) : CouponViewHolder(binding.root) {
        /**
         * Read once from the inflated layout so each bind can restore it, because recycled holders
         * may still hold the play_shared text from an isBrasaTra coupon.
         */
        private val defaultPlayNowText: CharSequence = binding.btnPlayNow.text
        /**
         * Kupon verisini görünüme bağlar
         * @param model ayarlanmış model
         */
        fun bindData(model: TjkSharedDataUiModel) {
            // Tablodaki tüm görünümleri kaldır
            binding.table.removeAllViews()

            // Her ayak için bir sütun görünümü ekle
            var firstRow = true
            // A leg without a title adds no column but still clears firstRow. For titles [null,
            // "1. Koşu"], the only column is built with firstRow false and shows "1." and "Koşu"
            // on two lines.
            for (raceData in model.legs) {
                val view = raceData.title?.let { title ->
                    CouponLegView(
                        getAppContext(),
                        raceData, title.replace(". ", ".\n"),
                        firstRow
                    )
                }
                firstRow = false

                // Both dimensions are -1 (MATCH_PARENT) with weight 1, so the columns split the
                // table's space equally.
                view?.layoutParams = LinearLayout.LayoutParams(-1, -1, 1f)
                view?.let { binding.table.addView(it) }
            }

            // Result groups are joined with " / " and runner numbers inside a group with ", ". For
            // example, results [[3, 7], [5]] become "3, 7 / 5".
            val results = SpannableStringBuilder()
            if (!model.results.isNullOrEmpty())
                for (i in model.results) {
                    if (results.isNotEmpty()) {
                        results.append(" / ")
                    }
                    if (i != null) for (k in i.indices) {
                        if (k > 0) {
                            results.append(", ")
                        }
                        results.append(i[k]?.runnerNo.toString())
                    }
                }

            // A dash is shown when nothing was appended, for example when results is null or empty
            // or every group is null or empty.
            if (results.isEmpty())
                results.append("-")
            // The four views are set on every bind, in both cases, so a recycled holder does not
            // keep the previous coupon's visibility.
            binding.iconOrtak6li.isVisible = model.isBrasaTra
            binding.ivBrasaTraInfoIcon.isVisible = model.isBrasaTra
            binding.tvPartialCouponAmountText.isVisible = model.isBrasaTra
            binding.tvPartialCouponAmount.isVisible = model.isBrasaTra
            binding.btnPlayNow.text = defaultPlayNowText
            if (model.isBrasaTra) {
                // The lambda looks up getPlayNowAction() when it runs, so it uses whatever action
                // is set at click time, not at bind time.
                Instrumentation.trackViewClick(
                    binding.ivBrasaTraInfoIcon,
                    { getPlayNowAction()?.invoke(it) },
                    "com.teldadex.bridator.premade_coupons.ui.shared.adapter.HRSharedCouponsTableAdapter\$HRSharedEditorCouponViewHolder:113",
                    null
                )

                // These texts are written only for isBrasaTra coupons. Otherwise the views are
                // hidden, and the play button keeps the default text restored above.
                binding.btnPlayNow.text = getAppContext().getString(R.string.play_shared)
                val formattedAmount = formatAmount(model)
                val formattedBalance = formatBalance(model)
                binding.tvPartialCouponAmountText.text = formattedAmount
                binding.tvPartialCouponAmount.text = formattedBalance
            }

            binding.editorName.text = model.creatorName
            val formattedTitle = formatTitle(model)
            binding.tvCouponAmount.text = formattedTitle
            binding.couponType.text = model.betTypeOrderText
            binding.tvPlaceOfBridaTor.text =
                getAppContext().getString(R.string.hr_hprepared_coupon_talmetra_name, model.talmetraName)
            // raceText holds the race-number text. The time is appended only when raceTime has text.
            val raceText = getAppContext().getString(R.string.hr_hipodrom_name_title_run_text, model.raceNo.toString())
            binding.quantityText.text =
                getAppContext().getString(R.string.hr_hprepared_coupon_text_double_dot, model.multiplier.toString())
            // The time text is appended right after the race text. Without a raceTime with text,
            // only the race number is shown.
            if (StringUtils.hasText(model.raceTime)) {
                var raceTextWithTime = raceText
                raceTextWithTime = raceTextWithTime.plus(getAppContext().getString(R.string.hr_hipodrom_name_title_run_time_text, model.raceTime))

                binding.tvStartOfBridaTor.text = raceTextWithTime
            } else {
                binding.tvStartOfBridaTor.text = raceText
            }

            // The editor button appears only when the coupon is PLAYABLE and no selection in any
            // leg is pending. The member holder checks the play status alone.
            val isPendingRace = hasPendingRunner(model.legs)
            binding.btnPlayNow.isVisible = !isPendingRace && model.playStatus == CouponPlayStatus.PLAYABLE
            binding.resultsTv.text = results.toString()

            // Holder adaptöre bağlı değilse tıklamayı yok say
            Instrumentation.trackSafeClick(
                binding.btnPlayNow, 0L, {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // The callback gets the model captured during this bind.
                        onPlayNowClick(model)
                    }
                }, 1, null,
                "com.teldadex.bridator.premade_coupons.ui.shared.adapter.HRSharedCouponsTableAdapter\$HRSharedEditorCouponViewHolder:133",
                null
            )
        }

        // Durumu false olan bir koşucu içeren ayak varsa true döner
        private fun hasPendingRunner(list: List<TjkCouponDetailRaceUiModel>): Boolean {
            // Returns at the first selection whose status is false. An empty leg list, or legs
            // with no selections, give false.
            for (i in list) {
                for (horse in i.selections) {
                    if (!horse.status) {
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Üye tarafından oluşturulan kuponları gösteren ViewHolder
     * @param binding Görünüm bağlama nesnesi
     */
    inner class MemberCouponViewHolder(private val binding: ItemHrSharedMemberCouponBinding) :
        CouponViewHolder(binding.root) {
        /**
         * Restored on each bind for the same reason as in the editor holder.
         */
        private val defaultPlayNowText: CharSequence = binding.btnPlayNow.text
        /**
         * Kupon verisini görünüme bağlar
         * @param model ayarlanmış model
         */
        fun bindData(model: TjkSharedDataUiModel) {
            // Tablodaki tüm görünümleri kaldır
            binding.table.removeAllViews()

            // Her ayak için bir sütun görünümü ekle
            var firstRow = true
            for (raceData in model.legs) {
                // Titles are split at ". " in the same way as in the editor holder, and untitled
                // legs are skipped while still clearing firstRow.
                val replace: String? = raceData.title?.replace(". ", ".\n")
                val view = replace?.let {
                    CouponLegView(
                        getAppContext(),
                        raceData, it, firstRow
                    )
                }
                firstRow = false

                view?.layoutParams =
                    LinearLayout.LayoutParams(-1, -1, 1f)
                view?.let { binding.table.addView(it) }
            }

            // The first CouponLegView child supplies the column binding, and the height check is
            // posted to its title view so it runs after layout, once the title has a measured
            // height. With no column at all, nothing is posted, and the locked layout keeps its
            // earlier state.
            binding.table.children.firstOrNull { it is CouponLegView }?.let { safeView ->
                (safeView as CouponLegView).binding
            }?.also { childView ->
                childView.titleText?.post {

                    adjustLockedHeight(model, childView, this)
                }
            }

            // The remaining and total share counts are placed into an HTML string resource, which
            // is parsed in legacy mode.
            binding.tvRemainingPay.text = HtmlCompat.fromHtml(
                getAppContext().getString(R.string.tjk_shared_coupon_remaining_pay, model.remainingNumberofShares, model.totalNumberofShares),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The tint follows the play status: PLAYABLE uses clr_289701,
            // NOT_COMPLETED_AND_NOT_REAL_COUPON uses clr_D32F2F, and every other status uses
            // white_alpha_40.
            binding.tvRemainingPay.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    getAppContext(), when (model.playStatus) {
                        CouponPlayStatus.PLAYABLE -> R.color.clr_289701
                        CouponPlayStatus.NOT_COMPLETED_AND_NOT_REAL_COUPON -> R.color.clr_D32F2F
                        else -> R.color.white_alpha_40
                    }
                )
            )
            binding.tvSharedDate.text = getAppContext().getString(R.string.tjk_shared_coupon_date, model.sharedPublicDateText)
            val results = SpannableStringBuilder()
            // Uses the same " / " and ", " format as the editor holder. A null results list leaves
            // the builder empty, so it falls back to a dash.
            if (model.results != null) for (raceResult in model.results) {
                if (results.isNotEmpty()) {
                    results.append(" / ")
                }
                if (raceResult != null) for (k in raceResult.indices) {
                    if (k > 0) {
                        results.append(", ")
                    }
                    results.append(raceResult[k]?.runnerNo.toString())
                }
            }
            if (results.isEmpty()) results.append("-")

            binding.iconOrtak6li.isVisible = model.isBrasaTra
            binding.ivBrasaTraInfoIcon.isVisible = model.isBrasaTra
            binding.tvPartialCouponAmountText.isVisible = model.isBrasaTra
            binding.tvPartialCouponAmount.isVisible = model.isBrasaTra
            binding.btnPlayNow.text = defaultPlayNowText
            if (model.isBrasaTra) {
                Instrumentation.trackViewClick(
                    binding.ivBrasaTraInfoIcon,
                    { getPlayNowAction()?.invoke(it) },
                    "com.teldadex.bridator.premade_coupons.ui.shared.adapter.HRSharedCouponsTableAdapter\$HRSharedMemberCouponViewHolder:231",
                    null
                )
                binding.btnPlayNow.text = getAppContext().getString(R.string.play_shared)
                val formattedAmount = formatAmount(model)
                val formattedBalance = formatBalance(model)
                binding.tvPartialCouponAmountText.text = formattedAmount
                binding.tvPartialCouponAmount.text = formattedBalance
            }
            binding.editorName.text = model.creatorName
            val formattedTitle = formatTitle(model)
            binding.tvCouponAmount.text = formattedTitle
            binding.couponType.text = model.betTypeOrderText
            binding.tvPlaceOfBridaTor.text =
                getAppContext().getString(R.string.hr_hprepared_coupon_talmetra_name, model.talmetraName)
            var raceText = getAppContext().getString(R.string.hr_hipodrom_name_title_run_text, model.raceNo.toString())
            binding.quantity.text =
                getAppContext().getString(R.string.hr_hprepared_coupon_text_double_dot, model.multiplier.toString())
            // Both branches set the same view; only the text differs depending on whether raceTime
            // has text.
            if (StringUtils.hasText(model.raceTime)) {
                raceText = raceText.plus(getAppContext().getString(R.string.hr_hipodrom_name_title_run_time_text, model.raceTime))
                binding.tvStartOfBridaTor.text = raceText
            } else binding.tvStartOfBridaTor.text = raceText

            // Unlike the editor holder, pending selections do not hide the button here.
            binding.btnPlayNow.isVisible = model.playStatus == CouponPlayStatus.PLAYABLE
            binding.resultsTv.text = results.toString()
            Instrumentation.trackSafeClick(
                binding.btnPlayNow, 0L, {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) onPlayNowClick(model)
                }, 1, null,
                "com.teldadex.bridator.premade_coupons.ui.shared.adapter.HRSharedCouponsTableAdapter\$HRSharedMemberCouponViewHolder:250",
                null
            )
        }

        /**
         * holder is always the bound holder itself, since bindData passes `this`. Both branches
         * reset visibility, margins and minimum height, so a recycled holder never keeps the
         * locked state by mistake.
         */
        private fun adjustLockedHeight(data: TjkSharedDataUiModel, childView: HrBrasaTraColumnBinding, holder: MemberCouponViewHolder) {

            // A null remaining-share count counts as 0. For example, a null count with status
            // PLAYABLE locks the coupon, while any count above zero, or status
            // COMPLETED_AND_STARTED_REAL_COUPON, unlocks it.
            if (valueOrDefault(data.remainingNumberofShares, 0) == 0 && data.playStatus != CouponPlayStatus.COMPLETED_AND_STARTED_REAL_COUPON) {

                // The title's measured height is only known after layout, which is why this method
                // runs inside the posted block.
                val weightHeight = childView.titleText.height

                holder.binding.shareOutLockedLayout.isVisible = true
                // Passing the title height through setMargins2 makes the locked layout start below
                // the first column's title. For a title 84 px high, that offset is 84.
                holder.binding.shareOutLockedLayout.setMargins2(0, weightHeight, 0, 0)

                // Gives the table enough room for the locked overlay.
                holder.binding.table.minimumHeight = DimensionUtils.dp(228)

            } else {
                // The unlocked case hides the overlay, clears its offset and drops the table back
                // to a small minimum height.
                holder.binding.shareOutLockedLayout.isVisible = false
                holder.binding.shareOutLockedLayout.setMargins2(0, 0, 0, 0)
                holder.binding.table.minimumHeight = DimensionUtils.dp(30)
            }
        }
    }
}
