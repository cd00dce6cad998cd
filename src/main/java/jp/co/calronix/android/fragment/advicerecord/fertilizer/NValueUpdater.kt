/*
 * Writes the given value and unit strings unchanged into the N value and unit views of the NPK
 * header.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import kotlin.jvm.functions.Function2

class NValueUpdater(
    private val fragment: FertilizerAdviceFragment
) : Function2<String, String, Unit> {
    override fun invoke(newValue: String, unit: String) {
        fragment.binding.npkHeader.nValue.text = newValue
        fragment.binding.npkHeader.nUnit.text = unit
    }
}
