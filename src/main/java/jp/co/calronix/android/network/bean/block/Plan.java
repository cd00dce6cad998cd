/*
 * Serializable description of one plan: its name, a start and an end string, and ID objects for
 * the plan itself, its field, its fertilizer list, its weather forecast and its weather history.
 * Plain getters and setters pass references in and out with no checks.
 */
package jp.co.calronix.android.network.bean.block;

import java.io.Serializable;

/**
 * Data class of Plan
 */
public class Plan implements Serializable {
    private String planName;
    /**
     * This string is kept beside id, and setting either one leaves the other as it was, so the two
     * can disagree.
     */
    private String idToHexString;
    private ID id;
    private ID fertilizerListId;
    private ID weatherForecastId;
    private ID weatherHistoryId;
    /**
     * The start and end values are kept as strings, with no check on their format or order.
     */
    private String priodStart;
    private String priodEnd;
    /**
     * Unlike the String fieldId in BlockBean, the field ID here is an ID object.
     */
    private ID fieldId;

    public void setId(ID id) {
        this.id = id;
    }

    public void setWeatherForecastId(ID weatherForecastId) {
        this.weatherForecastId = weatherForecastId;
    }

    public void setWeatherHistoryId(ID weatherHistoryId) {
        this.weatherHistoryId = weatherHistoryId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPriodStart(String priodStart) {
        this.priodStart = priodStart;
    }

    public void setFieldId(ID fieldId) {
        this.fieldId = fieldId;
    }

    public void setIdToHexString(String idToHexString) {
        this.idToHexString = idToHexString;
    }

    public void setPriodEnd(String priodEnd) {
        this.priodEnd = priodEnd;
    }

    public void setFertilizerListId(ID fertilizerListId) {
        this.fertilizerListId = fertilizerListId;
    }

    public ID getId() {
        return id;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPriodStart() {
        return priodStart;
    }

    public ID getFieldId() {
        return fieldId;
    }

    public String getIdToHexString() {
        return idToHexString;
    }

    public String getPriodEnd() {
        return priodEnd;
    }

    public ID getFertilizerListId() {
        return fertilizerListId;
    }

    public ID getWeatherForecastId() {
        return weatherForecastId;
    }

    public ID getWeatherHistoryId() {
        return weatherHistoryId;
    }

}
