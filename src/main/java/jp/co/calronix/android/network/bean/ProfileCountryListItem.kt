package jp.co.calronix.android.network.bean

/**
 * One country of /profile/getCountryList: the label shown and the region id sent back.
 */
class ProfileCountryListItem {
    var label: String? = null
    var value: String? = null
}
