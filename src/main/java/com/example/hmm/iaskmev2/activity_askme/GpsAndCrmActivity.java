/*
 * Shows a three-entry CRM menu and starts a background login to the CRM server when the activity
 * is created. initUI reads the user id and name from the launching Intent and fills the list from
 * getListString. It maps each tapped position to a screen and passes both values on. ThreadLogin
 * sends the Uri-encoded username with isAuto=true and posts a successful body to mHandler on the
 * main thread, which only logs it.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.adapter_askme.GpsCrmAdapter;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 链接服务软件
 */
public class GpsAndCrmActivity extends AppCompatActivity {
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    RecyclerView gpsCrmCyc;
    private GpsCrmAdapter gpsCrmAdapter;
    private String mUserId;
    private String mUsername;
    private final int OK_LOGIN = 986;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_and_crm);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvTitlename.setText("CRM");
        // Either extra may be absent, in which case null is passed on to every screen started
        // below.
        mUserId = getIntent().getStringExtra("mUserId");
        mUsername = getIntent().getStringExtra("mUsername");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gpsCrmCyc.setLayoutManager(linearLayoutManager);
        gpsCrmAdapter = new GpsCrmAdapter(getListString(), this);
        gpsCrmAdapter.setClickListener(new GpsCrmAdapter.OnItemClickListener() {
            @Override
            public void gc(int position) {
                // Positions follow the order in getListString: 0 is GPS, 1 is customer management
                // and 2 is follow-up management. Reordering that list changes which screen each
                // entry opens.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(GpsAndCrmActivity.this, Activity_gps.class);
                        intent.putExtra("mUserId", mUserId);
                        intent.putExtra("mUsername", mUsername);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent customerintent = new Intent(GpsAndCrmActivity.this, CustomerActivity.class);
                        customerintent.putExtra("mUserId", mUserId);
                        customerintent.putExtra("mUsername", mUsername);
                        startActivity(customerintent);
                        break;
                    case 2:
                        Intent followUpintent = new Intent(GpsAndCrmActivity.this, FollowUpActivity.class);
                        followUpintent.putExtra("mUserId", mUserId);
                        followUpintent.putExtra("mUsername", mUsername);
                        startActivity(followUpintent);
                        break;
                }
            }
        });
        gpsCrmCyc.setAdapter(gpsCrmAdapter);
        //登录CRM服务端
        getLogin();
    }

    /**
     * Both back views share one case, so either one finishes the activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }

    private List<String> getListString() {
        List<String> list = new ArrayList<>();
        list.add("GPS");
        list.add("客户管理");
        list.add("跟进管理");
        return list;
    }

    /**
     * The login request blocks in execute(), so it runs on its own thread.
     */
    private void getLogin() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ThreadLogin();
            }
        }).start();
    }

    private void ThreadLogin() {
        String url = "https://crm.example:8666/login.check.xhd" + "?username=" + Uri.encode(mUsername) + "&isAuto=true";
        try {
            Response response = OkHttpUtils.get(url)
                    .tag(this)
                    .cacheKey("CrmLogin")
                    .cacheMode(CacheMode.DEFAULT)
                    .execute();
            // Only a successful body reaches the handler. An HTTP error closes the response and an
            // IOException is only logged, and the user gets no message in either case.
            if (response.isSuccessful()) {
                String string = response.body().string();
                mHandler.obtainMessage(OK_LOGIN, string).sendToTarget();
            } else {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    {
        // The handler is set up in an instance block, so it exists before initUI starts the login
        // thread. It handles only OK_LOGIN, and only logs it.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case OK_LOGIN:
                        Log.e("tag", "登录");
                        break;

                }
            }
        };
    }
}
