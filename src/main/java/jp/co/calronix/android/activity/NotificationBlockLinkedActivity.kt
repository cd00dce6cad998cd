/*
 * Lists the notification-center items linked to one block. start serializes the Block into the
 * intent, and init restores it into the block field and asks NoticeCenter for the linked items. In
 * the callback, init attaches a vertical list adapter built from the returned items. The same
 * block field feeds every analytics getter, and each getter builds its values through
 * getNowScreenObject.
 */
package jp.co.calronix.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.TimeZone

import jp.co.calronix.android.adapter.NotificationBlockLinkedAdapter
import jp.co.calronix.android.base.BaseActivity
import jp.co.calronix.android.databinding.ActivityNotificationBlockLinkedListBinding
import jp.co.calronix.android.datafilter.NoticeCenter
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.utils.AnalyticsUtils
import jp.co.calronix.android.utils.ScreenUtils

/**
 * 通知センターの通知から、関連する圃場へのリンクをまとめる画面構成
 *
 */
class NotificationBlockLinkedActivity : BaseActivity(), AnalyticsUtils.AnalyticsActivity {

    companion object {
        /**
         * 関連圃場リンク画面の表示
         *
         * @param context
         * @param block
         */
        fun start(context: Context, block: Block) {
            // The "block" key must match the one init reads back.
            val intent = Intent(context, NotificationBlockLinkedActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("block", block)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /** 圃場 */
    var block: Block? = null

    /**
     * 初期化
     */
    override fun init() {
        // 送信引数から圃場を取得
        val serializable = intent?.extras?.getSerializable("block")
        // The cast is non-nullable, so a missing extra throws here instead of leaving block null.
        block = serializable as Block
        val binding = ActivityNotificationBlockLinkedListBinding.inflate(layoutInflater)
        ScreenUtils.initScale(binding.root)
        binding.closeButton.setOnClickListener { finish() }
        // The local block captured by also is passed on, so the API callback works with a non-null
        // value.
        block?.also { block ->
            NoticeCenter.callLinkedBlockAPI(this, block) {
                // The layout manager and adapter are set only inside the API callback, so the list
                // stays empty until the linked items arrive as it.
                binding.noticeScoutList.layoutManager = LinearLayoutManager(this).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                // 取得した一覧を表示する
                binding.noticeScoutList.adapter = NotificationBlockLinkedAdapter(
                    this,
                    null,
                    NotificationBlockLinkedAdapter.Type.NoticeBlock,
                    block,
                    it
                )
            }
        }
        setContentView(binding.root)
    }

    /**
     * このActivityの画面を解析するObject。
     *
     * @return
     */
    override fun getAnalyticsScreen(): AnalyticsUtils.Screen.ScreenName {
        // Both analytics getters rebuild the full screen object on every call, so they always
        // reflect the current block.
        return getNowScreenObject().screen
    }

    /**
     * スクリーンパラメータを設定
     *
     * @return
     */
    override fun getAnalyticsScreenParams(): AnalyticsUtils.Screen.ScreenParams {
        return getNowScreenObject().screenParams
    }

    /**
     * このActivityの画面に関するAnalyticsのパラメータをまとめて返す。
     *
     * @return
     */
    override fun getNowScreenObject(): AnalyticsUtils.Screen.ScreenObject {
        val screen = AnalyticsUtils.Screen.ScreenName.NOTICE_CENTER_BLOCK
        // Joins the block id directly with the default time zone id, so id "12" in Asia/Tokyo
        // gives "12Asia/Tokyo". A null block contributes an empty id.
        val screenParams = AnalyticsUtils.Screen.ScreenParams.makeParams(
            (block?.id ?: "") + TimeZone.getDefault().id
        )
        // Only the fourth name slot is filled, with the block name or an empty string when there
        // is no block.
        val screenParamsName = AnalyticsUtils.Screen.ScreenParamsName.makeParamsName(
            null,
            null,
            null,
            block?.name ?: ""
        )
        return AnalyticsUtils.Screen.ScreenObject(
            screen,
            screenParams,
            screenParamsName
        )
    }
}
