/*
 * Recognises horizontal flings on an Activity and runs a left or right callback. Callbacks are set
 * through chainable setters, and activateSwipeDetect creates the GestureDetector. After that, the
 * caller forwards each MotionEvent through onTouchEvent; before activation it returns false. A
 * fling counts when horizontal travel exceeds 50 px and horizontal speed exceeds 200 px per
 * second, unless vertical travel exceeds 250 px.
 */
package jp.co.calronix.android.detect

import android.app.Activity
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import kotlin.math.abs

class SwipeDetect {
    private val SWIPE_DETECT_DISTANCE = 50
    private val SWIPE_DETECT_VELOCITY = 200
    private val SWIPE_DESABLE_VATICAL_DISTANCE = 250
    private var mGestureDetector: GestureDetector? = null
    private var detectLeftCallback: () -> Unit = { }
    private var detectRightCallback: () -> Unit = { }

    fun setLeftSwipeDetectCallBack(callback: () -> Unit): SwipeDetect {
        detectLeftCallback = callback
        return this
    }

    fun setRightSwipeDetectCallBack(callback: () -> Unit): SwipeDetect {
        detectRightCallback = callback
        return this
    }

    fun activateSwipeDetect(activity: Activity) {
        mGestureDetector = GestureDetector(activity, makeOnGestureListener())
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        return mGestureDetector?.onTouchEvent(event) ?: false
    }

    private fun makeOnGestureListener(): SimpleOnGestureListener {
        return object : SimpleOnGestureListener() {
            override fun onFling(
                event1: MotionEvent,
                event2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                try {
                    val deffX: Float = abs(event1.x - event2.x)
                    val velX: Float = abs(velocityX)
                    val deffY: Float = abs(event1.y - event2.y)

                    //縦方向の移動が大きい場合は終了する
                    if (deffY > SWIPE_DESABLE_VATICAL_DISTANCE) {
                        return false
                    }
                    // Left means the finger moved toward smaller x. For example, going from x=300
                    // to x=220 is 80 px, which is above 50, so with enough speed the left callback
                    // runs.
                    if (event1.x - event2.x > SWIPE_DETECT_DISTANCE && velX > SWIPE_DETECT_VELOCITY) {
                        detectLeftCallback()
                        return true
                    } else if (event2.x - event1.x > SWIPE_DETECT_DISTANCE && velX > SWIPE_DETECT_VELOCITY) {
                        detectRightCallback()
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The value onFling returns comes back out of onTouchEvent, so false tells the
                // caller no swipe was taken.
                return false
            }
        }
    }
}
