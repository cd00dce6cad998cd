/*
 * Five depth toggles, from 10 to 50 cm, choose which soil depths are shown, with a separate on/off
 * set for each of three views: per-layer, accumulated and temperature. Fifteen flags hold the
 * three sets. viewType picks which set clicks write to and which set setViewType copies onto the
 * shared toggle views. A click flips a toggle through setSelected with editable true; this updates
 * the flag and the view together, then reports all five flags of the current type to the listener.
 * The constructor inflates and binds the views, sets the toggle layout for the current
 * orientation, and then init resets every flag to selected.
 */
package jp.co.calronix.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.calronix.android.R;
import jp.co.calronix.android.datafilter.UnitChanger;

public class SoilSensorCMSelectorView extends LinearLayout {
    @BindView(R.id.cb_10_cm)
    LinearLayout cb10cm;
    @BindView(R.id.cb_20_cm)
    LinearLayout cb20cm;
    @BindView(R.id.cb_30_cm)
    LinearLayout cb30cm;
    @BindView(R.id.cb_40_cm)
    LinearLayout cb40cm;
    @BindView(R.id.cb_50_cm)
    LinearLayout cb50cm;
    @BindView(R.id.cb_10_cm_text)
    RegularStyleTextView cb10cmText;
    @BindView(R.id.cb_20_cm_text)
    RegularStyleTextView cb20cmText;
    @BindView(R.id.cb_30_cm_text)
    RegularStyleTextView cb30cmText;
    @BindView(R.id.cb_40_cm_text)
    RegularStyleTextView cb40cmText;
    @BindView(R.id.cb_50_cm_text)
    RegularStyleTextView cb50cmText;

    private OnCmSelectedListener selectedListener;

    /**
     * Chooses which flag set setSelected acts on; init sets it to TYPE_LAYER during construction.
     */
    private ViewType viewType;

    /**
     * Per-layer choice for each depth. The accumulated and temperature groups below mirror it, so
     * switching views keeps each view's own choices.
     */
    private boolean isLayerCm10;
    private boolean isLayerCm20;
    private boolean isLayerCm30;
    private boolean isLayerCm40;
    private boolean isLayerCm50;

    private boolean isAccumulatedCm10;
    private boolean isAccumulatedCm20;
    private boolean isAccumulatedCm30;
    private boolean isAccumulatedCm40;
    private boolean isAccumulatedCm50;

    private boolean isTempCm10;
    private boolean isTempCm20;
    private boolean isTempCm30;
    private boolean isTempCm40;
    private boolean isTempCm50;

    public void setSelectedListener(OnCmSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface OnCmSelectedListener {
        void onCmSelected(boolean cm10, boolean cm20, boolean cm30, boolean cm40, boolean cm50);
    }

    public enum ViewType {
        TYPE_LAYER,
        TYPE_ACCUMULATED,
        TYPE_TEMPERATURE;
    }

    /**
     * Restores the saved flags of the new type onto the five toggles. viewType is assigned first,
     * so each setSelected call writes back into the same set and the flags stay unchanged. Only
     * the last call passes editable true, so the listener is told once, after all five toggles
     * show the new type. Example: with isLayerCm10 false and every accumulated flag true,
     * switching to TYPE_ACCUMULATED shows 10 cm selected, and switching back deselects it again. A
     * null type is stored but matches no branch.
     */
    public void setViewType(ViewType viewType) {
        this.viewType = viewType;

        if(viewType == ViewType.TYPE_LAYER) {
            setSelected(1, isLayerCm10);
            setSelected(2, isLayerCm20);
            setSelected(3, isLayerCm30);
            setSelected(4, isLayerCm40);
            setSelected(5, isLayerCm50, true);

        } else if(viewType == ViewType.TYPE_ACCUMULATED) {
            setSelected(1, isAccumulatedCm10);
            setSelected(2, isAccumulatedCm20);
            setSelected(3, isAccumulatedCm30);
            setSelected(4, isAccumulatedCm40);
            setSelected(5, isAccumulatedCm50, true);

        } else if(viewType == ViewType.TYPE_TEMPERATURE){
            setSelected(1, isTempCm10);
            setSelected(2, isTempCm20);
            setSelected(3, isTempCm30);
            setSelected(4, isTempCm40);
            setSelected(5, isTempCm50, true);
        }
    }

    public SoilSensorCMSelectorView(Context context) {
        this(context, null);
    }

    public SoilSensorCMSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoilSensorCMSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_soilsensor_cm_selector, this);

