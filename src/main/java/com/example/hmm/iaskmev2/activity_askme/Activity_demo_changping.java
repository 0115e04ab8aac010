/*
 * Loads a list from the server on a worker thread and shows each row's name in mLvLeibie. onCreate
 * binds the views and calls initUI, which starts a thread that runs the blocking POST in
 * requestForLel1. A successful body is posted to mHandler as a Message, and mHandler parses it
 * with Gson on the main thread before installing a MyAdapter over the rows. An IOException or a
 * failed response instead shows a toast through runOnUiThread.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.ChanpinDemo;
import com.example.hmm.iaskmev2.bean_askme.ChanpinDemoJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_demo_changping extends AppCompatActivity {
    /**
     * Message "what" code that tags the response body posted to mHandler; handleMessage acts only
     * on this code.
     */
    private static final int OK_LEL1 = 1;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvLeibie;
    private MyAdapter mMyAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_demo_changping_askme);
        // This call must come after setContentView so the binder can find the views, because
        // initUI uses the bound fields straight away.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("测试");
        // The request runs on its own thread because execute() blocks, and its results come back
        // through mHandler or runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String URL_LEL1 = "https://iam.corp.example/AjaxItem/GetForOrder.cspx";
                    String levelIndex = "0";
                    requestForLel1(URL_LEL1, levelIndex);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The worker thread cannot touch views, so the dialog dismissal and toast are
                    // moved onto the UI thread.
                    Activity_demo_changping.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_demo_changping.this, "当前无数据");
                        }
                    });
                }
            }
        }).start();

    }

    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * The handler is built while the activity is constructed on the main thread, so it uses that
     * thread's looper and handleMessage may update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            // "" + msg.obj turns null into the text "null", so isEmpty only matches an empty body.
            // For example, a body of "" returns here, and so does a body of exactly "false".
            if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                return;
            }
            switch (msg.what) {
                case OK_LEL1:
                    try {
                        // Malformed JSON throws JsonSyntaxException, which is only logged below
                        // and leaves the list as it was.
                        ChanpinDemoJson dateClass1 = gson.fromJson(msg.obj.toString(), ChanpinDemoJson.class);
                        boolean isSuc = dateClass1.getSuccess();
                        if (isSuc) {
                            // An empty rows list returns without setting an adapter, so the
                            // ListView keeps whatever it showed before.
                            if (dateClass1.getRows().size() == 0) {
                                return;
                            }
                            ArrayList<ChanpinDemo> rows = dateClass1.getRows();
                            mMyAdapter = new MyAdapter(rows);
                            mLvLeibie.setAdapter(mMyAdapter);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private void requestForLel1(String url, String levelIndex) throws IOException {
        // The request is a synchronous POST with levelIndex as a form parameter. The cache key
        // "projectlel1" names this request's entry in the library's cache.
        Response execute = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("projectlel1")
                .params("levelIndex", levelIndex, new boolean[0])
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (execute.isSuccessful()) {
            // string() reads the whole body at once, and that text becomes msg.obj for mHandler.
            String date1 = execute.body().string();
            mHandler.obtainMessage(OK_LEL1, date1).sendToTarget();
        } else {
            // The unread body is closed so that the response's resources are released.
            execute.body().close();
            Activity_demo_changping.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_demo_changping.this, "当前无数据");
                }
            });
        }
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    /**
     * Adapts the rows list to one list item per element. It keeps the list reference it was given,
     * and each item id is simply its position.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<ChanpinDemo> list;

        public MyAdapter(ArrayList<ChanpinDemo> list) {
            this.list = list;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Inflates a row and stores a ViewHolder in its tag only when there is no convertView
            // to reuse. A recycled row reuses the holder, so findViewById runs once per inflated
            // row.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_demo_changping.this, R.layout.list_item_leibie_demo, null);
                holder.tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // Every call rebinds the text from the current position, because a recycled row still
            // shows the name of the row it last held.
            holder.tv_item_name.setText(list.get(position).getName());
            return view;
        }
    }

    private class ViewHolder {
        TextView tv_item_name;
    }

}
