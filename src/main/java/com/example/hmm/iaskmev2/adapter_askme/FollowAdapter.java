/*
 * Lists follow-up records, one row per CrmFollowJson showing the customer name and the follow
 * content. Tapping the row calls OnItemClickListener.gc and tapping the clear icon calls
 * OnItemClearListener.clear_item, each with the row's position. Both callbacks are optional and
 * checked at tap time. setList replaces the data with the caller's list and redraws every row.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CrmFollow;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {
    private List<CrmFollow.CrmFollowJson> list = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener clickListener;
    private OnItemClearListener clearListener;

    public FollowAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_follow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CrmFollow.CrmFollowJson json = list.get(position);
        holder.tv_name.setText(json.getCustomer_name());
        holder.tv_content.setText(json.getFollow_content());

        // The position passed to the callbacks is the one captured at bind time;
        // notifyDataSetChanged in setList rebinds the rows so their positions match the new list.
        holder.tv_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.gc(position);
                }
            }
        });
        // The clear icon has its own listener, so its tap goes to clear_item and not to the row's
        // gc.
        holder.tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clearListener != null) {
                    clearListener.clear_item(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout tv_rel;
        private TextView tv_name;
        private TextView tv_content;
        private ImageView tv_clear;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_rel = (RelativeLayout) itemView.findViewById(R.id.follow_item_rel);
            tv_name = (TextView) itemView.findViewById(R.id.follow_item_name);
            tv_content = (TextView) itemView.findViewById(R.id.follow_item_content);
            tv_clear = (ImageView) itemView.findViewById(R.id.follow_item_clear);
        }
    }

    /**
     * Keeps the caller's list by reference, so the positions given to the callbacks index into
     * that same list.
     */
    public void setList(List<CrmFollow.CrmFollowJson> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setClickListener(FollowAdapter.OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setClearListener(FollowAdapter.OnItemClearListener itemClearListener) {
        this.clearListener = itemClearListener;
    }

    /**
     * Reports a row tap by position only; the receiver reads the item from its own list.
     */
    public interface OnItemClickListener {
        void gc(int position);
    }

    /**
     * Reports a clear-icon tap by position. The adapter changes nothing itself, so the receiver
     * updates the list and calls setList.
     */
    public interface OnItemClearListener {
        void clear_item(int position);
    }
}
