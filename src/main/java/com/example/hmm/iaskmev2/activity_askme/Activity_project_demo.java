/*
 * Lets a user pick items for a patient from a tree of lists fetched over HTTP, then passes the
 * picks to ProjectSubmitActivity. onCreate reads patient and order extras and the stored login,
 * which supplies the area code, and initData then loads the top level into MyAdapter. Every load
 * follows one pattern: it puts a new main-thread Handler in mHandler, builds a URL, and runs a
 * request method on a worker thread. That method shows the dialog and posts the response text to
 * the handler, which parses it into mProjectJson, the list the adapter reads. The breadcrumb views
 * mProject1 and mProject2, together with jishu, track depth. Once rows show checkboxes (level
 * three or search results), clicks toggle the selection kept in mProjectList, mProject_list,
 * projectMap and mPosion.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
import android.content.Intent;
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
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.AjaxOrderType;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.bean_askme.SampleTypeProject;
import com.example.hmm.iaskmev2.global.BTApp;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Implements OnClickListener so the binder can route the back, breadcrumb, search-clear and next
 * clicks through one onClick.
 */
public class Activity_project_demo extends AppCompatActivity implements View.OnClickListener  {


    TextView mTvBack;
    TextView mTvTitlename;
    EditText mEtSearch;
    ListView mLvProject;
    TextView mProject1;
    ImageView mIvBg;
    TextView mProject2;
    TextView mPName;
    TextView mTvNext;
    LinearLayout mLlView;
    TextView mTvBackText;
    ImageView mIvNowifi;
    ImageView mEtSearchClear;

