// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils): groups items on a grid at the camera's zoom and has the renderer put markers for them.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /** Items whose points fall in the same square of this many pixels at the current zoom form one cluster. */
    private static final double GRID_SIZE = 100.0;

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private Float lastIdleZoom;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.onClustersChanged(new LinkedHashSet<Cluster<T>>());
        this.renderer = renderer;
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    /** Items are only shown after the next cluster(). */
    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    /** Regroups the items at the current zoom and renders the groups. */
    public void cluster() {
        double scale = 256.0 * Math.pow(2, map.getCameraPosition().zoom) / GRID_SIZE;
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            double sin = Math.sin(Math.toRadians(p.latitude));
            double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
            double x = (p.longitude + 180.0) / 360.0;
            String cell = (long) Math.floor(x * scale) + ":" + (long) Math.floor(y * scale);
            List<T> group = cells.get(cell);
            if (group == null) {
                group = new ArrayList<>();
                cells.put(cell, group);
            }
            group.add(item);
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (List<T> group : cells.values()) {
            clusters.add(new GridCluster<>(group));
        }
        renderer.onClustersChanged(clusters);
    }

    /** Reclusters when the zoom differs from the last idle camera. */
    @Override
    public void onCameraIdle() {
        float zoom = map.getCameraPosition().zoom;
        if (lastIdleZoom == null || lastIdleZoom != zoom) {
            lastIdleZoom = zoom;
            cluster();
        }
    }

    /** Hands a tap on a rendered marker to the cluster or item listener; other markers are not handled. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        if (item != null) {
            return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /** A cluster at the mean position of its items. */
    private static final class GridCluster<T extends ClusterItem> implements Cluster<T> {

        private final List<T> items;
        private final LatLng position;

        GridCluster(List<T> items) {
            this.items = items;
            double lat = 0;
            double lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            this.position = new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
