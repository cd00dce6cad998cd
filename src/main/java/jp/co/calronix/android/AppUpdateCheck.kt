/*
 * Runs a Play in-app flexible update for the given activity and reports completion once through
 * onCompleteListener. tryUpdate asks the update manager for the current update info. That result
 * then either resumes an already downloaded update, starts the flexible update flow and registers
 * installStateListener, or reports completion at once. Later install state changes pass through
 * statusEvent, which starts installation once the download finishes and reports completion once
 * the update is installed. endUpdate unregisters the same listener instance.
 */
package jp.co.calronix.android

import android.app.Activity
import android.util.Log

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task

import jp.co.calronix.android.base.BaseApplication

/**
 * アプリのアップデートチェック
 *
 * @property activity
 */
class AppUpdateCheck(val activity: Activity) {

    /** アプリアップデートのチェック結果を連絡する通知コード */
    private val APP_UPDATE_CHECK_RESULT_CODE: Int = 2000

    /** アプリアップデート関連のオブジェクト */
    private val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(BaseApplication.getContext())

    /**
     * アプリアップデートの完了連絡
     */
    interface OnComplete {
        // The default body is empty, so completion is silently dropped until a caller assigns its
        // own onCompleteListener.
        fun onComplete() {}
    }

    /** 完了リスナ */
    var onCompleteListener: OnComplete = object : OnComplete {}

    /** インストール用リスナ */
    private val listener: (InstallState) -> Unit = { state ->
        statusEvent(state.installStatus())
    }

    /** 登録と削除で同じインスタンスを使うためのインストール状態リスナ */
    private val installStateListener = InstallStateUpdatedListener { listener(it) }

    /**
     * ログ出力
     *
     * @param string
     */
    private fun logging(string: String) {
        // Every message uses one fixed tag, so the whole update sequence can be filtered together
        // in logcat.
        Log.d("InAppTest", string)
    }

    /**
     * アプリ内アップデートを試みます
     */
    fun tryUpdate() {
        logging("tryUpdate")
        // Reading appUpdateInfo starts an asynchronous query, and its outcome arrives only through
        // the success and failure listeners added below.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            logging("addOnSuccessListener")
            // インストールが保留中の場合は保留となっているインストールを行う
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // An update that finished downloading earlier but was never installed goes
                // straight to completeUpdate through statusEvent, without starting the update flow
                // again.
                statusEvent(InstallStatus.DOWNLOADED)
                return@addOnSuccessListener
            }
            // アップデートが存在する場合はアプリ更新画面へ遷移
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // The flow starts only when an update exists and the flexible type is allowed.
                    // An update that allows only the immediate type falls through to onComplete.
                    // Code 2000 identifies this request in the activity's result callback.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        activity,
                        APP_UPDATE_CHECK_RESULT_CODE
                    )
                    // インストールリスナを登録
                    appUpdateManager.registerListener(installStateListener)
                    logging("startUpdateFlowForResult")
                    return@addOnSuccessListener
                }
            }
            // アップデートがない場合完了連絡
            onCompleteListener.onComplete()
        }
        // A failed update query is treated like having no update, so the caller still gets its
        // completion signal and can carry on.
        appUpdateInfoTask.addOnFailureListener { exception ->
            // アップデートの確認に失敗した場合も完了連絡
            onCompleteListener.onComplete()
        }
    }

    /**
     * インストール終了
     */
    fun endUpdate() {
        // Removal works only because the same installStateListener instance that was passed to
        // registerListener is passed here.
        logging("unregisterListener")
        // インストールのリスナを削除
        appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * インストール状況にイベント
     *
     * @param installStatus
     */
    private fun statusEvent(installStatus: Int) {
        logging("statusEvent")
        // Only DOWNLOADED and INSTALLED trigger an action. Every other status, such as downloading
        // or failed, is logged and then ignored.
        when (installStatus) {
            // ダウンロード完了の場合インストール
            InstallStatus.DOWNLOADED -> {
                // completeUpdate asks Play to install the downloaded update. The INSTALLED state
                // reported afterwards leads to the completion callback.
                appUpdateManager.completeUpdate()
                logging("download complete")
            }
            // インストール完了の場合完了連絡
            InstallStatus.INSTALLED -> {
                logging("install complete")
                onCompleteListener.onComplete()
            }
        }
    }
}
