/*
 * Shows the photos or movies attached to a report, followed by one extra add slot while the list
 * is below its cap. Callers fill the list with addItems and remove entries with deleteItem, and
 * both refresh every row. Binding shows a real item's image from its local file path if it has
 * one, or else from its stored thumbnail bytes. A tap on a real item opens a menu dialog tagged
 * with media type and position. A tap on the add slot opens the image selection dialog for the
 * same media type.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.itemBean.ReportMediaItem;
import jp.co.calronix.android.dialog.SelectConfirmDialog;
import jp.co.calronix.android.dialog.SelectImageDialog;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.Utils;

public class ReportItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ReportMediaItem> mediaItems;
    private int maxSize;
    private int mediaType;

    public ReportItemAdapter(Context context, int mediaType) {
        this.context = context;
        this.mediaType = mediaType;
        // Type 1, bound as photos below, allows 10 items. Every other type, including movie type
        // 2, allows 5.
        this.maxSize = mediaType == 1 ? 10 : 5;
        this.mediaItems = new ArrayList<>();
    }

    public boolean canAddMore() {
        // Uses the same test as getItemCount, so this is true exactly when an add slot is shown.
        return mediaItems.size() < maxSize;
    }

    public int getItemSize() {
        return mediaItems.size();
    }

    public void addItems(List<ReportMediaItem> items) {
        if (items != null) {
            this.mediaItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void deleteItem(ReportMediaItem item) {
        // remove(Object) drops only the first element equal to item. An item not in the list
        // changes nothing and triggers no refresh.
        int index = mediaItems.indexOf(item);
        if (index != -1) {
            mediaItems.remove(item);
            notifyDataSetChanged();
        }
    }

    public List<ReportMediaItem> getMediaItems() {
        // Returns the live list, so a caller's edits bypass any notify call.
        return mediaItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.viewholder_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position equal to the list size is the add slot, so item is null there.
        ReportMediaItem item = position < mediaItems.size() ? mediaItems.get(position) : null;
        if (item != null) {
            switch (mediaType) {
                // photo
                case 1: {
                    // A local file path takes priority over the stored thumbnail bytes.
                    if(!TextUtils.isEmpty(item.getFilePath())){
                        Glide.with(context).load(new File(item.getFilePath()))
                                .into(((ViewHolder) holder).ivItem);
                    }else if(item.getsPhoto() != null){
                        Glide.with(context).load(Utils.decodeBitmapBytes(item.getsPhoto().getThumb()))
                                .into(((ViewHolder) holder).ivItem);
                    }
                    ((ViewHolder) holder).btnAdd.setVisibility(View.GONE);
                    ((ViewHolder) holder).ivPlay.setVisibility(View.GONE);
                    break;
                }
                // movie
                case 2: {
                    if(!TextUtils.isEmpty(item.getFilePath())){
                        Glide.with(context).load(new File(item.getFilePath()))
                                .into(((ViewHolder) holder).ivItem);
                    }else if(item.getsMove() != null){
                        Glide.with(context).load(Utils.decodeBitmapBytes(item.getsMove().getThumb()))
                                .into(((ViewHolder) holder).ivItem);
                    }
                    ((ViewHolder) holder).btnAdd.setVisibility(View.GONE);
                    ((ViewHolder) holder).ivPlay.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
        } else {
            // Cancelling any pending Glide load before clearing the bitmap stops a recycled
            // holder's earlier request from drawing an image over the add slot.
            Glide.with(context).clear(((ViewHolder) holder).ivItem);
            ((ViewHolder) holder).ivItem.setImageBitmap(null);
            ((ViewHolder) holder).btnAdd.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).ivPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 1 so a null list still shows the add slot. For example, with maxSize 5, three
        // items give 4 rows, and five items give 5 rows with no add slot.
        int itemCount = 1;
        if (mediaItems != null) {
            itemCount = mediaItems.size();
            if (mediaItems.size() < maxSize) {
                itemCount += 1;
            }
        }
        return itemCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_add)
        View btnAdd;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_play)
        ImageView ivPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ScreenUtils.initScale(itemView);
            ivPlay.setVisibility(View.GONE);

            itemView.setOnClickListener(v -> {
                int position = getLayoutPosition();
                ReportMediaItem item = position < mediaItems.size() ? mediaItems.get(position) : null;
                if (item != null) {
                    // The tag encodes media type and position. For example, type 2 at position 3
                    // gives "mediaMenu-2-3", which ties the dialog to the tapped item.
                    String msgTag = String.format("%s-%d-%d", "mediaMenu", mediaType, position);
                    SelectConfirmDialog.newInstance(
                            context.getResources().getStringArray(R.array.report_media_menu),
                            null
                    ).show(((AppCompatActivity) context).getSupportFragmentManager(), msgTag);
                } else {
                    SelectImageDialog.newInstance(mediaType)
                            .show(((AppCompatActivity) context).getSupportFragmentManager(), "_selectImage");
                }
            });
        }
    }
}
