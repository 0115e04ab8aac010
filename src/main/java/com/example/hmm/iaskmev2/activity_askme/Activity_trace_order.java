/*
 * Shows the counts of two kinds of pending orders and lets the user open the matching list.
 * onCreate binds the views and calls initUI. initUI creates a Handler on the UI thread, then
 * starts a background thread that makes a blocking request for the summary. The response body goes
 * to the Handler as a message object, and handleMessage parses it into the two count labels.
 * onClick later reads those labels back: a count of "0个" shows a toast instead of opening the list
 * screen.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;

import okhttp3.Response;

public class Activity_trace_order extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvNoCheck;
    TextView mTvNoFinish;
    Button mNoCheck;
    Button mNoFinish;
    private Handler mHandler;
    /**
     * Message code passed to obtainMessage; handleMessage never checks what.
     */
    private static final int OK_NOCF = 1;//有未完成订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_order);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("订单跟踪");

        //处理未完成订单返回的数据
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // An empty body or the literal "false" sets both counts to zero. A null obj
                    // throws inside toString; the catch below swallows it and the labels stay as
                    // they were.
                    if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("false")) {
                        mTvNoCheck.setText("0个");
                        mTvNoFinish.setText("0个");
                    } else {
                        String res = msg.obj.toString();
                        // Exactly two comma-separated parts are expected. For example, "3,5" gives
                        // "3个" and "5个"; one part or three parts leave both labels unchanged.
                        String[] split = res.split(",");
                        if (split.length == 2) {
                            String noCF = split[0];
                            String noFinish = split[1];

                            mTvNoCheck.setText(noCF + "个");
                            mTvNoFinish.setText(noFinish + "个");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        /**
         * 获取未复核订单和未出检测报告订单
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity_trace_order.this.requestToallnoCF("https://sales.example/AjaxSellOrder/GetSummary.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;

            case R.id.no_check:
                // The decision rests only on the label text, so before a response arrives the
                // outcome depends on whatever text the label already holds.
                if (mTvNoCheck.getText().toString().equals("0个")) {
                    ToastUtil.showToast(Activity_trace_order.this, "暂无未进实验室订单");
                } else {
                    startActivity(new Intent(Activity_trace_order.this, Activity_order_nocheck.class));
                }
                break;
            case R.id.no_finish:
                if (mTvNoFinish.getText().toString().equals("0个")) {
                    ToastUtil.showToast(Activity_trace_order.this, "暂无未出报告订单");

                } else {
                    startActivity(new Intent(Activity_trace_order.this, Activity_order_nofinish.class));
                }
                break;
        }
    }

    //获取有未复核和未完成订单
    private void requestToallnoCF(String url) throws IOException {

        // execute runs synchronously on the calling thread; the tag, cache key and cache mode are
        // passed through to the library.
        Response response = OkHttpUtils
                .post(url)
                .tag(Activity_trace_order.this)
                .cacheKey("noCF")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful response produces a message. On failure the body is closed and no
        // message is sent, so the labels keep their current text.
        if (response.isSuccessful()) {
            String content = response.body().string();
            mHandler.obtainMessage(OK_NOCF, content).sendToTarget();//将接收到的字符串发送到handleMessage方法中
        } else {
            response.body().close();
        }
    }

    //返回键检测
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns false, reporting the key as not handled even though
        // finish was called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
