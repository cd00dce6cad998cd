/*
 * Holds one timestamped sample of precipitation plus soil temperature and moisture at five depths,
 * filled through setters (or Gson), then calibrated in place. init reads per-layer coefficients
 * from LayerParams and replaces each raw moisture value with a·raw − b, and the isCalculation flag
 * makes that a one-time step. initCmEnable chooses which layers getAllMoisture adds up. The
 * max/min helpers scan all five layers regardless of those flags. deepCopy clones the whole state,
 * flags included, through a JSON round trip.
 */
package jp.co.calronix.android.network.bean.soilsensor;

import com.google.gson.Gson;

import java.io.Serializable;

import jp.co.calronix.android.utils.Utils;

/**
 * Serializable, and every field is non-static and non-transient, so both Java serialization and
 * Gson carry the calibration and enable flags along with the readings.
 */
public class SoilData implements Serializable {

    private String timestamp;
    private double precipitation;
    private double soilTemperature10cm;
    private double soilTemperature20cm;
    private double soilTemperature30cm;
    private double soilTemperature40cm;
    private double soilTemperature50cm;
    /**
     * These hold raw readings until init runs and calibrated values afterwards, so any getter's
     * meaning depends on whether init has been called.
     */
    private double soilMoistrue10cm;
    private double soilMoistrue20cm;
    private double soilMoistrue30cm;
    private double soilMoistrue40cm;
    private double soilMoistrue50cm;

    /**
     * Set by the first init call and never cleared here, so a second init, or init on a deepCopy
     * of a calibrated object, leaves the values untouched.
     */
    private boolean isCalculation;
    /**
     * Default true, so getAllMoisture sums all five layers unless initCmEnable is called.
     */
    private boolean is10cmEnable = true;
    private boolean is20cmEnable = true;
    private boolean is30cmEnable = true;
    private boolean is40cmEnable = true;
    private boolean is50cmEnable = true;

    /**
     * These NaN markers are only stored and returned; no method in this class sets or reads them,
     * so callers must keep them in step with the readings.
     */
    private boolean isNan;

    public void setNan(boolean nan) {
        isNan = nan;
    }

    public boolean isNan() {
        return isNan;
    }

    private boolean isNanAllMoisture = false;
    private boolean isNanSoilMoisture10cm = false;
    private boolean isNanSoilMoisture20cm = false;
    private boolean isNanSoilMoisture30cm = false;
    private boolean isNanSoilMoisture40cm = false;
    private boolean isNanSoilMoisture50cm = false;

    public void setNanAllMoisture(boolean nanAllMoisture) {
        isNanAllMoisture = nanAllMoisture;
    }

    public void setNanSoilMoisture10cm(boolean nanSoilMoistrue10cm) {
        isNanSoilMoisture10cm = nanSoilMoistrue10cm;
    }

    public void setNanSoilMoisture20cm(boolean nanSoilMoistrue20cm) {
        isNanSoilMoisture20cm = nanSoilMoistrue20cm;
    }

    public void setNanSoilMoisture30cm(boolean nanSoilMoistrue30cm) {
        isNanSoilMoisture30cm = nanSoilMoistrue30cm;
    }

    public void setNanSoilMoisture40cm(boolean nanSoilMoistrue40cm) {
        isNanSoilMoisture40cm = nanSoilMoistrue40cm;
    }

    public void setNanSoilMoisture50cm(boolean nanSoilMoistrue50cm) {
        isNanSoilMoisture50cm = nanSoilMoistrue50cm;
    }

    public boolean isNanAllMoisture() {
        return isNanAllMoisture;
    }

    public boolean isNanSoilMoisture10cm() {
        return isNanSoilMoisture10cm;
    }

    public boolean isNanSoilMoisture20cm() {
        return isNanSoilMoisture20cm;
    }

    public boolean isNanSoilMoisture30cm() {
        return isNanSoilMoisture30cm;
    }

    public boolean isNanSoilMoisture40cm() {
        return isNanSoilMoisture40cm;
    }

