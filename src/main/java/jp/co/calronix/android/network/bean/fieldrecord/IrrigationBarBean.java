/*
 * One row of an irrigation listing: a date string, two IrrigationItemBean values held as irrActVo
 * and irrAdvVo, and a unit string, plus header and footer flags that let a list mark a row as
 * something other than a plain data row.
 */
package jp.co.calronix.android.network.bean.fieldrecord;

/**
 * Des1 : 灌溉条目bean
 */
public class IrrigationBarBean {


    private String date;

    private IrrigationItemBean irrActVo;
    private IrrigationItemBean irrAdvVo;

    private String irriUnit;

    /**
     * Both flags start false, so a bean from the no-argument constructor counts as a plain data
     * row.
     */
    private boolean isFooter = false;
    private boolean isHeader = false;

    public IrrigationBarBean() {
    }

    /**
     * Sets only the footer flag; header stays false and every data field stays null.
     */
    public IrrigationBarBean(boolean isFooter) {
        this.isFooter = isFooter;
    }

    public String getDate() {
        return date;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public IrrigationItemBean getIrrActVo() {
        return irrActVo;
    }

    public void setIrrActVo(IrrigationItemBean irrActVo) {
        this.irrActVo = irrActVo;
    }

    public IrrigationItemBean getIrrAdvVo() {
        return irrAdvVo;
    }

    public void setIrrAdvVo(IrrigationItemBean irrAdvVo) {
        this.irrAdvVo = irrAdvVo;
    }

    public String getIrriUnit() {
        return irriUnit;
    }

    public void setIrriUnit(String irriUnit) {
        this.irriUnit = irriUnit;
    }
}
