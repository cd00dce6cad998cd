/*
 * Writes the given value and unit strings unchanged into the P value and unit views of the NPK
 * header.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import kotlin.jvm.functions.Function2

class PValueUpdater(
    private val fragment: FertilizerAdviceFragment
) : Function2<String, String, Unit> {
    override fun invoke(newValue: String, unit: String) {
        fragment.binding.npkHeader.pValue.text = newValue
        fragment.binding.npkHeader.pUnit.text = unit
    }
}
