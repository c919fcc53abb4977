package variance

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * The when must cover every Variance constant, so a new constant fails compilation here.
 */
fun Variance.toVariance(): VarianceKind {
    return when (this) {
        Variance.INVARIANT -> VarianceKind.INV
        Variance.IN_VARIANCE -> VarianceKind.IN
        Variance.OUT_VARIANCE -> VarianceKind.OUT
    }
}
