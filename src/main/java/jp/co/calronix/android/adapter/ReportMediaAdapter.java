/*
 * Shows a report's media read-only from a list passed in at construction, with no add slot. Photos
 * and movies show a thumbnail decoded from stored bytes, and movies also show a play overlay.
 * Voices show a fixed icon. A row tap hands its item to the callback, which is the same object as
 * the context.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.calronix.android.R;
import jp.co.calronix.android.adapter.itemBean.ReportMediaItem;
import jp.co.calronix.android.callback.ReportMeidaCallback;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.Utils;

public class ReportMediaAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ReportMediaItem> mediaItems;
    private ReportMeidaCallback callback;

    public ReportMediaAdapter(Context context,List<ReportMediaItem> items) {
        this.context = context;
        // Construction throws ClassCastException unless the context implements
        // ReportMeidaCallback.
        callback = (ReportMeidaCallback) context;

        // Keeps the caller's list reference. The adapter sends no notify calls of its own when
        // that list changes.
        this.mediaItems = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.viewholder_report_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReportMediaItem item = mediaItems.get(position);
        // getMediaType must not be null, or equals throws. A value other than "photos", "movies"
        // or "voices" leaves the holder showing whatever it last bound.
        if(item.getMediaType().equals("photos")){
            Glide.with(context).load(Utils.decodeBitmapBytes(item.getsPhoto().getThumb()))
                    .into(((ViewHolder) holder).ivItem);
            ((ViewHolder) holder).ivPlay.setVisibility(View.GONE);
        }else if(item.getMediaType().equals("movies")){
            Glide.with(context).load(Utils.decodeBitmapBytes(item.getsMove().getThumb()))
                    .into(((ViewHolder) holder).ivItem);
            ((ViewHolder) holder).ivPlay.setVisibility(View.VISIBLE);
        }else if(item.getMediaType().equals("voices")){
            ViewHolder holder2 = (ViewHolder) holder;
            holder2.ivPlay.setVisibility(View.GONE);
            // Cancelling any pending thumbnail load before setting the icon keeps a recycled
            // holder's earlier load from replacing the icon.
            Glide.with(context).clear(holder2.ivItem);
            holder2.ivItem.setImageResource(R.drawable.voice_display_icon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mediaItems != null ? mediaItems.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_play)
        ImageView ivPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ScreenUtils.initScale(itemView);


            // Reads the position at tap time, so the item passed is the one currently displayed in
            // that row.
            itemView.setOnClickListener(v -> callback.onDisplay(mediaItems.get(getLayoutPosition())));
        }
    }
}
