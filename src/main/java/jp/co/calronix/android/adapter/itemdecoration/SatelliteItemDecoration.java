/*
 * Gives each RecyclerView item a scaled 10-unit gap on both sides and widens the outer edges to
 * 20. The first item gets 20 on the left and the last item 20 on the right. Two neighbours are
 * therefore 20 apart, and the list has a 20-unit margin at each end.
 */
package jp.co.calronix.android.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calronix.android.utils.ScreenUtils;

public class SatelliteItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = ScreenUtils.getScalePxValue(10);
        outRect.right = ScreenUtils.getScalePxValue(10);
        if (position == 0) {
            outRect.left = ScreenUtils.getScalePxValue(20);
        }
        // With a single item both tests hold, so it gets 20 on each side.
        if (position == parent.getLayoutManager().getItemCount() - 1) {
            outRect.right = ScreenUtils.getScalePxValue(20);
        }
    }
}
