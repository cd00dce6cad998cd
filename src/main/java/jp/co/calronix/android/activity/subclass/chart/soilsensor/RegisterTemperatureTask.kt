/*
 * Converts a Celsius value through UnitChanger and hands the numeric result to a callback.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor

import jp.co.calronix.android.datafilter.UnitChanger

import kotlinx.coroutines.CoroutineScope

/**
 * 温度の単位を変換し、変換後の値をselectorに渡す。
 *
 * @param value 温度（℃）
 * @param selector 単位変換後に呼び出される処理
 */
internal fun registerTemperatureTaskBlock(value: Double, selector: (Double) -> Unit) {
    // The value is sent as text, the callback's second argument is ignored, and selector runs only
    // when the converted text is not "-".
    UnitChanger.changeValue(UnitChanger.Type.Temperature, value.toString()) { changedValue, _ ->
        if (changedValue != "-") selector(UnitChanger.valueStringToDouble(changedValue))
    }
}
