/*
 * Stores the advice result on the fragment and lets overrideListItem adjust the list, then keeps
 * cloned base copies of list and result before requesting weather data.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.NextFertilizerData

class FertilizerResultHandler(
    private val fragment: FertilizerAdviceFragment
) : Function1<NextFertilizerData.FertilizerResult?, Unit> {
    override fun invoke(fertilizerResult: NextFertilizerData.FertilizerResult?) {
        fragment.fertilizerResult = fertilizerResult
        fragment.overrideListItem()
        // Base copies are made after overrideListItem, so they hold the adjusted items; a null
        // list yields an empty base list.
        val newListItem = mutableListOf<NextFertilizerData.FertilizerListItem>()
        fragment.fertilizerListItem?.forEach {
            newListItem.add(it.clone())
        }
        fragment.baseFertilizerListItem = newListItem
        fragment.baseFertilizerResult = fragment.fertilizerResult?.clone()
        fragment.getWeatherData()
    }
}
