/*
 * Cuts a TextView's text to a line limit: it waits for layout, measures the laid-out lines and
 * sets the text again in ellipsized form.
 */
package jp.co.calronix.android.utils

import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView

/**
  *  控件相关公具类
  */
object ViewUtils {
    /**
     * 多行文本实现Ellipsize
     */
    fun setMultilineEllipsizeEnd(view: TextView,
                                 maxLines: Int, textString: String) {
        ViewUtils.setMultilineEllipsize(view, maxLines, textString, TextUtils.TruncateAt.END)
    }

    fun setMultilineEllipsize(view: TextView,
                              maxLines: Int, textString: String, where: TextUtils.TruncateAt?) {
        view.text = textString
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the new layout caused by setting the
                // shorter text does not run it again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (maxLines < view.lineCount) {
                    var maxWidth = 0f
                    // The widths of the first maxLines lines add up to one width budget for
                    // ellipsize, e.g. lines of 100 and 80 pixels give 180.
                    for (i in 0 until maxLines) {
                        maxWidth += view.layout.getLineMax(i)
                    }
                    val text = TextUtils.ellipsize(view.text, view.paint, maxWidth, where)
                    view.text = text
                }
            }

        })
    }
}
