/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and can open one pushed notice
 * in a detail dialog. requestNotices loads page 1 on refresh or the next page on load-more, parses
 * "total" and "data" from the JSON string, and appends the items to the adapter. After each
 * request the footer is enabled only while the total exceeds the last page loaded. A notice id
 * passed in the intent is searched for once, in the first page that arrives, and if found it is
 * shown and marked read for logged-in users. The analytics screen object switches between list and
 * detail depending on which notice id is open.
 */
package jp.co.calronix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.NoticeAdapter;
import jp.co.calronix.android.base.BaseActivity;
import jp.co.calronix.android.dialog.NoticeDetailDialog;
import jp.co.calronix.android.network.NetworkUtils;
import jp.co.calronix.android.network.bean.NoticeBean;
import jp.co.calronix.android.network.callback.SimpleCallback;
import jp.co.calronix.android.utils.AnalyticsUtils;
import jp.co.calronix.android.utils.SharedPrefsUtil;
import jp.co.calronix.android.widget.CustomSwipeRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Show the notice lists activity.
 *
 */
public class NoticeListActivity extends BaseActivity implements AnalyticsUtils.AnalyticsActivity {
    @BindView(R.id.sr_refresh_layout)
    CustomSwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_list)
    RecyclerView rlNotices;
    private NoticeAdapter noticeAdapter;
    private int pageNum;
    private int totalNum;

    /**
     * True only until the first successful page with data is parsed; that page is the only one
     * searched for pushNoticeId.
     */
    private boolean showPushNotice;
    private String pushNoticeId;

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * A null or empty id opens the plain list. The context must be an AppCompatActivity because of
     * the transition cast.
     */
    public static void start(Context context, String noticeId) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        intent.putExtra("noticeId", noticeId);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_enter_down_to_top, R.anim.activity_anim_stationary);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.activity_out_top_to_down);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notices;
    }

    @Override
    protected void init() {
        pushNoticeId = getIntent().getStringExtra("noticeId");
        if (!TextUtils.isEmpty(pushNoticeId)) {
            showPushNotice = true;

        } else {
            showPushNotice = false;
        }
        noticeAdapter = new NoticeAdapter(mContext);
        rlNotices.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rlNotices.setAdapter(noticeAdapter);
        refreshLayout.setRefreshView(rlNotices);
        // Load-more stays off until a response shows more pages than have been loaded.
        refreshLayout.setFooterRefreshAble(false);
        refreshLayout.setOnSwipeRefreshListener(new CustomSwipeRefreshLayout.OnSwipeRefreshLayoutListener() {
            @Override
            public void onHeaderRefreshing() {
                requestNotices(true);
            }

            @Override
            public void onFooterRefreshing() {
                requestNotices(false);
            }
        });
        // init sends no request itself; requestNotices runs only from the two refresh callbacks.
        refreshLayout.setRefreshing(true);
    }

    @OnClick(R.id.btn_close)
    void close() {
        onBackPressed();
    }

    /**
     * Request the next page of notices and append it to the list.
     *
     * @param isClear should clean the old data.
     */
    private void requestNotices(boolean isClear) {
        // Refresh asks for page 1 and load-more for the page after the last loaded one, e.g.
        // pageNum 2 asks for 3.
        final int requestPage = isClear ? 1 : pageNum + 1;
        NetworkUtils.getInstance().requestNoticeList(requestPage, new SimpleCallback(mContext) {
            @Override
            public void doSuccess(String message, Object data) {
                super.doSuccess(message, data);
                // pageNum and the clearing of old items change only on success, so a failed
                // load-more retries the same page and a failed refresh keeps the old list.
                pageNum = requestPage;
                if (isClear) {
                    noticeAdapter.clearList();
                }
                String strData = (String) data;
                try {
                    JSONObject jsonObject = new JSONObject(strData);
                    // Without "total", the previous value is kept; it starts at 0, which keeps
                    // load-more off.
                    if (jsonObject.has("total")) {
                        totalNum = jsonObject.getInt("total");
                    }
                    if (jsonObject.has("data")) {
                        Gson gson = new Gson();
                        List<NoticeBean> noticeList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<NoticeBean>>() {
                        }.getType());
                        Log.d("AppScreenLog",jsonObject.getString("data"));
                        noticeAdapter.appendList(noticeList);
                        if (showPushNotice) {
                            // Reset before searching, so a pushed id that is not on this page is
                            // never searched for again.
                            showPushNotice = false;
                            if (noticeList != null && noticeList.size() > 0) {
                                for (NoticeBean noticeBean : noticeList) {
                                    if (noticeBean.getId().equals(pushNoticeId)) {
                                        dialog = NoticeDetailDialog.newInstance(noticeBean);
                                        dialog.show(getSupportFragmentManager(), "_noticeDetail");
                                        // The read request is sent only with a stored login token
                                        // and only for unread notices.
                                        if (!TextUtils.isEmpty(SharedPrefsUtil.getStringValue("user_login_token"))) {
                                            if (!noticeBean.isRead()) {
                                                requestNoticeRead(noticeBean);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is only logged; a refresh has already cleared the list at this
                    // point, so the list can be left empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                refreshLayout.setRefreshFinished();
                // Compares the total with the page count, e.g. total 5 and page 2 keeps load-more
                // on, page 5 turns it off; this runs whether or not the request succeeded.
                refreshLayout.setFooterRefreshAble(totalNum > pageNum);
            }
        });
    }

    /**
     * Tell the server that the notice has been read and mark it as read.
     *
     * @param noticeBean the notice that was read.
     */
    public void requestNoticeRead(NoticeBean noticeBean) {
        NetworkUtils.getInstance().requestNoticeRead(noticeBean.getId(), new SimpleCallback(mContext, false) {
            @Override
            public void doSuccess(String message, Object data) {
                super.doSuccess(message, data);
                // The item is marked read only after the server accepts it, and the whole list is
                // redrawn.
                noticeBean.setRead(true);
                noticeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public AnalyticsUtils.Screen.ScreenName getAnalyticsScreen() {
        return getNowScreenObject().getScreen();
    }

    @Override
    public AnalyticsUtils.Screen.ScreenParams getAnalyticsScreenParams() {
        return getNowScreenObject().getScreenParams();
    }

    /**
     * Set only when the pushed notice is opened; analytics reads its notice id before asking the
     * adapter.
     */
    NoticeDetailDialog dialog;

    @Override
    public AnalyticsUtils.Screen.ScreenObject getNowScreenObject() {
        // The dialog's id wins; the adapter's is used only when the dialog gives none. An empty
        // result means "L" (list) and any id means "D" (detail).
        String noticeId = "";
        if (dialog != null) {
            noticeId = dialog.getNoticeId();
        }
        if (noticeAdapter != null && TextUtils.isEmpty(noticeId)) {
            noticeId = noticeAdapter.getNoticeId();
        }
        String screenName = noticeId.equals("") ? "L" : "D";
        // "O" without a stored login token, "I" with one.
        String screenAuth = TextUtils.isEmpty(SharedPrefsUtil.getStringValue("user_login_token")) ? "O" : "I";
        return new AnalyticsUtils.Screen.ScreenObject(AnalyticsUtils.Screen.ScreenName.NOTICE, AnalyticsUtils.Screen.ScreenParams.Companion.makeParams(screenName, screenAuth, noticeId), AnalyticsUtils.Screen.ScreenParamsName.Companion.makeParamsName());
    }
}
