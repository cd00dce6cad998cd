package jp.co.calronix.android.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base holder of the RvAdapter adapters. The constructor binds the
 * subclass's @BindView fields, and the last bound position and item stay readable for click
 * listeners.
 */
public abstract class RvViewHolder<T> extends RecyclerView.ViewHolder {
    protected int position;
    protected T bean;

    public RvViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onAttachData(int position, T data) {
        this.position = position;
        this.bean = data;
        onBindData(position, data);
    }

    public void onChanData(int position, T data) {
        this.position = position;
        this.bean = data;
        onChangeData(position, data);
    }

    public abstract void onBindData(int position, T data);

    public abstract void onChangeData(int position, T data);
}
