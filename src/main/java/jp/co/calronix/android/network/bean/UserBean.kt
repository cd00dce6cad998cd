package jp.co.calronix.android.network.bean

/**
 * The signed-in user's profile (login "user" object, /profile/ data). avatar is base64 and
 * regionIdToHexString is the region id compared with ProfileCountryListItem.value.
 */
class UserBean {
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var telephone: String? = null
    var zipcode: String? = null
    var address: String? = null
    var avatar: String? = null
    var regionIdToHexString: String? = null
}
