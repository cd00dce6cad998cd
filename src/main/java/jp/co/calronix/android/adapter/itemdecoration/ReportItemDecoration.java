/*
 * Gives each RecyclerView item a scaled 10-unit gap on both sides, but the first item gets no left
 * gap and the last no right gap, so space appears only between items. With three items, item 0
 * gets a right gap only, item 1 both, and item 2 a left gap only.
 */
package jp.co.calronix.android.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calronix.android.utils.ScreenUtils;

public class ReportItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = ScreenUtils.getScalePxValue(10);
        outRect.right = ScreenUtils.getScalePxValue(10);
        if (position == 0) {
            outRect.left = 0;
        }
        // A single item is both first and last, so it gets no gap at all.
        if (position == parent.getLayoutManager().getItemCount() - 1) {
            outRect.right = 0;
        }
    }
}
