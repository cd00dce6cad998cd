/*
 * Groups irrigation records into two lists of IrrigationItemBean, irrActVo and irrAdvVo, with a
 * list of unit strings; getId derives its result from the first element of those lists rather than
 * from the id field that setId writes.
 */
package jp.co.calronix.android.network.bean.fieldrecord;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * Des1 : 灌溉bean
 */
public class IrrigationBean {

    private List<IrrigationItemBean> irrActVo;
    private List<IrrigationItemBean> irrAdvVo;
    private String id;
    private List<String> irriUnit;

    public String getId() {
        // Returns the first irrActVo item's id if it is non-empty, else the first irrAdvVo item's
        // id if non-empty; when neither qualifies it returns the last id it read, which can be
        // empty rather than null, or null when both lists are null or empty.
        String id = null;
        if (irrActVo != null && irrActVo.size() > 0) {
            Log.i("json", "getId()-->" + irrActVo.get(0).getId());
            id = irrActVo.get(0).getId();
            if (!TextUtils.isEmpty(irrActVo.get(0).getId())) {
                return id;
            }
        }

        if (irrAdvVo != null && irrAdvVo.size() > 0) {
            Log.i("json", "getId()-->" + irrAdvVo.get(0).getId());
            id = irrAdvVo.get(0).getId();
            if (!TextUtils.isEmpty(irrAdvVo.get(0).getId())) {
                return id;
            }
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<IrrigationItemBean> getIrrActVo() {
        return irrActVo;
    }

    public void setIrrActVo(List<IrrigationItemBean> irrActVo) {
        this.irrActVo = irrActVo;
    }

    public List<IrrigationItemBean> getIrrAdvVo() {
        return irrAdvVo;
    }

    public void setIrrAdvVo(List<IrrigationItemBean> irrAdvVo) {
        this.irrAdvVo = irrAdvVo;
    }

    public List<String> getIrriUnit() {
        return irriUnit;
    }

    public void setIrriUnit(List<String> irriUnit) {
        this.irriUnit = irriUnit;
    }
}
