/*
 * Feeds a spinner one inflated text row per string in the given list, and reuses a recycled row
 * when one is passed in. The list is kept, not copied, so any later changes the caller makes to it
 * are what getCount and getView read next.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;

import java.util.ArrayList;

/**
 * The options of one required field, one text row each (index 0 is the placeholder the
 * RequiedAdapter puts first).
 */
public class RequiedSpinnerAdapter extends BaseAdapter {

    private ArrayList<String> list;
    private LayoutInflater inflater;

    public RequiedSpinnerAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the spinner attach the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_text_item_askme, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinner_text_askme)).setText(list.get(position));
        return convertView;
    }
}
