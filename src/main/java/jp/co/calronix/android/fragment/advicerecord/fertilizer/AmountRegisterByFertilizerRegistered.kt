/*
 * Marks the fertilizer item at a given position as registered, then has the inner fragment's
 * adapter rebuild its list data and redraw.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import jp.co.calronix.android.datafilter.NextFertilizerData

/** 肥料レコードを登録したとき */
internal class AmountRegisterByFertilizerRegistered(
    val items: List<NextFertilizerData.FertilizerListItem>,
    val innerFragment: FertilizerAdviceFragment.InnerFragment
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // A null position returns at once and changes no item; a non-null one must be a valid
        // index into items.
        integer ?: return
        items[integer]
            .isRegistered = true
        innerFragment.amountRegisterByFertilizerAdapter?.updateListData()
        innerFragment.amountRegisterByFertilizerAdapter?.notifyDataSetChanged()
    }
}
