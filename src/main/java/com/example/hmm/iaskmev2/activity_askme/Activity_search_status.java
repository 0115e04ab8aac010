/*
 * Lets the user enter an order number, posts it to the order-state endpoint on a background
 * thread, and draws the reply as a four-step progress timeline. The keyboard action key, or a tap
 * on the search label or icon, resets the timeline labels with setGone, copies the text into
 * orderNo and starts requestforOrderStatus. That method hands the raw reply body to mHandler,
 * whose handleMessage parses it with Gson on the handler's thread and fills the rows. mIsShow is
 * shared between setGone and handleMessage so that only the most advanced stage gets highlighted.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.GetOrderState;
import com.example.hmm.iaskmev2.bean_askme.GetOrderStateJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class Activity_search_status extends AppCompatActivity {

    /**
     * The view fields are package-private rather than private because the generated binder in the
     * same package assigns them directly.
     */
    LinearLayout mTvBack;
    EditText mEtSearch;
    TextView mPName;
    LinearLayout mIvSearch;
    ImageView mIv01;
    LinearLayout mLl01;
    ImageView mIv02;
    LinearLayout mLl02;
    ImageView mIv03;
    LinearLayout mLl03;
    ImageView mIv04;
    LinearLayout mLl04;
    View mLine02;
    View mLine03;
    View mLine04;
    TextView mTvName01;
    TextView mTvTime01;
    TextView mTvName02;
    TextView mTvTime02;
    TextView mTvName03;
    TextView mTvTime03;
    TextView mTvName04;
    TextView mTvTime04;
    LinearLayout mLlDetail;

    /**
     * Written on the UI thread just before a request thread starts, and read by that thread.
     */
    private String orderNo;
    /**
     * False after setGone; the first case reached in handleMessage's fall-through switch sets it,
     * so only that row gets the blue dot and color.
     */
    private boolean mIsShow=false;
    /**
     * Message code for successful replies; handleMessage does not check it, so every message it
     * receives is treated as a reply.
     */
    private static final int OK_ORDERSTATUS = 0X01;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_status);
        // bind must come after setContentView so the views exist, and before initUI, which uses
        // mEtSearch.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        //使第一次打开时键盘能够自动弹出的操作。
        new Timer().schedule(new TimerTask() {
            // Runs 200 ms after initUI on the Timer's own thread, and any failure to show the
            // keyboard is only printed.
            public void run() {
                try {
                    ((InputMethodManager) Activity_search_status.this.getSystemService(Activity_search_status.this.INPUT_METHOD_SERVICE)).showSoftInput(mEtSearch, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);

        //软键盘回车键
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Each listed action id starts a search, and true marks the action as consumed;
                // any other id returns false so default handling continues.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_ACTION_NEXT:
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_GO:
                    case EditorInfo.IME_ACTION_NONE:
                        //此处为按下回车键需要处理的事件
                        setGone();
                        // The text is used as typed, untrimmed, so an empty box still sends a
                        // request with an empty orderNo.
                        orderNo = mEtSearch.getText().toString();
                        // The network call blocks, so it runs on a new thread; failures there are
                        // only printed and the timeline keeps its reset labels.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    requestforOrderStatus("https://orders.example/AjaxSellOrder/GetOrderState.cspx", orderNo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            // 关闭软键盘
                            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Single target for the three listeners set up by the binder; the search label and icon run
     * the same steps as the keyboard action in initUI.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.p_name:
            case R.id.iv_search:
                setGone();
                orderNo = mEtSearch.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestforOrderStatus("https://orders.example/AjaxSellOrder/GetOrderState.cspx", orderNo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
        }
    }

    /**
     * Resets the four rows' labels to placeholder text and clears mIsShow; it leaves visibility,
     * icons and colors alone, because handleMessage resets those itself.
     */
    private void setGone(){
        mIsShow=false;
        mTvName01.setText("未出报告");
        mTvTime01.setText("暂无信息");
        mTvName02.setText("未进实验室");
        mTvTime02.setText("暂无信息");
        mTvName03.setText("未收样");
        mTvTime03.setText("暂无信息");
        mTvName04.setText("未提交");
        mTvTime04.setText("暂无信息");
    }

    /**
     * Created while the activity is constructed on the main thread, so messages posted from the
     * request thread are handled there and may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An empty body or the literal text false means no such order, and parsing is skipped.
            if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                ToastUtil.showToast(Activity_search_status.this, "暂无此订单信息");
                return;
            }
            Gson gson = new Gson();
            GetOrderStateJson mGetOrderStateJson = gson.fromJson(msg.obj.toString(), GetOrderStateJson.class);
            // Only the first row is used; a failed flag or an empty rows list shows the same
            // not-found toast.
            if (mGetOrderStateJson.isSuccess() && mGetOrderStateJson.getRows().size()!=0) {
                GetOrderState getOrderState=mGetOrderStateJson.getRows().get(0);
                String statusNo = getOrderState.getStatusNo();
                //数据初始化
                //状态码  1=已提交样品 2=样品已收到 3=样品已进实验室 4=已出报告
                mIv01.setImageResource(R.mipmap.dot_blue_g);
                mIv02.setImageResource(R.mipmap.dot_blue_g);
                mIv03.setImageResource(R.mipmap.dot_blue_g);
                mIv04.setImageResource(R.mipmap.dot_blue_g);
                // With the gray dots above, the gray name color returns every row to the
                // unhighlighted state, so a previous result's highlight does not carry over.
                mTvName01.setTextColor(Color.parseColor("#999999"));
                mTvName02.setTextColor(Color.parseColor("#999999"));
                mTvName03.setTextColor(Color.parseColor("#999999"));
                mTvName04.setTextColor(Color.parseColor("#999999"));
                // Cases have no breaks, so a status fills its own row and every earlier stage
                // below it. For statusNo 3, cases 3, 2 and 1 run: row 02 gets the blue dot and
                // color because mIsShow is still false, while rows 03 and 04 get their texts and
                // times but stay gray. A value other than 1 to 4 matches no case.
                switch (statusNo) {
                    case "4":
                        String finishTime = getOrderState.getFinishTime();
                        String finishTime_BT = getOrderState.getFinishTime_BT();
                        // The _BT finish time is preferred; the plain finish time is shown only
                        // when that one is null or empty.
                        if(TextUtils.isEmpty(finishTime_BT)){
                            mTvTime01.setText(finishTime);
                        }else{
                            mTvTime01.setText(finishTime_BT);
                        }
                        mTvName01.setText("已出报告");
                        mIv01.setImageResource(R.mipmap.dot_blue);
                        mIv01.setVisibility(View.VISIBLE);
                        mTvName01.setTextColor(Color.parseColor("#02aeff"));
                        mLl01.setVisibility(View.VISIBLE);
                        // Setting the flag here keeps the cases below from highlighting their
                        // rows.
                        mIsShow=true;
                    case "3":
                        String checkTime_BT = getOrderState.getCheckTime_BT();
                        mTvName02.setText("已进实验室");
                        mTvTime02.setText(checkTime_BT);
                        // This row is highlighted only when case 4 did not run first.
                        if(!mIsShow){
                            mIv02.setImageResource(R.mipmap.dot_blue);
                            mTvName02.setTextColor(Color.parseColor("#02aeff"));
                            mIsShow=true;
                        }
                        // Rows 02 to 04 each make their divider visible; row 01 has none.
                        mLine02.setVisibility(View.VISIBLE);
                        mIv02.setVisibility(View.VISIBLE);
                        mLl02.setVisibility(View.VISIBLE);
                    case "2":
                        String checkTime = getOrderState.getCheckTime();
                        mTvName03.setText("已收样");
                        mTvTime03.setText(checkTime);
                        if(!mIsShow){
                            mIv03.setImageResource(R.mipmap.dot_blue);
                            mTvName03.setTextColor(Color.parseColor("#02aeff"));
                            mIsShow=true;
                        }
                        mLine03.setVisibility(View.VISIBLE);
                        mIv03.setVisibility(View.VISIBLE);
                        mLl03.setVisibility(View.VISIBLE);
                    case "1":
                        String submitTime = getOrderState.getSubmitTime();
                        mTvName04.setText("已提交");
                        mTvTime04.setText(submitTime);
                        if(!mIsShow){
                            mIv04.setImageResource(R.mipmap.dot_blue);
                            mTvName04.setTextColor(Color.parseColor("#02aeff"));
                            mIsShow=true;
                        }
                        mLine04.setVisibility(View.VISIBLE);
                        mIv04.setVisibility(View.VISIBLE);
                        mLl04.setVisibility(View.VISIBLE);
                        // The break ends the fall-through chain, so row 04 is always the last row
                        // filled.
                        break;
                }
                // The detail container is shown for any successful reply with rows, even when
                // statusNo matched no case.
                mLlDetail.setVisibility(View.VISIBLE);

            } else {
                //Toast提醒异常
                ToastUtil.showToast(Activity_search_status.this, "暂无此订单信息");
            }
        }
    };

    //"订单状态查询"
    private void requestforOrderStatus(String url, String orderNo) throws IOException {
        // execute runs the request synchronously on the calling thread, so this method must only
        // be called from a background thread; tag(this) ties the request to this activity.
        Response response = OkHttpUtils.post(url)
                .params("orderNo", orderNo)
                .tag(this)
                .cacheKey("ORDERSTATUS")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        // Only a successful HTTP status posts the body to mHandler; on any other status the body
        // is closed and nothing is posted, so the screen keeps its reset labels and shows no
        // toast.
        if (response.isSuccessful()) {
            // string() reads and consumes the whole body, so the body can be read only once.
            String a = response.body().string();
            mHandler.obtainMessage(OK_ORDERSTATUS, a).sendToTarget();
        } else {
            response.body().close();
        }
    }
}
