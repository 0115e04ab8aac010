/*
 * Shows a list of subsidiary order totals. onCreate checks connectivity, then shows the loading
 * dialog and starts a background thread that POSTs to the statistics endpoint. The response text
 * goes through a main-thread Handler, which parses it with Gson into rows for a ListView adapter.
 * The no-network image doubles as a retry button that reruns the same check. Requests are tagged
 * with the activity so onDestroy cancels those still running, and the main-thread outcomes dismiss
 * the shared dialog held by DialogUtils.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.CentreSaleroom;
import com.example.hmm.iaskmev2.bean_askme.CentreSaleroomJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_subsidiary_saleroom extends AppCompatActivity {

    private static final int OK = 1;
    /**
     * Counts successful connectivity checks; because it starts at 1 and is incremented before the
     * comparison, it reaches 5 on the fourth time hasWifi finds a network.
     */
    int count = 1;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    LinearLayout mLlAll;
    ListView mLvPersonSaleroom;
    ImageView mIvNowifi;
    private Handler mHandler;
    private MySelfDialog mMySelfDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidiary_saleroom);
        ButterKnife.bind(this);
        hasWifi();
    }
    /**
     * Chooses between the offline placeholder and loading; on the offline path nothing is
     * requested, and tapping mIvNowifi calls this again.
     */
    private void hasWifi() {
        //判断当前网络是否可用
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(this,"网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
        }else {
            mIvNowifi.setVisibility(View.GONE);
            initDialog();
            initUI();
            // Trace: the first three calls with a network take count to 2, 3 and 4; the fourth
            // takes it to 5, which finishes this screen and
            // MainActivity_fragment_demo_view.instance, then starts MainActivity.
            count++;
            if (count == 5){
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                Intent intent = new Intent(Activity_subsidiary_saleroom.this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    private void initDialog() {
        DialogUtils.initDialog(this);
    }

    private void initUI() {
        mTvTitlename.setText("子公司订单数据总汇");
        // Created here on the main thread, so handleMessage runs on the main thread and may touch
        // views; it must exist before the worker thread starts, because request posts through it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    Gson gson = new Gson();
                    CentreSaleroomJson personSaleroom = gson.fromJson(msg.obj.toString(), CentreSaleroomJson.class);
                    // getSuccess is checked for null first because unboxing a null Boolean would
                    // throw; a successful reply with an empty row list is treated the same as a
                    // failure.
                    if (personSaleroom.getSuccess() != null && personSaleroom.getSuccess() && personSaleroom.getRows().size() != 0){
                        ArrayList<CentreSaleroom> rows = personSaleroom.getRows();
                        MyAdapter myAdapter = new MyAdapter(rows);
                        mLvPersonSaleroom.setAdapter(myAdapter);
                        closeDialog();
                    }else {
                        closeDialog();
                        ToastUtil.showToast(Activity_subsidiary_saleroom.this,"当前无数据");
                    }
                } catch (Exception e) {
                    closeDialog();
                    e.printStackTrace();
                }
            }

        };
        // The network call blocks, so it runs off the main thread; only the IOException path
        // switches back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_subsidiary_saleroom.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_subsidiary_saleroom.this,"网络断开连接!");
                }else{
                    try {
                        request("https://iam.orders.example/AjaxStatistic/Get.cspx");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The activity may already be destroyed when the failure arrives,
                                // and in that case the UI update is skipped.
                                if (isDestroyed()) return;
                                closeDialog();
                                ToastUtil.showToast(Activity_subsidiary_saleroom.this,"网络断开连接!");
                            }
                        });
                    }
                }
            }
        }).start();
    }
    /**
     * 关闭Dialog
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Sends a synchronous POST with isOrg=1 and isAdmin=1, cached under person_saleroom; the tag
     * lets onDestroy cancel it. A 2xx body is read fully and posted to mHandler as message OK,
     * while any other status closes the body and reports no data on the main thread.
     */
    private void request(String url) throws IOException {
        PostRequest post = (PostRequest) OkHttpUtils.post(url)
                .tag(this)//
                .cacheKey("person_saleroom")//
                .params("isOrg", "1",new boolean[0])
                .params("isAdmin", "1",new boolean[0])
                .cacheMode(CacheMode.DEFAULT);
        okhttp3.Response execute = post.execute();
        if (execute.isSuccessful()) {
            String string = execute.body().string();
            mHandler.obtainMessage(OK, string).sendToTarget();
        }else{
            // Closing the unread body releases the underlying connection.
            execute.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_subsidiary_saleroom.this,"当前无数据");
                }
            });
        }
    }

    /**
     * Both back controls close the screen; the no-network image retries the connectivity check.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_nowifi:
                hasWifi();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity; a blocked execute call then ends with an
        // IOException, which the worker thread handles.
        OkHttpUtils.getInstance().cancelTag(this);
    }
    /**
     * Caches the four row TextViews on each inflated item so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_num;
        TextView tv_fullname;
        TextView tv_sumM;
        TextView tv_sumY;

    }
    private class MyAdapter extends BaseAdapter {

        private final ArrayList<CentreSaleroom> rows;

        public MyAdapter(ArrayList<CentreSaleroom> rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a row only when the ListView offers no view to recycle; otherwise it reuses
         * convertView and the holder stored in its tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_subsidiary_saleroom.this, R.layout.lv_centre_saleroom_item, null);

                viewHolder.tv_fullname = (TextView) view.findViewById(R.id.tv_fullname);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                viewHolder.tv_sumM = (TextView) view.findViewById(R.id.tv_sumM);
                viewHolder.tv_sumY = (TextView) view.findViewById(R.id.tv_sumY);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // The row number is one-based: position 0 shows "1" and position 9 shows "10".
            viewHolder.tv_num.setText(""+(position+1));
            viewHolder.tv_fullname.setText(rows.get(position).getName());
            viewHolder.tv_sumM.setText(rows.get(position).getSumM());
            viewHolder.tv_sumY.setText(rows.get(position).getSumY());
            return view;
        }
    }
}
