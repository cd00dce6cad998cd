/*
 * Single-method listener through which a ReportMediaItem is handed over for display.
 */
package jp.co.calronix.android.callback;

import jp.co.calronix.android.adapter.itemBean.ReportMediaItem;

public interface ReportMeidaCallback {
    void onDisplay(ReportMediaItem item);
}
