package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.EDepartment;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测地址下拉列表: one row per express department, showing its name. Positions index the list
 * given to setDepartments, which the screen also reads the code from.
 */
public class ExpressSpinnerAdapter extends BaseAdapter {

    private List<EDepartment> departments = new ArrayList<>();
    private LayoutInflater inflater;

    public ExpressSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public Object getItem(int position) {
        return departments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_text_item_askme, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinner_text_askme)).setText(departments.get(position).getName());
        return convertView;
    }

    /**
     * Kept by reference, like the other spinner adapters.
     */
    public void setDepartments(List<EDepartment> departments) {
        this.departments = departments;
        notifyDataSetChanged();
    }
}
