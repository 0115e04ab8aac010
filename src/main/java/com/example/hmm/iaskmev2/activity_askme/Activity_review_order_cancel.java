/*
 * Loads a list of orders from a server and shows them; tapping a row opens Activity_view_detail
 * for that order. getData runs a blocking form POST on a new thread and passes the response body
 * as a Message to mHandler on the main thread. mHandler parses the body with Gson into
 * NotReviewJson and gives its rows to MyAdapter. MyAdapter splits each row's text into four
 * space-separated fields for display. ButterKnife.bind has to run before initUI, because initUI
 * writes to fields that the binder assigns.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.NotReview;
import com.example.hmm.iaskmev2.bean_askme.NotReviewJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_review_order_cancel extends AppCompatActivity {
    // Views are bound by Activity_review_order_cancel$$ViewBinder
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtDingdanleixing;
    ImageView mIvDingdanleixingClear;
    LinearLayout mLlDingdanleixingClear;
    ImageView mImSearch;
    LinearLayout mLlSearch;
    LinearLayout mLlShowSearch;
    ListView mLvInfo;
    /**
     * onCreate sets this to the most recently created activity, and nothing here clears it.
     */
    public static Activity_review_order_cancel instance;
    /**
     * This is the Message.what code for a finished list request and the only case that
     * handleMessage acts on.
     */
    private final static int OK_ORDER = 1;
    private MySelfDialog mMySelfDialog;
    private String mOrderNum;
    private String mOrderIdList;
    private MyAdapter mMyAdapter = null;
    private ArrayList<NotReview> mNotReviewJsonRows;
    /**
     * The Handler is created while the activity is being constructed on the main thread, so it is
     * tied to the main looper. That lets handleMessage update the ListView even though the
     * response comes from a background thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_ORDER:
                    try {
                        // A body that is empty, "[]" or "false" counts as no data, so only the
                        // dialog is closed and the list keeps what it was showing. A null obj
                        // throws inside the try and ends in the catch.
                        if (TextUtils.isEmpty(msg.obj.toString()) || msg.obj.toString().equals("[]") || msg.obj.toString().equals("false")) {
                            closeDialog();
                        } else {
                            Gson gson = new Gson();
                            NotReviewJson json = gson.fromJson(msg.obj.toString(), NotReviewJson.class);
                            // When success is false the existing adapter stays in place, so the
                            // list keeps its previous rows.
                            if (json.getSuccess()) {
                                mNotReviewJsonRows = json.getRows();
                                // Each successful response gets a new adapter, which replaces the
                                // whole list rather than updating it.
                                mMyAdapter = new MyAdapter(mNotReviewJsonRows);
                                mLvInfo.setAdapter(mMyAdapter);
                            }
                            closeDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_order_cancel_askme);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        instance = this;
        // Must come before initUI, which calls setText on mTvTitlename, a field that is only
        // assigned here.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        mTvTitlename.setText("撤销审核");
        getData();
        mLvInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order number is read from the tapped row's TextView, not from the adapter,
                // so it is whatever getView wrote there: an empty string if that row's text could
                // not be split into four fields.
                String orderNo = ((TextView) view.findViewById(R.id.tv_orderNo)).getText().toString();
                Intent intent = new Intent(Activity_review_order_cancel.this,Activity_view_detail.class);
                intent.putExtra("orderNo",orderNo);
                intent.putExtra("function","cancel");
                // The "typeNo" extra carries the same value that requestForDetail sends as its
                // typeNo parameter.
                intent.putExtra("typeNo","5");
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // Each call starts a new thread. If several requests are in flight, whichever response is
        // handled last sets the list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestForDetail("https://orders.example/AjaxOrder/GetNoList.cspx");
                } catch (IOException e) {
                    // An IOException is only logged and no message reaches the handler, so the
                    // list and the dialog stay as they were.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Called by the listeners attached in Activity_review_order_cancel$$ViewBinder, once for each
     * bound clickable id below.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.ll_dingdanleixing_clear:
            case R.id.iv_dingdanleixing_clear:
                // Clearing hides the clear icon itself, empties mOrderNum and the input field, and
                // puts the hint text back.
                mIvDingdanleixingClear.setVisibility(View.GONE);
                mOrderNum = "";
                mEtDingdanleixing.setText("");
                mEtDingdanleixing.setHint("请输入完整订单号");
                break;
            case R.id.ll_search:
            case R.id.im_search:
                // Search sends the same request again; its parameters are fixed, so it reloads the
                // same list.
                getData();
                break;
        }
    }

    private void requestForDetail(String url) throws IOException {
        // execute() is synchronous and blocks the calling thread until the response arrives, so
        // this method must be called off the main thread, as getData does.
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("projectview")
                .params("isCheck", "false")
                .params("typeNo", "5")
                .params("dateCount", "100")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String result = response.body().string();
            // obtainMessage stores the body string in obj, and sendToTarget queues the message to
            // the main-thread handler.
            mHandler.obtainMessage(OK_ORDER, result).sendToTarget();
        } else {
            response.body().close();
            // The failure branch posts to the UI thread because showing a Toast and dismissing the
            // dialog must happen there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_review_order_cancel.this, "当前无数据");
                }
            });
        }
    }
    private void closeDialog() {
        // The null check is needed because mMySelfDialog only exists once initDialog has run.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }
    /**
     * MyAdapter keeps the list reference it was given. getCount reads rows.size(), so a null rows
     * value from the response throws when the ListView queries the adapter.
     */
    private class MyAdapter extends BaseAdapter {
        private final ArrayList<NotReview> rows;

        public MyAdapter(ArrayList<NotReview> rows) {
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
            // A row's position doubles as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // A layout is inflated only when no recycled view is offered, and the holder is stored
            // as the view's tag so later reuse skips the findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_review_order_cancel.this, R.layout.info_detal_item_review, null);
                holder.mTvOrderNo = (TextView) view.findViewById(R.id.tv_orderNo);
                holder.mTvPatientName = (TextView) view.findViewById(R.id.tv_patient_name);
                holder.mTvSubmitTime = (TextView) view.findViewById(R.id.tv_submitTime);
                holder.mTvYeWu = (TextView) view.findViewById(R.id.tv_yewu);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            NotReview mNotReview = rows.get(position);
            // Text is "business patientName orderNo submitTime", separated by spaces
            holder.mTvOrderNo.setText("");
            holder.mTvPatientName.setText("");
            holder.mTvYeWu.setText("");
            holder.mTvSubmitTime.setText("");
            if (!TextUtils.isEmpty(mNotReview.getText())) {
                String text = mNotReview.getText().trim();
                // Text without a space, or with fewer than four fields, leaves the row empty.
                if (text.contains(" ")) {
                    // The split uses a single space, so "A B 123 X" fills yewu=A, patient=B,
                    // orderNo=123 and time=X. A double space, as in "A  B 123 X", produces an
                    // empty field at index 1 and shifts each later field one slot to the right.
                    // Any fields after index 3 are ignored.
                    String[] split = text.split(" ");
                    if (split.length >= 4) {
                        holder.mTvOrderNo.setText(split[2]);
                        holder.mTvPatientName.setText(split[1]);
                        holder.mTvYeWu.setText(split[0]);
                        holder.mTvSubmitTime.setText(split[3]);
                    }
                }
            }
            return view;
        }

    }

    /**
     * ViewHolder caches the four TextViews of one inflated row.
     */
    private class ViewHolder {
        TextView mTvOrderNo;
        TextView mTvPatientName;
        TextView mTvYeWu;
        TextView mTvSubmitTime;
    }
    private void initDialog() {
        // If a dialog is already showing, nothing happens; otherwise a new cancelable dialog is
        // created and shown.
        if (mMySelfDialog != null && mMySelfDialog.isShowing()) {

        } else {
            mMySelfDialog = new MySelfDialog(this);
            mMySelfDialog.show();
            mMySelfDialog.setCancelable(true);
        }
    }
}
