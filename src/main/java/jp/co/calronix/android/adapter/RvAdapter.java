/*
 * A generic base adapter that holds a list of items and leaves layout and holder creation to
 * subclasses through getItemLayoutResId and getViewHolder. A full bind hands the item to
 * holder.onAttachData. When updateView supplied a payload, the bind goes to onChanData with that
 * payload instead. The mutators either refresh everything or report exact inserted and changed
 * ranges.
 */
package jp.co.calronix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvViewHolder<T>> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * setList swaps in the caller's list itself, so later mutators edit that list.
     */
    private List<T> datas = new ArrayList<>();
    private boolean load = false;

    public RvAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setList(List<T> list) {
        datas = list;
        notifyDataSetChanged();
    }

    public void appendList(List<T> list) {
        int count = datas.size();
        datas.addAll(list);
        // count is captured before addAll, so the inserted range begins at the old end. For
        // example, 4 items plus 3 new reports positions 4 to 6.
        notifyItemRangeInserted(count, list.size());
    }

    public void appendListTop(List<T> gotRemote) {
        datas.addAll(0, gotRemote);
        notifyItemRangeInserted(0, gotRemote.size());
        // After n items go on top, the former first item sits at index n and is rebound.
        notifyItemChanged(gotRemote.size());
    }

    public void update(T originContact) {
        int index = datas.indexOf(originContact);
        // Only notifies, so the object must already have been changed in place.
        if (index > -1) {
            notifyItemChanged(index);
        }
    }

    public void updateView(T item) {
        int index = datas.indexOf(item);
        if (index > -1) {
            // Passing the item as a payload sends the rebind through onChanData instead of a full
            // onAttachData.
            notifyItemChanged(index, item);
        }
    }

    public void addList(@Nullable List<T> files) {
        if (files == null) {
            // A null argument is treated as empty, so the list is simply cleared.
            files = new ArrayList<>();
        }
        // Nothing here resets this flag, so isLoad reports whether addList has ever run.
        load = true;
        datas.clear();
        datas.addAll(files);
        this.notifyDataSetChanged();
    }

    public void addItem(T page) {
        // Inserts before the current last element. On an empty list, the index is -1 and add
        // throws IndexOutOfBoundsException.
        datas.add(datas.size() - 1, page);
        this.notifyDataSetChanged();
    }

    public void addItems(T page) {
        datas.add(page);
        this.notifyDataSetChanged();
    }

    public void cleanAllItems() {
        datas.clear();
        this.notifyDataSetChanged();
    }

    public boolean isLoad() {
        return load;
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void addFirstItem(T page) {
        datas.add(0, page);
        this.notifyItemInserted(0);
    }

    public void addPositionItem(int position, T page) {
        datas.add(position, page);
        this.notifyItemInserted(position);
    }

    public void removeItem(T page) {
        // Removes only the first element equal to page.
        int index = datas.indexOf(page);
        if (index > -1) {
            datas.remove(index);
            this.notifyDataSetChanged();
        }
    }

    public void removeLastItem() {
        if (datas != null && datas.size() > 0) {
            datas.remove(datas.size() - 1);
            this.notifyDataSetChanged();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return datas;
    }

    /**
     * 获取布局文件
     */
    protected abstract int getItemLayoutResId(int viewType);

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns 0, so every position shares one view type unless a subclass
        // overrides this.
        return super.getItemViewType(position);
    }

    protected abstract RvViewHolder<T> getViewHolder(int viewType, View convertView);

    @NonNull
    @Override
    public RvViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvViewHolder<T> holder = getViewHolder(viewType,
                mInflater.inflate(getItemLayoutResId(viewType), parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise only the first payload is used, with
        // an unchecked cast to T.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            holder.onChanData(position, (T) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder<T> holder, int position) {
        holder.onAttachData(position, getItem(position));
    }
}
