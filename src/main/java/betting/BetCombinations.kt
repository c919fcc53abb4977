/*
 * Computes ticket combination counts and stake amounts for horse-race bets from lists of
 * SelectionGroup legs, where each leg holds horses that carry a number. A count comes either from
 * a recursive walk over the legs (countCombinations driving enumerateCombinations) or from
 * closed-form products and binomials over the first one or two legs. That count is then passed
 * into computePayout together with a multiplier and a stake. binomial and permutations are built
 * on factorial, and the object keeps no mutable state, so its methods can be called in any order.
 */
package betting

import app.defaults.DimensionUtils
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.common.enums.BetType2
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Saf (Android bağımlılığı olmayan) at yarışı bahis matematiği.
 */
object BetCombinations {
    private val format = DecimalFormat("#.##")

    /**
     * Casts both arguments to Number and compares their int values; enumerateCombinations uses it
     * to sort a finished combination in ascending order.
     */
    private class IntAscendingComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return compareValues(
                ((o1 as Number).toInt()),
                ((o2 as Number).toInt()))
        }
    }

    /**
     * Returns 1L when the list has at least one group and 0L otherwise; the list's size, which is
     * null for a null list, is passed to orDefault with a default of 0.
     */
    fun hasSelection(s: List<SelectionGroup>?): Long {
        return if (DimensionUtils.orDefault(s?.size, 0) > 0) {
            1L
        } else 0L
    }

    /**
     * Selection map üzerinden toplam kombinasyon sayısını döndürür.
     * [clean] true ise her kombinasyon sıralanarak tekrarlar elenir ve sonuç
     * sütun sayısının permütasyonuyla çarpılır; false ise tekrarsız sıralı kombinasyon sayısını döndürür.
     */
    fun countCombinations(selectionMap: ArrayList<SelectionGroup>, type: BetType2, clean: Boolean): Long {
        // Being a set, identical combination lists are counted once; with clean, the sorting makes
        // [2,1] and [1,2] the same entry.
        val combinations = HashSet<ArrayList<Int>>()
        enumerateCombinations(
            selectionMap,
            clean,
            combinations,
            ArrayList(),
            0,
            type
        )
        val cleanCount = combinations.size
        return if (clean) {
            // Example: legs [1,2] and [1,2] with columnCount 2 give the set {[1,2]} when clean, so
            // the result is 1 × permutations(2,2) = 2; without clean the set is {[1,2],[2,1]},
            // which is also 2.
            cleanCount * permutations(type.columnCount, type.columnCount)
        } else cleanCount.toLong()
    }

    /**
     * Kupon tutarını hesaplar. İlgili sayaç sıfırsa tutar yerine
     * [zeroIfNotEligible] sonucu döner.
     */
    fun computePayout(
        type: BetType2,
        selection: ArrayList<SelectionGroup>,
        comboCount: Long,
        multiplier: Double,
        stake: Int,
        standart: Boolean,
        tracksWithBanko: Int
    ): Double {
        // The standart branch ignores comboCount and selection, and pays multiplier × stake only
        // when tracksWithBanko is non-zero.
        return if (standart) {
            if (tracksWithBanko == 0) {
                zeroIfNotEligible(type, multiplier)
            } else BigDecimal(multiplier.toString()).multiply(BigDecimal.valueOf(stake.toLong())).toDouble()
        } else {
            // Counts the legs holding at least one horse; when every leg is empty, the eligibility
            // fallback is used instead of the product.
            val numTracksWithBanko = countGroupsWithAtLeast(selection, 1)

            if (numTracksWithBanko == 0) {
                zeroIfNotEligible(type, multiplier)
            } else BigDecimal.valueOf(comboCount)
                .multiply(BigDecimal(multiplier.toString()))
                .multiply(BigDecimal.valueOf(stake.toLong()))
                .toDouble()
        }
    }

    /** Her ayaktaki at sayılarının çarpımı. */
    fun totalCombinations(s: ArrayList<SelectionGroup>): Long {
        // Any empty leg makes the product 0; the product is kept in an Int and only widened to
        // Long when returned.
        var value = 1
        for (selection in s) {
            value *= selection.horses.size
        }
        return value.toLong()
    }

    /** Boş ayakları 1 kabul ederek çarpım — boş ayaklar ham kombinasyon sayısını çarpmaz. */
    fun countCombinationsNonEmpty(s: ArrayList<SelectionGroup>): Long {
        var value = 1
        for (horses in s) {
            value *= if (horses.horses.isEmpty()) 1 else horses.horses.size
        }
        return value.toLong()
    }

    /** İlk ayak at sayısının ikiye katı. */
    fun doubledFirstGroupSize(s: ArrayList<SelectionGroup>): Long {
        // Precondition: s must hold at least one group, because s[0] throws on an empty list; the
        // same holds for every method here that reads the first leg.
        return s[0].horses.size * 2L
    }

    /**
     * İlk iki ayağın at sayıları çarpımı − C(ortak,2) − ortak
     * (ortak: iki ayakta aynı numaralı at eşleşmesi sayısı).
     */
    fun countUniquePairs(selectionMap: ArrayList<SelectionGroup>): Long {
        // Example: first leg [1,2,3] and second leg [2,3,4] share 2 and 3, so count = 2 and the
        // result is 3×3 − C(2,2) − 2 = 6; with only one leg the second list is empty and the
        // result is 0.
        var count = 0

        val firstGroupHorses = selectionMap[0].horses
        val secondGroupHorses = if (selectionMap.size > 1) selectionMap[1].horses else emptyList()

        for (firstHorse in firstGroupHorses) {
            for (secondHorse in secondGroupHorses) {
                if (firstHorse.number == secondHorse.number) {
                    ++count
                }
            }
        }

        return (firstGroupHorses.size.toLong() * secondGroupHorses.size
            - binomial(count, 2) - count).toLong()
    }

    /** İlk ayaktaki at sayısından C(n,2). */
    fun countPairsFromFirst(s: ArrayList<SelectionGroup>): Long {
        return binomial(s[0].horses.size, 2)
    }

    fun combinationsOfFive(s: ArrayList<SelectionGroup>, tospi: Boolean): Long {
        // With tospi, C(n,5) × 120 equals P(n,5), the number of ordered five-horse picks; e.g. 6
        // horses give 6, or 720 with tospi.
        var combine = binomial(s[0].horses.size, 5)
        if (tospi) {
            combine *= 120
        }
        return combine
    }

    /**
     * İlk iki ayaktan, aynı numaralı at eşleşmeleri hariç çift sayısı;
     * sıralı ikili komple veya [tospi] ise ikiye katlanır.
     */
    fun countPairsForBet(selection: ArrayList<SelectionGroup>, type: BetType2, tospi: Boolean): Long {
        var uniquePairCount = 0
        val firstGroupHorses = selection[0].horses

        val secondGroupHorses = if (selection.size > 1)
            selection[1].horses else emptyList()


        for (firstSelectedHorse in firstGroupHorses) {
            for (secondSelectedHorse in secondGroupHorses) {
                if (firstSelectedHorse.number == secondSelectedHorse.number) {
                    uniquePairCount++
                }
            }
        }

        // With the legs [1,2,3] and [2,3,4], this is 9 − 2 shared = 7, which is doubled to 14 for
        // SIRALI_IKILI_KOMPLE or when tospi is set.
        val count = (firstGroupHorses.size * secondGroupHorses.size - uniquePairCount).toLong()

        return if (type === BetType2.SIRALI_IKILI_KOMPLE || tospi)
            count * 2
        else count
    }

    fun combinationsOfTwo(s: ArrayList<SelectionGroup>, tospi: Boolean): Long {
        // With tospi the count is multiplied by 2!, e.g. 4 horses give 6, or 12 with tospi.
        var combine = binomial(s[0].horses.size, 2)
        if (tospi) {
            combine *= 2
        }
        return combine
    }

    fun combinationsOfThree(s: ArrayList<SelectionGroup>, tospi: Boolean): Long {
        // With tospi the count is multiplied by 3! = 6, e.g. 5 horses give 10, or 60 with tospi.
        var combine = binomial(s[0].horses.size, 3)
        if (tospi) {
            combine *= 6
        }
        return combine
    }

    fun combinationsOfFour(s: ArrayList<SelectionGroup>, tospi: Boolean): Long {
        // With tospi the count is multiplied by 4! = 24, e.g. 5 horses give 5, or 120 with tospi.
        var combine = binomial(s[0].horses.size, 4)
        if (tospi) {
            combine *= 24
        }
        return combine
    }

    /**
     * computePayout calls this with minSize 1 to count the non-empty legs.
     */
    fun countGroupsWithAtLeast(selection: ArrayList<SelectionGroup>, minSize: Int): Int {
        var count = 0
        for (selectionGroup in selection) {
            if (selectionGroup.horses.size >= minSize) {
                count++
            }
        }
        return count
    }

    /**
     * Fallback used by computePayout when no leg qualifies: the six listed types still return the
     * bare multiplier, and any other type returns 0.0.
     */
    fun zeroIfNotEligible(type: BetType2, multiplier: Double): Double {
        return when (type) {
            BetType2.CIFTE,
            BetType2.UCLU_GANYAN,
            BetType2.DORTLU_GANYAN,
            BetType2.BESLI_GANYAN,
            BetType2.ALTILI_GANYAN,
            BetType2.YEDILI_PLASE -> multiplier
            else -> 0.0
        }
    }

    /**
     * For n below 2, negatives included, the loop does not run and the result is 1.
     */
    fun factorial(n: Int): Long {
        var res: Long = 1
        for (i in 2..n) {
            res = res * i
        }
        return res
    }

    /**
     * Divides amount by max × dimenMax and truncates, never returning less than 1; a zero max or
     * dimenMax, or tek, returns amount unchanged, which also avoids a zero divisor. Example:
     * amount 100, max 4, dimenMax 2.5 gives 10; amount 5 gives 0.5, truncated to 0, so 1 is
     * returned.
     */
    fun scaleStake(max: Long, dimenMax: Double, amount: Int, tek: Boolean): Int {
        if (dimenMax == 0.0 || max == 0L) return amount

        if (tek) return amount

        val maxUcret = (amount / (max * dimenMax)).toInt()
        return if (maxUcret < 1) {
            1
        } else maxUcret.toInt()
    }

    fun enumerateCombinations(
        selectionMap: ArrayList<SelectionGroup>,
        clean: Boolean,
        enumerationLists: HashSet<ArrayList<Int>>,
        combinationElements: ArrayList<Int>,
        fromIndex: Int,
        type: BetType2
    ) {
        // Depth-first walk in which fromIndex selects the leg; an index past the last leg yields
        // an empty horse list, so that branch adds nothing.
        val selectionGroup = selectionMap.getOrNull(fromIndex)
        val horses = selectionGroup?.horses ?: arrayListOf()
        for (horse in horses) {
            // A horse number already in the partial combination is skipped, so every stored
            // combination holds distinct numbers.
            if (!combinationElements.contains(horse.number)) {
                // Each branch gets its own copy, so sibling branches never share or change one
                // another's list.
                val listCopy = ArrayList<Int>()
                listCopy.addAll(combinationElements)
                listCopy.add(horse.number)
                val nextIndex = fromIndex + 1
                // Recursion ends after columnCount legs, not at selectionMap.size, so legs beyond
                // columnCount are never read.
                if (nextIndex == type.columnCount) {
                    if (clean && listCopy.size > 1) {
                        listCopy.sortWith(IntAscendingComparator())
                    }
                    enumerationLists.add(listCopy)
                } else {
                    enumerateCombinations(selectionMap, clean, enumerationLists, listCopy, nextIndex, type)
                }
            }
        }
    }

    /**
     * Computes n! / (k!·(n−k)!), e.g. binomial(5,2) = 120 / (2·6) = 10.
     */
    fun binomial(n: Int, k: Int): Long {
        return factorial(n) / (factorial(k) * factorial(n - k))
    }

    /**
     * Computes n!/(n−k)!, e.g. permutations(3,3) = 6 / 1 = 6.
     */
    fun permutations(n: Int, k: Int): Long {
        return factorial(n) / factorial(n - k)
    }
}
