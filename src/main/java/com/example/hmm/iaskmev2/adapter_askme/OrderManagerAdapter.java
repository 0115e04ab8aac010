/*
 * Shows OrderManager entries in a RecyclerView, each row an icon taken from the entry's image
 * resource id with its order name beneath. A tap on the row's LinearLayout goes to an optional
 * OnOrderItemClickListener with the entry and its position. The list passed to the constructor is
 * held by reference until setManagerList replaces it and refreshes all rows. No listener is needed
 * for display; taps do nothing until one is set.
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
import com.example.hmm.iaskmev2.bean_askme.OrderManager;

import java.util.List;

/**
 * 配置适配器
 */
public class OrderManagerAdapter extends RecyclerView.Adapter<OrderManagerAdapter.ViewHolder> {

    private Context context;

    private List<OrderManager> managerList;

    /**
     * 点击事件
     */
    public interface OnOrderItemClickListener {
        /**
         * Receives the tapped entry and its adapter position.
         */
        void ManagerView(OrderManager orderManager, int position);
    }

    /**
     * Null until setOrderItemClickListener runs; taps are ignored while it is null.
     */
    private OnOrderItemClickListener orderItemClickListener;

    public void setOrderItemClickListener(OnOrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    public OrderManagerAdapter(Context context, List<OrderManager> managerList) {
        this.context = context;
        this.managerList = managerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_manager_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getImgId must return a drawable resource id, because setImageResource looks it up in the
        // app resources.
        holder.imageView.setImageResource(managerList.get(position).getImgId());
        holder.orderNameView.setText(managerList.get(position).getOrderName());
        // The listener is set on each bind so a reused holder reports the position it now shows.
        holder.li_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=orderItemClickListener){
                    // The entry is read from the current list when the tap happens, not when the
                    // row was bound.
                    orderItemClickListener.ManagerView(managerList.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always reflects the list most recently given to the constructor or to setManagerList.
        return managerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout li_order;
        private ImageView imageView;
        private TextView orderNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            li_order = itemView.findViewById(R.id.li_order);
            imageView = itemView.findViewById(R.id.img_order);
            orderNameView = itemView.findViewById(R.id.tv_order);
        }
    }

    public void setManagerList(List<OrderManager> managerList) {
        // notifyDataSetChanged redraws every visible row, since no finer change details are given.
        this.managerList = managerList;
        notifyDataSetChanged();
    }
}
