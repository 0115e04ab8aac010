/*
 * Supplies single-line text rows, such as for a drop-down, from one of three lists, chosen by the
 * sign string given to the constructor. A sign of "customer" shows customer names, "follow" shows
 * follow-stage text, and any other value shows contact names. getCount, getItem and getView all
 * branch on the same sign, so only the matching list is ever read. Each setter replaces one whole
 * list and calls notifyDataSetChanged so the widget asks again for the count and the rows.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CrmContact;
import com.example.hmm.iaskmev2.bean_askme.CrmCustomer;
import com.example.hmm.iaskmev2.bean_askme.CrmFollowOT;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉列表适配器
 */

public class FollowSpinnerAdapter extends BaseAdapter {

    /**
     * All three lists start empty, so getCount returns 0 until the setter for the chosen list
     * runs.
     */
    private List<CrmCustomer.CrmCustomerJson> mCustomerJsonList = new ArrayList<>();
    private List<CrmFollowOT.CrmFollowOTJson> mCrmFollowOTList = new ArrayList<>();
    private List<CrmContact.CrmConractJson> mConractJsonList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Set once in the constructor. It is compared with equals on the literal, so a null sign
     * selects the contact branch instead of throwing.
     */
    private String sign = "";

    public FollowSpinnerAdapter(Context context, String sign) {
        this.context = context;
        this.sign = sign;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Counts only the list picked by sign: with sign "follow" and three stages set, this returns 3
     * even if the customer list holds ten entries.
     */
    @Override
    public int getCount() {
        if ("customer".equals(sign)) {
            return mCustomerJsonList.size();
        } else if ("follow".equals(sign)) {
            return mCrmFollowOTList.size();
        } else {
            return mConractJsonList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if ("customer".equals(sign)) {
            return mCustomerJsonList.get(position);
        } else if ("follow".equals(sign)) {
            return mCrmFollowOTList.get(position);
        } else {
            return mConractJsonList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow row order rather than the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled row already carries its Holder in its tag; only a new row is inflated and
        // searched with findViewById, once.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_follow_spinner, null);
            holder.mText = convertView.findViewById(R.id.item_follow_spinner_text);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Uses the same three-way branch as getCount, so position always indexes the list that set
        // the row count.
        if ("customer".equals(sign)) {
            holder.mText.setText(mCustomerJsonList.get(position).getCus_name());
        } else if ("follow".equals(sign)) {
            holder.mText.setText(mCrmFollowOTList.get(position).getText());
        } else {
            holder.mText.setText(mConractJsonList.get(position).getC_name());
        }
        return convertView;
    }

    class Holder {
        private TextView mText;
    }


    /**
     * 填充客户列表数据
     *
     * @param customerJsonList
     */
    public void setmCustomerJsonList(List<CrmCustomer.CrmCustomerJson> customerJsonList) {
        // Keeps the caller's list reference instead of copying it, then refreshes the rows.
        this.mCustomerJsonList = customerJsonList;
        notifyDataSetChanged();
    }


    /**
     * 填充跟进阶段
     *
     * @param crmFollowOTList
     */
    public void setmCrmFollowOTList(List<CrmFollowOT.CrmFollowOTJson> crmFollowOTList) {
        this.mCrmFollowOTList = crmFollowOTList;
        notifyDataSetChanged();
    }

    /**
     * 联系人
     *
     * @param conractJsonList
     */
    public void setmConractJsonList(List<CrmContact.CrmConractJson> conractJsonList) {
        this.mConractJsonList = conractJsonList;
        notifyDataSetChanged();
    }
}
