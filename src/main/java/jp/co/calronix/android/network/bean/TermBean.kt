/*
 * Holds the ids and texts of the EULA terms and the privacy terms.
 */
package jp.co.calronix.android.network.bean

class TermBean {
    var eulaTermId: String? = null
    var eulaText: String? = null
    var privacyTermId: String? = null
    var privacyText: String? = null
}
