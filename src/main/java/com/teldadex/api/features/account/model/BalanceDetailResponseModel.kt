/*
 * Holds a balance breakdown that Gson parses from short JSON keys, exposed through read-only
 * getters. Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor. As a result, keys missing from the JSON keep 0.0 or an empty description, while an
 * explicit JSON null stores null.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

class BalanceDetailResponseModel(
    @SerializedName("t")
    private var total: Double? = 0.0,
    @SerializedName("b")
    private var balance: Double? = 0.0,
    @SerializedName("ba")
    private var balanceAtm: Double? = 0.0,
    @SerializedName("p")
    private var point: Double? = 0.0,
    @SerializedName("ps")
    private var pointSO: Double? = 0.0,
    @SerializedName("pt")
    private var pointTotal: Double? = 0.0,
    @SerializedName("ut")
    private var undrawableTotal: Double? = 0.0,
    @SerializedName("ds")
    private var description: String? = ""

) {
    fun getBalance() = balance
    fun getBalanceAtm() = balanceAtm
    fun getDescription() = description
    fun getPoint() = point
    fun getPointSO() = pointSO
    fun getPointTotal() = pointTotal
    fun getTotal() = total
    fun getUndrawableTotal() = undrawableTotal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceDetailResponseModel) return false

        // != on Double? uses boxed equals, so NaN equals NaN and 0.0 differs from -0.0, unlike a
        // primitive comparison.
        if (total != other.total) return false
        if (balance != other.balance) return false
        if (balanceAtm != other.balanceAtm) return false
        if (point != other.point) return false
        if (pointSO != other.pointSO) return false
        if (pointTotal != other.pointTotal) return false
        if (undrawableTotal != other.undrawableTotal) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable hashCode call gives 0 for null, so two models with the same field values,
        // nulls included, hash the same.
        var result = total.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + balanceAtm.hashCode()
        result = 31 * result + point.hashCode()
        result = 31 * result + pointSO.hashCode()
        result = 31 * result + pointTotal.hashCode()
        result = 31 * result + undrawableTotal.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "BalanceDetailResponseModel(total=$total, balance=$balance, balanceAtm=$balanceAtm, point=$point, pointSO=$pointSO, pointTotal=$pointTotal, undrawableTotal=$undrawableTotal, description=$description)"
    }


}
