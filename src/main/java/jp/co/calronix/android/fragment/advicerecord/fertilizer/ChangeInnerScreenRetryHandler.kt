/*
 * Applies a fetched fertilizer result as the field view. It takes the same three steps as
 * ChangeInnerScreenHandler: it sets the screen type, stores the result (null included) and runs
 * the screen change.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.NextFertilizerData

/** 取得結果を圃場表示として画面に反映 */
private class ChangeInnerScreenRetryHandler(private val fragment: FertilizerAdviceFragment)
    : (NextFertilizerData.FertilizerResult?) -> Unit {
    override fun invoke(result: NextFertilizerData.FertilizerResult?) {
        fragment.type = FertilizerAdviceFragment.ScreenType.ViewField
        fragment.fertilizerFieldResult = result
        fragment.changeInnerScreenExecute()
    }
}
