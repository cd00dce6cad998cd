/*
 * Writes the given value and unit strings unchanged into the K value and unit views of the NPK
 * header.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import kotlin.jvm.functions.Function2

class KValueUpdater(
    private val fragment: FertilizerAdviceFragment
) : Function2<String, String, Unit> {
    override fun invoke(newValue: String, unit: String) {
        fragment.binding.npkHeader.kValue.text = newValue
        fragment.binding.npkHeader.kUnit.text = unit
    }
}
