/*
 * Converts sensor and farm readings between database units and display units, using per-type
 * formulas and rounding rules parsed from a locale JSON string kept in shared preferences. The
 * locale data is cached in this object's fields and loaded on first use by getUnitEntity. Each
 * conversion picks a unit entry, puts the input value into its dbToDisplay formula, and evaluates
 * it with the FastChanger parser, falling back to JsEvaluator when that parse fails. Results reach
 * the caller through a (value, unit) callback, with "-" standing for a missing value or unit. The
 * JavaScript fallback needs setJsEvaluator to have been called first.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import com.evgenii.jsevaluator.JsEvaluator
import com.evgenii.jsevaluator.interfaces.JsCallback
import com.google.gson.Gson
import java.util.Locale
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.network.bean.locale.LocaleInfoBean
import jp.co.calronix.android.network.bean.locale.UnitEntitiesBean
import jp.co.calronix.android.utils.SharedPrefsUtil
import jp.co.calronix.android.utils.Utils
import kotlin.math.roundToLong

object UnitChanger {

    enum class Type {
        None,
        SoilMoisture,
        FlowMeterTime,
        FlowMeterVolume,
        Precipitation,
        Temperature,
        RainyPercent,
        RelativeHumidity,
        WindSpeed,
        SolarRadiation,
        Eto,
        Ndvi,
        Irrigation,
        Fertilizer,
        Area,
        Yield,
        SoilMoistureLevel
    }

    /**
     * Cached unit table. While it is null, every getUnitEntity call reads and parses the
     * preferences again.
     */
    var unitEntities: UnitEntitiesBean? = null
    var numericBean: LocaleInfoBean.NumericBean? = null
    var localeInfo: LocaleInfoBean? = null

    /**
     * Used only to construct JsEvaluator instances in the fallback and reverse paths.
     */
    var context: Context? = null

    /**
     * Replaces all three cached fields together, so that they always come from the same parsed
     * JSON.
     */
    fun activateLocaleInfo() {
        val localeInfoString = SharedPrefsUtil.getStringValue("locale_info")
        log("UnitChanger", "localeInfoString = $localeInfoString")
        localeInfo = Gson().fromJson(localeInfoString, LocaleInfoBean::class.java)
        unitEntities = localeInfo?.unitEntities
        numericBean = localeInfo?.numeric
    }

    /**
     * Turns the strftime-style tokens into date pattern letters, then swaps spaces for the
     * separator. For example, "%Y %e %b" with "/" gives "yyyy/dd/MM". Returns "-" when the locale
     * data or the chosen field is missing.
     */
    fun getDateFormat(isYear: Boolean, separateString: String): String {
        //"%Y %e %b"
        return localeInfo?.date?.let {
            (if (isYear) it.year else it.date)?.replace("%e", "dd")
                ?.replace("%b", "MM")
                ?.replace("%Y", "yyyy")
                ?.replace(" ", separateString)
        } ?: "-"
    }

    /**
     * For "%H:%M", the result is "HH:mm".
     */
    fun getTimeFormat(): String {
        //"%H:%M"
        return localeInfo?.time?.replace("%H", "HH")
            ?.replace("%M", "mm") ?: "-"
    }

    /**
     * Only stores the context. Evaluators are created per call in stringExpr and
     * reverseChangeValue.
     */
    fun setJsEvaluator(_context: Context) {
        context = _context
    }

    fun getUnit(type: Type): String {
        // Passes a null unit, so Irrigation and Fertilizer always come back as "-" here.
        return getUnitEntity(type, null)?.display?.unit ?: "-"
    }

    fun changeUnit(type: Type, unit: String?): String {
        return getUnitEntity(type, unit)?.display?.unit ?: "-"
    }

    /**
     * Defaults to no unit and rounding on.
     */
    fun changeValue(type: Type, value: String?, callback: ((String, String) -> Unit)) {
        changeValue(type, value, null, true, callback)
    }

    fun changeValue(type: Type, value: String?, isDigitConvert: Boolean, callback: ((String, String) -> Unit)) {
        changeValue(type, value, null, isDigitConvert, callback)
    }

    fun changeValue(type: Type, value: String?, unit: String?, callback: ((String, String) -> Unit)) {
        changeValue(type, value, unit, true, callback)
    }

    /**
     * Gives ("-","-") when no unit entry matches, and ("-", display unit) for an empty, "-" or
     * "null" value. Every "val" in the formula is replaced with the raw input text. Without a
     * formula, the input is only rounded, or passed through when isDigitConvert is false.
     */
    fun changeValue(type: Type, value: String?, unit: String?, isDigitConvert: Boolean, callback: ((String, String) -> Unit)) {
        log("changeValue", "input value=$value,unit=$unit")
        getUnitEntity(type, unit)?.let { unitItem ->
            //DB単位から表示単位への変換Formulaを取得
            value?.takeIf { it != "" && it != "-" && it != "null" }?.also { inputValue ->
                unitItem.dbToDisplay?.also { formula1 ->
                    val sf = formula1.replace("val", inputValue)
                    // The callback may run right away or later, since the JavaScript fallback is
                    // asynchronous.
                    stringExpr(sf, isDigitConvert, unitItem, callback)
                } ?: run {
                    //有効Digitで数値丸め処理
                    if(isDigitConvert) {
                        digitCalculate(inputValue, unitItem.display?.effectiveDigits).also {
                            callback(it, unitItem.display?.unit ?: "-")
                        }
                    } else callback(inputValue, unitItem.display?.unit ?: "-")
                }
            } ?: callback.invoke("-", unitItem.display?.unit ?: "-")
        } ?: callback.invoke("-", "-")
    }

    fun stringExpr(formula: String, isDigitConvert: Boolean, unitItem: UnitEntitiesBean.Item, callback: ((String, String) -> Unit)) {
        try {
            // The check makes a formula fail unless the parser consumed the whole string, so
            // anything it cannot read falls through to JavaScript. For example, "20*9/5+32" gives
            // 180/5+32 = 68.0.
            FastChanger.Parser(formula).run { expr().also { check(peek() < 0) } }.also {
                if(isDigitConvert) {
                    // Double.toString always uses a dot, for example "68.0", which digitCalculate
                    // then rounds and localizes.
                    callback.invoke(digitCalculate(it.toString(), unitItem.display?.effectiveDigits), unitItem.display?.unit ?: "-")
                } else callback.invoke(it.toString(), unitItem.display?.unit ?: "-")
                log(
                    "changeValue",
                    "output value=${digitCalculate(it.toString(), unitItem.display?.effectiveDigits)},unit=${unitItem.display?.unit ?: "-"}"
                )
            }
        } catch (e: Throwable) {
            // Catches parse failures of every kind: the check above, a NumberFormatException from
            // number(), and a null formula.
            log("changeValue", "fast change error formula:$formula")
            e.printStackTrace().also { log("changeValue", "fast change error StackTrace:$it") }
            // Wraps the formula in a named function and calls it by name; the result arrives as a
            // string.
            JsEvaluator(context).callFunction("function myFunction() { return $formula; }",
                object : JsCallback {
                    override fun onResult(result: String) {
                        if(isDigitConvert) {
                            digitCalculate(result, unitItem.display?.effectiveDigits).also {
                                callback.invoke(it, unitItem.display?.unit ?: "-")
                            }
                        } else callback.invoke(result, unitItem.display?.unit ?: "-")
                        log(
                            "changeValue",
                            "output value=${digitCalculate(result, unitItem.display?.effectiveDigits)}," +
                                    "unit=${unitItem.display?.unit ?: "-"}"

                        )
                    }

                    // An evaluation error still reports the display unit, with "-" as the value.
                    override fun onError(errorMessage: String) {
                        callback.invoke("-", unitItem.display?.unit ?: "-")
                    }
                },
                "myFunction"
            )
        }
    }

    /**
     * Converts a display value back to a database value. The callback receives the caller's unit,
     * not the entry's display unit. When the entry has no formula, the input comes back unchanged.
     */
    fun reverseChangeValue(type: Type, value: String?, unit: String?, callback: ((String, String) -> Unit)) {
        log("changeValue", "reverseChangeValue input value=$value,unit=$unit")
        getUnitEntity(type, unit)?.also { unitItem ->
            value?.takeIf { it != "" && it != "-" && it != "null" }?.also { inputValue ->
                unitItem.dbToDisplay?.also { dbToDisplay ->
                    val formula = "(function(f){return(($inputValue)-f(0))/(f(1)-f(0));})(function(val){return($dbToDisplay);})"
                    // Swaps the locale decimal point for a dot throughout the built formula, so
                    // "12,5" becomes 12.5 for JavaScript. With "val*9/5+32" and input 68, f(0)=32
                    // and f(1)=33.8, so the result is (68-32)/1.8 = 20.
                    var formula2 = formula.replace(numericBean?.decimalPoint ?: ".", ".")
                    // Runs the dbToDisplay formula backwards by treating it as a linear function of
                    // val, taken from its values at 0 and 1, e.g. "val*9/5+32" maps x to (x-32)/(9/5).
                    JsEvaluator(context).callFunction("function myFunction() { return $formula2; }",
                        object : JsCallback {
                            override fun onResult(result: String) {
                                callback.invoke(result, unit ?: "-")
                                log("changeValue", "reverseChangeValue output value=$result,unit=${unit ?: "-"}")
                            }

                            override fun onError(errorMessage: String) {
                                callback.invoke("-", unit ?: "-")
                            }
                        },
                        "myFunction"
                    )
                } ?: callback.invoke(inputValue, unit ?: "-")
            } ?: callback.invoke("-", unit ?: "-")
        } ?: callback.invoke("-", "-")
    }

    /**
     * Returns "-" when no entry matches type and unit. Otherwise the value is rounded to that
     * entry's effectiveDigits.
     */
    fun digitCalculate(type: Type, value: String?, unit: String?): String {
        log("changeValue", "digitCalculate input value=$value,unit=$unit")
        var resultValue: String? = "-"
        getUnitEntity(type, unit)?.also {
            resultValue = digitCalculate(value ?: "-", it.display?.effectiveDigits)
        }
        log("changeValue", "digitCalculate output resultValue=$resultValue")
        return resultValue ?: "-"
    }

    /**
     * Gives "-" when no digit count is set or the value is one of the placeholders. Commas and the
     * locale decimal point both become dots before parsing, and any other non-numeric text throws
     * NumberFormatException.
     */
    fun digitCalculate(value: String, digit: String?): String {
        return digit?.takeIf { value != "null" && value != "-" && value != "" && value != "NaN" }?.let { digit ->
            val r = Math.pow(10.0, digit.toDouble())
            // Rounds to `digit` decimals. For "3.14159" with digit "2": r = 100, 314.159 rounds to
            // 314, giving 3.14. roundToLong clamps products outside the Long range.
            val rounded = (value.replace(",", ".").replace(numericBean?.decimalPoint ?: ".", ".").toDouble() * r).roundToLong() / r
            // Formatting with Locale.US pads to a fixed number of decimals with a dot, for example
            // 3.1 with "2" gives "3.10". The dot is then changed to the locale's separator.
            String.format(Locale.US, "%." + digit.toDouble().toInt() + "f", rounded)
                .replace(".", numericBean?.decimalPoint ?: ".")
        } ?: "-"
    }

    /**
     * Gives true for Spanish, Portuguese and Italian, and false for every other language.
     */
    private fun isEuropeLanguage(): Boolean {
        val language = Utils.getLanguage(BaseApplication.getContext())
        return when {
            language == Locale("es").language -> true
            language == Locale("pt").language -> true
            language == Locale("en").language -> false
            language == Locale("it").language -> true
            language == Locale("ja").language -> false
            else -> false
        }
    }

    val decimalPoint: String get() {
        return numericBean?.decimalPoint ?: "." //日本語はドットが小数点
    }

    //日本語では数値文字列と、View文字列は形式が異なる.数値文字列は必ずドットが小数点。View文字列はViewでの表示単位により異なる

    fun valueStringToDouble(value: String): Double {
        // For example, with a "," decimal point, "12,5" becomes 12.5. Non-numeric text throws.
        return valueStringToString(value).toDouble()
    }

    //表示小数点 → ドット
    fun valueStringToString(value: String): String {
        return value.replace(numericBean?.decimalPoint ?: ".", ".")
    }

    //ドット → 表示小数点
    fun viewStringToString(value: String): String {
        // Only dots are replaced, so thousands separators are left as they are.
        return value.replace(".", numericBean?.decimalPoint ?: ".")
    }

    private fun getUnitEntity(type: Type, unit: String?): UnitEntitiesBean.Item? {
        // Loads the locale data at most once per call, and returns null if the table is still
        // missing afterwards.
        with(unitEntities ?: run { activateLocaleInfo();unitEntities } ?: return null) {
            return when(type) {
                Type.None -> null
                Type.SoilMoisture -> soilMoisture
                Type.FlowMeterTime -> flowMeterTime
                Type.FlowMeterVolume -> flowMeterVolume
                Type.Precipitation -> precipitation
                Type.Temperature -> temperature
                Type.RainyPercent -> rainy_percent
                Type.RelativeHumidity -> relative_humidity
                Type.WindSpeed -> wind_speed
                Type.SolarRadiation -> solar_radiation
                Type.Eto -> eto
                Type.Ndvi -> ndvi
                // Irrigation and Fertilizer have one entry per unit, so the caller must pass a
                // matching unit string or get null.
                Type.Irrigation -> when(unit) {
                    "mm" -> irrigation_mm
                    "hour" -> irrigation_time
                    else -> null
                }
                Type.Fertilizer -> when(unit) {
                    "L/ha", "l/ha" -> fertilizer_l_ha
                    "Kg/ha", "kg/ha" -> fertilizer_kg_ha
                    else -> null
                }
                Type.Area -> area
                Type.Yield -> `yield`
                Type.SoilMoistureLevel -> soil_moisture_level
            }
        }
    }

    /**
     * Recursive-descent evaluator for the grammar below. A sign applies only to a number, so
     * "-(2)" fails and goes to JavaScript. Spaces are skipped only around factors, and a missing
     * ')' is accepted.
     */
    object FastChanger {

        // 数式解析 式 場合分け＆再帰下降＆分離

        /**
        BNF

        expr = term (addop term)*

        addop = '+' | '-'

        term = factor (mulop factor)*

        mulop = '*' | '/'

        factor = factor_paren | unary

        factor_paren = '(' expr ')'

        unary = ('+' | '-')? number

        number = ('0' ... '9')+ ('.' ('0' ... '9')*)?
         */

        open class Source(
            private val str: String
        ) {

            /**
             * Read position in the string; peek returns -1 once it passes the end.
             */
            private var pos = 0

            fun peek(): Int {
                return if (pos < str.length) {
                    str[pos].code
                } else {
                    -1
                }
            }

            fun next() {
                pos++
            }

        }

        /**
         * A null string throws here, which stringExpr's catch handles.
         */
        class Parser(
            str: String?
        ) : Source(str!!) {

            fun spaces() {
                while (peek() == ' '.code) {
                    next()
                }
            }

            /**
             * number = ('0' ... '9')+ ('.' ('0' ... '9')*)?
             */
            fun number(): Double {
                val sb = StringBuilder()
                var c: Int
                while (peek().also { c = it } >= 0 && (Character.isDigit(c) || c == '.'.code)) {
                    sb.append(c.toChar())
                    next()
                }
                // An empty buffer, for example at a letter or a missing operand, throws
                // NumberFormatException.
                return sb.toString().toDouble()
            }

            /**
             * expr = term (addop term)*
             */
            fun expr(): Double {
                // Folds left, so "8-3-2" gives (8-3)-2 = 3.
                var e = term()
                while (true) {
                    when (peek()) {
                        '+'.code -> {
                            next()
                            e += term()
                        }
                        '-'.code -> {
                            next()
                            e -= term()
                        }
                        else -> return e
                    }
                }
            }

            /**
             * term = factor (mulop factor)*
             */
            fun term(): Double {
                // Also left to right, so "8/4/2" gives 1. Division by zero gives Infinity or NaN
                // instead of throwing.
                var t = factor()
                while (true) {
                    when (peek()) {
                        '*'.code -> {
                            next()
                            t *= factor()
                        }
                        '/'.code -> {
                            next()
                            t /= factor()
                        }
                        else -> return t
                    }
                }
            }

            /**
             * factor = (expr) | unary
             */
            fun factor(): Double {
                spaces()
                return if (peek() == '('.code) {
                    next()
                    expr().also {
                        // A missing close parenthesis is tolerated, so "(1+2" gives 3.
                        if (peek() == ')'.code) {
                            next()
                        }
                    }
                } else {
                    unary()
                }.also {
                    // Skipping trailing spaces lets expr and term see the next operator, as in "1
                    // + 2".
                    spaces()
                }
            }

            /**
             * -などの単項演算子
             */
            fun unary(): Double {
                // Only one sign is read, so "--2" fails in number().
                return when (peek()) {
                    '-'.code -> {
                        next()
                        -number()
                    }
                    '+'.code -> {
                        next()
                        number()
                    }
                    else -> number()
                }
            }

        }

    }

    class ChangeUnitTypeException : Exception()

    fun log(tag: String, msg: String) {
    }

}
