/*
 * Shows a titled vertical list of documents and opens the content screen when a row is tapped.
 * onAttach keeps the context, onCreateView finds the two views, and initUI then sets the title,
 * layout manager, adapter and click listener in that order. Subclasses change only the title,
 * through getListTitle. The adapter starts from a new empty list, and this class adds nothing to
 * it.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.MyDocContentActivity;
import com.example.hmm.iaskmev2.adapter_askme.MyDocShoujianAdapter;
import com.example.hmm.iaskmev2.bean_askme.MyDocShoujian;

import java.util.ArrayList;

/**
 * 收件: the documents received. A tapped document opens in MyDocContentActivity. Nothing in the
 * app supplies documents yet, so the list starts empty.
 */
public class fragment_myDoc_sj extends Fragment {

    TextView mydocListTitle;
    RecyclerView mydocListCyc;

    private MyDocShoujianAdapter shoujianAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so initUI can use it for the layout
     * manager, the adapter and the intents.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydoc_list_askme, container, false);
        mydocListTitle = (TextView) view.findViewById(R.id.mydoc_list_title);
        mydocListCyc = (RecyclerView) view.findViewById(R.id.mydoc_list_cyc);
        initUI();
        return view;
    }

    private void initUI() {
        mydocListTitle.setText(getListTitle());
        mydocListCyc.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets its own empty list here, so the screen shows no rows unless something
        // fills the adapter later.
        shoujianAdapter = new MyDocShoujianAdapter(mContext, new ArrayList<MyDocShoujian>());
        mydocListCyc.setAdapter(shoujianAdapter);
        shoujianAdapter.setOnDocItemClick(new MyDocShoujianAdapter.OnDocItemClick() {
            @Override
            public void DocItem(int position, MyDocShoujian myDocShoujian) {
                startActivity(new Intent(mContext, MyDocContentActivity.class));
            }
        });
    }

    /**
     * The list's title; fragment_myDoc_doc shows the same list under its own.
     */
    protected String getListTitle() {
        return "收件";
    }
}
