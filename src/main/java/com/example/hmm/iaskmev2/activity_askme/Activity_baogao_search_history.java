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
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * 下载记录: lists the download history of a report that the search result screen hands over
 * ("DownloadHistoryList"). Each row shows every value the server sent for that download, one
 * "key: value" line each.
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

        mDownloadHistories = (ArrayList<DownloadHistory>) getIntent().getSerializableExtra("DownloadHistoryList");
        if (mDownloadHistories == null) {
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
     * The row text is built from the bean's fields as Gson sees them, i.e. the JSON keys.
     */
    private String rowText(DownloadHistory downloadHistory) {
        JsonObject jsonObject = new Gson().toJsonTree(downloadHistory).getAsJsonObject();
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            if (text.length() > 0) {
                text.append("\n");
            }
            JsonElement value = entry.getValue();
            text.append(entry.getKey()).append(": ").append(value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return text.toString();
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = View.inflate(Activity_baogao_search_history.this, R.layout.baogao_search_history_item_askme, null);
            }
            ((TextView) view.findViewById(R.id.tv_download_history)).setText(rowText(mDownloadHistories.get(position)));
            return view;
        }
    }
}
