/*
 * Shows each string of the given list as one tappable text row. Each bind sets a fresh click
 * handler on the row's text, so it reports the position that row was bound with, e.g. the third
 * row reports 2. The list is kept by reference.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;

import java.util.List;

/**
 * The entries of the CRM screen (GPS, customers, follow-ups), one text row each. A tap reports
 * the row's position to the listener.
 */
public class GpsCrmAdapter extends RecyclerView.Adapter<GpsCrmAdapter.ViewHolder> {

    private List<String> items;
    private LayoutInflater inflater;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener clickListener;

    public GpsCrmAdapter(List<String> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_gps_crm_askme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.text.setText(items.get(position));
        // Replacing the listener on every bind keeps a recycled view from reporting the position
        // it held before.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.gc(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * May be called before or after binding, because the handler reads the field when tapped.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.gps_crm_item_text);
        }
    }

    public interface OnItemClickListener {
        void gc(int position);
    }
}
