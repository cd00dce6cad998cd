/*
 * Ends a registration run by having the parent fragment, if present, fetch fertilizer data again.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

/** 肥料データを再取得する */
internal class DateRegisterTaskFinish(
    private val innerFragment: FertilizerAdviceFragment.InnerFragment
) : () -> Unit {
    override fun invoke() {
        innerFragment.parent
            ?.getFertilizerData()
    }
}
