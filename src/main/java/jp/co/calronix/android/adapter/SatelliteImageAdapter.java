/*
 * Shows satellite captures as rows with a date, an image and a cloud marker, and marks one
 * selected row. The selected index and the display type are shared by row taps, setShowType and
 * setSatelliteList. Each of them reports the current display type and selected bean to the
 * listener. The display type picks which stored image string is decoded, and clearSatellite resets
 * the list, selection and type.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.calronix.android.R;
import jp.co.calronix.android.base.GlideApp;
import jp.co.calronix.android.network.bean.SatelliteBean;
import jp.co.calronix.android.utils.AssetUtils;
import jp.co.calronix.android.utils.ScreenUtils;
import jp.co.calronix.android.utils.Utils;

public class SatelliteImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private SatelliteListAdapterListener adapterListener;

    /**
     * Set to 3 at construction and again by clearSatellite.
     */
    private int showType;//2:NDVI abs 3:NDVI rel other:true color
    private int selectedIndex;
    private List<SatelliteBean> satelliteList;

    public SatelliteImageAdapter(Context context,SatelliteListAdapterListener listener){
        this.context = context;
        this.adapterListener = listener;
        satelliteList = new ArrayList<>();
        showType = 3;
    }

    public void setShowType(int type){
        showType = type;
        // The listener is only called when selectedIndex lies inside the list, so an emptied list
        // triggers no callback.
        if(satelliteList != null && satelliteList.size() > selectedIndex){
            adapterListener.onSelectedSatellite(showType,satelliteList.get(selectedIndex));
        }
        notifyDataSetChanged();
    }

    public void setSatelliteList(List<SatelliteBean> satelliteList) {
        // Appends to the existing rows. The selection index comes from the argument's size, and
        // the callback reports the argument's last element. An empty argument makes get(-1) throw
        // IndexOutOfBoundsException.
        this.satelliteList.addAll(satelliteList);
        this.selectedIndex = satelliteList.size() - 1;
        // The parameter shadows the field here, so this satelliteList is the argument.
        adapterListener.onSelectedSatellite(showType,satelliteList.get(selectedIndex));

        notifyDataSetChanged();
    }

    public void clearSatellite(){
        this.satelliteList.clear();
        showType = 3;
        this.selectedIndex = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.viewholder_satellite_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SatelliteBean sDate = satelliteList.get(position);

        ((ViewHolder) holder).vSelected.setVisibility(
                position == selectedIndex ? View.VISIBLE : View.GONE
        );
        ((ViewHolder) holder).tvDate.setText(dateFormat(sDate.getDate()));

        String sImage = "";
        // Type 3 uses the relative NDVI image and type 2 the absolute one. Any other value falls
        // back to the true color image.
        if(showType == 3){
            sImage = sDate.getNdviRelBlcokPng();
        }else if(showType == 2){
            sImage = sDate.getNdviAbsBlockPng();
        }else{
            sImage = sDate.getTrueBlockPng();
        }
        // skipMemoryCache(false) leaves Glide's memory cache in use for the decoded bytes.
        GlideApp.with(context).load(Utils.decodeBitmapBytes(sImage))
                .skipMemoryCache(false)
                .into(((ViewHolder) holder).ivImage);

        ImageView iv = ((ViewHolder) holder).ivCloud;
        // The cloud icon is set only when shown. A hidden marker keeps whatever drawable it had.
        if(sDate.isCloud()){
            iv.setVisibility(View.VISIBLE);
            AssetUtils.INSTANCE.setSvgToImageView(context, iv,"satellite_cloud_gray_back.svg");
        }else{
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return satelliteList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_cloud)
        ImageView ivCloud;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.v_selected)
        View vSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ScreenUtils.initScale(itemView);

            itemView.setOnClickListener(view -> {
                // Both the old and new rows are rebound so the marker moves. For example, moving
                // the selection from 4 to 1 redraws rows 4 and 1.
                int lastIndex = selectedIndex;
                selectedIndex = getLayoutPosition();
                notifyItemChanged(lastIndex);
                notifyItemChanged(selectedIndex);

                adapterListener.onSelectedSatellite(showType,satelliteList.get(getLayoutPosition()));
            });
        }
    }

    private String dateFormat(String sDate){
        // The input must be a yyyyMMdd date. A parse failure is logged and the row shows "-".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            Date date = sdf.parse(sDate);
            // The output pattern comes from a string resource and uses the default locale.
            return new SimpleDateFormat(context.getString(R.string.date_format_mmdd)).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "-";
    }

    public interface SatelliteListAdapterListener{
        void onSelectedSatellite(int showType,SatelliteBean satellite);
    }
}
