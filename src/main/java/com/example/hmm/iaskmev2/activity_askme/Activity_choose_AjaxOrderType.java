/*
 * Shows a list of order types fetched from the server, a monthly sales total and an auto-advancing
 * carousel, and opens a follow-up screen for the tapped type. initUI starts two background
 * threads, one for order types and one for carousel titles. Each thread runs a blocking GET and
 * hands the body string to mHandler, which parses it on the main thread. A successful order-type
 * response fills the list and only then triggers the month-total request. The carousel rows feed
 * the pager and a self-reposting Runnable that cycles pages, and onDestroy clears both the handler
 * queue and that Runnable.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.FragmentVpAdapter;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetCarousel;
import com.example.hmm.iaskmev2.bean_askme.GetCarouselJson;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.OrderTypeJson;
import com.example.hmm.iaskmev2.global.BTApp;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_choose_AjaxOrderType extends AppCompatActivity {


    /**
     * Message codes that mHandler dispatches on, one for each of the three requests.
     */
    private static final int OK_AJAXORDERTYPE = 1, OK_GETMONTHTOTAL = 2, OK_GETCAROUSELTITLE = 3;
    private BTApp btApp;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvListview;
    TextView orderPrice;
    ViewPager orderPager;
    //        订单类型
    private ArrayList<AjaxOrderType> orderTypeJsonRows = new ArrayList<>();
    //        轮播信息
    private ArrayList<GetCarousel> getCarousels = new ArrayList<>();
    private ArrayList<MostProject> mCheckMostProject;
    private String mFunction;
    private boolean mIsRetail;
    /**
     * The carousel ticker, kept in a field so it can repost itself and so onDestroy can remove it
     * from the pager's queue.
     */
    private Runnable mRun;

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so every message is handled there and may touch views. msg.obj is always the raw response
     * body string from one of the three request methods.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_AJAXORDERTYPE:
                    Gson gson = new Gson();
                    // A body that reads false is treated as no data and ignored, leaving the list
                    // as it was.
                    if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                        return;
                    }
                    OrderTypeJson orderTypeJson = gson.fromJson(msg.obj.toString(),
                            OrderTypeJson.class);
                    if (!orderTypeJson.getSuccess()) {
                        return;
                    }
                    // The parsed rows are kept in the field as well as in the adapter, because the
                    // item-click listener indexes this same list by position.
                    orderTypeJsonRows = orderTypeJson.getRows();
                    mLvListview.setAdapter(new MyAdapter(orderTypeJsonRows));

                    // The monthly total is requested only after the order types load and report
                    // success, so a failed or false order-type response also leaves the total
                    // unset.
                    requestGetMonthTotal();
                    break;
                case OK_GETMONTHTOTAL:
                    if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                        return;
                    }
                    // The body is placed into the label as-is, with no number parsing.
                    orderPrice.setText("本月累计销售金额：" + msg.obj.toString() + "元");
                    break;
                case OK_GETCAROUSELTITLE:
                    Gson gson2 = new Gson();
                    if (msg.obj.equals(false) || msg.obj.toString().equals("false")) {
                        return;
                    }
                    GetCarouselJson carouse = gson2.fromJson(msg.obj.toString
                            (), GetCarouselJson.class);
                    if (!carouse.isSuccess()) {
                        return;
                    }
                    // The rows replace the field before bottomText runs, which both builds the
                    // pager adapter from them and reads their size on every carousel tick.
                    getCarousels = carouse.getRows();
                    bottomText();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ajaxordertype);
        ButterKnife.bind(this);
        BTApp.getInstance().setPayExitActivity(this);
        Intent intent = getIntent();
        btApp = BTApp.getInstance();
        // function and mCheckMostProject come from the starting intent and are passed on unchanged
        // to Activity_PDinfo. mCheckMostProject is null if the caller did not put it.
        mFunction = intent.getStringExtra("function");
        mCheckMostProject = (ArrayList<MostProject>) intent.getSerializableExtra("mCheckMostProject");
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops responses already queued for mHandler so they are not applied to the views of a
        // destroyed screen, and stops the carousel Runnable from reposting itself.
        mHandler.removeCallbacksAndMessages(null);
        if (mRun != null) {
            orderPager.removeCallbacks(mRun);
        }
    }

    private void initUI() {
        // The request blocks on the network, so it runs on its own thread. An IOException is only
        // printed and no message is sent, so the list stays empty.
        new Thread(new Runnable() {
            public void run() {
                try {
                    requestToAjaxOrderType("https://app.vendor.example/AjaxOrderType/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Started in parallel with the order-type fetch; neither request waits for the other.
        requestGetCarouselTitle();
        mLvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                // which is a position in orderTypeJsonRows. The list only shows rows once an
                // adapter built from that same list has been set.
                AjaxOrderType orderType = orderTypeJsonRows.get(which);
                // An order type with exactly this code opens RecordSheetActivity with the whole
                // list; every other code opens Activity_PDinfo with the picked type.
                if ("30-Cxx-06".equals(orderType.getCode())) {
                    Intent intent = new Intent(Activity_choose_AjaxOrderType.this,
                            RecordSheetActivity.class);
                    intent.putExtra("orderTypeJsonRows", orderTypeJsonRows);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(Activity_choose_AjaxOrderType.this, Activity_PDinfo.class);
                    // All extras of the starting intent are copied first, so the puts below
                    // override any keys of the same name.
                    intent2.putExtras(getIntent());
                    intent2.putExtra("ajaxOrderType", orderType);
                    intent2.putExtra("function", mFunction);
                    intent2.putExtra("mCheckMostProject", mCheckMostProject);
                    startActivity(intent2);
                }
            }
        });


    }

    private void requestGetMonthTotal() {
        // When the logged-in area code equals BT, the total is never requested and orderPrice
        // keeps whatever text it had.
        if ("BT".equals(btApp.getLogInJson().getAreaCode())) {
            return;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetMonthTotal("https://app.vendor.example/AjaxDept/GetMonthTotal.cspx");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Runs on a worker thread and blocks until the GET finishes. A successful body is read in full
     * and sent to the main thread as OK_GETMONTHTOTAL; a failed status only closes the response
     * and sends nothing.
     */
    private void GetMonthTotal(String geturl) throws IOException {

        Response execute = OkHttpUtils.get(geturl).tag(this).cacheKey("GetMonthTotal")
                // 缓存
                .cacheMode(CacheMode.DEFAULT).execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
//                发送消息
            mHandler.obtainMessage(OK_GETMONTHTOTAL, result).sendToTarget();
        } else {
            execute.close();
        }
    }

    /**
     * Follows the same blocking GET-and-post pattern as GetMonthTotal, delivering the body as
     * OK_GETCAROUSELTITLE.
     */
    private void GetCarouselTitle(String geturl) throws IOException {
        Response execute = OkHttpUtils.get(geturl).tag(this).cacheKey("GetMonthTotal")
                // 缓存
                .cacheMode(CacheMode.DEFAULT).execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
//                发送消息
            mHandler.obtainMessage(OK_GETCAROUSELTITLE, result).sendToTarget();
        } else {
            execute.close();
        }
    }

    private void requestGetCarouselTitle() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    GetCarouselTitle("https://app.vendor.example/AjaxCarousel/GetCarouselTitle.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Follows the same pattern for the order-type list and posts the body as OK_AJAXORDERTYPE; it
     * is called from the thread started in initUI.
     */
    private void requestToAjaxOrderType(String url) throws IOException {
        Response execute = OkHttpUtils.get(url).tag(this).cacheKey("AjaxOrderType")
                // 缓存
                .cacheMode(CacheMode.DEFAULT).execute();
        if (execute.isSuccessful()) {
            String result = execute.body().string();
//                发送消息
            mHandler.obtainMessage(OK_AJAXORDERTYPE, result).sendToTarget();
        } else {
            execute.close();
        }

    }

    /**
     * Index of the carousel page shown last; only mRun changes it.
     */
    private int mCurrentItem = 0;
    /**
     * Makes the first tick show page 0 instead of advancing past it.
     */
    private boolean isFirst = true;

    private void bottomText() {

        // Each successful carousel response replaces the pager adapter with one built from the
        // current rows.
        orderPager.setAdapter(new FragmentVpAdapter(Activity_choose_AjaxOrderType.this, getCarousels));

        // Ticks on the main thread through postDelayed, first after 100 ms and then every 2500 ms.
        mRun = new Runnable() {
            @Override
            public void run() {
                // With zero rows no page is selected, but the Runnable still reposts itself.
                if (getCarousels.size() != 0) {
                    if (isFirst) {
                        mCurrentItem = 0;
                        isFirst = false;
                    } else if (mCurrentItem == getCarousels.size() - 1) {
                        mCurrentItem = 0;
                    } else {
                        mCurrentItem++;
                    }
                    if (orderPager == null) {
                        return;
                    }
                    orderPager.setCurrentItem(mCurrentItem);
                }
                orderPager.postDelayed(mRun, 2500);
            }
        };

        orderPager.postDelayed(mRun, 100);
    }


    /**
     * Renders each order type as a single text row showing its name. It keeps the list it was
     * given, so its positions match orderTypeJsonRows used by the click listener.
     */
    private class MyAdapter extends BaseAdapter {

        private final ArrayList<AjaxOrderType> orderTypeJson;

        public MyAdapter(ArrayList<AjaxOrderType> orderTypeJsonRows) {
            this.orderTypeJson = orderTypeJsonRows;
        }

        @Override
        public int getCount() {
            return orderTypeJson.size();
        }

        @Override
        public Object getItem(int position) {
            return orderTypeJson.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are not used, so every row reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only a new row is inflated and gets its TextView cached in a ViewHolder tag;
            // recycled rows reuse that holder instead of looking the view up again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(Activity_choose_AjaxOrderType.this,
                        R.layout.activity_choose_ajaxordertype_list_item, null);
                holder.tv_textview = (TextView) convertView.findViewById(R.id.tv_textview);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_textview.setText(orderTypeJson.get(position).getName());

            return convertView;
        }
    }

    private class ViewHolder {
        TextView tv_textview;
    }


    /**
     * Called by the debounced listeners that bind sets on the two back views; either view closes
     * the screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
}
