/*
 * Lists MyDocShoujian documents in a RecyclerView. Each row shows the same word icon, a title,
 * c_time and r_time, with a divider view under every row except the last. Taps on the row's
 * LinearLayout go to an optional OnDocItemClick listener with the position and item.
 * setShoujianList replaces the list and rebinds everything, which also moves the divider rule to
 * the new last row.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.MyDocShoujian;

import java.util.List;

/**
 * ①数据展示appadapter
 */

public class MyDocShoujianAdapter extends RecyclerView.Adapter<MyDocShoujianAdapter.ViewHolder> {

    private Context context;
    private List<MyDocShoujian> shoujianList;
    private LayoutInflater inflater;
    /**
     * Null until setOnDocItemClick runs; taps are ignored while it is null.
     */
    private OnDocItemClick onDocItemClick;

    public MyDocShoujianAdapter(Context context, List<MyDocShoujian> shoujianList) {
        this.context = context;
        this.shoujianList = shoujianList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyDocShoujianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.mydoc_shoujian_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDocShoujianAdapter.ViewHolder holder, final int position) {
        final MyDocShoujian myDocShoujian = shoujianList.get(position);
        // Every row gets this same icon, whatever the item holds.
        holder.mydoc_item_img.setImageResource(R.mipmap.icon_word);
        holder.mydoc_item_title.setText(myDocShoujian.getTitle());
        holder.mydoc_item_ctime.setText(myDocShoujian.getC_time());
        holder.mydoc_item_rtime.setText(myDocShoujian.getR_time());
        // The listener is replaced on each bind so a reused holder forwards its current item. The
        // field is read at tap time, so a listener set later still works.
        holder.mydoc_item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDocItemClick) {
                    onDocItemClick.DocItem(position, myDocShoujian);
                }
            }
        });
        // Only the last row hides its divider. With four items, positions 0 to 2 show it and
        // position 3 hides it. Both branches set visibility because a reused holder may have been
        // the last row before. After setShoujianList grows the list, the full refresh rebinds the
        // old last row so its divider returns.
        if (position == shoujianList.size() - 1) {
            holder.mydoc_item_view.setVisibility(View.GONE);
        } else {
            holder.mydoc_item_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return shoujianList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mydoc_item_img;
        private final TextView mydoc_item_title;
        private final TextView mydoc_item_ctime;
        private final TextView mydoc_item_rtime;
        private final LinearLayout mydoc_item_lin;
        /**
         * The divider under the row, hidden on the last one.
         */
        private final View mydoc_item_view;

        public ViewHolder(View itemView) {
            super(itemView);
            mydoc_item_img = itemView.findViewById(R.id.mydoc_item_img);
            mydoc_item_title = itemView.findViewById(R.id.mydoc_item_title);
            mydoc_item_ctime = itemView.findViewById(R.id.mydoc_item_ctime);
            mydoc_item_rtime = itemView.findViewById(R.id.mydoc_item_rtime);
            mydoc_item_lin = itemView.findViewById(R.id.mydoc_item_lin);
            mydoc_item_view = itemView.findViewById(R.id.mydoc_item_view);
        }
    }

    /**
     * 刷新数据
     *
     * @param shoujianList
     */
    public void setShoujianList(List<MyDocShoujian> shoujianList) {
        // Replaces the list reference; notifyDataSetChanged then rebinds all visible rows and
        // recomputes which one is last.
        this.shoujianList = shoujianList;
        notifyDataSetChanged();
    }


    /**
     * 点击事件
     */
    public interface OnDocItemClick {
        /**
         * Receives the position and the item captured when the row was bound.
         */
        void DocItem(int position, MyDocShoujian myDocShoujian);
    }

    /**
     * 监听方法
     *
     * @param onDocItemClick
     */

    public void setOnDocItemClick(OnDocItemClick onDocItemClick) {
        this.onDocItemClick = onDocItemClick;
    }
}
