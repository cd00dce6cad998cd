/*
 * A ScrollView that calls a listener when its viewport reaches the bottom of its first child, less
 * a margin. The check runs on every scroll change. A timer that fires each second, starting one
 * second after construction, also reports content that already fits on screen; it stops once the
 * child has a nonzero height, and detaching cancels it.
 */
package jp.co.calronix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ScrollView
import java.util.Timer
import java.util.TimerTask

internal class EndDetectScrollView : ScrollView {

    private var scrollBottomMargin = 0
    private var scrollToBottomListener: () -> Unit = {}

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setScrollToBottomListener(listener: () -> Unit) {
        scrollToBottomListener = listener
    }

    fun setScrollBottomMargin(value: Int) {
        scrollBottomMargin = value
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        val contentsHeight = getChildAt(0).height
        Log.d("test", "onScrollChanged $y,$height,$contentsHeight")
        // With height 800, y 1150, child height 2000 and margin 50, 1950 >= 1950, so it fires, and
        // it fires again on each further scroll there.
        if (height + y >= contentsHeight - scrollBottomMargin) {
            Log.d("test", "onScrollChanged true $y,$height,$contentsHeight")
            scrollToBottomListener.invoke()
        }
    }

    private val timer = Timer()

    init {
        // Once the content is laid out, notify if it already fits without scrolling
        timer.schedule(object : TimerTask() {
            override fun run() {
                val contentsHeight = getChildAt(0).height
                if (contentsHeight != 0) {
                    if (this@EndDetectScrollView.height >= contentsHeight - scrollBottomMargin) {
                        // TimerTask runs on the timer thread, so the listener is posted to the
                        // view's UI thread.
                        post {
                            scrollToBottomListener.invoke()
                        }
                    }
                    timer.cancel()
                }
            }
        }, 1000, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
    }
}