        ButterKnife.bind(this);

        // Must follow bind, because it sets the orientation of the bound toggle containers.
        onLayoutChanged(getResources().getConfiguration());

        init();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        onLayoutChanged(newConfig);
    }

    /**
     * In portrait each toggle stacks its children vertically; any other orientation, including
     * undefined, lays them out horizontally.
     */
    private void onLayoutChanged(Configuration newConfig) {
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            cb10cm.setOrientation(LinearLayout.VERTICAL);
            cb20cm.setOrientation(LinearLayout.VERTICAL);
            cb30cm.setOrientation(LinearLayout.VERTICAL);
            cb40cm.setOrientation(LinearLayout.VERTICAL);
            cb50cm.setOrientation(LinearLayout.VERTICAL);

        } else {
            cb10cm.setOrientation(LinearLayout.HORIZONTAL);
            cb20cm.setOrientation(LinearLayout.HORIZONTAL);
            cb30cm.setOrientation(LinearLayout.HORIZONTAL);
            cb40cm.setOrientation(LinearLayout.HORIZONTAL);
            cb50cm.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    private void init() {

        // Set before the flags so later setSelected and setViewType calls start in the per-layer
        // set.
        viewType = ViewType.TYPE_LAYER;

        isLayerCm10 = true;
        isLayerCm20 = true;
        isLayerCm30 = true;
        isLayerCm40 = true;
        isLayerCm50 = true;

        isAccumulatedCm10 = true;
        isAccumulatedCm20 = true;
        isAccumulatedCm30 = true;
        isAccumulatedCm40 = true;
        isAccumulatedCm50 = true;

        isTempCm10 = true;
        isTempCm20 = true;
        isTempCm30 = true;
        isTempCm40 = true;
        isTempCm50 = true;

        // The views are set directly rather than through setSelected, so construction triggers no
        // listener call; none can be registered yet anyway.
        cb10cm.setSelected(true);
        cb20cm.setSelected(true);
        cb30cm.setSelected(true);
        cb40cm.setSelected(true);
        cb50cm.setSelected(true);

        // depth labels in the current unit
        UnitChanger.INSTANCE.changeValue(UnitChanger.Type.SoilMoistureLevel, "10", (number, unit) -> {
            // The label is the number joined directly to the unit, with no separator; the other
            // four depths repeat this pattern.
            cb10cmText.setText(number + unit);
            return null;
        });
        UnitChanger.INSTANCE.changeValue(UnitChanger.Type.SoilMoistureLevel, "20", (number, unit) -> {
            cb20cmText.setText(number + unit);
            return null;
        });
        UnitChanger.INSTANCE.changeValue(UnitChanger.Type.SoilMoistureLevel, "30", (number, unit) -> {
            cb30cmText.setText(number + unit);
            return null;
        });
        UnitChanger.INSTANCE.changeValue(UnitChanger.Type.SoilMoistureLevel, "40", (number, unit) -> {
            cb40cmText.setText(number + unit);
            return null;
        });
        UnitChanger.INSTANCE.changeValue(UnitChanger.Type.SoilMoistureLevel, "50", (number, unit) -> {
            cb50cmText.setText(number + unit);
            return null;
        });

    }

    /**
     * Used by setViewType to restore a toggle without notifying the listener.
     */
    private void setSelected(int tag, boolean selected) {
        setSelected(tag, selected, false);
    }

    /**
     * tag 1 to 5 maps to 10 to 50 cm. Any other tag changes nothing but, when editable, still
     * reports the current set. Each case writes the flag and the toggle view together, which keeps
     * onClicked's view-based toggling in step with the flags. The listener receives all five flags
     * of the current type, not just the changed one.
     */
    private void setSelected(int tag, boolean selected, boolean editable) {
        if(viewType == ViewType.TYPE_LAYER) {
            switch (tag) {
                case 1:
                    isLayerCm10 = selected;
                    cb10cm.setSelected(selected);
                    break;
                case 2:
                    isLayerCm20 = selected;
                    cb20cm.setSelected(selected);
                    break;
                case 3:
                    isLayerCm30 = selected;
                    cb30cm.setSelected(selected);
                    break;
                case 4:
                    isLayerCm40 = selected;
                    cb40cm.setSelected(selected);
                    break;
                case 5:
                    isLayerCm50 = selected;
                    cb50cm.setSelected(selected);
                    break;
                default:
                    break;
            }
            // The null check lets the view work before setSelectedListener has been called.
            if (editable && selectedListener != null) {
                selectedListener.onCmSelected(isLayerCm10, isLayerCm20, isLayerCm30, isLayerCm40, isLayerCm50);
            }

        } else if(viewType == ViewType.TYPE_ACCUMULATED) {
            switch (tag) {
                case 1:
                    isAccumulatedCm10 = selected;
                    cb10cm.setSelected(selected);
                    break;
                case 2:
                    isAccumulatedCm20 = selected;
                    cb20cm.setSelected(selected);
                    break;
                case 3:
                    isAccumulatedCm30 = selected;
                    cb30cm.setSelected(selected);
                    break;
                case 4:
                    isAccumulatedCm40 = selected;
                    cb40cm.setSelected(selected);
                    break;
                case 5:
                    isAccumulatedCm50 = selected;
                    cb50cm.setSelected(selected);
                    break;
                default:
                    break;
            }
            if (editable && selectedListener != null) {
                selectedListener.onCmSelected(isAccumulatedCm10, isAccumulatedCm20, isAccumulatedCm30, isAccumulatedCm40, isAccumulatedCm50);
            }
        } else if(viewType == ViewType.TYPE_TEMPERATURE) {
            switch (tag) {
                case 1:
                    isTempCm10 = selected;
                    cb10cm.setSelected(selected);
                    break;
                case 2:
                    isTempCm20 = selected;
                    cb20cm.setSelected(selected);
                    break;
                case 3:
                    isTempCm30 = selected;
                    cb30cm.setSelected(selected);
                    break;
                case 4:
                    isTempCm40 = selected;
                    cb40cm.setSelected(selected);
                    break;
                case 5:
                    isTempCm50 = selected;
                    cb50cm.setSelected(selected);
                    break;
                default:
                    break;
            }
            if (editable && selectedListener != null) {
                selectedListener.onCmSelected(isTempCm10, isTempCm20, isTempCm30, isTempCm40, isTempCm50);
            }
        }
    }

    @OnClick({ R.id.cb_10_cm, R.id.cb_20_cm, R.id.cb_30_cm, R.id.cb_40_cm, R.id.cb_50_cm })
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.cb_10_cm:
                setSelected(1, !cb10cm.isSelected(), true);
                break;
            case R.id.cb_20_cm:
                setSelected(2, !cb20cm.isSelected(), true);
                break;
            case R.id.cb_30_cm:
                setSelected(3, !cb30cm.isSelected(), true);
                break;
            case R.id.cb_40_cm:
                setSelected(4, !cb40cm.isSelected(), true);
                break;
            case R.id.cb_50_cm:
                setSelected(5, !cb50cm.isSelected(), true);
                break;
            default:
                break;
        }
    }

}
