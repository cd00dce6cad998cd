/*
 * Handles a confirmed NPK picker value. It joins the integer part, the boundary string and the
 * decimal part into one string, stores its numeric value on the parent fragment and shows the same
 * string in the NPK field. Once an NPK type other than None is chosen, it hides the disabled next
 * button and shows the enabled one.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import android.view.View
import jp.co.calronix.android.datafilter.UnitChanger

/** NPK値のピッカーで値が確定したとき */
internal class AmountRegisterByNpkPickerCallback(
    val innerFragment: FertilizerAdviceFragment.InnerFragment
) : (String, String, String) -> Unit {
    override fun invoke(numOfInteger: String, numOfDecimal: String, boundaryString: String) {
        // The parts are joined in the order integer, boundary, decimal, so "12", "." and "5" give
        // "12.5".
        innerFragment.parent
            ?.selectNPKValue = UnitChanger.valueStringToDouble(numOfInteger + boundaryString + numOfDecimal)
        innerFragment.binding
            .amountRegisterByNpkBinding
            ?.npkValue
            ?.setText(numOfInteger + boundaryString + numOfDecimal)

        // If parent is null, the safe call yields null, which is not equal to None, so the buttons
        // are still swapped.
        if (innerFragment.parent
                ?.selectNPKType
            != FertilizerAdviceFragment.SelectNPKType.None
        ) {
            innerFragment.binding
                .amountRegisterByNpkBinding
                ?.nextButtonDisable
                ?.visibility = View.GONE
            innerFragment.binding
                .amountRegisterByNpkBinding
                ?.nextButton
                ?.visibility = View.VISIBLE
        }
    }
}
