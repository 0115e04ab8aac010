/*
 * Shows one order's status details and, when its order number or the more icon is tapped, opens a
 * detail screen with that order's project lines. onCreate reads the order passed in the intent
 * under checkAllOrder. initUI then starts a background fetch by order number and fills the header
 * texts at once. The fetched JSON comes back to the main thread through mHandler, which stores it
 * in mViewProjectJson and mList. onClick needs both before it can build the extras for the detail
 * screen, and it does nothing until mList has data.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.CheckAllOrder;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProject;
import com.example.hmm.iaskmev2.bean_askme.ViewProjectJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 订单下的项目具体信息
 */
public class Activity_order_item_info extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvFullname;
    TextView mTvOrderNo;
    TextView mTvSubmitTime;
    TextView mTvCheckTime;
    TextView mTvFinishTime;
    TextView mTvPatientName;
    TextView mTvStatus;
    ImageView mIvMore;
    Button mBack;
    private static final int OK_DATE = 1;
    /**
     * Last parsed response; onClick scans all of its rows again to collect those of the chosen
     * order.
     */
    private ViewProjectJson mViewProjectJson;
    private Handler mHandler;
    /**
     * Null until a successful parse fills it, which is how onClick tells that data has not
     * arrived.
     */
    private ArrayList<ViewProject> mList;
    private CheckAllOrder mCheckAllOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_order_item_info_askme);
        ButterKnife.bind(this);
        // The caller must supply a CheckAllOrder under this key; initUI and the fetch read it
        // directly.
        mCheckAllOrder = (CheckAllOrder) getIntent().getSerializableExtra("checkAllOrder");
        initUI();
    }

    private void initUI() {
        // Only starts the background fetch; the header texts below are set at once without waiting
        // for it.
        getdata();
        mTvTitlename.setText("订单状态详情");
        mTvFullname.setText(mCheckAllOrder.getFullname());
        mTvPatientName.setText(mCheckAllOrder.getPatientName());
        mTvOrderNo.setText(mCheckAllOrder.getOrderNo());
        mTvStatus.setText(mCheckAllOrder.getStatus());
        mTvSubmitTime.setText(mCheckAllOrder.getSubmitTime());
        // TextUtils.isEmpty treats null and empty alike, so a missing check or finish time shows
        // the not-started label.
        mTvCheckTime.setText(TextUtils.isEmpty(mCheckAllOrder.getCheckTime())?"未开始":mCheckAllOrder.getCheckTime());
        mTvFinishTime.setText(!(TextUtils.isEmpty(mCheckAllOrder.getFinishTime()))?mCheckAllOrder.getFinishTime():"未开始");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_more:
            case R.id.tv_orderNo:
                // 数据尚未加载或为空时不跳转
                if (mList == null || mList.isEmpty()) {
                    break;
                }
                List<String> mList_view_detail = new ArrayList<>();
                List<String> mList_view_item_name = new ArrayList<>();
                ArrayList<LastProject> LastProject = new ArrayList<>();
                // Only the first entry of mList is used: its order number selects rows from the
                // full response, and the entry itself travels to the detail screen as view.
                ViewProject view1 = mList.get(0);
                for (int i = 0; i < mViewProjectJson.getRows().size(); i++) {
                    if(view1.getOrderNo().equals(mViewProjectJson.getRows().get(i).getOrderNo())){
                        ViewProject view2 = mViewProjectJson.getRows().get(i);
                        view2.getId();
                        String category = view2.getCategory();
                        String item_name = view2.getItem_name();
                        view2.getPrice();
                        String sampleTypeCode = view2.getSampleTypeCodeList();
                        String mainName = view2.getMainName();
                        String mainPrice = view2.getMainPrice();
                        // For each matching row, the item-name list gets mainName@item_name and
                        // the detail list gets category@mainName@mainPrice@sampleTypeCodeList,
                        // e.g. C@M@10@S for category C, name M, price 10 and codes S.
                        mList_view_item_name.add(mainName+"@"+item_name);
                        mList_view_detail.add(category+"@"+mainName+"@"+mainPrice+"@"+
                                sampleTypeCode);
                        LastProject lastProject = new LastProject(view2.getItemId(),view2.getMainName(),
                                mainPrice,view2.getSampleTypeCode(),view2.getSrcSampleTypeCode(),
                                view2.getSampleTypeCodeList());
                        LastProject.add(lastProject);
                    }
                }
                // Drops an entry whenever a later one has the same name, resetting j because index
                // i then holds the next entry; the last occurrence survives, e.g. names A,B,A end
                // as B,A.
                for (int i = 0; i < LastProject.size(); i++) {
                    for (int j = LastProject.size() - 1; j > i; j--) {
                        if (LastProject.get(i).getName().equals(LastProject.get(j).getName())) {
                            LastProject.remove(i);
                            j = LastProject.size();
                        }
                    }
                }
                // The same pass collapses identical detail strings to their last copy; the
                // item-name list keeps every row.
                for (int i = 0; i < mList_view_detail.size(); i++) {
                    for (int j = mList_view_detail.size() - 1; j > i; j--) {
                        if (mList_view_detail.get(i).equals(mList_view_detail.get(j))) {
                            mList_view_detail.remove(i);
                            j = mList_view_detail.size();
                        }
                    }
                }
                Intent intent = new Intent(this, Activity_view_detail.class);
                intent.putExtra("view", view1);
                intent.putExtra("function", "invoice");
                intent.putExtra("mList_view_detail", (Serializable) mList_view_detail);
                intent.putExtra("mList_view_item_name", (Serializable) mList_view_item_name);
                intent.putExtra("LastProject", LastProject);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    private void getdata() {

        // Built on the main thread during onCreate, so handleMessage runs there and can touch
        // views and fields.
        mHandler = new Handler() {


            @Override
            public void handleMessage(Message msg) {
                Gson gson = new Gson();
                mViewProjectJson = gson.fromJson(msg.obj.toString(), ViewProjectJson.class);
                // A null, rowless or unsuccessful response only shows the no-data toast and leaves
                // mList as it was.
                if (mViewProjectJson == null || mViewProjectJson.getRows() == null
                        || mViewProjectJson.getRows().isEmpty()) {
                    ToastUtil.showToast(Activity_order_item_info.this, "当前无数据");

                } else {
                    if(!mViewProjectJson.getSuccess()){
                        ToastUtil.showToast(Activity_order_item_info.this, "当前无数据");
                    }else {
                        if(mViewProjectJson.getSuccess()){
                            boolean b = Constant_askme.isToast;
                            mList = new ArrayList<>();
                            mList.addAll(mViewProjectJson.getRows());
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = mList.size() - 1; j > i; j--) {
                                    if (mList.get(i).getOrderNo().equals(mList.get(j).getOrderNo())) {
                                        mList.remove(i);
                                    }
                                }
                            }
                        }
                    }
                }
                super.handleMessage(msg);
            }
        };
        // The request blocks, so it runs on a separate thread; when offline, the toast is posted
        // back to the main thread and no request is made.
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_order_item_info.this)) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            ToastUtil.showToast(Activity_order_item_info.this, "网络断开连接!");
                        }
                    });
                    return;
                }
                try {
                    requestForDetailofDate("https://api.example/AjaxOrder/GetList.cspx", mCheckAllOrder.getOrderNo());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void requestForDetailofDate(String url,String orderNo) throws IOException {
        // Blocking POST with isCheck 1 and the order number; the cache key is the same constant
        // for every order.
        Response response = OkHttpUtils.post(url).tag(this)
                .cacheKey("projectviewofDate")
                .params("isCheck", "1")
                .params("orderNo", orderNo)

                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String mString = response.body().string();
            // A success passes the raw body string to mHandler; any other status just closes the
            // body and sends nothing.
            mHandler.obtainMessage(OK_DATE, mString).sendToTarget();
        } else {
            response.body().close();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and returns false rather than passing the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
