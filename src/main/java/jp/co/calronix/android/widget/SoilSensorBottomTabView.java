/*
 * Two-tab bar for soil sensor data, with the per-layer tab at position 0 and the accumulated tab
 * at position 1, and a selector view slid horizontally under the chosen tab. The constructor
 * inflates the layout, binds the views, then selects tab 0 without animation. Clicks go through
 * onTabClicked to setSelectedTab, which moves the selector and notifies the listener. selectedItem
 * is reapplied on size and configuration changes because the selector offset depends on the view's
 * current width.
 */
package jp.co.calronix.android.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.calronix.android.R;

public class SoilSensorBottomTabView extends LinearLayout {

    @BindView(R.id.v_tab_selector)
    View vSelector;
    @BindView(R.id.tab_per_layer)
    View tabPerLayer;
    @BindView(R.id.tab_accumulated)
    View tabAccumulated;

    private SoilSensorBottomTabListener tabListener;

    /**
     * Index of the current tab, 0 or 1; written only by setTabSelector.
     */
    private int selectedItem;

    public interface SoilSensorBottomTabListener {
        void onBottomTabSelected(int position);
    }

    public SoilSensorBottomTabView(Context context) {
        this(context, null);
    }

    public SoilSensorBottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoilSensorBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        inflate(context, R.layout.view_soilsensor_bottom_tab, this);
        ButterKnife.bind(this);

        // getWidth() is still 0 at this point, so only tab 0, whose offset is 0, is placed
        // correctly here; onSizeChanged reapplies the selection once the view has a width.
        setTabSelector(0, false);
    }

    public void setTabListener(SoilSensorBottomTabListener listener) {
        this.tabListener = listener;
    }

    /**
     * Used by clicks and by callers; it notifies even when position is already the current tab.
     * The listener is called without a null check, so setTabListener must come first.
     */
    public void setSelectedTab(int position) {
        setTabSelector(position, true);
        tabListener.onBottomTabSelected(position);
    }

    @OnClick({ R.id.tab_per_layer, R.id.tab_accumulated })
    void onTabClicked(View v) {
        switch (v.getId()) {
            case R.id.tab_per_layer:
                setSelectedTab(0);
                break;
            case R.id.tab_accumulated:
                setSelectedTab(1);
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setTabSelector(selectedItem, false);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setTabSelector(selectedItem, false);
    }

    private void setTabSelector(int selectedItem, boolean isAnimation) {
        this.selectedItem = selectedItem;

        // 他の選択状態をクリア
        tabPerLayer.setSelected(false);
        tabAccumulated.setSelected(false);

        float x = 0f;
        switch (selectedItem) {
            case 0:
                tabPerLayer.setSelected(true);
                break;
            case 1:
                tabAccumulated.setSelected(true);
                // Tab 1 is the right half, so the selector shifts by half the width: a 1080 px
                // wide view gives x = 540. Any other position leaves both tabs unselected and x at
                // 0.
                x = getWidth() / 2.0f;
                break;
        }

        if (isAnimation) {
            // Animates from the selector's current translationX to x over 400 ms.
            ObjectAnimator.ofFloat(vSelector, "translationX", x).setDuration(400).start();
        } else {
            vSelector.setTranslationX(x);
        }
    }
}
