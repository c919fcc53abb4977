package app.bridator.coupons

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.CurrencyFormatter
import com.teldadex.R
import com.teldadex.bridator.premade_coupons.domain.model.TjkSharedDataUiModel

/**
 * Ortak kupon verilerini gösteren ViewHolder'ların temel sınıfı
 */
abstract class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Görünümün context'i
     */
    private val context: Context = view.context

    /**
     * Maliyet metnini iki noktalı biçimde döndürür
     */
    fun formatTitle(data: TjkSharedDataUiModel): String =
        context.getString(R.string.hr_hprepared_coupon_text_double_dot, data.costText)

    /**
     * Görünümün context'ini döndürür
     */
    fun getAppContext(): Context = context

    /**
     * Toplam pay sayısı metnini döndürür
     */
    fun formatAmount(data: TjkSharedDataUiModel): String =
        context.getString(R.string.shared_coupon_amount, data.totalNumberofShares)

    /**
     * Pay tutarını bakiye biçiminde döndürür
     */
    fun formatBalance(data: TjkSharedDataUiModel): String {
        // The formatted amount is substituted into the r pattern. That text is then wrapped in the
        // same double-dot string that formatTitle uses. String.format follows the default locale.
        val r = context.getString(R.string.bakiye_tl)
        val s = CurrencyFormatter.formatAmount(data.shareAmount)
        return context.getString(
            R.string.hr_hprepared_coupon_text_double_dot, String.format(r, s)
        )
    }
}
