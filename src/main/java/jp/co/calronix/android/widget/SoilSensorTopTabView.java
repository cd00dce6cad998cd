/*
 * Two-tab header that switches between moisture at position 0 and temperature at position 1. It
 * moves two selector views together to mark the chosen tab and shows one of two divider lines
 * depending on orientation. selectedItem is reapplied on size and configuration changes because
 * the selector offset comes from the current width. The constructor selects tab 0 without
 * animation and sets the line for the starting orientation.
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

public class SoilSensorTopTabView extends LinearLayout {

    @BindView(R.id.v_tab_selector_1)
    View vSelector1;
    @BindView(R.id.v_tab_selector_2)
    View vSelector2;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.tab_moisture)
    View tabMoisture;
    @BindView(R.id.tab_temperature)
    View tabTemperature;

    private SoilSensorTopTabListener tabListener;

    /**
     * Current tab, 0 or 1, reapplied by the size and configuration callbacks.
     */
    private int selectedItem;

    public interface SoilSensorTopTabListener {
        void onTopTabSelected(int position);
    }

    public SoilSensorTopTabView(Context context) {
        this(context, null);
    }

    public SoilSensorTopTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoilSensorTopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        inflate(context, R.layout.view_soilsensor_top_tab, this);
        ButterKnife.bind(this);

        setTabSelector(0, false);
        showSelectorLine(getResources().getConfiguration());
    }

    public void setTabListener(SoilSensorTopTabListener listener) {
        this.tabListener = listener;
    }

    /**
     * Moves the selectors with animation and calls the listener without a null check, so
     * setTabListener must be called before the first click. A click on the tab that is already
     * selected still notifies.
     */
    @OnClick({ R.id.tab_moisture, R.id.tab_temperature })
    void onTabClicked(View v) {
        switch (v.getId()) {
            case R.id.tab_moisture:
                setTabSelector(0, true);
                tabListener.onTopTabSelected(0);
                break;
            case R.id.tab_temperature:
                setTabSelector(1, true);
                tabListener.onTopTabSelected(1);
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Needed because getWidth() is 0 during construction; once laid out, tab 1's offset
        // becomes half the real width.
        setTabSelector(selectedItem, false);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setTabSelector(selectedItem, false);
        showSelectorLine(newConfig);
    }

    /**
     * vLine1 shows only in portrait and vLine2 in every other orientation, so exactly one is
     * visible after each call.
     */
    private void showSelectorLine(Configuration newConfig) {
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            vLine1.setVisibility(VISIBLE);
            vLine2.setVisibility(GONE);
        } else {
            vLine1.setVisibility(GONE);
            vLine2.setVisibility(VISIBLE);
        }
    }

    private void setTabSelector(int selectedItem, boolean isAnimation) {
        this.selectedItem = selectedItem;

        // 他の選択状態をクリア
        tabMoisture.setSelected(false);
        tabTemperature.setSelected(false);

        float x = 0f;
        switch (selectedItem) {
            case 0:
                tabMoisture.setSelected(true);
                break;
            case 1:
                tabTemperature.setSelected(true);
                // Tab 1's offset is half the width: a 720 px wide view gives 360. Both selectors
                // get the same x, so they stay aligned.
                x = getWidth() / 2.0f;
                break;
        }

        if (isAnimation) {
            // Both animators start together, and each runs for 400 ms from its selector's current
            // translationX to x.
            ObjectAnimator.ofFloat(vSelector1, "translationX", x).setDuration(400).start();
            ObjectAnimator.ofFloat(vSelector2, "translationX", x).setDuration(400).start();
        } else {
            vSelector1.setTranslationX(x);
            vSelector2.setTranslationX(x);
        }
    }
}