    /**
     * Static reference to the latest instance, assigned in onCreate only when the network check
     * passes.
     */
    public static Activity_project_demo instance = null;
    /**
     * The handlers read only msg.obj, never msg.what, so these two codes only tag messages.
     */
    private static final int OK = 1;
    private static final int OK_LEL1 = 2;
    private boolean isChecked = false;//checkbox
    private boolean isfour = false;
    /**
     * Set by every edit of the search box. It is cleared when the box is emptied while focused, or
     * after one toggle click.
     */
    private boolean issearch = false;
    /**
     * Depth as a string: "1" top level, "2" second level, "3" selectable items. Back and tv_back
     * finish the activity only at "1". At any other value they return to the top level.
     */
    private String jishu = "1";
    /**
     * The list currently shown. MyAdapter reads its rows directly and each response handler
     * replaces it, so a clicked position indexes the latest parsed response.
     */
    private ProjectJson mProjectJson;
    /**
     * Rows of the last third-level list or search result, restored by initLeL3 when project_3 is
     * clicked.
     */
    private ArrayList<Project> rowl3;
    /**
     * Rows of the last second-level list, restored by initLeL2 when project_2 is clicked.
     */
    private ArrayList<Project> rowl2;
    /**
     * Adapter positions currently ticked. getView re-syncs each visible position against
     * mProjectList, so the set follows the codes for the list on screen.
     */
    private HashSet<Integer> mPosion;
    /**
     * Being a set, the same code counts once however often it is added. Its size drives the next
     * button's text.
     */
    private HashSet<String> mProjectList;//项目code集合
    private MyAdapter mMyAdapter;
    private ArrayList<SampleTypeProject> mSampleTypeProjects;
    private String mAreaCode;
    private String mDoctorId;
    private String mUserId;
    private String mDeptName;
    private String mFunction;
    private String mPatientId;
    private String mIllnessDiagnose;
    private String mFullName;
    private String mName;
    private String mUserEname;
    private String mOrderNo;
    /**
     * Volatile because worker threads compare it with the handler they captured while the main
     * thread may be replacing it.
     */
    private volatile Handler mHandler;
    private ArrayList<LogInJson> mLogInJsons;
    private MySelfDialog mMySelfDialog;
    /**
     * Selected Project objects in click order. Removal uses List.remove(Object), so it matches by
     * the Project's equals.
     */
    private List<Project> mProject_list;//item集合
    private AjaxOrderType mAjaxOrderType;
    private boolean mIsRetail;
    /**
     * Received in onCreate and passed unchanged to the submit screen.
     */
    private Map<String,String> mUrl;
    /**
     * Code-to-name map of the selected items, kept in step with mProjectList by AddOrRemove.
     */
    private HashMap<String, String> projectMap;
    private boolean mIsEdit;
    /**
     * Received under "mTreeMap" and passed on under the same key.
     */
    private SerializableMap mSerializableMap;
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//隐藏键盘
        setContentView(R.layout.activity_project_demo_askme);
        ButterKnife.bind(this);
        BTApp.getInstance().setPayExitActivity(this);
        //判断网络是否连接
        if (!NetWorkUtil.isNetworkConnected(this)) {//网络是否连接 不可用
            ToastUtil.showToast(this, "网络断开连接!");
            // Returning here leaves instance null and sets no extras, login data, watchers or
            // list, so the screen keeps only its bound views.
            return;
        } else {
            instance = this;
            Intent intent = getIntent();
            mName = intent.getStringExtra("name");//病人姓名
            mPatientId = intent.getStringExtra("PID");//病人id
            mDoctorId = intent.getStringExtra("DID");//到医生id
            mAjaxOrderType = (AjaxOrderType) intent.getSerializableExtra("ajaxOrderType");
            mIsRetail = intent.getBooleanExtra("IsRetail",false);
            mUrl = (Map<String, String>) intent.getSerializableExtra("url");
            mIsEdit = intent.getBooleanExtra("mIsEdit", false);//是否是编辑
            mSampleTypeProjects = (ArrayList<SampleTypeProject>) intent.getSerializableExtra("mSampleTypeProjects");
            mOrderNo = intent.getStringExtra("orderNo");
            mFunction = intent.getStringExtra("function");
            // Expects the intent to carry extras. A missing mTreeMap gives null, which the cast
            // passes through and the submit screen receives unchanged.
            mSerializableMap = (SerializableMap)intent.getExtras().get("mTreeMap");
            // Debug toast, shown only while Constant_askme.isToast is set.
            if (Constant_askme.isToast) {
                ToastUtil.showToast(this, mPatientId + "--" + mDoctorId);
            }
            // The selection collections are created before any load, so clicks and getView never
            // find them null.
            mProjectList = new HashSet<>();
            projectMap = new HashMap<>();
            mProject_list = new ArrayList<>();
            mPosion = new HashSet<>();

            // Must run before initSearch and initUI because mAreaCode goes into every URL. If the
            // login file cannot be read, the URLs carry userAreaCode=null.
            getUserLoginInfo(this);
            initSearch();
            initUI();
        }
    }



    //搜索
    private void initSearch() {
        // Turns typing into a search. Any change hides the breadcrumbs; a non-empty text while
        // focused fires one request; emptying the box reloads the top level.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // With the breadcrumbs and the background hidden, the item-click logic treats the
                // result rows as selectable once the handler sets show.
                mIvBg.setVisibility(View.GONE);
                mProject1.setVisibility(View.GONE);
                mProject2.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);
                issearch = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                issearch = true;
                mLvProject.setFocusable(false);
                final String key = mEtSearch.getText().toString();
                // The focus check, followed at once by clearFocus, lets only an edit made while
                // the box has focus start a request.
                if (key.length() >= 1 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    // The no-argument Handler binds to the main thread's looper, so handleMessage
                    // runs on the UI thread even though request() posts from a worker thread.
                    // Every fetch reassigns mHandler first. request() keeps the handler current at
                    // its start and drops the response if a later fetch has replaced it.
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                // Failures post Boolean false as obj and successes post the
                                // response String, so equals(false) tells them apart.
                                if (msg.obj.equals(false)) {
                                    closeDialog();
                                    ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!请检查网络!");
                                } else {
                                    Gson gson = new Gson();
                                    mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                                    if (Constant_askme.isToast)
                                        ToastUtil.showToast(Activity_project_demo.this, "数据获取成功了");
                                    // Search results are kept in rowl3 with checkboxes on, so they
                                    // behave like level-three items and project_3 can bring them
                                    // back.
                                    rowl3 = new ArrayList<>();
                                    rowl3.addAll(mProjectJson.getRows());
                                    mMyAdapter.show = true;
                                    mMyAdapter.notifyDataSetChanged();
                                    closeDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            super.handleMessage(msg);
                        }
                    };
                    // The URL is built on the main thread, so the worker uses the key and area
                    // code as they were when typing stopped.
                    final String url = getURLforSearch(key, mAreaCode);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                request(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // On an I/O failure the worker posts false to whichever handler is
                                // current, unless the activity is finishing.
                                if (!isFinishing()) mHandler.obtainMessage(OK, false).sendToTarget();
                            }
                        }
                    }).start();
                }

                // Emptying the box while it has focus leaves search mode and reloads the top level
                // from scratch.
                if (key.length() == 0 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    issearch = false;
                    initData();
                }
            }
        });
    }

    /**
     * Sets the title and patient name, starts the top-level load, and installs the item-click
     * logic. That logic reads breadcrumb visibility to decide whether a click drills down or
     * toggles a selection.
     */
    private void initUI() {
        if (!NetWorkUtil.isNetworkConnected(this)) {//网络是否连接 不可用
            ToastUtil.showToast(this, "网络断开连接!");
            return;
        }
        mTvTitlename.setText("项目选择");
        initData();
        mTvBack.setVisibility(View.VISIBLE);

        mPName.setVisibility(View.VISIBLE);
        mPName.setText(mName);
        mLvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Reads the clicked row's own views, so a toggle in AddOrRemove changes the
                // checkbox image of this row only.
                TextView name = (TextView) view.findViewById(R.id.tv_project_name);
                String s = name.getText().toString();
                ImageView checkBox = (ImageView) view.findViewById(R.id.cb_checkbox);
                // onTextChanged sets issearch, so the first click after any edit, unless emptying
                // the field reloaded the top level, toggles a selection instead of drilling down.
                // The flag is then cleared.
                if (issearch) {
                    jishu = "3";
                    AddOrRemove(i, checkBox);
                    issearch=false;
                } else {
                    // && binds tighter than ||, so this reads (p1 visible && p2 visible) || (show
                    // && p1 gone && p2 gone). That covers level three and search results.
                    if (mProject1.getVisibility() == View.VISIBLE && mProject2.getVisibility() == View.VISIBLE || mMyAdapter.show && mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE) {
                        jishu = "3";
                        AddOrRemove(i, checkBox);
                    } else if (mProject1.getVisibility() == View.VISIBLE) {
                        jishu = "2";
                        mLlView.setVisibility(View.VISIBLE);
                        mProject2.setVisibility(View.VISIBLE);
                        mProject2.setText(s);
                        initLel3(i);
                    } else if (mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE && mIvBg.getVisibility() == View.GONE && checkBox.getVisibility() == View.GONE) {
                        jishu = "2";
                        mLlView.setVisibility(View.VISIBLE);
                        mProject1.setVisibility(View.VISIBLE);
                        mIvBg.setVisibility(View.VISIBLE);
                        mProject1.setText(s);
                        mProject2.setVisibility(View.GONE);
                        initLel2(i);
                    }
                }
                // The text and listener of next are rebuilt after every click, so they follow
                // mProjectList after this toggle. With two codes selected, the count shown is 2.
                if(mProjectList.size()>0) {
                    String message = "共选择了" + mProjectList.size() + "个项目,点击确定";
                    mTvNext.setText(message);
                } else{
                    mTvNext.setText("请选择项目");
                }
                // With nothing selected, next only shows a toast. Otherwise it opens the submit
                // screen.
                if (mProjectList.size() < 1) {
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.showToast(Activity_project_demo.this, "请先选择检查项目!");
                        }
                    });
                } else {
                    mTvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the selection in three forms (codes, Project list,
                            // code-to-name map) together with the extras received in onCreate.
                            Intent intent = new Intent(Activity_project_demo.this, ProjectSubmitActivity.class);
                            intent.putExtra("project", mProjectList);
                            intent.putExtra("mProject_list", (Serializable) mProject_list);
                            intent.putExtra("mSampleTypeProjects", mSampleTypeProjects);
                            intent.putExtra("ajaxOrderType",mAjaxOrderType);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mTreeMap",mSerializableMap);
                            intent.putExtras(bundle);
                            intent.putExtra("map",projectMap);
                            intent.putExtra("name", mName);
                            // orderNo is added only when it is non-empty.
                            if(!TextUtils.isEmpty(mOrderNo))
                            intent.putExtra("orderNo", mOrderNo);
                            intent.putExtra("url",(Serializable)mUrl);
                            intent.putExtra("mIsEdit", mIsEdit);


                            startActivity(intent);
                        }
                    });
                }
            }

            // Loads level three (level=2 in the URL) under row i of the list now shown. The
            // response goes to rowl3 with checkboxes on.
            public void initLel3(int i) {
                isfour = false;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals(false)) {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!请检查网络!");
                            return;
                        } else {
                            Gson gson = new Gson();
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if (Constant_askme.isToast)
                                ToastUtil.showToast(Activity_project_demo.this, "数据获取成功了!");
                            rowl3 = new ArrayList<>();

                            rowl3.addAll(mProjectJson.getRows());
                            mMyAdapter.show = true;
                            mMyAdapter.notifyDataSetChanged();
                            closeDialog();
                        }
                        super.handleMessage(msg);
                    }
                };
                String code = mProjectJson.getRows().get(i).getCode();
                // i must index the list now shown. The new handler replaces mProjectJson only when
                // the response arrives, so this read still sees the clicked list.
                String id = mProjectJson.getRows().get(i).getId();
                final String urLforLel1 = getURLforLel1(2, id, mAreaCode, "");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // isWifiConnected returns true when there is no connection at all, so on
                        // true the worker stops without a request.
                        if (isWifiConnected()) return;
                        try {
                            // Level three goes through requestForLel2 and its own cache key.
                            requestForLel2(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (!isFinishing()) mHandler.obtainMessage(OK, false).sendToTarget();
                        }
                    }
                }).start();
            }

            // Loads level two (level=1) under top-level row i. The response goes to rowl2.
            public void initLel2(final int i) {
                isfour = false;
                mIndex = i;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.obj.equals(false)) {
                            ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!请检查网络!!");
                            closeDialog();
                            return;
                        } else {
                            try {
                                Gson gson = new Gson();
                                mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                                if (Constant_askme.isToast) ToastUtil.showToast(Activity_project_demo.this, "数据获取成功了");
                                // Unlike the level-three handlers this leaves show unchanged, so
                                // it stays false from the adapter initData created and no
                                // checkboxes appear.
                                rowl2 = new ArrayList<>();
                                rowl2.addAll(mProjectJson.getRows());
                                mMyAdapter.notifyDataSetChanged();
                                closeDialog();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                closeDialog();
                                return;
                            }
                        }
                        super.handleMessage(msg);
                    }
                };
                String code = mProjectJson.getRows().get(i).getCode();
                String id = mProjectJson.getRows().get(i).getId();
                final String urLforLel1 = getURLforLel1(1, id, mAreaCode, "");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Without a connection the dialog is closed through runOnUiThread, because
                        // closeDialog works on the dialog's views.
                        if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {//网络是否连接 不可用
                            ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
                            runOnUiThread(new Runnable() {  //关闭对话框
                                @Override
                                public void run() {
                                    closeDialog();
                                }
                            });
                            return;
                        }
                        try {
                            requestForLel1(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (!isFinishing()) mHandler.obtainMessage(OK, false).sendToTarget();
                        }
                    }
                }).start();
            }
        });
        //点击输入框后显示x,
        EditListenerWhitClear(mEtSearch, mEtSearchClear);
    }

    //输入框设置输入监听，控制编辑栏编辑时,右侧叉子的显示

    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        // Shows the clear icon once the text reaches two characters while focused. Nothing here
        // hides it; the et_search_clear branch of onClick does.
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = etPName.getText().toString().length();
                //输入长度不小于2时显示右侧叉子
                if (length >= 2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }

    /**
     * Toggles row i in or out of every selection collection at once and swaps the checkbox image.
     * Example: row 3 with code C, unticked, adds 3 to mPosion, the Project to mProject_list, C to
     * mProjectList and C to its name in projectMap; a second click removes all four.
     */
    private void AddOrRemove(int i, ImageView checkBox) {
        if (mPosion.contains(i)) {
            mPosion.remove(i);
            mProject_list.remove(mProjectJson.getRows().get(i));
            checkBox.setBackgroundResource(R.mipmap.icon_noselect);
            mProjectList.remove(mProjectJson.getRows().get(i).getCode());
            projectMap.remove(mProjectJson.getRows().get(i).getCode());

        } else {
            mPosion.add(i);
            checkBox.setBackgroundResource(R.mipmap.icon_select);
            mProjectList.add(mProjectJson.getRows().get(i).getCode());
            mProject_list.add((Project) mProjectJson.getRows().get(i));
            projectMap.put(mProjectJson.getRows().get(i).getCode(),mProjectJson.getRows().get(i).getName());
        }

    }

    //初始化数据
    private void initData() {
        // Loads the top level and, on success, installs a new MyAdapter with checkboxes off. This
        // is the only place the adapter is created, so mMyAdapter stays null until the first
        // top-level response.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj.equals(false)) {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!");
                } else {
                    try {
                        Gson gson = new Gson();
                        mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                        if (Constant_askme.isToast) ToastUtil.showToast(Activity_project_demo.this,"数据获取成功了!");
                        mMyAdapter = new MyAdapter(false);
                        mLvProject.setAdapter(mMyAdapter);
                        closeDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeDialog();
                        return;
                    }
                }
                super.handleMessage(msg);
            }
        };
        // Gives a URL ending in level=0&parentId=0&userAreaCode=<area>&key=.
        final String url = getURLforLel1(0, "0", mAreaCode, "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {//网络是否连接 不可用
                    ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
                    runOnUiThread(new Runnable() {  //关闭对话框
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                } else {
                    try {
                        request(url);
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (isFinishing()) return; // cancelled by onDestroy
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeDialog();
                                ToastUtil.showToast(Activity_project_demo.this, "数据获取失败了!");
                            }
                        });
                    }
                }

            }
        }).start();
    }

    //读取本地保存的用户登录信息
    private void getUserLoginInfo(Context context) {
        // Reads only the first line as JSON and takes the first login row. A missing or empty
        // file, or empty rows, throws into the catch and leaves mAreaCode and the other fields
        // null.
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");//先硬盘中获取一个文件的引用
        try (FileInputStream fis = new FileInputStream(file);//传入文件的引用获取输入流
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis))) {//把文件从流中读取进来
            String line = bufferedReader.readLine();
            Gson gson = new Gson();
            GetLogInJson getLogInJson = gson.fromJson(line, GetLogInJson.class);
            mLogInJsons = getLogInJson.getRows();
            LogInJson logInJson = mLogInJsons.get(0);
            mUserEname = logInJson.getUserName();
            mUserId = logInJson.getUserId();//用户id
            mAreaCode = logInJson.getAreaCode();//区域id
            mDeptName = logInJson.getDeptName();//部门名
            mFullName = logInJson.getFullName();//姓名

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //按手机返回键调用此方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does what the tv_back branch of onClick does. At depth "1" it finishes, but only
        // when online; otherwise it resets the breadcrumbs and reloads the top level. super is
        // skipped for back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jishu.equals("1")) {
                if (!NetWorkUtil.isNetworkConnected(this)) {//网络是否连接 不可用
                    ToastUtil.showToast(this, "网络断开连接!");
                    return false;
                }
                finish();
            } else {
                jishu = "1";
                isfour = false;
                mProject1.setText("");
                mProject2.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);

                initData();
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // tv_next has no case here, so until the first item click replaces its listener, clicking
        // next does nothing.
        switch (view.getId()) {
            case R.id.et_search_clear:
                mEtSearch.setText("");
                mEtSearchClear.setVisibility(View.GONE);
                break;

            // Jumps to the top level: clears the breadcrumbs, turns checkboxes off and fetches the
            // list again rather than reusing rows held in memory.
            case R.id.project_1:
                jishu = "1";
                isfour = false;
                mProject1.setText("");
                mProject2.setText("");
                mProject1.setVisibility(View.GONE);
                mIvBg.setVisibility(View.GONE);
                mMyAdapter.show = false;
                mProject2.setVisibility(View.GONE);
                mLlView.setVisibility(View.GONE);

                initData();

                break;
            case R.id.project_2: //返回到第二级列表
                jishu = "2";
                isfour = false;
                // Restores rowl2 from memory without a request. Hiding mProject2 then makes the
                // click logic treat rows as level two again.
                initLeL2();
                mProject2.setVisibility(View.GONE);
                break;
            case R.id.project_3://返回到第三级列表
                jishu = "3";
                isfour = false;
                // Restores rowl3 from memory with checkboxes on. No request is made.
                initLeL3();

                break;

            case R.id.tv_back://返回上一级
            case R.id.tv_back_text:
                if (jishu.equals("1")) {
                    if (!NetWorkUtil.isNetworkConnected(this)) {//网络是否连接 不可用
                        ToastUtil.showToast(this, "网络断开连接!");
                        return;
                    }
                    finish();
                } else {
                    jishu = "1";
                    isfour = false;
                    mProject1.setText("");
                    mProject2.setText("");
                    mProject1.setVisibility(View.GONE);
                    mIvBg.setVisibility(View.GONE);
                    mMyAdapter.show = false;
                    mProject2.setVisibility(View.GONE);
                    mLlView.setVisibility(View.GONE);

                    initData();
                }
                break;
        }
    }

    /**
     * Returns true when the device has no network connection, after a toast, and false when
     * connected. Callers stop on true.
     */
    private boolean isWifiConnected() {
        if (!NetWorkUtil.isNetworkConnected(Activity_project_demo.this)) {//网络是否连接 不可用
            ToastUtil.showToast(Activity_project_demo.this, "网络断开连接!");
            return true;
        }
        return false;
    }

    /**
     * Refills mProjectJson's own row list in place, clearing it first so no old rows remain, and
     * the adapter shows the saved second level.
     */
    private void initLeL2() {
        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl2);
        mMyAdapter.show = false;
        mMyAdapter.notifyDataSetChanged();
    }

    /**
     * Same in-place refill for the saved third-level or search rows, with checkboxes turned back
     * on.
     */
    private void initLeL3() {
        mProjectJson.getRows().clear();
        mProjectJson.getRows().addAll(rowl3);
        mMyAdapter.show = true;
        mMyAdapter.notifyDataSetChanged();
    }

    /**
     * Search always queries level 0 under parent 0, and only the key narrows the results.
     */
    public String getURLforSearch(String key, String areaCode) {//搜索
        int level = 0;
        String parentId = "0";
        String userAreaCode = areaCode;
        //搜索词作为查询参数需要编码
        String encodedKey = key;
        if (key != null) {
            try {
                // Form encoding turns "a b&c" into a+b%26c, so a space or & in the key cannot
                // split the query string. UTF-8 is always supported, so the raw-key fallback does
                // not occur in practice.
                encodedKey = URLEncoder.encode(key, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        //请求包含项目名称
        String POST_projectForSearch_URL = "https://iam.company.example/AjaxItem/GetForOrder.cspx?";
        // The area code is appended unencoded, as read from the login file.
        POST_projectForSearch_URL += "level=" + level + "&parentId=" + parentId + "&userAreaCode=" + userAreaCode + "&key=" + encodedKey;
        return POST_projectForSearch_URL;
    }


    //获取项目分级列表的地址
    public String getURLforLel1(int level, String parentId, String userAreaCode, String key) {
        // Example: level 1, parentId 42 and area A give a URL ending in
        // level=1&parentId=42&userAreaCode=A&key=.
        String POST_projectForLeveling = "https://iam.company.example/AjaxItem/GetForOrder.cspx?";
        POST_projectForLeveling += "level=" + level + "&parentId=" + parentId + "&userAreaCode=" + userAreaCode + "&key=";
        return POST_projectForLeveling;
    }

    //初始化第一级列表数据
    private void request(final String url) throws IOException {
        final Handler handler = mHandler;
        // initDialog creates a dialog only when none is open, so overlapping loads share one
        // dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();  //弹出对话框
            }
        });
        // execute() blocks the calling thread, which is why every caller runs this on a worker.
        // The request carries tag(this), which onDestroy cancels. The top level and search share
        // the "project" cache key.
        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("project")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // The body can be read only once. Its text goes to the handler that was current when
            // this request started, and is dropped if a later load has replaced it.
            final String string = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK, string).sendToTarget();
        }else {
            // On a non-success status the body is closed to release the connection and the user
            // gets a toast. The handler gets no message.
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });
        }
    }

    //点击一级后返回的数据
    private void requestForLel1(final String url) throws IOException {
        // Same flow as request, for second-level lists. On failure it also shows the no-network
        // image.
        final Handler handler = mHandler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();  //弹出对话框
            }
        });


        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("projectlel1")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            final String string = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK_LEL1, string).sendToTarget();

        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIvNowifi.setVisibility(View.VISIBLE);
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });

        }
    }
    //点击二级后返回的数据
    private void requestForLel2(final String url) throws IOException {
        // Same flow, used for level three, with its own cache key.
        final Handler handler = mHandler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();  //弹出对话框
            }
        });


        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("projectlel2")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            final String string = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK_LEL1, string).sendToTarget();

        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIvNowifi.setVisibility(View.VISIBLE);
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });

        }
    }
    //点击三级后返回的数据
    private void requestForLel3(final String url) throws IOException {
        // Same flow again under the "projectlel3" cache key.
        final Handler handler = mHandler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();  //弹出对话框
            }
        });


        Response response = OkHttpUtils
                .post(url)
                .tag(this)
                .cacheKey("projectlel3")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            final String string = response.body().string();
            if (handler == mHandler) handler.obtainMessage(OK_LEL1, string).sendToTarget();

        } else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIvNowifi.setVisibility(View.VISIBLE);
                    closeDialog();
                    ToastUtil.showToast(Activity_project_demo.this, "当前无数据");
                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        // Closes any open dialog so it does not outlive the activity's window, and cancels the
        // requests that carry this activity as their tag.
        super.onDestroy();
        closeDialog();
        OkHttpUtils.getInstance().cancelTag(this);
        OkHttpUtils.getInstance().cancelTag("projectlel1");
        OkHttpUtils.getInstance().cancelTag("projectlel2");
        OkHttpUtils.getInstance().cancelTag("projectlel3");
    }
    //初始化对话框
    private void initDialog() {
        // A load that starts while a dialog is already up does not stack a second one.
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(this);
            mMySelfDialog.show();
            mMySelfDialog.setCancelable(true);
        }
    }

    //关闭对话框
    private void closeDialog() {
        // Does nothing until initDialog has created the dialog. The reference is cleared after
        // dismiss, so the next load shows a new dialog.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
            mMySelfDialog = null;
        }
    }

    /**
     * Renders rows straight from mProjectJson, so replacing that list and calling
     * notifyDataSetChanged changes what is shown. show switches selection mode: checkboxes and
     * detail links appear only when it is true.
     */
    private class MyAdapter extends BaseAdapter {
        /**
         * Written directly by the activity as the user moves between levels and search results.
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
        public Object getItem(int i) {
            return mProjectJson.getRows().get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row ID, because rows carry no stable key here.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            View inflate;
            ViewHolder viewHolder;
            // Reuses row views through the ViewHolder tag, so findViewById runs only when a row is
            // first inflated.
            if (view == null) {
                viewHolder = new ViewHolder();
                inflate = View.inflate(Activity_project_demo.this, R.layout.project_item, null);
                viewHolder.projectName = (TextView) inflate.findViewById(R.id.tv_project_name);
                viewHolder.cb_checkbox = (ImageView) inflate.findViewById(R.id.cb_checkbox);
                viewHolder.tv_detail = (TextView) inflate.findViewById(R.id.tv_detail);
                inflate.setTag(viewHolder);
            } else {
                inflate = view;
                viewHolder = (ViewHolder) inflate.getTag();
            }
            viewHolder.projectName.setText(mProjectJson.getRows().get(position).getName());
            if (show) {
                viewHolder.cb_checkbox.setVisibility(View.VISIBLE);
                viewHolder.tv_detail.setVisibility(View.VISIBLE);
                // The tick comes from mProjectList codes, not positions, so an item keeps its tick
                // when it reappears elsewhere. Example: code C ticked at level three reappears at
                // search row 0, so row 0 is ticked and 0 is added to mPosion.
                if(mProjectList.contains(mProjectJson.getRows().get(position).getCode())){
                    isChecked=true;
                    mPosion.add(position);
                    viewHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
                    mProjectJson.getRows().get(position).setIschecked(true);
                }else{
                    isChecked=false;
                    mPosion.remove(position);
                    viewHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                    mProjectJson.getRows().get(position).setIschecked(false);
                }
                //项目介绍的点击事件
                viewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // position is final for each bind and the listener is set on every bind,
                        // so a recycled row always opens the item it now shows.
                        Intent intent = new Intent(Activity_project_demo.this, Activity_project_detail.class);
                        intent.putExtra("code",mProjectJson.getRows().get(position).getCode());
                        intent.putExtra("id",mProjectJson.getRows().get(position).getId());
                        intent.putExtra("IsRetail",mIsRetail);

                        startActivity(intent);
                    }
                });

            } else {
                // Hidden explicitly, because a recycled row may come from selection mode with both
                // views visible.
                viewHolder.cb_checkbox.setVisibility(View.GONE);
                viewHolder.tv_detail.setVisibility(View.GONE);
            }

            return inflate;
        }
    }

    /**
     * Holds a row's three subviews and is stored as the row's tag.
     */
    private class ViewHolder {
        TextView projectName;
        ImageView cb_checkbox;
        TextView tv_detail;
    }
}
