/*
 * Ends a bulk registration run by having the parent fragment, if present, fetch fertilizer data
 * again.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

internal class DateRegisterWeekTaskFinish(
    private val innerFragment: FertilizerAdviceFragment.InnerFragment
) : () -> Unit {
    override fun invoke() {
        innerFragment.parent?.getFertilizerData()
    }
}
