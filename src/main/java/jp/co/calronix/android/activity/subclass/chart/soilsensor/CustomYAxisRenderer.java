/*
 * Replaces how MPAndroidChart draws Y-axis labels: each label is drawn with Canvas.drawText at one
 * fixed horizontal position using the axis label paint. All other Y-axis rendering comes from
 * YAxisRenderer.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor;

import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

//グラフのY軸の表示をカスタマイズ
public class CustomYAxisRenderer extends YAxisRenderer {

    TextView outputView;

    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis,
                               Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    // 軸の値を外に表示するTextView
    public void setOutputView(TextView outputView) {
        this.outputView = outputView;
    }

    protected void drawYLabels(Canvas c, float fixedPosition,
                               float[] positions, float offset) {
        // from and to drop the bottom and top entries when drawing them is disabled. With 5
        // entries and both disabled, only indices 1 to 3 are drawn.
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        for (int i = from; i < to; i++) {
            // positions holds x,y pairs, so index i * 2 + 1 is the y of entry i, shifted by
            // offset.
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition,
                    positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }
}
