/*
 * Lists express results as rows with a check box, a name and an order number. It keeps each
 * ExpressResult's check flag in step with its box, so callers can read the selection from the list
 * they passed to setResultList. The adapter holds no selection state of its own; the entries are
 * the only record.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.ExpressResult;

import java.util.ArrayList;
import java.util.List;

public class ExpressResultAdapter extends RecyclerView.Adapter<ExpressResultAdapter.ExViewHolder> {
    private List<ExpressResult> resultList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public ExpressResultAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ExViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.express_result_item, parent, false);

        return new ExViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ExViewHolder holder, int position) {
        final ExpressResult expressResult = resultList.get(position);
        holder.expressName.setText(expressResult.getName());
        holder.expressOrder.setText(expressResult.getOrderNo());
        // The new listener must be installed before setChecked. A recycled holder still carries
        // the listener of the entry it showed before, so calling setChecked first would write this
        // entry's state into that earlier entry.
        holder.expressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                expressResult.setCheck(isChecked);
            }
        });
        // Restores the box from the entry. With the listener already pointing here, any change
        // this fires just stores the same value back.
        holder.expressCheck.setChecked(expressResult.isCheck());
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    class ExViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox expressCheck;
        private final TextView expressName;
        private final TextView expressOrder;

        public ExViewHolder(View itemView) {
            super(itemView);
            expressCheck = (CheckBox) itemView.findViewById(R.id.express_check_item);
            expressName = (TextView) itemView.findViewById(R.id.express_name_item);
            expressOrder = (TextView) itemView.findViewById(R.id.express_order_item);
        }
    }

    public void setResultList(List<ExpressResult> resultList) {
        this.resultList = resultList;
        notifyDataSetChanged();
    }
}
