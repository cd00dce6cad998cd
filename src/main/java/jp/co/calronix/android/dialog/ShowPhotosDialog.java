/*
 * Shows a list of report photos as swipeable pages in a full-screen dialog, opened at a chosen
 * position. newInstance stores the index and list in fields, and onCreateDialog inflates the
 * layout and binds the pager. onResume then attaches a new PhotoPagerAdapter over the list and
 * moves to the index. Each page loads its image from a local file path into a PhotoView, and the
 * close button dismisses the dialog.
 */
package jp.co.calronix.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.itemBean.ReportMediaItem;
import jp.co.calronix.android.utils.ScreenUtils;

public class ShowPhotosDialog extends BaseDialogFragment{
    private List<ReportMediaItem> itemList;
    private int index;
    @BindView(R.id.viewpager) ViewPager viewPager;
    /**
     * Kept from onCreateDialog so that the close handler dismisses this same Dialog instance.
     */
    private Dialog dialog;

    public ShowPhotosDialog() {
    }
    public static ShowPhotosDialog newInstance(int index, List<ReportMediaItem> itemList) {
        Bundle args = new Bundle();
        ShowPhotosDialog fragment = new ShowPhotosDialog();
        fragment.setIndex(index);
        fragment.setItemList(itemList);
        // The arguments bundle stays empty; the index and list exist only in the fields set above.
        fragment.setArguments(args);
        return fragment;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemList(List<ReportMediaItem> itemList) {
        this.itemList = itemList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(),R.style.FullScreenDialog);
        setFullScreen(dialog);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_photos,null);
        // Binding must happen before viewPager is used on the next lines, because the field is
        // null until then.
        ButterKnife.bind(this,root);
        ScreenUtils.initScale(root);
        viewPager.setPageMargin(ScreenUtils.getScalePxValue(20));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        View statusBar = root.findViewById(R.id.v_status_bar);
        setStatusBarHeight(statusBar);
        return dialog;


    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is set on every resume. ViewPager clamps the index into 0..count-1, so
        // with 3 items an index of 5 lands on the last page.
        viewPager.setAdapter(new PhotoPagerAdapter(getContext(),itemList));
        viewPager.setCurrentItem(index,true);
    }

    @OnClick(R.id.btn_close)
    void onClicked(View view) {
        // Only btn_close is wired to this handler, so any other id falls through to the default,
        // which does nothing.
        switch (view.getId()) {
            case R.id.btn_close: {
                dialog.dismiss();
                break;
            }
            default: {
                break;
            }
        }
    }
    class PhotoPagerAdapter extends PagerAdapter{
        private List<ReportMediaItem> itemList;
        private Context context;

        public PhotoPagerAdapter(Context context, List<ReportMediaItem> itemList) {
            this.context = context;
            this.itemList = itemList;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            if (itemList != null)
                return itemList.size();
            return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(context);
            ReportMediaItem item = itemList.get(position);
            // filePath wins over tempFilePath. When both are empty, the page is still added as a
            // blank PhotoView.
            if (!TextUtils.isEmpty(item.getFilePath())) {
                onShowMedia(item.getFilePath(),photoView);
            } else if (!TextUtils.isEmpty(item.getTempFilePath())) {
                onShowMedia(item.getTempFilePath(),photoView);
            }
            container.addView(photoView);
            // The PhotoView itself is the page key, which is why isViewFromObject compares by
            // identity and destroyItem casts the key back to a View.
            return photoView ;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }
        private void onShowMedia(String path, PhotoView photoView) {
            Glide.with(context)
                    .asBitmap()
                    .load(new File(path))
                    .into(photoView);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
