/*
 * Draws BlockItems, and clusters of them, on a GoogleMap as custom bitmap markers. The constructor
 * builds two IconGenerators, each with an inflated layout whose views are kept as fields. Before a
 * marker is drawn, the matching callback writes the item's or cluster's values into those shared
 * views and snapshots them with makeIcon. Because the same views are reused for every marker, each
 * callback must set every view it shows; otherwise the previous marker's values would remain. Any
 * group of two or more items is drawn as a cluster.
 */
package jp.co.calronix.android.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import jp.co.calronix.android.R;
import jp.co.calronix.android.utils.ScreenUtils;

public class BlockItemRenderer extends DefaultClusterRenderer<BlockItem> {

    private View vClusterAlert;

    private TextView tvClusterSize;

    private TextView tvClusterAlert;

    private View vBlockAlert;

    private TextView tvBlockAlert;

    private TextView tvBlockTitle;

    private TextView tvBlockContent;

    private TextView tvBlockDesc;

    private IconGenerator blockGenerator;

    private IconGenerator clusterGenerator;

    public BlockItemRenderer(Context context, GoogleMap map, ClusterManager<BlockItem> clusterManager) {
        super(context, map, clusterManager);

        clusterGenerator = new IconGenerator(context);

        // A null background means the icon shows only the inflated layout, without the generator's
        // default bubble.
        clusterGenerator.setBackground(null);

        View clusterContent = LayoutInflater.from(context).inflate(R.layout.view_map_cluster,null);

        ScreenUtils.initScale(clusterContent);

        vClusterAlert = clusterContent.findViewById(R.id.v_alert);

        tvClusterSize = clusterContent.findViewById(R.id.tv_num);

        tvClusterAlert = clusterContent.findViewById(R.id.tv_alert);

        // The views found above belong to this content view, so later changes to their text appear
        // in the next makeIcon snapshot.
        clusterGenerator.setContentView(clusterContent);

        blockGenerator = new IconGenerator(context);

        blockGenerator.setBackground(null);

        View blockContent = LayoutInflater.from(context).inflate(R.layout.view_map_block,null);

        ScreenUtils.initScale(blockContent);

        vBlockAlert = blockContent.findViewById(R.id.v_alert);

        tvBlockAlert = blockContent.findViewById(R.id.tv_alert);

        tvBlockTitle = blockContent.findViewById(R.id.tv_title);

        tvBlockContent = blockContent.findViewById(R.id.tv_content);

        tvBlockDesc = blockContent.findViewById(R.id.tv_desc);

        blockGenerator.setContentView(blockContent);

    }

    @Override
    protected void onBeforeClusterItemRendered(BlockItem item, MarkerOptions markerOptions) {
        // INVISIBLE rather than GONE keeps the badge's space, so the marker keeps the same size
        // whether or not there are unread alerts.
        vBlockAlert.setVisibility(item.getBlockItem().getAlertUnread() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The count is written even when it is 0, since the badge is then only hidden.
        tvBlockAlert.setText(String.valueOf(item.getBlockItem().getAlertUnread()));
        tvBlockTitle.setText(item.getTitle());
        tvBlockContent.setText(item.getSnippet());
        tvBlockDesc.setText(item.getDesc());
        // The bitmap is taken only after all views are filled; if makeIcon ran earlier, it would
        // capture the previous item's text.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(blockGenerator.makeIcon()));
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<BlockItem> cluster, MarkerOptions markerOptions) {

        int alertCount = 0;
        // Example: three items with 2, 0 and 5 unread alerts give a badge of 7. A cluster with no
        // unread alerts hides the badge.
        for (BlockItem item : cluster.getItems()){
            alertCount += item.getBlockItem().getAlertUnread();
        }


        vClusterAlert.setVisibility(alertCount > 0 ? View.VISIBLE : View.INVISIBLE);
        tvClusterAlert.setText(String.valueOf(alertCount));
        tvClusterSize.setText(String.valueOf(cluster.getSize()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterGenerator.makeIcon()));

    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<BlockItem> cluster) {
        // A pair of blocks already merges into one cluster marker; only a lone block gets its own
        // block icon.
        return cluster.getSize() > 1;
    }
}
