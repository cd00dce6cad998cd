/*
 * Wraps the fragment's innerFragmentInit as a no-argument function so it can be passed as a
 * callback.
 */
package jp.co.calronix.android.fragment.advicerecord.fertilizer

import kotlin.jvm.functions.Function0

class InnerScreenInitCallback(
    private val fragment: FertilizerAdviceFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.innerFragmentInit()
    }
}
