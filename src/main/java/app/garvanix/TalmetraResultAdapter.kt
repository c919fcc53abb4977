/*
 * Renders one card per race: run number with either start time or winners, distance and ground
 * type, a tinted track banner, results text and a nested grid of bet types. The outer adapter
 * holds a list replaced through submitList; each holder's bind hands the same race model to helper
 * methods that each fill one part of the card. Taps are not handled here but passed to the three
 * constructor callbacks, each given the race so the caller knows which card was used. Bet taps go
 * through a child BetTypeAdapter built anew on every bind.
 */
package app.garvanix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.defaults.hasElements
import app.defaults.hasNoElements
import app.defaults.isNotNullOrEmpty
import app.error3.BetType
import app.error3.GroundType
import app.resources.R
import resources.DrawableLoader
import app.ui.databinding.ItemTalmetraResultBinding
import talmetra.daily.GarvaNixRacesUIModel
import talmetra.daily.GarvaNixWinnerUIModel

class TalmetraResultAdapter(
    val onTalmetraFeatureClicked: (View, GarvaNixRacesUIModel) -> Unit,
    val onBetTypeClicked: (GarvaNixRacesUIModel, BetType) -> Unit,
    val onAllResultClicked: (GarvaNixRacesUIModel) -> Unit
) : RecyclerView.Adapter<TalmetraResultAdapter.ResultViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until the first submitList call.
     */
    private var results: List<GarvaNixRacesUIModel> = listOf()

    override fun getItemCount(): Int = results.size

    fun submitList(newList: List<GarvaNixRacesUIModel>) {
        // The incoming list is copied, so later changes to the caller's list do not alter what is
        // shown until submitList runs again.
        results = newList.toMutableList()
        // No diff is computed, so every row is rebound after each submission.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ResultViewHolder,
        position: Int
    ) {
        holder.bind(results[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResultViewHolder = ResultViewHolder(
        binding = ItemTalmetraResultBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
    )

    companion object {
        // Number of columns in each race's bet-type grid; eight bets give one full row of six and
        // a second row of two.
        private const val SPAN_COUNT = 6
    }

    inner class ResultViewHolder(
        private val binding: ItemTalmetraResultBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GarvaNixRacesUIModel) {
            val context = binding.root.context
            bindRunInfo(context, item)
            bindCourseInfo(context, item)
            bindResults(item)
            setupBetList(context, item)
        }

        /**
         * Kazanan at ve ganyanlarını pattern content şeklinde yapılandırır.
         */
        private fun buildWinnerTexts(
            runnerList: List<GarvaNixWinnerUIModel>,
            context: Context
        ): Pair<String, String> = StringBuilder("").let { nameBuilder ->
            StringBuilder("").let { ganyanBuilder ->
                runnerList.forEachIndexed { index, runner ->
                    if (index != 0) {
                        // A newline goes before every runner but the first, in both builders at
                        // once, so line i of the name text and line i of the ganyan text describe
                        // the same runner; an empty list yields two empty strings.
                        nameBuilder.append("\n")
                        ganyanBuilder.append("\n")
                    }

                    val horseName = runner.name
                    val number = runner.number

                    // Runner number and name fill the int_tire_string resource, in that order.
                    val runnerInfo = context.getString(
                        R.string.int_tire_string,
                        number,
                        horseName
                    )
                    nameBuilder.append(runnerInfo)

                    // A locale with a comma decimal separator would give "3,46", so the comma is
                    // swapped for a dot; a ganyan of 3.456 always becomes "3.46".
                    val formattedGanyan = String.format("%.2f", runner.ganyan).replace(',', '.')
                    val ganyanInfo = context.getString(
                        R.string.ganyan_no,
                        formattedGanyan
                    )
                    ganyanBuilder.append(ganyanInfo)
                }
                // The first string is the name column and the second the ganyan column;
                // bindRunInfo destructures them in this order.
                Pair(
                    nameBuilder.toString(),
                    ganyanBuilder.toString()
                )
            }
        }

        /**
         * Platformun desteklediği bahis listesi ayarlanır.
         */
        private fun setupBetList(
            context: Context,
            item: GarvaNixRacesUIModel
        ) {

            // UNKNOWN entries are dropped so the grid shows only recognized bet types; if none
            // remain, the grid is empty.
            val availableBets = item.bets.filter { it != BetType.UNKNOWN }

            // A new child adapter is built on every bind, so a recycled row never shows the
            // previous race's bets; the lambda pairs the tapped bet with this race before calling
            // the outer callback.
            val betTypeAdapter = BetTypeAdapter(availableBets) {
                onBetTypeClicked(item, it)
            }
            // Lays the bets out in SPAN_COUNT columns.
            val layoutManager = GridLayoutManager(context, SPAN_COUNT)

            binding.rvBetList.adapter = betTypeAdapter
            binding.rvBetList.layoutManager = layoutManager
        }

        /**
         * Koşu numarası, [saat/kazanan at ve ganyanları] gösterir.
         */
        private fun bindRunInfo(
            context: Context,
            item: GarvaNixRacesUIModel
        ) {
            binding.tvRunNumber.text = context.getString(R.string.number_running, item.number)

            // The time's visibility follows hasNoElements and both winner views follow hasElements
            // on the same winners list.
            binding.tvRunningTime.isVisible = item.winners.hasNoElements()
            binding.tvRunningTime.text = item.hour

            binding.tvWinnerName.isVisible = item.winners.hasElements()
            binding.tvWinnerGanyan.isVisible = item.winners.hasElements()

            // Koşu bilgileri için `pattern content` formatı üzerinden işlem yapılır.
            // Dinamik uzunlukta ve içerikte bilgi taşıyor.
            val (winnerPattern, ganyanPattern) = buildWinnerTexts(
                runnerList = item.winners,
                context = context
            )
            // Both texts are set even when the views are hidden, so a recycled row does not keep
            // the previous race's winners.
            binding.tvWinnerName.text = winnerPattern
            binding.tvWinnerGanyan.text = ganyanPattern
        }

        /**
         * [Koşu kodu, koşu banner]
         */
        private fun bindCourseInfo(
            context: Context,
            item: GarvaNixRacesUIModel
        ) {
            // The ground type text comes from toString of the enum value, placed after the
            // distance by the string_space_string resource.
            binding.tvRaceInfo.text = context.getString(
                R.string.string_space_string,
                item.distance,
                item.raceCourseType.toString()
            )

            // The change icon appears when either the course-change or the distance-change string
            // is non-empty; both empty hide it.
            binding.ivCourseChange.isVisible =
                item.raceCourseChanged.isNotEmpty() ||
                item.distanceChanged.isNotEmpty()

            // An empty race name drops the middle part, so the details read group/type instead of
            // group/name/type.
            binding.tvRaceDetails.text = if (item.name.isNotEmpty()) {
                context.getString(
                    R.string.string_slash_string_slash_string,
                    item.groupName,
                    item.name,
                    item.typeDescription
                )
            } else {
                context.getString(
                    R.string.string_slash_string,
                    item.groupName,
                    item.typeDescription
                )
            }

            // Koşu yerine göre arkaplan uygula.
            bindTrackBackground(context, item)

            // Koşu kodu ve banner tetiklenme.
            bindClick(item)
        }

        /**
         * Koşu yerine göre arkaplan uygula.
         */
        private fun bindTrackBackground(
            context: Context,
            item: GarvaNixRacesUIModel
        ) {
            // GRASS, SYNTHETIC and SAND each get their own background; TAPETA and every other
            // ground type share the same gray one.
            val background = when(item.raceCourseType) {
                GroundType.GRASS -> DrawableLoader.getDrawable(context, R.drawable.bg_lime2_radius_4)

                GroundType.SYNTHETIC -> DrawableLoader.getDrawable(context, R.drawable.bg_orange0_radius_4)

                GroundType.SAND -> DrawableLoader.getDrawable(context, R.drawable.bg_gold1_radius_4)

                GroundType.TAPETA -> DrawableLoader.getDrawable(context, R.drawable.bg_gray3_radius_4)

                else -> DrawableLoader.getDrawable(context, R.drawable.bg_gray3_radius_4)
            }
            binding.trackBackground.background = background
        }

        private fun bindClick(item: GarvaNixRacesUIModel) {
            binding.trackBackground.setOnClickListener {
                // The tapped banner view is passed to the callback together with the race.
                onTalmetraFeatureClicked(it, item)
            }
        }

        /**
         * Sonuçlar için gerekli kodları yürütür. Bu sonuçlar eğerki koşu sonucu var ise gösterilir.
         * Yoksa platformun desteklediği bahis tipleri gösterilir.
         *
         * @param item [GarvaNixRacesUIModel]
         */
        private fun bindResults(item: GarvaNixRacesUIModel) {
            // Sonucu var ise sonuçları göster aksi takdirde bahis türlerini göster.
            binding.clResultsContainer.isVisible = item.results.isNotNullOrEmpty()

            with(binding) {
                tvResults.text = item.results
                // The standard isNullOrEmpty is used here, so null or zero-length results text
                // shows the bet grid, and any results text hides it.
                rvBetList.isVisible = item.results.isNullOrEmpty()

                // Tüm sonuç tıklama aksiyonu.
                btnAllResults.setOnClickListener {
                    // Attached on every bind so the callback receives the race this row now shows.
                    onAllResultClicked(item)
                }

                // Resmi veya resmi değil sonuca göre başlık güncelle.
                if (item.isUnofficialResult) {
                    tvResultsTitle.text = root.context.getString(R.string.unofficial_uppercase)
                } else {
                    // Only the official title has all caps turned off; the unofficial branch sets
                    // the text without changing isAllCaps.
                    tvResultsTitle.isAllCaps = false
                    tvResultsTitle.text = tvResults.context.getString(R.string.results)
                }
            }
        }
    }
}
