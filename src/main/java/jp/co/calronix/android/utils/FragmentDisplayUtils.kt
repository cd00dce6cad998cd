/*
 * Shows, hides or toggles a BaseFragment, and returns true when a show or toggle was asked but no
 * fragment was given.
 */
package jp.co.calronix.android.utils

import jp.co.calronix.android.base.BaseFragment

/**
  *  Fragment显示公具类
  */
object FragmentDisplayUtils {

    /**
     * 设置组件显示模式
     * @return 不支持直接返回true, 否则返回false
     */
    fun displayFragment(fragment: BaseFragment?, displayToggle: Boolean): Boolean {
        return displayFragment(fragment, displayToggle, false)
    }

    /**
     * forceShow wins over displayToggle. With both false, the fragment is hidden, and a null
     * fragment then still returns false.
     */
    fun displayFragment(fragment: BaseFragment?, displayToggle: Boolean, forceShow: Boolean): Boolean {
        if (forceShow) {
            if (fragment == null) {
                return true
            }
            if (!fragment.isShowing) {
                fragment.display(true)
            }
        } else if (displayToggle) {
            if (fragment == null) {
                return true
            }
            fragment.display(!fragment.isShowing)
        } else {
            fragment?.display(false)
        }
        return false
    }


}
