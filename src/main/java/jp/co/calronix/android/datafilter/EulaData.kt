/*
 * Keeps process-wide agreement state for the license and privacy terms in a singleton.
 * instanceData fixes the order License, Privacy, None, and data exposes those same objects by
 * name. getViewEulaData picks the first item not yet agreed. callAPI writes the fetched ids and
 * texts into the shared items before passing them to the callback.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.TermBean
import jp.co.calronix.android.network.callback.SimpleCallback

object EulaData {

    enum class EulaType {
        License,
        Privacy,
        None,
    }

    class EulaTypeException : Exception()


    val instanceData: Array<AgreeItem> = arrayOf(
            //ライセンス契約
            AgreeItem(EulaType.License),
            //プライバシーポリシー
            AgreeItem(EulaType.Privacy),
            //None
            AgreeItem(EulaType.None).also { it.isAgree = true }
    )

    val data = AgreeItems()

    class AgreeItems{
        // These are references into instanceData, so a change made through either one shows in
        // both.
        val license = instanceData[0]
        val privacy = instanceData[1]
        val none = instanceData[instanceData.size - 1]
    }

    class AgreeItem(var type: EulaType) {
        var isAgree: Boolean = false
        var id: String = ""
        var description: String = ""

        val typeForApi: String
            get() = when (type) {
                EulaType.License -> { "eula" }
                EulaType.Privacy -> { "privacy" }
                // None has no API name, so reading typeForApi on it throws.
                EulaType.None -> { throw EulaTypeException() }
            }

    }

    fun setAgreeFlags(isLicenseAgree: Boolean, isPrivacyAgree: Boolean) {
        data.license.isAgree = isLicenseAgree
        data.privacy.isAgree = isPrivacyAgree
    }

    fun getViewEulaData(): AgreeItem {
        // With the license agreed and privacy not, this returns Privacy.
        instanceData.forEach {
            if (!it.isAgree) {
                return it
            }
        }
        // Reached only if all three items are agreed.
        return instanceData[instanceData.size - 1]
    }


    fun callAPI(context: Context, callback: (AgreeItems) -> Unit) {
        val acc = this.data
        CropAPIUtils.requestTermGet(object : SimpleCallback(context, true) {
            override fun doSuccess(tag: String?, data: Any?) {
                super.doSuccess(tag, data)

                // The cast fails if data is null or not a TermBean; missing fields become empty
                // strings.
                val result: TermBean = data as TermBean
                acc.license.id = result.eulaTermId ?: ""
                acc.license.description = result.eulaText ?: ""
                acc.privacy.id = result.privacyTermId ?: ""
                acc.privacy.description = result.privacyText ?: ""

                // Called only from doSuccess, so the callback does not run on a failed request.
                callback.invoke(acc)
            }
        })
    }
}
