/*
 * Loads an SVG from the assets svg folder, draws it at its document size into a bitmap, and shows
 * that bitmap in the given ImageView.
 */
package jp.co.calronix.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.widget.ImageView
import com.caverock.androidsvg.SVG

/**
 * 读取SVG文件设置到ImageView上
 */
object AssetUtils {
    /**
     * svg资源所在的文件夹
     */
    private const val svgFolder = "svg"

    fun setSvgToImageView(context: Context, imageView: ImageView, svgFileName: String) {
        val svg: SVG? = try {
            SVG.getFromAsset(context.assets, "$svgFolder/$svgFileName")
        } catch (e: Throwable) {
            // Any Throwable from loading or parsing is logged and gives null, so the view is left
            // unchanged.
            Log.e(javaClass.name, e.message, e)
            null
        }
        svg?.run {
            // Sizes are rounded up, so a 10.2 by 4.0 document gives an 11 by 4 bitmap.
            val bmp = Bitmap.createBitmap(
                Math.ceil(documentWidth.toDouble()).toInt(),
                Math.ceil(documentHeight.toDouble()).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmp)
            renderToCanvas(canvas)
            imageView.setImageBitmap(bmp)
        }
    }
}
