package jp.co.calronix.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout with load-more. Pulling down, or
 * setRefreshing(true), reports onHeaderRefreshing; scrolling the list given to setRefreshView to
 * its end reports onFooterRefreshing while the footer is enabled. setRefreshFinished ends both.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    private OnSwipeRefreshLayoutListener swipeListener;
    private boolean footerRefreshAble;
    private boolean isFooterRefreshing;

    public interface OnSwipeRefreshLayoutListener {
        void onHeaderRefreshing();

        void onFooterRefreshing();
    }

    public CustomSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // A pull gesture reaches the listener through SwipeRefreshLayout's own callback.
        super.setOnRefreshListener(() -> {
            if (swipeListener != null) {
                swipeListener.onHeaderRefreshing();
            }
        });
    }

    public void setOnSwipeRefreshListener(OnSwipeRefreshLayoutListener listener) {
        this.swipeListener = listener;
    }

    public void setFooterRefreshAble(boolean footerRefreshAble) {
        this.footerRefreshAble = footerRefreshAble;
    }

    public void setRefreshView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is fully shown.
                if (footerRefreshAble && !isFooterRefreshing && !isRefreshing()
                        && !view.canScrollVertically(1) && swipeListener != null) {
                    isFooterRefreshing = true;
                    swipeListener.onFooterRefreshing();
                }
            }
        });
    }

    /**
     * Unlike SwipeRefreshLayout, starting the indicator from code also reports
     * onHeaderRefreshing, so a screen can load its first page this way.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        boolean isStart = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (isStart && swipeListener != null) {
            swipeListener.onHeaderRefreshing();
        }
    }

    public void setRefreshFinished() {
        isFooterRefreshing = false;
        super.setRefreshing(false);
    }
}
