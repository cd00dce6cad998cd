/*
 * Gives each RecyclerView item a scaled 25-unit gap on both sides, but drops the left gap of the
 * first item and the right gap of the last. Space therefore appears only between neighbours. With
 * two items, item 0 gets 25 on the right and item 1 gets 25 on the left.
 */
package jp.co.calronix.android.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calronix.android.utils.ScreenUtils;

public class ReportMediaItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = ScreenUtils.getScalePxValue(25);
        outRect.right = ScreenUtils.getScalePxValue(25);
        if (position == 0) {
            outRect.left = 0;
        }
        // When the list has one item, both of its sides end up 0.
        if (position == parent.getLayoutManager().getItemCount() - 1) {
            outRect.right = 0;
        }
    }
}
