/*
 * Texture view that listens for a media player's video size and rescales its texture with a matrix
 * so the video keeps its aspect ratio inside the view. A caller picks a mode with setScaleType,
 * and onVideoSizeChanged stores the new video size. Once a mode is set, it runs
 * updateTextureViewSize, which computes per-axis scales about the view centre and applies them
 * with setTransform. Because the texture is first stretched to fill the whole view, every scale is
 * relative to that stretched image, not to the video's pixel size.
 */
package jp.co.calronix.android.widget.media;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView implements MediaPlayer.OnVideoSizeChangedListener {

    public static final int CENTER_CROP = 1;
    public static final int CENTER_INSIDE = 2;
    public static final int FIT_CENTER = 3;
    public static final int FIT_SHORT = 4;

    /**
     * -1 means no mode has been chosen yet; onVideoSizeChanged skips rescaling until setScaleType
     * stores another value.
     */
    private int mScaleType = -1;
    private int mVideoWidth;
    private int mVideoHeight;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect on the next video size change, not immediately.
     */
    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
    }

    private void updateTextureViewSize() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        Matrix matrix = new Matrix();
        // Nothing changes until both the video and the view have a non-zero size, so a call before
        // layout leaves the current transform as it is.
        if (mVideoHeight == 0 || mVideoWidth == 0) {
            return;
        }
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // FIT_SHORT is resolved once and overwritten in the field: landscape video becomes
        // FIT_CENTER, portrait or square video becomes CENTER_CROP, and later calls use that
        // resolved mode.
        if (mScaleType == FIT_SHORT) {
            if (mVideoWidth > mVideoHeight) {
                // 等比缩放 全屏 短边
                mScaleType = FIT_CENTER;
            } else {
                // 等比缩放 全屏 长边
                mScaleType = CENTER_CROP;
            }
        }
        int pivotX = (int) (viewWidth * 1.0f / 2.0f);
        int pivotY = (int) (viewHeight * 1.0f / 2.0f);
        switch (mScaleType) {
            // 等比缩放 全屏 长边
            case CENTER_CROP:
                // When the video is larger in both directions, each axis is scaled by its
                // video-to-view size ratio.
                if (mVideoWidth > viewWidth && mVideoHeight > viewHeight) {
                    scaleX = (mVideoWidth * 1.0f) / (viewWidth * 1.0f) * 1.0f;
                    scaleY = (mVideoHeight * 1.0f) / (viewHeight * 1.0f) * 1.0f;
                } else if (mVideoWidth < viewWidth && mVideoHeight < viewHeight) {
                    // When the video is smaller in both directions, the axis with the smaller
                    // view-to-video ratio is scaled up to match the larger one; e.g. view
                    // 1000x1000 and video 500x250 give scaleX = max(1, 4/2) = 2 and scaleY =
                    // max(1, 2/4) = 1.
                    scaleX = Math.max(1.0f, ((viewHeight * 1.0f) / (mVideoHeight * 1.0f))
                            / ((viewWidth * 1.0f) / (mVideoWidth * 1.0f)));
                    scaleY = Math.max(1.0f, ((viewWidth * 1.0f) / (mVideoWidth * 1.0f))
                            / ((viewHeight * 1.0f) / (mVideoHeight * 1.0f)));
                } else if (viewWidth > mVideoWidth) {
                    scaleX = 1.0f;
                    scaleY = (viewWidth * 1.0f) / (mVideoWidth * 1.0f) * 1.0f
                            / ((viewHeight * 1.0f) / (mVideoHeight * 1.0f) * 1.0f);
                } else if (viewHeight > mVideoHeight) {
                    scaleX = (viewHeight * 1.0f) / (mVideoHeight * 1.0f) * 1.0f
                            / ((viewWidth * 1.0f) / (mVideoWidth * 1.0f) * 1.0f);
                    scaleY = 1.0f;
                }
                // If none of the size comparisons match, for example with equal sizes on an axis,
                // both scales stay 1.
                matrix.setScale(scaleX, scaleY, pivotX, pivotY);
                setTransform(matrix);
                break;
            // 等比缩放 居中显示
            case CENTER_INSIDE:
                // Mirrors the CENTER_CROP branch with min in place of max, shrinking the more
                // stretched axis so the whole frame fits inside the view.
                if (mVideoWidth > viewWidth && mVideoHeight > viewHeight) {
                    scaleX = Math.min(1.0f, ((viewHeight * 1.0f) / (mVideoHeight * 1.0f))
                            / ((viewWidth * 1.0f) / (mVideoWidth * 1.0f)));
                    scaleY = Math.min(1.0f, ((viewWidth * 1.0f) / (mVideoWidth * 1.0f))
                            / ((viewHeight * 1.0f) / (mVideoHeight * 1.0f)));
                } else if (mVideoWidth < viewWidth && mVideoHeight < viewHeight) {
                    scaleX = (mVideoWidth * 1.0f) / (viewWidth * 1.0f) * 1.0f;
                    scaleY = (mVideoHeight * 1.0f) / (viewHeight * 1.0f) * 1.0f;
                } else if (viewWidth > mVideoWidth) {
                    scaleX = (viewHeight * 1.0f) / (mVideoHeight * 1.0f) * 1.0f
                            / ((viewWidth * 1.0f) / (mVideoWidth * 1.0f) * 1.0f);
                    scaleY = 1.0f;
                } else if (viewHeight > mVideoHeight) {
                    scaleX = 1.0f;
                    scaleY = (viewWidth * 1.0f) / (mVideoWidth * 1.0f) * 1.0f
                            / ((viewHeight * 1.0f) / (mVideoHeight * 1.0f) * 1.0f);
                }
                matrix.setScale(scaleX, scaleY, pivotX, pivotY);
                setTransform(matrix);
                break;
            // 等比缩放 全屏 短边
            case FIT_CENTER:
                //先拉伸至视频的宽高比例大小
                double rateVideo = (mVideoHeight * 1.0D / mVideoWidth);
                // Fits the video to the view width, and falls back to the view height when that
                // would be too tall; e.g. view 1080x1920 with 1920x1080 video gives rateVideo
                // 0.5625 and height 607, so the frame stays 1080 wide and is centred with offsetY
                // (1920-607)/2 = 656.
                int resultWidth = viewWidth;
                int resultHeight = (int) (viewWidth * rateVideo);
                //判断一下如果是计算得到结果高度不够，再按照手机高度去拉伸
                if (viewHeight > resultHeight) {
                    resultWidth = viewWidth;
                } else {
                    double rateScale = viewHeight * 1.0f / rateVideo;
                    resultWidth = (int) (rateScale * 1.0f);
                    resultHeight = viewHeight;
                }
                int offsetX = (viewWidth - resultWidth) / 2;
                int offsetY = (viewHeight - resultHeight) / 2;
                getTransform(matrix);
                // Scales are the fitted size over the view size, e.g. scaleY = 607/1920 ≈ 0.316;
                // setScale pivots at the origin, so the translation that follows does the
                // centring.
                scaleX = (resultWidth * 1.0f / viewWidth * 1.0f);
                scaleY = (resultHeight * 1.0f / viewHeight * 1.0f);
                matrix.setScale(scaleX, scaleY);
                matrix.postTranslate(offsetX, offsetY);
                setTransform(matrix);
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        // A zero width or height means the size is not known yet, so no layout or transform work
        // is done.
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            // The transform uses only the current view size, so it applies at once when the view
            // is already laid out.
            requestLayout();
            if (mScaleType != -1) {
                updateTextureViewSize();
            }
        }

    }
}
