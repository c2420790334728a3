// Stands in for BaseRecyclerViewAdapterHelper: com.chad.library.adapter.base.BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter over a list: one row of layout {@code layoutResId} per item, filled by
 * {@link #convert}. Header views share one row before the data; the empty view is one row shown
 * while the data is empty. Click positions handed to the listeners are data positions.
 *
 * @param <T> item type
 * @param <K> holder type; the subclass's own holder class is built through its (View) constructor
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type of the header row.
     */
    public static final int HEADER_VIEW = 0x111;

    static final int DATA_VIEW = 0;

    static final int EMPTY_VIEW = HEADER_VIEW + 1;

    private final int layoutResId;

    private List<T> data;

    private final List<View> headerViews = new ArrayList<>();

    private View emptyView;

    private OnItemClickListener onItemClickListener;

    private OnItemChildClickListener onItemChildClickListener;

    private Constructor<?> holderConstructor;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills the row {@code helper} with {@code item}.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Returns the list the adapter shows (not a copy).
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Shows {@code data}; null shows an empty list.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Sets the view shown as one row while the data is empty.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    /**
     * Would animate rows as they appear; rows appear without animation here.
     */
    public void openLoadAnimation() {
    }

    /**
     * Adds {@code header} to the header row, after the headers added before.
     */
    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    /**
     * Removes every header view, and with them the header row.
     */
    public void removeAllHeaderView() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty() && emptyView != null) {
            return getHeaderRowCount() + 1;
        }
        return getHeaderRowCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderRowCount()) {
            return HEADER_VIEW;
        }
        if (data.isEmpty() && emptyView != null) {
            return EMPTY_VIEW;
        }
        return DATA_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            LinearLayout headerRow = new LinearLayout(parent.getContext());
            headerRow.setOrientation(LinearLayout.VERTICAL);
            headerRow.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = headerRow;
        } else if (viewType == EMPTY_VIEW) {
            FrameLayout emptyRow = new FrameLayout(parent.getContext());
            emptyRow.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = emptyRow;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        final K holder = createHolder(view);
        holder.adapter = this;
        if (viewType == DATA_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getDataPosition(holder);
                    if (onItemClickListener != null && position >= 0) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    /**
     * Puts the header or empty view into its row, or calls {@link #convert} for a data row.
     */
    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                fillRow((ViewGroup) holder.itemView, headerViews);
                break;
            case EMPTY_VIEW:
                fillRow((ViewGroup) holder.itemView, Collections.singletonList(emptyView));
                break;
            default:
                convert(holder, data.get(position - getHeaderRowCount()));
                break;
        }
    }

    /**
     * Sends a click on a child of a data row to the OnItemChildClickListener.
     */
    void onChildClick(BaseViewHolder holder, View view) {
        int position = getDataPosition(holder);
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    /**
     * Returns the data position of {@code holder}'s row, or -1 when it is no data row.
     */
    int getDataPosition(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != DATA_VIEW) {
            return -1;
        }
        int position = holder.getAdapterPosition() - getHeaderRowCount();
        return position >= 0 && position < data.size() ? position : -1;
    }

    /**
     * Returns the number of header rows: 1 while a header view is set, else 0.
     */
    int getHeaderRowCount() {
        return headerViews.isEmpty() ? 0 : 1;
    }

    /**
     * Makes {@code contents} the children of {@code row}, taking them out of an older row.
     */
    private static void fillRow(ViewGroup row, List<View> contents) {
        boolean same = row.getChildCount() == contents.size();
        for (int i = 0; same && i < contents.size(); i++) {
            same = row.getChildAt(i) == contents.get(i);
        }
        if (same) {
            return;
        }
        row.removeAllViews();
        for (View content : contents) {
            ViewParent oldRow = content.getParent();
            if (oldRow instanceof ViewGroup) {
                ((ViewGroup) oldRow).removeView(content);
            }
            row.addView(content);
        }
    }

    /**
     * Builds the holder class named as the second type argument of the subclass's superclass.
     */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        try {
            if (holderConstructor == null) {
                holderConstructor = findHolderClass().getDeclaredConstructor(View.class);
                holderConstructor.setAccessible(true);
            }
            return (K) holderConstructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the view holder of " + getClass().getName(), e);
        }
    }

    private Class<?> findHolderClass() {
        for (Class<?> type = getClass(); type != BaseQuickAdapter.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length == 2 && arguments[1] instanceof Class
                        && BaseViewHolder.class.isAssignableFrom((Class<?>) arguments[1])) {
                    return (Class<?>) arguments[1];
                }
            }
        }
        return BaseViewHolder.class;
    }

    /**
     * Hears clicks on data rows.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Hears clicks on the children registered with {@link BaseViewHolder#addOnClickListener(int)}.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
