/*
 * Produces an upright, downscaled JPEG copy of an image file. makeSmallImage asks getRotatedMatrix
 * for a matrix built from the source's EXIF orientation. It then decodes the full image, redraws
 * it through that matrix, passes the result to bitmapSmallResize and writes it at JPEG quality 100
 * to the output path, returning that path. getRotatedMatrix adds its rotation and mirroring onto
 * whatever matrix it is given, so callers can seed it with their own transforms.
 */
package jp.co.calronix.android.utils.medias

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal object CompressionUtils {

    fun makeSmallImage(
        inputFilePath: String,
        outputFilePath: String
    ): String {
        val file = File(outputFilePath)
        // The matrix both rotates and, for mirrored orientations, flips the pixels, so the saved
        // image appears upright.
        var newBitmap = getRotatedMatrix(
            inputFilePath,
            matrix = Matrix()
        ).let {
            val bitmap = BitmapFactory.decodeFile(inputFilePath)
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, it, true)
        }

        newBitmap = bitmapSmallResize(newBitmap)

        // Opening the stream creates or truncates the output file, and use closes it even if
        // compress throws.
        FileOutputStream(file).use {
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        return file.path
    }

    // Scales the bitmap so that its longer side becomes 1200px
    private fun bitmapSmallResize(bitmap: Bitmap): Bitmap {
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return bitmap
        }
        // For a 4000x3000 image the ratio is 0.3, giving 1200x900; square images take the else
        // branch, and smaller images are enlarged because the ratio exceeds 1.
        return if (bitmap.width > bitmap.height) {
            val resizeRatio = 1200.0 / bitmap.width.toDouble()
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * resizeRatio).toInt(), (bitmap.height * resizeRatio).toInt(), false)
        } else {
            val resizeRatio = 1200.0 / bitmap.height.toDouble()
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * resizeRatio).toInt(), (bitmap.height * resizeRatio).toInt(), false)
        }
    }

    @JvmOverloads
    @Throws(IOException::class)
    fun getRotatedMatrix(
        filePath: String,
        matrix: Matrix,
        angle: Float = 0f
    ): Matrix {
        val exif = ExifInterface(filePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        var degree = 0f
        when (orientation) {
            // Transpose and transverse combine a quarter turn with a mirror, so they get their
            // rotation here and their horizontal flip in the second when.
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> {
                degree = 90f
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                degree = 180f
            }
            ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> {
                degree = -90f
            }
        }

        // angle is added to the EXIF rotation, and each post call applies after any transform
        // already on the matrix, so the flips follow the rotation.
        matrix.postRotate(angle + degree)

        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_TRANSVERSE -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            ExifInterface.ORIENTATION_TRANSPOSE -> matrix.postScale(-1f, 1f)
        }

        return matrix
    }
}
