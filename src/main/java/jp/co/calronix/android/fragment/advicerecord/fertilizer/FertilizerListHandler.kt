/*
 * Stores a mutable copy of the fertilizer list on the fragment, then requests advice for its block
 * and week, with FertilizerResultHandler receiving the response.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.NextFertilizerData

class FertilizerListHandler(
    private val fragment: FertilizerAdviceFragment,
    private val dataObject: NextFertilizerData
) : Function1<List<NextFertilizerData.FertilizerListItem>?, Unit> {
    override fun invoke(
        list: List<NextFertilizerData.FertilizerListItem>?
    ) {
        // A null list leaves the fragment's list null; block!! throws if no block is set.
        fragment.fertilizerListItem = list?.toMutableList()

        dataObject.callAdviceAPI(
            fragment.mContext,
            fragment.block!!, fragment.weekIndex, FertilizerResultHandler(fragment)
        )
    }
}
