/*
 * Lets the user browse a tree of examination items loaded from a remote endpoint, tick items at
 * the deepest level, and pass the picks on to Activity_project_verify_demo. Each load installs a
 * new Handler in mHandler and then runs the request on a worker thread. The request helpers
 * deliver the response only if mHandler is still the one they started with, so a newer load
 * silences older ones. Handlers parse the JSON into mProjectJson, which backs MyAdapter. The
 * current level is held jointly by the level labels' visibility and by jishu, isfour and issearch.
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
import android.view.KeyEvent;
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
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;

@Deprecated
public class Activity_project extends AppCompatActivity implements View.OnClickListener{

    /**
     * The patient and doctor ids come from the starting intent and are used only in the debug
     * toast.
     */
    private String mPatientId;
    private String mDoctorId;
    /**
     * Rows currently shown in the list; every handler replaces it, and MyAdapter reads it on each
     * call.
     */
    private ProjectJson mProjectJson;
    /**
     * Codes of the ticked items; this set decides the next button's text and the ticks MyAdapter
     * draws.
     */
    private HashSet<String> mProjectList;
    private HashSet<Project> mProjectListverify;
    /**
     * Ticked Project rows, forwarded to the verify screen; AddOrRemove keeps this list in step
     * with mProjectList and projectMap.
     */
    private List<Project> mProject_list;
    ListView mLvProject;
    TextView mProject1,mProject3,mProject2;
    TextView mTvNext;
    TextView mPName;
    EditText mEtSearch;
    LinearLayout mLlView;
    private String mName;
    /**
     * Set only after the network check in onCreate passes, so it stays unset when the activity
     * starts offline.
     */
    public static Activity_project instance;
    private boolean isChecked = false;
    private MyAdapter mMyAdapter;
    /**
     * Volatile because worker threads read it in the request helpers while the main thread
     * replaces it for each new load.
     */
    private volatile Handler mHandler;
    /**
     * Passed as the message's what value; the handlers shown read only msg.obj and ignore it.
     */
    private static final int OK = 1;//用于发送请求回来的数据
    private static final int OK_LEL1=2;//加载各级菜单数据

    TextView mTvBack,mTvTitlename,mTvBackText;
    /**
     * Positions ticked in the current list; getView rebuilds it from mProjectList whenever rows
     * are drawn with checkboxes.
     */
    private HashSet<Integer> mPosion;
    /**
     * True once a level's children were requested with checkboxes shown; the item-click branch for
     * ticking relies on it.
     */
    private boolean isfour =false;
    /**
     * Set by any edit in the search box, so the next list click loads that row's children instead
     * of walking down one level.
     */
    private boolean issearch = false;

    /**
     * Level as a string: "1" is the top, where back closes the screen; "2" to "4" are deeper
     * levels, and back resets them to "1".
     */
    private String jishu="1";
    /**
     * Saved second-level rows, so tapping the second label can restore them without a new request.
     */
    private ArrayList<Project> rowl2;
    /**
     * Saved third-level rows, which the third label restores the same way.
     */
    private ArrayList<Project> rowl3;
    private int mIndex;
    private SerializableMap mSerializableMap;
    private ArrayList<String> mList1;
    private ArrayList<String> mUrl;
    private String mOrderNo;
    private String mIllnessDiagnose;
    /**
     * Maps each ticked code to its display name for the verify screen.
     */
    private HashMap<String, String> projectMap;
    ImageView mIvBg,mIvBg2,mIvNowifi;
    private String mFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed on entry even though the layout holds a search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_project_askme);
        //绑定
        ButterKnife.bind(this);
        //1.网络
        if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
            // Returning here means no extras are read, no selection sets are created and no list
            // is loaded.
            ToastUtil.showToast(Activity_project.this, "网络断开连接!");
            return;
        }
        instance = this;

        //接收数据
        Intent intent = getIntent();
        // The name is shown in mPName and forwarded with the selection.
        mName = intent.getStringExtra("name");
        mPatientId = intent.getStringExtra("PID");
        mDoctorId = intent.getStringExtra("DID");
        mUrl= (ArrayList<String>) intent.getSerializableExtra("url");
        mOrderNo=intent.getStringExtra("orderNo");
        mFunction = intent.getStringExtra("function");

        // The tree map and list are not used here; they are only carried on to the verify screen.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList1 = (ArrayList<String>) intent.getSerializableExtra("list");
        if (Constant_askme.isToast) {
            ToastUtil.showToast(Activity_project.this, mPatientId + "--" + mDoctorId);
        }
        //避免重复使用集合
        mProjectList = new HashSet<>();
        // The selection sets must exist before initUI, because item clicks and getView read them.
        mProjectListverify = new HashSet<>();
        projectMap = new HashMap<>();
        mProject_list = new ArrayList<>();
        mPosion = new HashSet<>();
        //检测输入框内容
        initSearch();
        // initSearch only registers a listener, so its order relative to initUI does not matter.
        initUI();
    }

    /**
     * Text changes switch the screen into search mode, and the first character typed while the box
     * has focus starts a pinyin search.
     */
    private void initSearch() {
        //注册一个内容被改变的监听器
        mEtSearch.addTextChangedListener(new TextWatcher() {
            //当editext里面的内容发生变化时，回调该方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hiding the labels and arrows drops the breadcrumb, so the next click is treated
                // as coming from search results.
                mIvBg.setVisibility(View.GONE);
                mProject1.setVisibility(View.GONE);
                mProject2.setVisibility(View.GONE);
                mProject3.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                issearch = true;
            }

            //在editext里面的内容被改变之前调用的  CharSequence s：添加之前输入框的所有内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //在editext里面的内容被改变之后调用的  s :添加之前和添加之后输入框的所有内容
            @Override
            public void afterTextChanged(Editable s) {
                // Stops the list from taking focus from the box while its content changes.
                mLvProject.setFocusable(false);

                String input = mEtSearch.getText().toString();

                // Clearing focus right away makes later keystrokes fail the hasFocus test, so a
                // focused editing session sends only one search request.
                if (input.length() >= 1 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    // The new handler replaces mHandler, so responses to earlier loads still in
                    // flight are dropped. It reuses the existing adapter, which initData must
                    // already have created.
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.obj.equals(false)) {
                                        ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!");
                                return;
                            }
                            Gson gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了");
                            }
                            mMyAdapter.show = false;
                            mMyAdapter.notifyDataSetChanged();
                            super.handleMessage(msg);
                        }
                    };
                    // The URL is built on the main thread from the current text before the worker
                    // starts.
                    final String url = getURLforSearch(input);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                request(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
                // An emptied box that still has focus reloads the top level; initData also clears
                // issearch.
                if (input.length() == 0 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    initData();
                }
            }
        });
    }


    private void initUI() {
        //在检测之前需要给默认的数据
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(Activity_project.this, "网络断开连接!");
            return;
        }
        // initData starts the top-level load; the list stays empty until its response creates the
        // adapter.
        mTvTitlename.setText("项目选择");
        initData();
        mTvBack.setVisibility(View.VISIBLE);
        mPName.setVisibility(View.VISIBLE);
        mPName.setText(mName);

        // The branches are tried in order, so the first matching state wins. Example: at the top
        // level with no labels shown, tapping row 2 shows label one with that row's name and calls
        // initLel2(2). That requests levelIndex=1 with the parent code of row 2.
        mLvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The name is read from the tapped row's view rather than from mProjectJson.
                String projectName = ((TextView) view.findViewById(R.id.tv_project_name)).getText().toString();
                ImageView checkBox = view.findViewById(R.id.cb_checkbox);
                //TODO 添加或删除该项
                if (issearch) {
                    // A click on a search result loads its children with checkboxes shown. isfour
                    // and show then send the next click to the ticking branch.
                    jishu="3";
                    initLel4(position);
                    issearch=false;

                }else if (mProject1.getVisibility() == View.VISIBLE && mProject2.getVisibility() == View.VISIBLE && mProject3.getVisibility() == View.VISIBLE||
                        mMyAdapter.show && isfour && mProject1.getVisibility()==View.GONE && mProject2.getVisibility()==View.GONE && mProject3.getVisibility()==View.GONE) {
                    //1.一级 2.二级 第四层
                    jishu="4";
                    // Three labels visible means the rows shown are the fourth level, so a click
                    // ticks or unticks the row instead of navigating.
                    AddOrRemove(position,checkBox);
                }else if (mProject1.getVisibility() == View.VISIBLE && mProject2.getVisibility() == View.VISIBLE) {
                    //1.三级
                    jishu="3";
                    // With two labels visible the tapped row becomes the third label, and its
                    // children are loaded with checkboxes.
                    mLlView.setVisibility(View.VISIBLE);
                    mProject3.setVisibility(View.VISIBLE);
                    mIvBg2.setVisibility(View.VISIBLE);
                    mProject3.setText(projectName);
                    initLel4(position);
                    //2.请求第四层数据,只有展示
                } else if(mProject1.getVisibility()==View.VISIBLE){
                    // With only the first label visible the tapped row becomes the second label,
                    // and its children are loaded without checkboxes.
                    jishu="2";
                    mLlView.setVisibility(View.VISIBLE);
                    mProject2.setVisibility(View.VISIBLE);
                    mProject2.setText(projectName);
                    initLel3(position);
                }else if (mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE && mProject3.getVisibility() == View.GONE && mIvBg.getVisibility() == View.GONE && mIvBg2.getVisibility() == View.GONE
                        && checkBox.getVisibility() == View.GONE) {
                    // Reached only at the top level, with every label and arrow hidden and the row
                    // showing no checkbox.
                    jishu="2";
                    mLlView.setVisibility(View.VISIBLE);
                    mProject1.setVisibility(View.VISIBLE);
                    mIvBg.setVisibility(View.VISIBLE);
                    mProject1.setText(projectName);
                    mProject2.setVisibility(View.GONE);
                    mProject3.setVisibility(View.GONE);
                    mIvBg2.setVisibility(View.GONE);
                    //2.请求新的数据
                    initLel2(position);
                }

                // The text reflects the selection after this click; for two ticked codes it reads
                // "共选择了2个项目,点击确定".
                if (mProjectList.size() > 0) {
                    String text = "共选择了" + mProjectList.size() + "个项目,点击确定";
                    mTvNext.setText(text);
                } else {
                    mTvNext.setText("请选择项目");
                }

                //3.点击确定
                if (mProjectList.size() < 1) {
                    // The next button's listener is replaced on every list click. Before the first
                    // click it keeps the bound one, and onClick has no case for tv_next.
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showToast(Activity_project.this, "请先选择检查项目!");
                        }
                    });
                } else {
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //页面跳转
                            Intent intent = new Intent(Activity_project.this, Activity_project_verify_demo.class);
                            // All gathered state and the extras received at start are forwarded.
                            // orderNo is added only when it is non-empty.
                            intent.putExtra("project", mProjectListverify);
                            intent.putExtra("mProject_list", (Serializable) mProject_list);
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("mTreeMap",mSerializableMap);
                            intent.putExtras(bundle);
                            intent.putExtra("mSampleTypeProjects", getIntent().getSerializableExtra("mSampleTypeProjects"));
                            intent.putExtra("ajaxOrderType", getIntent().getSerializableExtra("ajaxOrderType"));
                            intent.putStringArrayListExtra("list",mList1);
                            intent.putExtra("map",projectMap);
                            intent.putExtra("name",mName);
                            if(!TextUtils.isEmpty(mOrderNo)){
                                intent.putExtra("orderNo",mOrderNo);
                            }
                            intent.putExtra("url",mUrl);
                            startActivity(intent);
                        }
                    });
                }
            }

            // Loads the children of the tapped second-level row as the third level, without
            // checkboxes.
            public void initLel3(int position) {
                isfour = false;//往回是第三层
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals(false)) {
                            ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!");
                            return;
                        }
                        Gson gson = null;
                        try {
                            gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了!");
                            }
                            // Keeps a copy of these rows so the third label can bring them back
                            // later through initLeL3.
                            rowl3 = new ArrayList<Project>();
                            rowl3.addAll(mProjectJson.getRows());
                            mMyAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        super.handleMessage(msg);
                    }
                };
                // The parent code is read from the rows the user tapped, before the response
                // replaces mProjectJson.
                String code = mProjectJson.getRows().get(position).getCode();
                final String urLforLel1 = getURLforLel1(2, code);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // isWifiConnected returns true when there is no network, and the worker
                        // then stops without a request.
                        if(isWifiConnected()){
                            return;
                        }
                        try {

                            requestForLel2(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            // Loads the children of the tapped row as the fourth level. isfour and show turn on
            // ticking for the next clicks.
            public void initLel4(int position) {
                isfour = true;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals("false")) {
                            //改为没有网络了图
                            mIvNowifi.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!");
                            return;
                        }
                        Gson gson = null;
                        try {
                            gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了!");
                            }
                            // Turning show on makes getView draw checkboxes and detail links, with
                            // ticks taken from mProjectList.
                            mMyAdapter.show = true;
                            mMyAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        super.handleMessage(msg);
                    }
                };
                String code = mProjectJson.getRows().get(position).getCode();
                final String urLforLel1 = getURLforLel1(3, code);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if(isWifiConnected()){
                            return;
                        }
                        try {
                            requestForLel3(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            // Loads the children of the tapped top-level row as the second level and saves them in
            // rowl2.
            public void initLel2(int position) {
                isfour = false;
                mIndex = position;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals(false)) {
                            ToastUtil.showToast(Activity_project.this, "数据获取失败了!请检查网络!!");
                            return;
                        }
                        Gson gson = null;
                        try {
                            gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast) {
                                ToastUtil.showToast(Activity_project.this, "数据获取成功了");
                            }
                            rowl2 = new ArrayList<Project>();
                            rowl2.addAll(mProjectJson.getRows());
                            mMyAdapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        super.handleMessage(msg);
                    }
                };
                String code = mProjectJson.getRows().get(position).getCode();
                final String urLforLel1 = getURLforLel1(1, code);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A second network check on the worker thread, made just before the
                        // request is sent.
                        if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                            ToastUtil.showToast(Activity_project.this, "网络断开连接!");
                            return;
                        }
                        try {
                            requestForLel1(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Toggles one row. Example: position 3 not in mPosion gets added, its icon is set to selected,
     * and its code, row and code-to-name pair go into the three selection collections. Clicking it
     * again removes all of them.
     */
    private void AddOrRemove(int position, ImageView cb_checkbox) {
        if (mPosion.contains(position)) {
            mPosion.remove(position);
            // The row is removed by object, so this depends on how Project defines equality.
            mProject_list.remove(mProjectJson.getRows().get(position));
            cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
            mProjectList.remove(mProjectJson.getRows().get(position).getCode());
            projectMap.remove(mProjectJson.getRows().get(position).getCode());
        } else {
            mPosion.add(position);
            cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
            mProjectList.add(mProjectJson.getRows().get(position).getCode());
            mProject_list.add(mProjectJson.getRows().get(position));
            projectMap.put(mProjectJson.getRows().get(position).getCode(),mProjectJson.getRows().get(position).getName());
        }
    }


    /**
     * Loads the top level and resets search mode; back, the first label and an emptied search box
     * all call it.
     */
    private void initData() {
        issearch = false;
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj.equals(false)) {
                    ToastUtil.showToast(Activity_project.this, "数据获取失败了!");
                    return;
                }
                Gson gson = null;
                try {
                    gson = new Gson();
                    mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                    if (Constant_askme.isToast) {
                        ToastUtil.showToast(Activity_project.this, "数据获取成功了!");
                    }
                    // The only place the adapter is created. The other handlers call mMyAdapter,
                    // so this response must have arrived first.
                    mMyAdapter = new MyAdapter(false);
                    mLvProject.setAdapter(mMyAdapter);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                super.handleMessage(msg);
            }
        };
        // With no code the URL carries only levelIndex=0.
        final String url = getURLforLel1(0, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                    ToastUtil.showToast(Activity_project.this, "网络断开连接!");
                    return;
                }
                try {
                    request(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Holds one row's child views so a recycled row skips the findViewById calls.
     */
    private class ViewHolder {
        TextView projectName;
        ImageView cb_checkbox;
        TextView tv_detail;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back follows the same rule as the back buttons: leave from the top level, otherwise
        // reset to the top and reload.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Offline at the top level, the screen stays open and a toast is shown.
            if (jishu.equals("1")) {
                //1级目录
                if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                    ToastUtil.showToast(Activity_project.this, "网络断开连接!");
                    return false;
                }
                finish();
            } else {
                jishu = "1";
                isfour = false;
                mProject1.setText("");
                mProject2.setText("");
                mProject3.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mIvBg2.setVisibility(View.GONE);
                mProject3.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                //需要重新请求数据
                initData();
            }
            // false is returned for the back key in both branches, and super is not called.
            return false;
        }

        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon and the text beside it share one handler.
            case R.id.tv_back:
            case R.id.tv_back_text:
                if (jishu.equals("1")) {
                    //1级目录
                    if (!NetWorkUtil.isNetworkConnected(Activity_project.this)) {
                        ToastUtil.showToast(Activity_project.this, "网络断开连接!");
                        return;
                    }
                    finish();
                } else {
                    jishu = "1";
                    isfour = false;
                    mProject1.setText("");
                    mProject2.setText("");
                    mProject3.setText("");
                    mProject1.setVisibility(View.GONE);
                    mIvBg.setVisibility(View.GONE);
                    mMyAdapter.show = false;
                    mProject2.setVisibility(View.GONE);
                    mIvBg2.setVisibility(View.GONE);
                    mProject3.setVisibility(View.GONE);
                    mLlView.setVisibility(View.GONE);
                    //需要重新请求数据
                    initData();
                }
                break;
            // Tapping the first label goes back to the top level and reloads it.
            case R.id.project_1:
                jishu = "1";
                isfour = false;
                mProject1.setText("");
                mProject2.setText("");
                mProject3.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mIvBg2.setVisibility(View.GONE);
                mProject3.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                //需要重新请求数据
                initData();
                break;
            // Restores the saved second-level rows without a request and hides the deeper label
            // and arrow.
            case R.id.project_2:
                jishu = "2";
                isfour = false;
                    // initLeL2 reads rowl2, which is filled only after a second-level response has
                    // arrived.
                    initLeL2();
                mIvBg2.setVisibility(View.GONE);
                mProject2.setVisibility(View.GONE);
                mProject3.setVisibility(View.GONE);
                break;
            // Restores the saved third-level rows and hides the third label.
            case R.id.project_3:
                jishu = "3";
                isfour = false;
                initLeL3();
                mIvBg2.setVisibility(View.GONE);
                mProject3.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Returns true when no network is connected, after showing a toast.
     */
    private boolean isWifiConnected() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(Activity_project.this, "网络断开连接!");
            return true;
        }
        return false;
    }

    /**
     * Copies the saved rows into the current rows list in place, so the adapter sees them through
     * the same mProjectJson.
     */
    private void initLeL2() {

        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl2);
        mMyAdapter.show = false;
        mMyAdapter.notifyDataSetChanged();
    }

    private void initLeL3() {
        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl3);
        mMyAdapter.show = false;
        mMyAdapter.notifyDataSetChanged();
    }


    /**
     * Uri.encode percent-encodes the text; input "xue" gives a URL ending in pinyin=xue.
     */
    public String getURLforSearch(String input) {
        String url = "https://project.example/AjaxItem/GetForOrder.cspx?pinyin=" + Uri.encode(input);
        return url;
    }

    /**
     * Example: (2, "A01") gives levelIndex=2&parentCode=A01, and (0, null) gives levelIndex=0; an
     * empty code counts as no code.
     */
    public String getURLforLel1(int levelIndex, String code) {
        String url = "https://project.example/AjaxItem/GetForOrder.cspx?levelIndex=";

        if (TextUtils.isEmpty(code)) {
            url += levelIndex;
        } else {
            url += (levelIndex + "&parentCode=" + code);
        }
        return url;
    }

    /**
     * Reads mProjectJson on every call, so replacing it and calling notifyDataSetChanged switches
     * the list to the new rows.
     */
    private class MyAdapter extends BaseAdapter {

        /**
         * When true, rows show a checkbox and a detail link; it is flipped directly by the
         * activity's handlers and back logic.
         */
        private boolean show;
        public MyAdapter(boolean show) {
            this.show = show;
        }

        @Override
        public int getCount() {
            return mProjectJson.getRows().size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectJson.getRows().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final View view;
            // A null convertView means a fresh row, which is inflated and gets a new holder stored
            // as its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(Activity_project.this, R.layout.project_item, null);
                holder.projectName = (TextView) view.findViewById(R.id.tv_project_name);
                holder.cb_checkbox = (ImageView) view.findViewById(R.id.cb_checkbox);
                holder.tv_detail = (TextView) view.findViewById(R.id.tv_detail);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            //给UI设置数据
            holder.projectName.setText(mProjectJson.getRows().get(position).getName());
            // Tick state comes from mProjectList, so recycled rows and newly loaded lists both
            // show earlier picks. mPosion and each row's checked flag are rebuilt here as well.
            if (show) {
                holder.cb_checkbox.setVisibility(View.VISIBLE);
                holder.tv_detail.setVisibility(View.VISIBLE);
                if (mProjectList.contains(mProjectJson.getRows().get(position).getCode())) {
                    isChecked = true;
                    mPosion.add(position);
                    holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
                    mProjectJson.getRows().get(position).setIschecked(true);
                } else {
                    isChecked = false;
                    mPosion.remove(position);
                    holder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                    mProjectJson.getRows().get(position).setIschecked(false);
                }
                // The listener captures this position and opens the detail screen for that row's
                // code.
                holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击事件逻辑
                        Intent intent = new Intent(Activity_project.this,Activity_project_detail.class);
                        intent.putExtra("code",mProjectJson.getRows().get(position).getCode());
                        startActivity(intent);
                    }
                });

            } else {
                // Hiding the checkbox here marks the row as non-tickable, and the top-level click
                // branch tests for that.
                holder.cb_checkbox.setVisibility(View.GONE);
                holder.tv_detail.setVisibility(View.GONE);
            }
            return view;
        }
    }


    //发送请求
    private void request(String url) throws IOException {
        // The handler is captured before the blocking call. The check below then drops the
        // response if a newer load has replaced mHandler.
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("project").cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // Only a successful body is read; string() reads the whole body and closes it.
            String info = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK, info).sendToTarget();
        } else {
            // On a failed status the body is closed and nothing is sent, so the handler never
            // runs.
            response.body().close();
        }
    }

    //请求失败时在主线程显示无网络图
    private void showNoWifi() {
        // The image change is posted to the main thread, because this is called from the request
        // workers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIvNowifi.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same flow as request but with its own cache key, and it shows the no-network image on a
     * failed status.
     */
    private void requestForLel1(String url) throws IOException {
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("projectlel1").cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String info = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK_LEL1, info).sendToTarget();
        } else {
            response.body().close();
            showNoWifi();
        }
    }

    /**
     * Used for third-level loads, with its own cache key.
     */
    private void requestForLel2(String url) throws IOException {
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("projectlel2").cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String info = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK_LEL1, info).sendToTarget();
        } else {
            response.body().close();
            showNoWifi();
        }
    }

    /**
     * Used for fourth-level and search-child loads, with its own cache key.
     */
    private void requestForLel3(String url) throws IOException {
        final Handler handler = mHandler;
        Response response = OkHttpUtils.post(url).tag(this).cacheKey("projectlel3").cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String info = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK_LEL1, info).sendToTarget();
        } else {
            response.body().close();
            showNoWifi();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag("project");
        OkHttpUtils.getInstance().cancelTag("projectlel1");
        OkHttpUtils.getInstance().cancelTag("projectlel2");
        OkHttpUtils.getInstance().cancelTag("projectlel3");
        // Every request is tagged with this activity, so this call cancels any still pending when
        // the screen closes.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
