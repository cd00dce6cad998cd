/*
 * Serializable record of one block as read from the service: crop and plan details, area,
 * degree-day figures, harvest state, alert and unread data, scout and point lists, and a shape.
 * Each field has a plain getter and setter with no checks or conversions, so values keep whatever
 * form they arrive in. Serializing a Block also serializes its Plan, its UnreadeVo and its list
 * contents, so those element types must be Serializable as well.
 */
package jp.co.calronix.android.network.bean.block;

import java.io.Serializable;
import java.util.List;

/**
 * Data class of Block
 */
public class Block implements Serializable {
    private UnreadeVo unreadVo;
    private Plan plan;
    private String timezoneId;
    private String name;
    /**
     * area is a double that defaults to 0.0, while yield, degreeDays, lostDegreeDays and
     * fromTransplant are strings, so a caller that needs numbers has to parse them.
     */
    private double area;
    private String cropCultivar;
    private String cropName;

    private boolean diseaseAlertFlag;
    private String week;
    private String returnDate;

    private String id;

    private String yield;
    /**
     * The setter is setIsHarvested but the getter is isHarvested(). Tools that go by accessor
     * names therefore see a property named isHarvested for writing and one named harvested for
     * reading, while the field itself is named isHarvested.
     */
    private boolean isHarvested;
    private String harvestDate;

    private String lostDegreeDays;
    private String fromTransplant;

    /**
     * planId is stored apart from plan, and setting one does not update the other, so the two can
     * disagree.
     */
    private String planId;
    private String degreeDays;

    /**
     * Both lists stay null until set, and the references are kept as passed rather than copied.
     */
    private List<ScoutsVo> scoutsVo;
    private List<PointVo> pointVo;

    /**
     * Each inner list of doubles is one entry of the shape; neither the number nor the order of
     * the values in an entry is checked here.
     */
    private List<List<Double>> shape;
    private String menu;

    public void setPointVo(List<PointVo> pointVo) {
        this.pointVo = pointVo;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setFromTransplant(String fromTransplant) {
        this.fromTransplant = fromTransplant;
    }

    public void setLostDegreeDays(String lostDegreeDays) {
        this.lostDegreeDays = lostDegreeDays;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUnreadVo(UnreadeVo unreadVo) {
        this.unreadVo = unreadVo;
    }

    public void setDegreeDays(String degreeDays) {
        this.degreeDays = degreeDays;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void setScoutsVo(List<ScoutsVo> scoutsVo) {
        this.scoutsVo = scoutsVo;
    }

    public List<PointVo> getPointVo() {
        return pointVo;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getFromTransplant() {
        return fromTransplant;
    }

    public String getLostDegreeDays() {
        return lostDegreeDays;
    }

    public String getId() {
        return id;
    }

    public UnreadeVo getUnreadVo() {
        return unreadVo;
    }

    public String getDegreeDays() {
        return degreeDays;
    }

    public double getArea() {
        return area;
    }

    public Plan getPlan() {
        return plan;
    }

    public List<ScoutsVo> getScoutsVo() {
        return scoutsVo;
    }


    public void setIsHarvested(boolean isHarvested) {
        this.isHarvested = isHarvested;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public void setDiseaseAlertFlag(boolean diseaseAlertFlag) {
        this.diseaseAlertFlag = diseaseAlertFlag;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setCropCultivar(String cropCultivar) {
        this.cropCultivar = cropCultivar;
    }


    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setShape(List<List<Double>> shape) {
        this.shape = shape;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setHarvestDate(String harvestDate) {
        this.harvestDate = harvestDate;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isHarvested() {
        return isHarvested;
    }

    public String getYield() {
        return yield;
    }

    public boolean isDiseaseAlertFlag() {
        return diseaseAlertFlag;
    }

    public String getMenu() {
        return menu;
    }

    public String getCropCultivar() {
        return cropCultivar;
    }


    public String getPlanId() {
        return planId;
    }

    public List<List<Double>> getShape() {
        return shape;
    }

    public String getName() {
        return name;
    }

    public String getCropName() {
        return cropName;
    }

    public String getHarvestDate() {
        return harvestDate;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public String getWeek() {
        return week;
    }
}
