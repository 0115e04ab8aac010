/*
 * Lets the user pick projects for a quick new order from two tabbed lists, then passes the picks
 * to the order-type screen. onCreate reads the caller's extras, and only when the network is up
 * does initUI create a main-thread Handler, start getData and attach the item-click listeners.
 * getData posts the server's response body as an OK_MOST message, and the handler parses it,
 * splits the rows by count into the "last" and "most" lists and installs new adapters. Both lists
 * share one selection, held twice: as item ids, which drive the check icons, and as project
 * objects, which bt_next hands on.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.MostProject;
import com.example.hmm.iaskmev2.bean_askme.MostProjectJson;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_fast_order_demo extends AppCompatActivity {
    private SerializableMap mSerializableMap;
    private ArrayList<String> mList1;
    private String mUserxinxi;
    private String mIsAgency;
    private String mUserId;
    /**
     * Selected project objects in the order they were picked. This is what bt_next sends on, and
     * every add or remove is paired with the same change to mMostpositionlist.
     */
    private ArrayList<MostProject> mCheckMostProject;
    /**
     * Selected item ids across both tabs. An id is added only when absent, so it appears at most
     * once, and contains() decides both the check icon and whether a tap selects or deselects.
     */
    private ArrayList<String> mMostpositionlist;
    private static final int OK_MOST = 1;
    private boolean mIsMost;
    private MySelfDialog mMySelfDialog;
    /**
     * Stays null when the device is offline in onCreate. getData is only started after it is set,
     * so requestForMost always has a target.
     */
    Handler mHandler = null;
    /**
     * Built by the handler. The item listeners index these lists by position, so each must be the
     * list behind the adapter currently on its ListView.
     */
    private ArrayList<MostProject> mMostProject;
    private ArrayList<MostProject> mLastProject;
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mLast;
    TextView mMost;
    TextView mTvTodayLine;
    TextView mTvMonthLine;
    ImageView mIvNowifi;
    LinearLayout mLlShowNowifi;
    MyListView mLvMost;
    MyListView mLvLast;
    ScrollView mLlShow;
    TextView mTvSum;
    Button mBtNext;
    TextView mTvShowNothing;
    private MyAdapterofLast mMyAdapterofLast;
    private MyAdapterofMost mMyAdapterofMost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_order_demo_askme);
        ButterKnife.bind(this);
        // Created here so the click listeners and the adapters' getView can call contains() before
        // any data arrives. The empty adapters let the tabs be tapped before then too.
        mMostpositionlist = new ArrayList<>();
        mCheckMostProject = new ArrayList<>();
        mMyAdapterofLast = new MyAdapterofLast(new ArrayList<MostProject>());
        mMyAdapterofMost = new MyAdapterofMost(new ArrayList<MostProject>());
        Intent intent = getIntent();
        // The caller must supply extras, because getExtras() returns null when none were put and
        // this line would then throw.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList1 = (ArrayList<String>) intent.getSerializableExtra("list");
        mUserxinxi = intent.getStringExtra("mUserxinxi");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUserId = intent.getStringExtra("mUserId");
        hasWifi();
    }

    private void hasWifi() {
        mTvTitlename.setText("快速新建订单");
        // Checked once. When offline, initUI never runs, so no handler, request or item listener
        // exists and only the no-network views show.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(Activity_fast_order_demo.this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.GONE);
        } else {
            mLlShow.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);
            initUI();
        }
    }

    private void initUI() {
        // A Handler made without a Looper uses the calling thread's Looper. initUI runs from
        // onCreate, so messages are handled on the main thread, where views may be changed.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Gson gson = new Gson();
                switch (msg.what) {
                    case OK_MOST:
                        try {
                            // msg.obj is the raw body string. Malformed JSON, a null rows list or
                            // a null count throws into the catch below, which shows the no-data
                            // toast.
                            MostProjectJson mostProjectJson = gson.fromJson(msg.obj.toString(), MostProjectJson.class);
                            // On an unsuccessful or empty response, the empty adapters made in
                            // onCreate stay. The "last" and "most" tab buttons rely on them.
                            if (!mostProjectJson.getSuccess() || mostProjectJson.getRows().size() == 0) {
                                mTvShowNothing.setVisibility(View.VISIBLE);
                                mLlShow.setVisibility(View.GONE);
                                closeDialog();
                            } else {
                                mTvShowNothing.setVisibility(View.GONE);
                                mLlShow.setVisibility(View.VISIBLE);
                                mMostProject = new ArrayList<>();
                                mLastProject = new ArrayList<>();
                                // projects never ordered go to "last", the rest to "most"
                                for (int i = 0; i < mostProjectJson.getRows().size(); i++) {
                                    MostProject mostProject = mostProjectJson.getRows().get(i);
                                    // The count is a string. For example, a row with count "0"
                                    // goes to last and one with "3" goes to most.
                                    if (mostProject.getCount().equals("0")) {
                                        mLastProject.add(mostProject);
                                    } else {
                                        mMostProject.add(mostProject);
                                    }
                                }
                                // The fresh adapters wrap exactly the lists the click listeners
                                // index, so a tapped position maps to the row shown there.
                                mMyAdapterofLast = new MyAdapterofLast(mLastProject);
                                mLvLast.setAdapter(mMyAdapterofLast);
                                mMyAdapterofMost = new MyAdapterofMost(mMostProject);
                                mLvMost.setAdapter(mMyAdapterofMost);
                                // The screen opens on the last tab, with the last list visible and
                                // the most list hidden.
                                loadingLast();
                                closeDialog();
                            }
                        } catch (
                                Exception e) {
                            e.printStackTrace();
                            closeDialog();
                            ToastUtil.showToast(Activity_fast_order_demo.this, "当前无数据");
                        }
                        break;
                }
            }
        };
        // The request starts before the listeners below are attached, but its result only arrives
        // through the main Looper, so the handler cannot run before initUI returns.
        getData();
        mLvMost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = view.findViewById(R.id.tv_project);
                // Placeholder rows are not selectable, and the adapters also leave their icon
                // alone.
                if (textView.getText().toString().equals("当前无数据")) {
                    return;
                }
                // A tap on a selected id deselects it. getItemId() yields a String, so remove
                // takes the Object overload and drops the id, not an index.
                if (mMostpositionlist.contains(mMostProject.get(position).getItemId())) {
                    mMostpositionlist.remove(mMostProject.get(position).getItemId());
                    String itemid = mMostProject.get(position).getItemId();
                    // Every project with that id is removed. Stepping i back after each removal
                    // keeps the element that shifted into slot i from being skipped.
                    for (int i = 0; i < mCheckMostProject.size(); i++) {
                        if (mCheckMostProject.get(i).getItemId().equals(itemid)) {
                            mCheckMostProject.remove(i);
                            i--;
                        }
                    }
                } else {
                    mCheckMostProject.add(mMostProject.get(position));
                    mMostpositionlist.add(mMostProject.get(position).getItemId());
                }
                // The count is of distinct ids. An id present in both tabs counts once, and
                // picking it in one tab shows it checked in the other after the next tab switch.
                mTvSum.setText("已选择 :" + mMostpositionlist.size() + "个项目");
                // Only this tab's list is redrawn here. The other tab is refreshed when
                // loadingLast or loadingMost runs.
                mMyAdapterofMost.notifyDataSetChanged();
            }
        });
        // Same toggle as the most list, but against mLastProject, and it redraws the last adapter.
        mLvLast.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = view.findViewById(R.id.tv_project);
                if (textView.getText().toString().equals("当前无数据")) {
                    return;
                }
                if (mMostpositionlist.contains(mLastProject.get(position).getItemId())) {
                    mMostpositionlist.remove(mLastProject.get(position).getItemId());
                    String itemid = mLastProject.get(position).getItemId();
                    for (int i = 0; i < mCheckMostProject.size(); i++) {
                        if (mCheckMostProject.get(i).getItemId().equals(itemid)) {
                            mCheckMostProject.remove(i);
                            i--;
                        }
                    }
                } else {
                    mCheckMostProject.add(mLastProject.get(position));
                    mMostpositionlist.add(mLastProject.get(position).getItemId());
                }
                mTvSum.setText("已选择 :" + mMostpositionlist.size() + "个项目");
                mMyAdapterofLast.notifyDataSetChanged();
            }
        });
    }

    private void getData() {
        //读取数据较慢，耗时操作放在子线程完成。
        new Thread(new Runnable() {
            @Override
            public void run() {
                // On this first call the dialog has not been created yet, so closeDialog does
                // nothing here.
                if (!NetWorkUtil.isNetworkConnected(Activity_fast_order_demo.this)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_fast_order_demo.this, "网络断开连接!");
                    return;
                }
                try {
                    // The dialog has to be created on the UI thread. The null check stops a second
                    // dialog from stacking on the first. The request below does not wait for this
                    // post, so it may start before the dialog is shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMySelfDialog == null) {
                                initDialog();
                            }
                        }
                    });
                    String mostprojecturl = "https://api.example/AjaxOrder/GetMostLastItems.cspx";
                    requestForMost(mostprojecturl);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_fast_order_demo.this, "加载失败");
                        }
                    });
                }
            }
        }).start();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // tv_back falls through to tv_back_text, so both finish the screen.
            case R.id.tv_back://返回
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.last:
                // changeLine first puts both tabs in the unselected style, and then one tab is
                // highlighted. Without it, the previously chosen tab would stay highlighted as
                // well.
                changeLine();
                loadingLast();
                break;
            case R.id.most:
                changeLine();
                loadingMost();
                break;
            case R.id.bt_next:
                // mCheckMostProject exists from onCreate, so this check also works offline, where
                // it stays empty.
                if (mCheckMostProject.size() == 0) {
                    ToastUtil.showToast(Activity_fast_order_demo.this, "请至少选择一个项目");
                    return;
                }
                Intent intent = new Intent(Activity_fast_order_demo.this, Activity_choose_AjaxOrderType.class);
                intent.putExtras(new Bundle());
                intent.putExtra("function", "fast");
                // The list goes as a Serializable extra, so MostProject must be serializable for
                // the Intent to carry it.
                intent.putExtra("mCheckMostProject", mCheckMostProject);
                intent.putExtra("mIsAgency", mIsAgency);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets both tabs to normal text color with a 1-pixel underline in the hint color.
     * TextView.setHeight takes pixels, and the selected tab gets 2.
     */
    private void changeLine() {
        mMost.setTextColor(getResources().getColor(R.color.TextColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvMonthLine.setHeight(1);
        mLast.setTextColor(getResources().getColor(R.color.TextColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.HintTextColor));
        mTvTodayLine.setHeight(1);
    }

    /**
     * Both adapters exist from onCreate. The handler replaces them once rows arrive.
     */
    private void loadingLast() {
        mIsMost = false;
        mLast.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvTodayLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvTodayLine.setHeight(2);
        // Both adapters are notified so that ids picked in the other tab show their check icon
        // before this list becomes visible.
        mMyAdapterofLast.notifyDataSetChanged();
        mMyAdapterofMost.notifyDataSetChanged();
        mLvLast.setVisibility(View.VISIBLE);
        mLvMost.setVisibility(View.GONE);
    }

    /**
     * The mirror of loadingLast: it highlights the most tab, shows its list and hides the last
     * list.
     */
    private void loadingMost() {
        mIsMost = true;
        mMost.setTextColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setBackgroundColor(getResources().getColor(R.color.TitlebackColor));
        mTvMonthLine.setHeight(2);
        mMyAdapterofLast.notifyDataSetChanged();
        mMyAdapterofMost.notifyDataSetChanged();
        mLvLast.setVisibility(View.GONE);
        mLvMost.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the most-ordered projects. getView draws each name and, for a row that is not the
     * placeholder, a checked or unchecked icon based on the shared id list.
     */
    public class MyAdapterofMost extends BaseAdapter {
        private final ArrayList<MostProject> list;

        public MyAdapterofMost(ArrayList<MostProject> mostProject) {//引用传递，引用同一份数据
            list = mostProject;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderofMost viewHolderofMost;
            View view;
            if (convertView == null) {
                viewHolderofMost = new ViewHolderofMost();
                // A new row view stores its holder in its tag, so recycled views skip the
                // findViewById lookups.
                convertView = View.inflate(Activity_fast_order_demo.this, R.layout.recently, null);
                viewHolderofMost.tv_project = convertView.findViewById(R.id.tv_project);
                viewHolderofMost.iv_isselect = convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(viewHolderofMost);
            } else {
                view = convertView;
                viewHolderofMost = (ViewHolderofMost) view.getTag();
            }
            viewHolderofMost.tv_project.setText(list.get(position).getName());
            if (!list.get(position).getName().equals("当前无数据")) {
                // Both branches set the icon, so a recycled view never keeps the previous row's
                // selection state.
                if (mMostpositionlist.contains(list.get(position).getItemId())) {
                    viewHolderofMost.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                } else {
                    viewHolderofMost.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    private class ViewHolderofMost {
        TextView tv_project;
        ImageView iv_isselect;
    }

    /**
     * Same rendering as MyAdapterofMost, for the list of projects whose count is "0".
     */
    public class MyAdapterofLast extends BaseAdapter {
        private final ArrayList<MostProject> list;

        public MyAdapterofLast(ArrayList<MostProject> lastProject) {
            list = lastProject;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderofLast viewHolderofLast;
            View view;
            if (convertView == null) {
                viewHolderofLast = new ViewHolderofLast();
                convertView = View.inflate(Activity_fast_order_demo.this, R.layout.recently, null);
                viewHolderofLast.tv_project = convertView.findViewById(R.id.tv_project);
                viewHolderofLast.iv_isselect = convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(viewHolderofLast);
            } else {
                view = convertView;
                viewHolderofLast = (ViewHolderofLast) convertView.getTag();
            }
            viewHolderofLast.tv_project.setText(list.get(position).getName());
            if (!list.get(position).getName().equals("当前无数据")) {
                if (mMostpositionlist.contains(list.get(position).getItemId())) {
                    viewHolderofLast.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                } else {
                    viewHolderofLast.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    private class ViewHolderofLast {
        TextView tv_project;
        ImageView iv_isselect;
    }

    private void initDialog() {
        // The dialog is cancelable, so back can dismiss it. The worker thread keeps running
        // regardless.
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void closeDialog() {
        // The null check lets the error paths call this before any dialog exists.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    private void requestForMost(String mostprojecturl) throws IOException {
        // execute() performs the POST synchronously, blocking the calling worker thread until the
        // response arrives.
        Response response = OkHttpUtils.post(mostprojecturl)
                .tag(this)
                .cacheKey("most")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // The body is read on the worker thread, and only the string is handed to the handler
            // for parsing on the main thread.
            String string = response.body().string();
            Message message = mHandler.obtainMessage(OK_MOST, string);
            message.sendToTarget();
        } else {
            // The body is closed unread, since a failed response is not parsed.
            response.close();
            //当前无数据
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_fast_order_demo.this, "当前无数据");
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and returns false instead of passing the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //点了返回
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
