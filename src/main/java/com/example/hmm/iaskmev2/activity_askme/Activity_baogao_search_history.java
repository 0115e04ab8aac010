/*
 * Shows, as a read-only list, the download records that the caller puts in the Intent as a
 * serializable ArrayList of DownloadHistory under "DownloadHistoryList". onCreate reads that list
 * once into mDownloadHistories. The inner adapter then reads the same field for the count, the
 * items and the row views, and rowText turns each record into three lines of text. The back arrow
 * and its text both just finish the screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.DownloadHistory;

import java.util.ArrayList;

/**
 * 下载记录: lists the download history of a report that the search result screen hands over
 * ("DownloadHistoryList"). Each row shows one download: order number, downloader and time.
 */
public class Activity_baogao_search_history extends AppCompatActivity implements View.OnClickListener {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    ListView mLvDownloadHistory;

    private ArrayList<DownloadHistory> mDownloadHistories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baogao_search_history_askme);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvBackText = (TextView) findViewById(R.id.tv_back_text);
        mTvTitlename = (TextView) findViewById(R.id.tv_titlename);
        mLvDownloadHistory = (ListView) findViewById(R.id.lv_download_history);
        mTvBack.setOnClickListener(this);
        mTvBackText.setOnClickListener(this);
        mTvTitlename.setText("下载记录");

        // Unchecked cast: whatever is stored under the key is taken as a list of DownloadHistory.
        // A missing extra gives null, which is handled next.
        mDownloadHistories = (ArrayList<DownloadHistory>) getIntent().getSerializableExtra("DownloadHistoryList");
        if (mDownloadHistories == null) {
            // An empty list keeps getCount at zero, so the adapter can run without any null check
            // of its own.
            mDownloadHistories = new ArrayList<>();
        }
        mLvDownloadHistory.setAdapter(new MyAdapter());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    /**
     * One row: the order number, who downloaded the report (name and user name) and when.
     */
    private String rowText(DownloadHistory downloadHistory) {
        // Values are joined as they are, so a null field shows as the text "null" in its line.
        return "预约号: " + downloadHistory.getOrderNo()
                + "\n下载人: " + downloadHistory.getFullname() + " (" + downloadHistory.getUserName() + ")"
                + "\n下载时间: " + downloadHistory.getDownTime();
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDownloadHistories.size();
        }

        @Override
        public Object getItem(int position) {
            return mDownloadHistories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which holds because the list is not changed after
            // onCreate.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses a recycled row when the ListView offers one and inflates the item layout only
            // when there is none. Either way the text is set again below, so a reused row never
            // keeps old text.
            if (view == null) {
                view = View.inflate(Activity_baogao_search_history.this, R.layout.baogao_search_history_item_askme, null);
            }
            ((TextView) view.findViewById(R.id.tv_download_history)).setText(rowText(mDownloadHistories.get(position)));
            return view;
        }
    }
}
