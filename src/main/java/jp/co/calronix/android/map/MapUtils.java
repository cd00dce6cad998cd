/*
 * Turns block shapes, which are lists of [longitude, latitude] pairs, into map geometry: centre
 * points, camera bounds and outline polygons, plus a bitmap scaled to the screen. The centre and
 * bounds methods feed points into a LatLngBounds.Builder. When no shape points exist they use
 * defaultLatLngs instead, because building bounds from an empty builder throws. Each shape entry
 * must hold at least two values, or get(1) throws.
 */
package jp.co.calronix.android.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.Arrays;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.BaseApplication;
import jp.co.calronix.android.base.CustomBlockItem;
import jp.co.calronix.android.network.bean.block.Block;
import jp.co.calronix.android.utils.Debug;
import jp.co.calronix.android.utils.ScreenUtils;

public class MapUtils {

    // Fallback points used when no shape coordinates are available
    private static final List<LatLng> defaultLatLngs = Arrays.asList(new LatLng(39.82314432,108.72788477),new LatLng(37.29876759817914, 140.04654608666897),new LatLng(45.37789558018027, -97.49848712235689));


    public static LatLng calculationCenterLatLng(List<List<Double>> shape){
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if(shape != null && shape.size() > 0){
            for (List<Double> item : shape){
                // Index 1 is latitude and index 0 is longitude, so the pair [139.7, 35.6] becomes
                // LatLng(35.6, 139.7).
                builder.include(new LatLng(item.get(1),item.get(0)));
            }
        }else{

            for (LatLng item : defaultLatLngs){
                builder.include(item);
            }

        }
        // This is the centre of the bounding box, not of the polygon's area; a shape spanning
        // (0,0) to (2,2) gives (1,1) however its points are spread.
        return builder.build().getCenter();
    }

    public static LatLngBounds calculationLatLngBounds(List<CustomBlockItem> blockItems){
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Records whether any block added a point. Blocks with a null VO or an empty shape are
        // skipped, and the fallback is used only when none contributed, including when blockItems
        // is empty.
        boolean hasCalculation = false;
        // blockItems itself must not be null.
        for (CustomBlockItem item : blockItems){
            if(item.getBlockVo() != null){
                List<List<Double>> shape = item.getBlockVo().getShape();
                if(shape != null && shape.size() > 0){
                    hasCalculation  = true;
                    for (List<Double> item1 : shape){
                        builder.include(new LatLng(item1.get(1),item1.get(0)));
                    }

                }
            }
        }
        if(!hasCalculation){
            for (LatLng item : defaultLatLngs){
                builder.include(item);
            }
        }

        return builder.build();
    }

    public static LatLngBounds calculationLatLngBounds(Block item){
        LatLngBounds.Builder builder = LatLngBounds.builder();

        List<List<Double>> shape = item.getShape();
        // The single-block overload follows the same rule: shape points if there are any,
        // otherwise the default points.
        if(shape != null && shape.size() > 0){

            for (List<Double> item1 : shape){
                builder.include(new LatLng(item1.get(1),item1.get(0)));
            }

        }else{
            for (LatLng item1 : defaultLatLngs){
                Debug.e("zzzzzzzzzzzz  ");
                builder.include(item1);
            }
        }

        return builder.build();
    }

    public static PolygonOptions calculationPolygon(List<List<Double>> shape){
        PolygonOptions options = new PolygonOptions();
        // There is no fallback here; a null or empty shape yields options with no points.
        if(shape != null && shape.size() >0){
            for (List<Double> item : shape){
                options.add(new LatLng(item.get(1),item.get(0)));
            }
        }
        // A transparent fill with a dark red stroke draws only the outline. The stroke width of 6
        // is in screen pixels.
        options.fillColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.colorTransparent));
        options.strokeColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.colorRedDark));
        options.strokeWidth(6);
        return options;
    }

    /**
     * Scales the resource image by ScreenUtils.sScale, so a 40x60 image at scale 1.5 becomes
     * 60x90. The decoded source is recycled unless it is returned itself, so callers get only the
     * scaled copy.
     */
    public static Bitmap calculationMarkerWithResId(Context context, int resId) {
        Bitmap srcBitmap;
        srcBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        Matrix m = new Matrix();
        // The same factor on both axes keeps the aspect ratio.
        m.setScale(ScreenUtils.sScale,ScreenUtils.sScale);
        // filter=true smooths the pixels when scaling instead of using nearest-neighbour sampling.
        Bitmap dstbmp = Bitmap.createBitmap(srcBitmap, 0, 0,
                srcBitmap.getWidth(), srcBitmap.getHeight(), m, true);
        if (dstbmp != srcBitmap) {
            srcBitmap.recycle();
        }
        return dstbmp;
    }
}
