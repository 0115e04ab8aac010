/*
 * Shows a drill-down list of test items loaded from a server and lets the user tick items in the
 * deepest list or in keyword search results. Two breadcrumb labels let the user go back up. Each
 * load installs a fresh Handler in mHandler on the UI thread, then starts a worker thread that
 * checks connectivity and calls a request method. That method posts the response body to the
 * handler, which parses it into mProjectJson and refreshes MyAdapter. Ticks are kept by item code
 * in mProjectList and projectMap, so they survive moving between lists.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.GetLogInJson;
import com.example.hmm.iaskmev2.bean_askme.LogInJson;
import com.example.hmm.iaskmev2.bean_askme.Project;
import com.example.hmm.iaskmev2.bean_askme.ProjectJson;
import com.example.hmm.iaskmev2.util.Constant_askme;
import com.example.hmm.iaskmev2.util.DialogUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import okhttp3.Response;

public class Activity_project_search extends AppCompatActivity implements View.OnClickListener {
    /**
     * The view fields are package-visible because the generated binder assigns them directly.
     */
    TextView mTvBack;
    LinearLayout mll_show_nowifi;
    RelativeLayout mRlShow;
    TextView mTvTitlename;
    EditText mEtSearch;
    ListView mLvProject;
    TextView mProject1;
    ImageView mIvBg;
    TextView mProject2;
    LinearLayout mLlView;
    TextView mTvBackText;
    ImageView mIvNowifi;
    TextView mPName;
    RelativeLayout mrl_show_nowifi;
    ListView mlv_project_nowifi;
    TextView mTvSerach;
    ImageView mEtSearchClear;

    private MyAdapter mMyAdapter;
    /**
     * Codes of ticked items. MyAdapter checks this set when drawing, so a tick follows the item
     * code rather than its row position.
     */
    private HashSet<String> mProjectList;
    /**
     * Row positions currently ticked in the visible list. MyAdapter.getView rebuilds it as rows
     * are drawn, and AddOrRemove toggles it.
     */
    private HashSet<Integer> mPosion;
    /**
     * Maps each ticked code to its item name and changes together with mProjectList.
     */
    private HashMap<String,String> projectMap;
    private boolean isChecked = false;
    private boolean isfour  = false;
    /**
     * Set by any edit in the search field. It is cleared after one item click, or when the field
     * is emptied while focused. While it is set, an item click toggles a tick instead of drilling
     * down.
     */
    private boolean issearch = false;
    /**
     * Replaced before every request. A worker thread posts its response only if this still holds
     * the handler it held when the request began, so assign it before starting the thread.
     */
    private volatile Handler mHandler;
    /**
     * These are message what codes, but the handlers here never read what, so both codes are
     * handled alike.
     */
    private static final int OK = 1;
    private static final int OK_LEL1 = 2;
    /**
     * The list currently on screen. Each handler replaces it with the parsed response, and click
     * positions index into its rows.
     */
    private ProjectJson mProjectJson;
    public static Activity_project_search instance = null;
    private int mIndex;
    /**
     * A copy of the level-1 rows. initLeL2 uses it to refill the list when the second breadcrumb
     * label is tapped.
     */
    private ArrayList<Project> rowl2;
    /**
     * A copy of the rows from the latest level-2 or search response.
     */
    private ArrayList<Project> rowl3;
    /**
     * Starts at 1 and rises on each successful hasWifi check.
     */
    private int count = 1;
    private String mDeptName, mAreaCode, mUserEname, mUserId, mFullName;
    private ArrayList<LogInJson> mLogInJsons;
    /**
     * "1" means the top list is showing and Back finishes the screen. Item clicks set "2" when
     * drilling down and "3" when toggling a tick. Any value other than "1" makes Back reload the
     * top list instead.
     */
    private String jishu = "1";
    private MySelfDialog mMySelfDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(R.layout.activity_project_search_askme);
        // Must follow setContentView, because the binder looks the views up in the inflated layout
        // and fails on a missing id.
        ButterKnife.bind(this);
        mTvTitlename.setText("检测项目查询");

        instance = this;
        // The selection collections are created before any load, so AddOrRemove and MyAdapter can
        // use them.
        mProjectList = new HashSet<>();
        projectMap = new HashMap<>();
        mPosion = new HashSet<>();

        //获取登录数据
        getUserLoginInfo(Activity_project_search.this);

        // Login info has to be read before this call, because hasWifi goes on to initData, whose
        // URL includes mAreaCode.
        hasWifi();

    }

    /**
     * When offline, swaps the content for the no-network views and returns; tapping iv_nowifi
     * calls this method again. When online, restores the content, attaches the search watcher and
     * loads the top list.
     */
    private void hasWifi() {
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showToast(Activity_project_search.this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mll_show_nowifi.setVisibility(View.VISIBLE);
            mRlShow.setVisibility(View.GONE);
            return;
        }
        mIvNowifi.setVisibility(View.GONE);
        mll_show_nowifi.setVisibility(View.GONE);
        mRlShow.setVisibility(View.VISIBLE);
        initSearch();
        initUI();

        //用来finish Demo_Mian界面
        count++;
        // count starts at 1, so the first successful check makes it 2 and the fourth makes it 5.
        // At 5, this screen and MainActivity_fragment_demo_view.instance are finished and
        // MainActivity is started. Later checks go past 5 and never match again.
        if (count == 5) {
            finish();
            MainActivity_fragment_demo_view.instance.finish();
            startActivity(new Intent(Activity_project_search.this, MainActivity.class));

        }
    }


    private void initDialog() {
        DialogUtils.initDialog(Activity_project_search.this);
    }

    /**
     * Typing in the search field hides the breadcrumbs and starts a keyword request; emptying it
     * while focused reloads the top list.
     */
    private void initSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text change hides the breadcrumbs and the background, so the click branches
                // in initUI see both labels gone.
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
                final String s = mEtSearch.getText().toString();
                // Requests only while the field has focus. clearFocus then stops later edits from
                // starting another request until the field is focused again. For example, typing
                // one letter sends a request for that letter.
                if (s.length() >= 1 && mEtSearch.hasFocus()) {

                    mEtSearch.clearFocus();
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // An empty body or the string false counts as failure; the worker
                            // sends false after an IOException.
                            if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                                mIvNowifi.setVisibility(View.VISIBLE);
                                closeDialog();
                                ToastUtil.showToast(Activity_project_search.this, "数据获取失败了!请检查网络!");
                                return;
                            }
                            try {

                                Gson gson = new Gson();
                                mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                                if(Constant_askme.isToast)
                                ToastUtil.showToast(Activity_project_search.this,"数据获取成功了");
                                rowl3 = new ArrayList<>();
                                rowl3.addAll(mProjectJson.getRows());
                                // Setting show to true turns on checkboxes and detail links. It
                                // relies on mMyAdapter having already been created by initData's
                                // handler.
                                mMyAdapter.show = true;
                                mMyAdapter.notifyDataSetChanged();
                                closeDialog();


                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                closeDialog();
                            }


                            super.handleMessage(msg);
                        }
                    };

                    // The keyword is URL-encoded by getURLforSearch, while mAreaCode goes in as it
                    // is.
                    final String url = getURLforSearch(s,mAreaCode);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // isWifiConnected returns true when the network is down, after closing
                            // the loading dialog, so the request is skipped.
                            if (isWifiConnected())
                                return;
                            try {
                                request(url);

                            } catch (IOException e) {
                                e.printStackTrace();
                                mHandler.obtainMessage(OK, "false").sendToTarget();
                            }
                        }
                    }).start();
                }

                // Emptying the field while it is focused clears the search state and reloads the
                // top-level list.
                if (s.length() == 0 && mEtSearch.hasFocus()) {
                    mEtSearch.clearFocus();
                    issearch = false;
                    initData();

                }

            }
        });
    }

    /**
     * Loads the top list, wires item clicks into the drill-down and tick logic, and attaches the
     * clear-icon watcher to the search field.
     */
    private void initUI() {
        initData();
        mTvBack.setVisibility(View.VISIBLE);
        mLvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TextView viewById = (TextView) view.findViewById(R.id.tv_project_name);
                String s = viewById.getText().toString();
                ImageView iv = (ImageView) view.findViewById(R.id.cb_checkbox);
                // Branch order matters. Search results, a level-2 list (both labels visible) and
                // any list drawn with checkboxes all toggle a tick; otherwise a click drills down
                // one level. For example, at the top list nothing is visible, so a click puts the
                // item's name in mProject1 and requests level 1 for that item's id.
                if (issearch) {
                    jishu = "3";
                    AddOrRemove(position, iv);
                    issearch = false;
                } else if (mProject1.getVisibility() == View.VISIBLE && mProject2.getVisibility() == View.VISIBLE) {
                    jishu = "3";
                    AddOrRemove(position, iv);
                } else if (mMyAdapter.show && mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE) {
                    jishu = "3";
                    AddOrRemove(position, iv);

                } else if (mProject1.getVisibility() == View.VISIBLE) {
                    jishu = "2";
                    mLlView.setVisibility(View.VISIBLE);
                    mProject2.setVisibility(View.VISIBLE);
                    mProject2.setText(s);
                    initLel3(position);
                } else if (mProject1.getVisibility() == View.GONE && mProject2.getVisibility() == View.GONE && mIvBg.getVisibility() == View.GONE && iv.getVisibility() == View.GONE) {
                    jishu = "2";
                    mLlView.setVisibility(View.VISIBLE);
                    mProject1.setVisibility(View.VISIBLE);
                    mIvBg.setVisibility(View.VISIBLE);
                    mProject1.setText(s);
                    mProject2.setVisibility(View.GONE);
                    initLel2(position);
                }

            }

            // Fetches level 2 for the clicked row of a level-1 list and shows it with checkboxes
            // turned on.
            public void initLel3(int position) {
                isfour = false;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.toString().equals("false")) {
                            mIvNowifi.setVisibility(View.VISIBLE);
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search.this, "数据获取失败了!请检查网络!");
                            return;
                        }
                        Gson gson = new Gson();
                        try {
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if(Constant_askme.isToast)
                            ToastUtil.showToast(Activity_project_search.this,"数据获取成功了!");
                            // A copy is stored so initLeL3 can later refill mProjectJson's row
                            // list from it.
                            rowl3 = new ArrayList<>();
                            rowl3.addAll(mProjectJson.getRows());
                            mMyAdapter.show = true;
                            mMyAdapter.notifyDataSetChanged();
                            closeDialog();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            closeDialog();
                        }

                        super.handleMessage(msg);
                    }
                };

                // position still indexes mProjectJson, because the response that replaces it has
                // not arrived yet.
                String code = mProjectJson.getRows().get(position).getCode();
                String id = mProjectJson.getRows().get(position).getId();
                final String urLforLel1 = getURLforLel1(2, id, mAreaCode, "");

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (isWifiConnected())
                            return;
                        try {
                            requestForLel2(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK, "false").sendToTarget();
                        }
                    }
                }).start();
            }

            // Fetches level 1 for a clicked top-level row. The result keeps checkboxes hidden, so
            // the next click drills down further.
            public void initLel2(int position) {
                isfour = false;
                mIndex = position;
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (TextUtils.isEmpty(msg.obj + "") || msg.obj.equals("false")) {
                            mIvNowifi.setVisibility(View.VISIBLE);
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search.this, "数据获取失败了!请检查网络!!");
                            return;
                        }
                        Gson gson = new Gson();
                        try {
                            mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);
                            if(Constant_askme.isToast)
                            ToastUtil.showToast(Activity_project_search.this,"数据获取成功了");
                            // A separate copy is kept so initLeL2 can refill mProjectJson's row
                            // list after that list has been cleared.
                            rowl2 = new ArrayList<>();
                            rowl2.addAll(mProjectJson.getRows());
                            mMyAdapter.notifyDataSetChanged();
                            closeDialog();

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            closeDialog();
                        }

                        super.handleMessage(msg);
                    }
                };

                String code = mProjectJson.getRows().get(position).getCode();
                String id = mProjectJson.getRows().get(position).getId();
                // For example, an id of 12 gives level=1&parentId=12 in the query.
                final String urLforLel1 = getURLforLel1(1, id, mAreaCode, "");

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (isWifiConnected())
                            return;
                        try {
                            requestForLel1(urLforLel1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK, "false").sendToTarget();
                        }
                    }
                }).start();


            }
        });

        EditListenerWhitClear(mEtSearch,mEtSearchClear);
    }

    /**
     * Called from worker threads. Returns true only when there is no connection, after closing the
     * dialog on the UI thread.
     */
    private boolean isWifiConnected() {
        //监听网络
        if (!NetWorkUtil.isNetworkConnected(Activity_project_search.this)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });

            ToastUtil.showToast(Activity_project_search.this, "网络断开连接!");
            return true;
        }
        return false;
    }


    /**
     * Toggles the tick on row position. The position set, the code set and the code-to-name map
     * change together, and the icon is swapped on the clicked row. For example, the first click on
     * row 3 adds position 3 and its code, and a second click removes both.
     */
    private void AddOrRemove(int position, ImageView iv) {
        if (mPosion.contains(position)) {
            mPosion.remove(position);
            iv.setBackgroundResource(R.mipmap.icon_noselect);
            mProjectList.remove(mProjectJson.getRows().get(position).getCode());
            projectMap.remove(mProjectJson.getRows().get(position).getCode());

        } else {
            mPosion.add(position);
            iv.setBackgroundResource(R.mipmap.icon_select);
            mProjectList.add(mProjectJson.getRows().get(position).getCode());
            projectMap.put(mProjectJson.getRows().get(position).getCode(),mProjectJson.getRows().get(position).getName());


        }
    }

    /**
     * Loads the top-level list (level 0, parent 0) and installs a new adapter with checkboxes off.
     * Every return to the top goes through here.
     */
    private void initData() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // Unlike the other handlers, this one treats only the string false as failure.
                    if (msg.obj.equals("false")) {
                        mIvNowifi.setVisibility(View.VISIBLE);
                        closeDialog();
                        ToastUtil.showToast(Activity_project_search.this, "数据获取失败了!");
                        return;
                    }
                    Gson gson = new Gson();

                    mProjectJson = gson.fromJson(msg.obj.toString(), ProjectJson.class);

                    // A fresh adapter starts with show false, whereas the other handlers keep the
                    // same adapter and only notify it.
                    mMyAdapter = new MyAdapter(false);
                    mLvProject.setAdapter(mMyAdapter);
                    closeDialog();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    closeDialog();
                }


                super.handleMessage(msg);
            }
        };

        final String url = getURLforLel1(0, "0", mAreaCode, "");

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isWifiConnected())
                    return;
                try {
                    request(url);
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(OK, "false").sendToTarget();
                }
            }
        }).start();


    }

    /**
     * Back mirrors the on-screen back button. At the top list it finishes the screen unless
     * offline; otherwise it clears both breadcrumbs and reloads the top list. Both paths return
     * false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jishu.equals("1")) {
                if (!NetWorkUtil.isNetworkConnected(Activity_project_search.this)) {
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

    /**
     * Shows the clear icon once the field holds two or more characters while focused. Only the
     * clear click in onClick hides it again.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String s = etPName.getText().toString();
                if (s.length() >= 2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Receives every click that the binder forwards and switches on the view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.et_search_clear:
                //清空数据
                mEtSearch.setText("");
                // Setting empty text also runs the search watcher, which reloads the top list only
                // if the field has focus at that moment.
                mEtSearchClear.setVisibility(View.GONE);
                break;

            case R.id.tv_back:
            case R.id.tv_back_text:
                if (jishu.equals("1")) {
                    if (!NetWorkUtil.isNetworkConnected(Activity_project_search.this)) {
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
            // Tapping the first label returns to the top list, the same as Back from a deeper
            // level.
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
            // Tapping the second label goes back to the saved level-1 list, which needs rowl2 from
            // an earlier level-1 load.
            case R.id.project_2:
                jishu = "2";
                isfour = false;
                initLeL2();
                mProject2.setVisibility(View.GONE);
                break;
            case R.id.iv_nowifi:
                hasWifi();
                break;
        }
    }

    /**
     * Refills the shared row list in place from rowl2 and hides checkboxes, without a network
     * call.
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
     * Keyword search always starts from level 0 and parent 0 and sends the encoded keyword as key.
     */
    public String getURLforSearch(String search,String userAreacode) {
        return "https://orders.example/AjaxItem/GetForOrder.cspx?"+"level=0&parentId=0"+"&userAreaCode="+userAreacode+"&key="+Uri.encode(search);

    }
    /**
     * key is always sent empty. For example, level 2, id 7 and area A1 give
     * level=2&parentId=7&userAreaCode=A1&key=.
     */
    public String getURLforLel1(int level,String id,String userAreacode,String search) {
        return "https://orders.example/AjaxItem/GetForOrder.cspx?"+"level="+level+"&parentId="+id+"&userAreaCode="+userAreacode+"&key=";

    }

    //获取用户的实体类信息
    private void getUserLoginInfo(Context context) {
        // Parses only the first line of UserLoginInfo.txt in the app's files directory as JSON and
        // takes its first row. Any failure (no file, bad JSON, no rows) is printed and leaves the
        // user fields null. A null mAreaCode is then written into request URLs as the text null.
        File file = new File(context.getFilesDir(), "UserLoginInfo.txt");
        try (FileInputStream fis = new FileInputStream(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
            String s = br.readLine();
            Gson gson = new Gson();
            GetLogInJson logInJson = gson.fromJson(s, GetLogInJson.class);
            mLogInJsons = logInJson.getRows();
            LogInJson userInfoLogInJson = mLogInJsons.get(0);
            mUserEname = userInfoLogInJson.getUserName();
            mUserId = userInfoLogInJson.getUserId();
            mAreaCode = userInfoLogInJson.getAreaCode();
            mDeptName = userInfoLogInJson.getDeptName();
            mFullName = userInfoLogInJson.getFullName();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on a worker thread and blocks on execute. It captures mHandler first, so the body goes
     * to the handler that was current when the request began and is dropped if another load has
     * replaced it. On a non-success status the dialog is closed, a no-data toast is shown, and the
     * handler is not called.
     */
    private void request(final String url) throws IOException {
        final Handler handler = mHandler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });

        // The response is cached under the key project with the library's default cache mode; the
        // level requests use their own keys.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("project")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // string() reads the whole body and closes it, so the body can be read only this once.
            String string = response.body().string();
            Message message = handler.obtainMessage(OK, string);
            if (handler == mHandler) message.sendToTarget();
        } else {
            response.close();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_search.this, "当前无数据");
                }
            });

        }
    }

    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Follows the same flow as request, but with its own cache key and the what code OK_LEL1;
     * initLel2 uses it for level-1 lists.
     */
    private void requestForLel1(final String url) throws IOException {
        final Handler handler = mHandler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });

        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel1")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            Message message = handler.obtainMessage(OK_LEL1, string);
            if (handler == mHandler) message.sendToTarget();
        } else {
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_search.this, "当前无数据");
                }
            });

        }
    }

    /**
     * Follows the same flow, cached under projectlel2; initLel3 uses it for level-2 lists.
     */
    private void requestForLel2(final String url) throws IOException {
        final Handler handler = mHandler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });

        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel2")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            Message message = handler.obtainMessage(OK_LEL1, string);
            if (handler == mHandler) message.sendToTarget();
        } else {
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_search.this, "当前无数据");
                }
            });

        }
    }

    private void requestForLel3(final String url) throws IOException {
        final Handler handler = mHandler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });

        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel3")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            Message message = handler.obtainMessage(OK_LEL1, string);
            if (handler == mHandler) message.sendToTarget();
        } else {
            response.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_project_search.this, "当前无数据");
                }
            });

        }
    }


    /**
     * Reads rows straight from mProjectJson, so replacing that object or its rows and calling
     * notifyDataSetChanged is enough to refresh the list. show turns checkboxes and detail links
     * on or off.
     */
    private class MyAdapter extends BaseAdapter {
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
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            ViewHolder viewHolder;
            // Rows are recycled. A new row inflates project_item and keeps its views in a
            // ViewHolder tag, and a reused row takes them back from the tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_project_search.this, R.layout.project_item, null);

                viewHolder.projectName = (TextView) view.findViewById(R.id.tv_project_name);
                viewHolder.cb_checkbox = (ImageView) view.findViewById(R.id.cb_checkbox);
                viewHolder.tv_detail = (TextView) view.findViewById(R.id.tv_detail);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.projectName.setText(mProjectJson.getRows().get(i).getName());

            if (show) {
                viewHolder.cb_checkbox.setVisibility(View.VISIBLE);
                viewHolder.tv_detail.setVisibility(View.VISIBLE);
                // The tick is redrawn from mProjectList by code on every bind. This also resyncs
                // mPosion and the row's ischecked flag, so recycled rows do not show a stale tick.
                String code = mProjectJson.getRows().get(i).getCode();
                if (mProjectList.contains(code)) {
                    isChecked = true;
                    mPosion.add(i);
                    viewHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_select);
                    mProjectJson.getRows().get(i).setIschecked(true);
                } else {
                    isChecked = false;
                    mPosion.remove(i);
                    viewHolder.cb_checkbox.setBackgroundResource(R.mipmap.icon_noselect);
                    mProjectJson.getRows().get(i).setIschecked(false);
                }

                // Opens the detail screen with the code and id of row i, read from mProjectJson
                // when the link is clicked.
                viewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Activity_project_search.this, Activity_project_detail.class);
                        intent.putExtra("code", mProjectJson.getRows().get(i).getCode());
                        intent.putExtra("id", mProjectJson.getRows().get(i).getId());
                        startActivity(intent);


                    }
                });

            } else {
                // Without show, a row is just a name to drill into.
                viewHolder.cb_checkbox.setVisibility(View.GONE);
                viewHolder.tv_detail.setVisibility(View.GONE);
            }


            return view;
        }
    }

    private class ViewHolder {
        TextView projectName;
        ImageView cb_checkbox;
        TextView tv_detail;
    }
}
