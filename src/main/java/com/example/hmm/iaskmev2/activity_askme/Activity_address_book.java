/*
 * Searches a contact directory by name and lists the matches with call and text buttons. Typing
 * two or more characters in the focused search box, or tapping a search control, records the text
 * as mLatestQuery and starts a thread that posts the name to a directory service. The reply body
 * goes back to mHandler on the main thread, tagged with the query it answered. The handler drops
 * replies whose tag no longer equals mLatestQuery, parses the rest with Gson, and installs a new
 * MyAdapter over the returned rows. Shorter text clears mLatestQuery and removes the list's
 * adapter.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.bean_askme.GetAllAddressName;
import com.example.hmm.iaskmev2.bean_askme.GetAllAddressNameJson;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_address_book extends AppCompatActivity {
    private static final int OK_D = 1;
    /**
     * This is the only what value the handler acts on; requestforaddressbook sends it with the raw
     * reply body as obj.
     */
    private static final int OK_ADDRESSBOOK = 2;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtSearch;
    ImageView mTvSerach;
    MyListView mLvSearchHistory;
    ImageView mEtSearchClear;
    LinearLayout mLlSearchPic;
    LinearLayout mLlSearchClear;
    MyListView mLvSearchName;
    private Handler mHandler;
    private MyAdapter mMyAdapter;
    /**
     * Holds the rows of the reply now on screen. MyAdapter reads this list on every call, so it is
     * replaced only together with a new adapter.
     */
    private ArrayList<GetAllAddressName> mGetAllAddressNames;
    /**
     * Text of the most recent search started, written only on the main thread. Null means no
     * search is wanted, so any reply still in flight is dropped.
     */
    private String mLatestQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book_askme);
        ButterKnife.bind(this);
        // The text watcher searches only while this box has focus, so text changes made while it
        // is unfocused start no request.
        mEtSearch.clearFocus();
        initUI();

    }

    private void initUI() {
        mTvTitlename.setText("查找联系人");
        // Created on the main thread during onCreate, so messages sent from request threads are
        // handled on the main thread, where views may be touched.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                try {
                    if (what == OK_ADDRESSBOOK) {
                        // Guards against stale replies. Typing "ab" then "abc" starts two
                        // requests; if the "ab" reply arrives after mLatestQuery became "abc", the
                        // tags differ and it is dropped, so it cannot overwrite the newer result.
                        if (!TextUtils.equals(msg.getData().getString("query"), mLatestQuery)) {
                            return;
                        }
                        // A body of exactly false counts as no match and only shows a toast,
                        // leaving the previous list in place.
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            ToastUtil.showToast(Activity_address_book.this, "请核对姓名后再次输入");
                            return;
                        }
                        Gson gson = new Gson();
                        // A body that is not valid JSON for this class throws here and lands in
                        // the catch below, which shows the same toast.
                        GetAllAddressNameJson json = gson.fromJson(msg.obj.toString(), GetAllAddressNameJson.class);
                        if (!json.getSuccess()) {
                            ToastUtil.showToast(Activity_address_book.this, "请核对姓名后再次输入");
                            return;
                        }
                        // Each successful reply for the latest query replaces the rows and installs
                        // a fresh adapter, so the list always shows the latest query's reply.
                        mGetAllAddressNames = json.getRows();
                        mMyAdapter = new MyAdapter();
                        mLvSearchHistory.setAdapter(mMyAdapter);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(Activity_address_book.this, "请核对姓名后再次输入");

                }
            }
        };

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box rather than the changed span s, so the query is always the
                // full current text.
                String name = mEtSearch.getText().toString();
                // Requires at least two characters, so a single letter never reaches the service.
                // Each further keystroke starts another thread, and only the last reply survives
                // the tag check.
                if (name.length() >= 2 && mEtSearch.hasFocus()) {
                    mEtSearchClear.setVisibility(View.VISIBLE);
                    mLlSearchClear.setVisibility(View.VISIBLE);
                    mLatestQuery = name;
                    // The network call blocks, so it runs on its own thread. An IOException is
                    // only logged and no message is sent, leaving the list unchanged.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestforaddressbook("https://directory.example/AjaxOA/GetUser.cspx", name);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();

                } else if (TextUtils.isEmpty(name) || name.length() < 2) {
                    // Reached when the text is under two characters, for example after the clear
                    // button empties the box. Clearing mLatestQuery makes the handler drop any
                    // reply still on its way, and the list goes blank.
                    mLatestQuery = null;
                    mLvSearchHistory.setAdapter(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.tv_serach:
            case R.id.ll_search_pic:
                // Unlike the text watcher, this path does not check focus, so a tap searches
                // whatever the box holds.
                final String name = mEtSearch.getText().toString();
                if (name.length() >= 2) {
                    mLatestQuery = name;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                requestforaddressbook("https://directory.example/AjaxOA/GetUser.cspx", name);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                } else {
                    // With fewer than two characters, a tap behaves like clearing: no request is
                    // sent, and late replies are dropped.
                    mLatestQuery = null;
                    mLvSearchHistory.setAdapter(null);
                }


                break;

            case R.id.et_search_clear:
            case R.id.ll_search_clear:
                mLlSearchClear.setVisibility(View.GONE);
                mEtSearchClear.setVisibility(View.GONE);
                // Emptying the box fires the text watcher, which clears mLatestQuery and the list.
                mEtSearch.setText("");
                break;
        }
    }

    private void requestforaddressbook(String url, String name) throws IOException {
        // Sends the name as key along with an isApp flag. Every query uses the same cache key, and
        // the request is tagged with this activity.
        PostRequest post = (PostRequest) OkHttpUtils
                .post(url)
                .params("key", name)
                .params("isApp", "true")
                .tag(this)
                .cacheKey("dressbook")
                .cacheMode(CacheMode.DEFAULT);

        // execute blocks the calling thread until the response arrives, so this method must run
        // off the main thread, as both callers arrange.
        Response response = post.execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            // The query travels in the message's data bundle so the handler can compare it with
            // mLatestQuery once the reply arrives.
            Message msg = mHandler.obtainMessage(OK_ADDRESSBOOK, string);
            msg.getData().putString("query", name);
            msg.sendToTarget();
        } else {
            // A failed status sends no message, so the screen keeps its previous rows and shows no
            // toast.
            response.close();
        }

    }

    /**
     * Reads mGetAllAddressNames at call time; the handler builds a new instance each time it
     * replaces the rows.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mGetAllAddressNames.size();
        }

        @Override
        public Object getItem(int position) {
            return mGetAllAddressNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            View view;
            // A new row view is inflated only when the list has none to reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_address_book.this, R.layout.search_history_item_list, null);
                holder.mTvName = (TextView) view.findViewById(R.id.tv_name);
                holder.mTvMobile = (TextView) view.findViewById(R.id.tv_mobile);
                holder.mTvEmail = (TextView) view.findViewById(R.id.tv_email);
                holder.mTvJobTitle = (TextView) view.findViewById(R.id.tv_jobTitle);
                holder.mTvDeptName = (TextView) view.findViewById(R.id.tv_deptName);
                holder.mIvCallPhone = (ImageView) view.findViewById(R.id.iv_call_phone);
                holder.mIvSendMsg = (ImageView) view.findViewById(R.id.iv_send_msg);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

                holder.mTvName.setText(mGetAllAddressNames.get(position).getFullname());
                holder.mTvMobile.setText(mGetAllAddressNames.get(position).getMobile());
                holder.mTvEmail.setText(mGetAllAddressNames.get(position).getEmail());
                holder.mTvJobTitle.setText(mGetAllAddressNames.get(position).getJobTitle());
                holder.mTvDeptName.setText(mGetAllAddressNames.get(position).getDeptName());

                // The call and text buttons act only when the contact has a mobile number.
                if (!TextUtils.isEmpty(mGetAllAddressNames.get(position).getMobile())) {


                    holder.mIvCallPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.DIAL");
                                // The number is read at tap time from the position captured when
                                // this row was bound.
                                intent.setData(Uri.parse("tel:" + mGetAllAddressNames.get(position).getMobile()));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showToast(Activity_address_book.this, "权限不足,请长按号码进行操作");
                            }
                        }
                    });
                    holder.mIvSendMsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mGetAllAddressNames.get(position).getMobile()));
                                intent.putExtra("sms_body", "");
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showToast(Activity_address_book.this, "权限不足,请长按号码进行操作");
                            }
                        }
                    });
                } else {
                    // A recycled row may still carry listeners from an earlier contact that had a
                    // number. Without this reset, tapping here would dial or text the contact at
                    // that earlier row's position.
                    holder.mIvCallPhone.setOnClickListener(null);
                    holder.mIvSendMsg.setOnClickListener(null);
                }

            return view;
        }
    }

    /**
     * Holds one row's child views in the row's tag, so getView can refill a recycled row without
     * looking them up again.
     */
    private class ViewHolder {
        TextView mTvName;
        TextView mTvMobile;
        TextView mTvEmail;
        TextView mTvJobTitle;
        TextView mTvDeptName;
        ImageView mIvCallPhone;
        ImageView mIvSendMsg;
    }
}
