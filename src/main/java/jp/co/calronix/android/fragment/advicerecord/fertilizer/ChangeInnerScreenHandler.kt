/*
 * Takes a fetched fertilizer result, sets the fragment's screen type to the field view, stores the
 * result and then runs the inner screen change.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.NextFertilizerData

private class ChangeInnerScreenHandler(private val fragment: FertilizerAdviceFragment)
    : (NextFertilizerData.FertilizerResult?) -> Unit {
    override fun invoke(result: NextFertilizerData.FertilizerResult?) {
        fragment.type = FertilizerAdviceFragment.ScreenType.ViewField
        // A null result is stored as it is, with no check here.
        fragment.fertilizerFieldResult = result
        fragment.changeInnerScreenExecute()
    }
}
