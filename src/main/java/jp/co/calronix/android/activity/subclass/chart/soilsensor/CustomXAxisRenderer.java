/*
 * Draws the X-axis of an MPAndroidChart chart like the base XAxisRenderer, except that each label
 * is shifted right by its own text width. The rest of the axis drawing is inherited unchanged.
 */
package jp.co.calronix.android.activity.subclass.chart.soilsensor;

import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.TimeZone;

//グラフのX軸の表示をカスタマイズ
public class CustomXAxisRenderer extends XAxisRenderer {

    TimeZone timeZone;
    TextView outputView;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                               Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    // 軸の値を外に表示するTextView
    public void setOutputView(TextView outputView) {
        this.outputView = outputView;
    }

    // ラベルを自身の幅だけ右にずらして描画する
    protected void drawLabel(Canvas c, String formattedLabel, float x,
                             float y, MPPointF anchor, float angleDegrees) {
        // The label is measured with the axis label paint and that width is added to x. A label 30
        // px wide meant for x = 100 is therefore drawn at x = 130, with the same anchor and angle.
        Utils.drawXAxisValue(c, formattedLabel, x + mAxisLabelPaint.measureText(formattedLabel), y,
                mAxisLabelPaint, anchor, angleDegrees, false);
    }
}
