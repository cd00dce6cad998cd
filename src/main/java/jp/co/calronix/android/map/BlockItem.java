/*
 * Wraps a CustomBlockItem as a map cluster item. Its position is the centre of the block shape's
 * bounding box, computed once in the constructor. Its title, snippet and description come from the
 * user name, the field name and the block name.
 */
package jp.co.calronix.android.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import jp.co.calronix.android.base.CustomBlockItem;

public class BlockItem implements ClusterItem {

    private LatLng mPosition;

    private CustomBlockItem blockItem;

    public BlockItem(CustomBlockItem blockItem){
        this.blockItem = blockItem;
        // getBlockVo() must be non-null here; a null or empty shape falls back to MapUtils'
        // default points.
        mPosition = MapUtils.calculationCenterLatLng(blockItem.getBlockVo().getShape());
    }

    public CustomBlockItem getBlockItem(){
        return blockItem;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return blockItem.getUserName();
    }

    @Override
    public String getSnippet() {
        return blockItem.getFieldName();
    }

    public String getDesc(){
        return blockItem.getBlockVo().getBlockName();
    }
}
