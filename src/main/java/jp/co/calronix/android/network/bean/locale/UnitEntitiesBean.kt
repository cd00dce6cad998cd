package jp.co.calronix.android.network.bean.locale

/**
 * Gives each measured quantity its own Item, which is null when that quantity is not set, so every
 * lookup has to check for null.
 */
class UnitEntitiesBean {
    var flowMeterTime: Item? = null
    var flowMeterVolume: Item? = null
    var soilMoisture: Item? = null
    var temperature: Item? = null
    var precipitation: Item? = null
    var relative_humidity: Item? = null
    var rainy_percent: Item? = null //降雨確率
    var wind_speed: Item? = null
    var solar_radiation: Item? = null
    var eto: Item? = null
    var ndvi: Item? = null
    var irrigation_time: Item? = null
    var irrigation_mm: Item? = null
    var fertilizer_kg_ha: Item? = null
    var fertilizer_l_ha: Item? = null
    var area: Item? = null
    var yield: Item? = null
    var soil_moisture_level: Item? = null

    /**
     * Pairs a dbToDisplay value with a Display that holds the effective digit count and the unit
     * label, both kept as strings.
     */
    class Item {
        var dbToDisplay: String? = null
        var display: Display? = null

        class Display {
            var effectiveDigits: String? = null
            var unit: String? = null
        }
    }
}
