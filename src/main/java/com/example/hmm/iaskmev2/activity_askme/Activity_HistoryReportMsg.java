/*
 * Shows the past report-mailing records for the seller whose id arrives in the launching intent
 * under "SellorId". initUI starts a worker thread that posts a blocking request to the server. On
 * success, the raw body is handed to mHandler on the main thread. The handler parses it with Gson,
 * keeps the rows in mGetHistoryReportMsgJsonRows and wraps that same list in MyAdapter for the
 * ListView. Tapping a row reads that list by position, opens Activity_PDinfo with the record and
 * closes this screen, so the rows must be loaded before a click can resolve.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetHistoryReportMsgJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_HistoryReportMsg extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvListview;
    private String mSellorId;
    private MyAdapter mAdapter;
    /**
     * Sent as the message code with the response body; the handler does not check it and parses
     * every message it receives.
     */
    private static final int OK_GETHISTORYREPORTMSG = 1;
    /**
     * Rows from the last successful response; the adapter and the click listener share this list,
     * so a list position is also an index into it.
     */
    private ArrayList<GetHistoryReportMsgJson.HistoryReportMsg> mGetHistoryReportMsgJsonRows;

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and handleMessage may touch the ListView.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Gson gson = new Gson();
                // msg.obj is the response body string; any parse error goes to the catch block and
                // leaves the current list and adapter unchanged.
                GetHistoryReportMsgJson mGetHistoryReportMsgJson = gson.fromJson(msg.obj.toString(),
                        GetHistoryReportMsgJson.class);
                // When the result reports failure, nothing is shown and any earlier adapter stays
                // in place.
                if (mGetHistoryReportMsgJson.isSuccess()) {
                    mGetHistoryReportMsgJsonRows = mGetHistoryReportMsgJson.getRows();
                    mAdapter = new MyAdapter(mGetHistoryReportMsgJsonRows);
                    mLvListview.setAdapter(mAdapter);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_report_msg);
        ButterKnife.bind(this);
        // Read before initUI because the worker thread started there sends this value as the
        // sellorId parameter.
        mSellorId = getIntent().getStringExtra("SellorId");
        initUI();
    }

    private void initUI() {
        mPName.setText("确定");
        //开启子线程请求网络
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "https://server.example/AjaxReportAddr/GetHistoryReportMsg.cspx";
                    requestToGetHistoryReportMsg(url, mSellorId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        mLvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the shared rows list, the same list the adapter draws from.
                GetHistoryReportMsgJson.HistoryReportMsg historyReportMsg = mGetHistoryReportMsgJsonRows.get(position);
                Intent intent = new Intent(Activity_HistoryReportMsg.this, Activity_PDinfo.class);
                // The record travels as an Intent extra, so its type must be one that an Intent
                // can carry.
                intent.putExtra("historyReportMsg", historyReportMsg);
                startActivity(intent);
                // Removes this screen from the back stack, so going back from the detail screen
                // does not return here.
                finish();
            }
        });
    }

    /**
     * Both back views close the screen; every other view id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
        }
    }

    /**
     * Binds each record to a row layout; it holds the list it is given rather than a copy of it.
     */
    private class MyAdapter extends BaseAdapter {

        private final ArrayList<GetHistoryReportMsgJson.HistoryReportMsg> alist;

        public MyAdapter(ArrayList<GetHistoryReportMsgJson.HistoryReportMsg> mGetHistoryReportMsgJsonRows) {
            this.alist = mGetHistoryReportMsgJsonRows;
        }

        @Override
        public int getCount() {
            return alist.size();
        }

        @Override
        public Object getItem(int position) {
            return alist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position itself, so ids match indexes in the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // A recycled view already carries its ViewHolder in its tag, so the inflate and
            // findViewById lookups run only for new views.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_HistoryReportMsg.this,
                        R.layout.activity_history_report_msg_list_yyb, null);
                viewHolder.mTvName = (TextView)
                        view.findViewById(R.id.tv_name);
                viewHolder.mTvPhone = (TextView)
                        view.findViewById(R.id.tv_phone);
                viewHolder.mTvEmail = (TextView)
                        view.findViewById(R.id.tv_email);
                viewHolder.mTvAddress = (TextView)
                        view.findViewById(R.id.tv_address);
                viewHolder.mTvMemo = (TextView)
                        view.findViewById(R.id.tv_memo);
                viewHolder.mTvPReport = (TextView)
                        view.findViewById(R.id.tv_p_report);
                viewHolder.mTvEReport = (TextView)
                        view.findViewById(R.id.tv_e_report);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            GetHistoryReportMsgJson.HistoryReportMsg historyReportMsg = alist.get(position);
            viewHolder.mTvName.setText(historyReportMsg.getName());
            viewHolder.mTvPhone.setText(historyReportMsg.getTel());
            viewHolder.mTvEmail.setText(historyReportMsg.getEmail());
            viewHolder.mTvAddress.setText(historyReportMsg.getAddr());
            viewHolder.mTvMemo.setText(historyReportMsg.getMemo());
            // Shows the count followed by "份", e.g. a count of 2 is shown as "2份".
            viewHolder.mTvPReport.setText(historyReportMsg.getCount() + "份");
            // A needEReport value of "1" shows "不需要", and any other value shows "需要".
            viewHolder.mTvEReport.setText(historyReportMsg.getNeedEReport().equals("1") ? "不需要" : "需要");
            return view;
        }

        private class ViewHolder {

            TextView
                    mTvName, mTvPhone, mTvEmail, mTvAddress, mTvMemo, mTvPReport, mTvEReport;
        }

    }

    /**
     * description：请求获取历史报告邮寄信息
     */
    private void requestToGetHistoryReportMsg(String url, String sellorId) throws IOException {
        // Synchronous POST with isApp=1 and the seller id, using cache key "GetHistoryReportMsg"
        // and CacheMode.DEFAULT; it runs on the caller's thread.
        Response execute = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("GetHistoryReportMsg")
                .params("isApp", "1")
                .params("sellorId", sellorId)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful response reaches the handler. string() reads the whole body, and on
        // failure the body is just closed, so the list stays empty.
        if (execute.isSuccessful()) {
            String response = execute.body().string();
            mHandler.obtainMessage(OK_GETHISTORYREPORTMSG, response).sendToTarget();
        } else {
            execute.body().close();
        }
    }



}
