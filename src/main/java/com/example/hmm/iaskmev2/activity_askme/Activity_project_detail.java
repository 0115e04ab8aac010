/*
 * Shows the details of one test item, fetched from a web service when the screen opens. onCreate
 * binds the views, reads the code, the id and the retail flag from the launching intent, and
 * starts a background thread that makes a blocking GET request. The thread hands its result to
 * mHandler as a message: the response body string on success, or Boolean false when the request
 * throws. The handler parses the JSON and, if the reply reports success with at least one row,
 * fills the text views from the first row; otherwise it shows a failure toast.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.Detail;
import com.example.hmm.iaskmev2.bean_askme.ProjectDetailJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.GetRequest;

import java.io.IOException;

import okhttp3.Response;

public class Activity_project_detail extends AppCompatActivity {

    TextView mTvBack;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvDetail;
    TextView mTvSampleType;
    TextView mTvTestCycle;
    Button mBtEnd;
    TextView mTvBackText;
    TextView mTvPlatform;
    TextView mTvPrice;
    TextView mTvMean;
    private static final int OK = 1;
    private ProjectDetailJson mProjectDetailJson;
    private Detail mDetail;
    private boolean mIsRetail;


    /**
     * This handler is created without a looper argument while the activity is being built on the
     * main thread, so handleMessage runs there and may update views. msg.obj is either Boolean
     * false from a failed request or the response text.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // equals(false) autoboxes to Boolean.FALSE, so only the failure marker matches; a
            // String body never equals it.
            if (msg.obj.equals(false)) {
                Toast.makeText(Activity_project_detail.this , "数据获取失败了!" , Toast.LENGTH_SHORT).show();
                return;
            }else {
                try {
                    Gson gson = new Gson();
                    mProjectDetailJson = gson.fromJson(msg.obj.toString() , ProjectDetailJson.class);
                    if (Constant_askme.isToast) {
                        Toast.makeText(Activity_project_detail.this , "数据获取成功了!" + mProjectDetailJson.toString()
                                , Toast.LENGTH_LONG).show();
                    }
                    // This check must come before initUI, because initUI reads row 0 and would
                    // throw on an empty list.
                    if (!mProjectDetailJson.getSuccess() || mProjectDetailJson.getRows().size() == 0) {
                        Toast.makeText(Activity_project_detail.this , "数据获取失败了!" , Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        initUI();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(Activity_project_detail.this , "数据获取失败了!" , Toast.LENGTH_SHORT).show();
                }
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail_askme);
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        String code = intent.getStringExtra("code");
        String Itemid = intent.getStringExtra("id");
        // Defaults to false when the intent carries no IsRetail extra.
        mIsRetail=intent.getBooleanExtra("IsRetail",false);
        initData(code , Itemid);
    }

    private void initUI() {
        mTvTitlename.setText("详细说明");
        mDetail = mProjectDetailJson.getRows().get(0);
        mTvDetail.setText(getText(mDetail.getDetail()));
        mTvSampleType.setText(getText(mDetail.getSampleType()));
        mTvTestCycle.setText(getText(mDetail.getTestCycle()));
        mTvPlatform.setText(getText(mDetail.getPlatform()));
        mTvPrice.setText(getText(mDetail.getPrice()));
        mTvMean.setText(getText(mDetail.getMean()));
    }

    /**
     * Returns the placeholder text for a null or empty string, so a missing field still shows
     * something rather than a blank view.
     */
    private String getText(String str) {
        if(TextUtils.isEmpty(str)){
            return "暂无说明";
        }
        return str;
    }

    private void initData(final String code, final String Itemid){
        // The request uses the synchronous execute(), which Android forbids on the main thread. It
        // therefore runs on its own thread and reports back only through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // mIsRetail+"" turns the flag into the text true or false for the isRetail
                    // query parameter.
                    requestForDetail("https://detail-service.example/AjaxItem/GetDetail.cspx", Itemid , code, mIsRetail+"");
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(OK, false).sendToTarget();
                }
            }
        }).start();

    }

    private void requestForDetail(String url, String Itemid, String code, String mIsRetail) throws IOException {

        // The request is tagged with this activity, and the three values become the id, code and
        // isRetail query parameters under the fixed cache key projectlel2.
        GetRequest params = OkHttpUtils.get(url).tag(this)
                .cacheKey("projectlel2")
                .params("id", Itemid, new boolean[0])
                .params("code", code, new boolean[0])
                .params("isRetail", mIsRetail, new boolean[0]);

        Response response = params.cacheMode(CacheMode.DEFAULT)
                .execute();

        // A non-2xx response posts nothing, so the user sees no message. An IOException from
        // execute() is caught in run() and posts a failure message.
        if (response.isSuccessful()) {
            // string() reads the whole body, which is then posted as the message object for the
            // handler to parse.
            String ss = response.body().string();
            mHandler.obtainMessage(OK, ss).sendToTarget();
        } else {
            response.close();
        }
    }

    public void onClick(View view) {
        // All three bound clickable views close the screen; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
            case R.id.bt_end:
                finish();
                break;
        }
    }
}