    public boolean isNanSoilMoisture50cm() {
        return isNanSoilMoisture50cm;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setPrecipitation(double precipitation) {
        this.precipitation = precipitation;
    }

    public void setSoilTemperature10cm(double soilTemperature10cm) {
        this.soilTemperature10cm = soilTemperature10cm;
    }

    public void setSoilTemperature20cm(double soilTemperature20cm) {
        this.soilTemperature20cm = soilTemperature20cm;
    }

    public void setSoilTemperature30cm(double soilTemperature30cm) {
        this.soilTemperature30cm = soilTemperature30cm;
    }

    public void setSoilTemperature40cm(double soilTemperature40cm) {
        this.soilTemperature40cm = soilTemperature40cm;
    }

    public void setSoilTemperature50cm(double soilTemperature50cm) {
        this.soilTemperature50cm = soilTemperature50cm;
    }

    public void setSoilMoistrue10cm(double soilMoistrue10cm) {
        this.soilMoistrue10cm = soilMoistrue10cm;
    }

    public void setSoilMoistrue20cm(double soilMoistrue20cm) {
        this.soilMoistrue20cm = soilMoistrue20cm;
    }

    public void setSoilMoistrue30cm(double soilMoistrue30cm) {
        this.soilMoistrue30cm = soilMoistrue30cm;
    }

    public void setSoilMoistrue40cm(double soilMoistrue40cm) {
        this.soilMoistrue40cm = soilMoistrue40cm;
    }

    public void setSoilMoistrue50cm(double soilMoistrue50cm) {
        this.soilMoistrue50cm = soilMoistrue50cm;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public double getPrecipitation() {
        return precipitation;
    }

    public double getSoilTemperature10cm() {
        return soilTemperature10cm;
    }

    public double getSoilTemperature20cm() {
        return soilTemperature20cm;
    }

    public double getSoilTemperature30cm() {
        return soilTemperature30cm;
    }

    public double getSoilTemperature40cm() {
        return soilTemperature40cm;
    }

    public double getSoilTemperature50cm() {
        return soilTemperature50cm;
    }

    public double getSoilMoistrue10cm() {
        return soilMoistrue10cm;
    }

    public double getSoilMoistrue20cm() {
        return soilMoistrue20cm;
    }

    public double getSoilMoistrue30cm() {
        return soilMoistrue30cm;
    }

    public double getSoilMoistrue40cm() {
        return soilMoistrue40cm;
    }

    public double getSoilMoistrue50cm() {
        return soilMoistrue50cm;
    }

    /**
     * The five indices 0–4 map to 10–50 cm, matching the positions read from layerValueA and
     * layerValueB.
     */
    public void init(LayerParams layerParams) {
        if (isCalculation) {
            // 重複防止
            return;
        } else {
            // Raised before the conversions run, so a call that throws partway, such as an
            // out-of-range list index, still blocks any later attempt.
            isCalculation = true;
        }
        // 10cm
        soilMoistrue10cm = initSoilMoistureValue(0, layerParams);
        // 20cm
        soilMoistrue20cm = initSoilMoistureValue(1, layerParams);
        // 30cm
        soilMoistrue30cm = initSoilMoistureValue(2, layerParams);
        // 40cm
        soilMoistrue40cm = initSoilMoistureValue(3, layerParams);
        // 50cm
        soilMoistrue50cm = initSoilMoistureValue(4, layerParams);
    }

    /**
     * Only changes which layers are summed by getAllMoisture. It does not affect init, the max/min
     * helpers or getSoilTemperatureValue.
     */
    public void initCmEnable(boolean is10cmEnable, boolean is20cmEnable, boolean is30cmEnable, boolean is40cmEnable, boolean is50cmEnable) {
        this.is10cmEnable = is10cmEnable;
        this.is20cmEnable = is20cmEnable;
        this.is30cmEnable = is30cmEnable;
        this.is40cmEnable = is40cmEnable;
        this.is50cmEnable = is50cmEnable;
    }

    /**
     * Public, but meant to be applied to the raw value: calling it again after init would apply
     * the formula to an already converted number.
     */
    public double initSoilMoistureValue(int index, LayerParams layerParams) {
        // Both lists are read before the switch, so an index beyond either list's size throws from
        // List.get rather than reaching the default branch.
        double a = layerParams.layerValueA.get(index);
        double b = layerParams.layerValueB.get(index);
        double originValue;
        switch (index) {
            case 0:
                originValue = soilMoistrue10cm;
                break;
            case 1:
                originValue = soilMoistrue20cm;
                break;
            case 2:
                originValue = soilMoistrue30cm;
                break;
            case 3:
                originValue = soilMoistrue40cm;
                break;
            case 4:
                originValue = soilMoistrue50cm;
                break;
            default:
                originValue = 0;
        }
        // A reading that the utility flags as NaN becomes 0 instead of propagating through the
        // formula, so calibrated fields hold a number whenever that check catches the NaN.
        if (!Utils.doubleValueIsNotNaN(originValue)) {
            return 0;
        }
        // Linear calibration: with a = 1.2, b = 3 and a raw 20, the result is 1.2 × 20 − 3 = 21. A
        // default-branch index gives a × 0 − b, which is −b.
        return a * originValue - b;
    }

    //10=0 20=1 30=2 40=3 50=4
    public double getSoilTemperatureValue(int index) {
        // Reads the stored temperature without changing it, and maps a NaN reading to 0. An index
        // outside 0–4 also yields 0.
        double originValue;
        switch (index) {
            case 0:
                originValue = soilTemperature10cm;
                break;
            case 1:
                originValue = soilTemperature20cm;
                break;
            case 2:
                originValue = soilTemperature30cm;
                break;
            case 3:
                originValue = soilTemperature40cm;
                break;
            case 4:
                originValue = soilTemperature50cm;
                break;
            default:
                originValue = 0;
        }
        if (!Utils.doubleValueIsNotNaN(originValue)) {
            return 0;
        }
        return originValue;
    }

    /**
     * Like getSoilTemperatureValue, it leaves the field as stored and returns 0 in place of a NaN
     * reading.
     */
    public double getPrecipitationValue() {
        if (!Utils.doubleValueIsNotNaN(precipitation)) {
            return 0;
        }
        return precipitation;
    }

    /**
     * Adds whatever values are stored now, so the result depends on whether init has run. With
     * flags true, true, false, true, true and values 10, 20, 30, 40, 50, the sum is 10 + 20 + 40 +
     * 50 = 120.
     */
    public double getAllMoisture() {
        double allMoisture = 0;
        if (is10cmEnable) {
            allMoisture += soilMoistrue10cm;
        }
        if (is20cmEnable) {
            allMoisture += soilMoistrue20cm;
        }
        if (is30cmEnable) {
            allMoisture += soilMoistrue30cm;
        }
        if (is40cmEnable) {
            allMoisture += soilMoistrue40cm;
        }
        if (is50cmEnable) {
            allMoisture += soilMoistrue50cm;
        }
        return allMoisture;
    }

    /**
     * Starts from the 10 cm value and replaces it only on a strict increase, so ties keep the
     * shallower layer. Because any comparison with NaN is false, a NaN deeper layer is skipped,
     * while a NaN at 10 cm is returned as is.
     */
    public double getMaxMoisture() {
        double soilMoistureMax = soilMoistrue10cm;
        if (soilMoistureMax < soilMoistrue20cm) {
            soilMoistureMax = soilMoistrue20cm;
        }
        if (soilMoistureMax < soilMoistrue30cm) {
            soilMoistureMax = soilMoistrue30cm;
        }
        if (soilMoistureMax < soilMoistrue40cm) {
            soilMoistureMax = soilMoistrue40cm;
        }
        if (soilMoistureMax < soilMoistrue50cm) {
            soilMoistureMax = soilMoistrue50cm;
        }
        return soilMoistureMax;
    }

    /**
     * Mirror of getMaxMoisture, replacing only on a strict decrease. Like the max, it covers all
     * five layers even when initCmEnable has disabled some.
     */
    public double getMinMoisture() {
        double soilMoistureMin = soilMoistrue10cm;
        if (soilMoistureMin > soilMoistrue20cm) {
            soilMoistureMin = soilMoistrue20cm;
        }
        if (soilMoistureMin > soilMoistrue30cm) {
            soilMoistureMin = soilMoistrue30cm;
        }
        if (soilMoistureMin > soilMoistrue40cm) {
            soilMoistureMin = soilMoistrue40cm;
        }
        if (soilMoistureMin > soilMoistrue50cm) {
            soilMoistureMin = soilMoistrue50cm;
        }
        return soilMoistureMin;
    }

    /**
     * Works on the raw temperature fields, not getSoilTemperatureValue, so NaN readings are not
     * replaced by 0. For 15, 18, 12, 18, 10, the result is 18, taken from the 20 cm layer.
     */
    public double getMaxTemperature() {
        double temperatureMax = soilTemperature10cm;
        if (temperatureMax < soilTemperature20cm) {
            temperatureMax = soilTemperature20cm;
        }
        if (temperatureMax < soilTemperature30cm) {
            temperatureMax = soilTemperature30cm;
        }
        if (temperatureMax < soilTemperature40cm) {
            temperatureMax = soilTemperature40cm;
        }
        if (temperatureMax < soilTemperature50cm) {
            temperatureMax = soilTemperature50cm;
        }
        return temperatureMax;
    }

    /**
     * Same scan as getMaxTemperature with the comparison reversed. For 15, 18, 12, 18, 10, the
     * result is 10.
     */
    public double getMinTemperature() {
        double temperatureMin = soilTemperature10cm;
        if (temperatureMin > soilTemperature20cm) {
            temperatureMin = soilTemperature20cm;
        }
        if (temperatureMin > soilTemperature30cm) {
            temperatureMin = soilTemperature30cm;
        }
        if (temperatureMin > soilTemperature40cm) {
            temperatureMin = soilTemperature40cm;
        }
        if (temperatureMin > soilTemperature50cm) {
            temperatureMin = soilTemperature50cm;
        }
        return temperatureMin;
    }

    /**
     * Prints the readings, isCalculation, the enable flags and isNan, but not the per-layer NaN
     * moisture flags.
     */
    @Override
    public String toString() {
        return "SoilData{" +
                "timestamp='" + timestamp + '\'' +
                ", precipitation=" + precipitation +
                ", soilTemperature10cm=" + soilTemperature10cm +
                ", soilTemperature20cm=" + soilTemperature20cm +
                ", soilTemperature30cm=" + soilTemperature30cm +
                ", soilTemperature40cm=" + soilTemperature40cm +
                ", soilTemperature50cm=" + soilTemperature50cm +
                ", soilMoistrue10cm=" + soilMoistrue10cm +
                ", soilMoistrue20cm=" + soilMoistrue20cm +
                ", soilMoistrue30cm=" + soilMoistrue30cm +
                ", soilMoistrue40cm=" + soilMoistrue40cm +
                ", soilMoistrue50cm=" + soilMoistrue50cm +
                ", isCalculation=" + isCalculation +
                ", is10cmEnable=" + is10cmEnable +
                ", is20cmEnable=" + is20cmEnable +
                ", is30cmEnable=" + is30cmEnable +
                ", is40cmEnable=" + is40cmEnable +
                ", is50cmEnable=" + is50cmEnable +
                ", isNan=" + isNan +
                '}';
    }

    /**
     * A new Gson instance per call serializes every instance field and builds a fresh object from
     * that JSON. The copy therefore shares no references with the original and carries over
     * isCalculation.
     */
    public SoilData deepCopy() {
        Gson gson = new Gson();
        String jsonString = gson.toJson(this);
        // Gson fills the new object's fields from the JSON directly, without calling setters, so
        // only a plain reading of the fields is copied.
        return gson.fromJson(jsonString, SoilData.class);
    }
}
