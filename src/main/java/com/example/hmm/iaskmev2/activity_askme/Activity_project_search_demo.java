/*
 * Browses a three-level project tree served by one POST endpoint. On start it fetches level 0 into
 * a grid. A grid tap fetches level 1 and a level-2 list in parallel and hides the grid, and a tap
 * in the level-1 list fetches that row's level 2. Each fetch runs synchronously on its own thread
 * and posts the body to mHandler with a what code per level. The handler parses the JSON rows,
 * stores them in that level's list field and swaps in a new adapter. A shared loading dialog opens
 * before each fetch, and the handler closes it whether the result parses, is empty or fails.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.ProjectSearchDetail;
import com.example.hmm.iaskmev2.bean_askme.ProjectSearchDetailJson;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class Activity_project_search_demo extends AppCompatActivity {
    //定义三个标志 点击控件的回调
    private static final int OK_LELZERO = 0;
    /**
     * Together with OK_LELZERO, these are the Message what codes, one per tree level. Each request
     * method and each thread's failure path posts with its own level's code, so handleMessage
     * routes the result to the right list.
     */
    private static final int OK_LELONE = 1;
    private static final int OK_LELTWO = 2;
    /**
     * These hold the rows of the latest level 0, 1 and 2 responses. Each list is replaced
     * wholesale only when its response parses with at least one row, and the adapters read the
     * fields directly on every call.
     */
    private ArrayList<ProjectSearchDetail> mProjectSearchDetailsZero;
    private ArrayList<ProjectSearchDetail> mProjectSearchDetailJsonOneRows;
    private ArrayList<ProjectSearchDetail> mProjectSearchDetailJsonTwoRows;
    private MyAdapterlevelOne mMyAdapterlevelOne;
    private MyAdapterlevelTwo mMyAdapterlevelTwo;
    private MyAdapterlevelZero mMyAdapterlevelZero;
    /**
     * Position of the selected level-1 row. It is reset to 0 whenever new level-1 rows arrive, so
     * the first row starts highlighted and a tap on row 0 is ignored until another row is chosen.
     */
    private int levelID = 0;
    /**
     * The view fields are filled by the binder during onCreate, and every method below reads them
     * from that point on.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtSearchText;
    ImageView mEtSearchClear;
    LinearLayout mLlSearchClear;
    ImageView mImSearch;
    LinearLayout mLlSearch;
    TextView mTvText1;
    ListView mLvListPro2;
    ListView mLvListPro3;
    GridView mLvListPro1;

    /**
     * The Handler is created with no Looper argument while the activity is being constructed on
     * the main thread, so handleMessage runs there. That is what allows it to update views and
     * adapters with bodies posted from the worker threads.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OK_LELZERO:
                    // Worker threads post the literal "false" when a request throws. Both that
                    // marker and an empty body end in the failure toast, with the dialog closed.
                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        return;
                    }
                    Gson g = new Gson();
                    try {
                        ProjectSearchDetailJson projectSearchDetailJson = g.fromJson(msg.obj.toString(), ProjectSearchDetailJson.class);
                        // A response that parses but carries no rows is treated like a network
                        // failure, and the previous level-0 list and grid are left as they were.
                        if (projectSearchDetailJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                            return;
                        }

                        // A fresh adapter is built instead of notifying the old one. It reads this
                        // field on every getCount and getView call.
                        mProjectSearchDetailsZero = projectSearchDetailJson.getRows();

                        mMyAdapterlevelZero = new MyAdapterlevelZero();
                        mLvListPro1.setAdapter(mMyAdapterlevelZero);
                        closeDialog();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // Malformed JSON only closes the dialog; this branch shows no toast.
                        closeDialog();
                    }
                    break;
                case OK_LELONE:
                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        return;
                    }
                    Gson gOne = new Gson();
                    try {
                        ProjectSearchDetailJson projectSearchDetailJson = gOne.fromJson(msg.obj.toString(), ProjectSearchDetailJson.class);
                        if (projectSearchDetailJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                            return;
                        }

                        mProjectSearchDetailJsonOneRows = projectSearchDetailJson.getRows();
                        // Resetting the selection makes MyAdapterlevelOne paint row 0 as selected
                        // in the new list.
                        Activity_project_search_demo.this.levelID = 0;

                        mMyAdapterlevelOne = new MyAdapterlevelOne();
                        mLvListPro2.setAdapter(mMyAdapterlevelOne);
                        closeDialog();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        closeDialog();
                    }
                    break;
                case OK_LELTWO:
                    if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {
                        closeDialog();
                        ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                        return;
                    }
                    try {
                        ProjectSearchDetailJson projectSearchDetailJson = new Gson().fromJson(msg.obj.toString(), ProjectSearchDetailJson.class);
                        if (projectSearchDetailJson.getRows().size() == 0) {
                            closeDialog();
                            ToastUtil.showToast(Activity_project_search_demo.this, "数据获取失败了!请检查网络!");
                            return;
                        }

                        // This case is reached both from a grid tap and from a level-1 tap.
                        // Whichever level-2 response arrives last decides what the right-hand list
                        // shows.
                        mProjectSearchDetailJsonTwoRows = projectSearchDetailJson.getRows();

                        mMyAdapterlevelTwo = new MyAdapterlevelTwo();
                        mLvListPro3.setAdapter(mMyAdapterlevelTwo);
                        closeDialog();
                    } catch (JsonSyntaxException e) {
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
        setContentView(R.layout.activity_project_search_demo_askme);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding has to come before initUI and initData, because both use the bound views, and
        // the level-0 response later needs mLvListPro1.
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    /**
     * Opens the dialog, then fetches level 0 on a new thread because the request call blocks. An
     * IOException is turned into the "false" marker for the handler.
     */
    private void initData() {
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestForLelZero("https://portal.example/AjaxItem/GetForOrder.cspx", "0");
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(OK_LELZERO, "false").sendToTarget();
                }
            }
        }).start();

    }

    private void initUI() {
        mTvTitlename.setText("项目查询");

        // A level-1 tap loads the children of the tapped row. A tap on the row that is already
        // selected returns early, so it starts no request and no dialog.
        mLvListPro2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (Activity_project_search_demo.this.levelID == position) {
                    return;
                }
                showDialog();
                Activity_project_search_demo.this.levelID = position;
                // Marks the row for one highlighted draw. When the adapter repaints, it consumes
                // this flag and recomputes row 0's flag from levelID, so the previous selection is
                // drawn white again.
                mProjectSearchDetailJsonOneRows.get(position).setWhite(true);
                mMyAdapterlevelOne.notifyDataSetChanged();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestForLelTwo("https://portal.example/AjaxItem/GetForOrder.cspx", "2", mProjectSearchDetailJsonOneRows.get(position).getCode());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK_LELTWO, "false").sendToTarget();
                        }
                    }
                }).start();
            }
        });

        // A grid tap starts two independent requests: level 1 for the tapped code, and level 2 for
        // that code with "01" appended. For example, code "12" asks level 2 for parent "1201". The
        // grid is then hidden, and each response is handled by its own case in whatever order they
        // arrive.
        mLvListPro1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestForLelOne("https://portal.example/AjaxItem/GetForOrder.cspx", "1", mProjectSearchDetailsZero.get(position).getCode());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK_LELONE, "false").sendToTarget();
                        }
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestForLelTwo("https://portal.example/AjaxItem/GetForOrder.cspx", "2", mProjectSearchDetailsZero.get(position).getCode() + "01");
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.obtainMessage(OK_LELTWO, "false").sendToTarget();
                        }
                    }
                }).start();

                mLvListPro1.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled completely here and never reaches super.onKeyDown. A hidden grid is made
        // visible again; otherwise the activity finishes. The method returns false in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            {
                if (mLvListPro1.getVisibility() == View.GONE) {
                    mLvListPro1.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the two back views are matched here, and they follow the same restore-or-finish rule as
     * the back key.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                if (mLvListPro1.getVisibility() == View.GONE) {
                    mLvListPro1.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
        }
    }


    /**
     * This is a blocking POST, so callers run it on a worker thread. Level 0 sends only
     * levelIndex, and a successful body is posted as OK_LELZERO. A non-2xx response closes its
     * body, posts no message and shows the no-data toast through disDialog. An IOException
     * propagates to the caller, which posts the failure marker.
     */
    private void requestForLelZero(String url, String levelIndex) throws IOException {
        // The cache key is separate per level, so the three levels never share a cached entry
        // under CacheMode.DEFAULT.
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel0")
                .params("levelIndex", levelIndex)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String body = response.body().string();
            //回调Handler
            mHandler.obtainMessage(OK_LELZERO, body).sendToTarget();
        } else {
            response.body().close();
            disDialog();
        }
    }

    /**
     * Follows the same flow as level 0 but adds parentCode, and posts a successful body as
     * OK_LELONE.
     */
    private void requestForLelOne(String url, String levelIndex, String parentCode) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel1")
                .params("levelIndex", levelIndex)
                .params("parentCode", parentCode)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String body = response.body().string();
            //回调Handler
            mHandler.obtainMessage(OK_LELONE, body).sendToTarget();
        } else {
            response.body().close();
            disDialog();
        }
    }

    /**
     * The level-2 request is shared by both click paths. When two calls are in flight, both post
     * OK_LELTWO, and the later one replaces the list.
     */
    private void requestForLelTwo(String url, String levelIndex, String parentCode) throws IOException {
        Response response = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("projectlel2")
                .params("levelIndex", levelIndex)
                .params("parentCode", parentCode)
                .cacheMode(CacheMode.DEFAULT)
                .execute();

        if (response.isSuccessful()) {
            String body = response.body().string();
            //回调Handler
            mHandler.obtainMessage(OK_LELTWO, body).sendToTarget();
        } else {
            response.body().close();
            disDialog();
        }
    }

    /**
     * runOnUiThread lets worker-thread callers open the dialog. When called from the main thread,
     * as in the click handlers and initData, it runs at once.
     */
    private void showDialog() {
        Activity_project_search_demo.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        });
    }

    /**
     * Called from a worker thread after a non-success response. It moves to the main thread to
     * close the dialog and show the no-data toast.
     */
    private void disDialog() {
        Activity_project_search_demo.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                ToastUtil.showToast(Activity_project_search_demo.this, "当前无数据");
            }
        });
    }

    private void initDialog() {
        DialogUtils.initDialog(Activity_project_search_demo.this);
    }

    /**
     * This is called directly only from code already on the main thread: the handler and the
     * runnable in disDialog.
     */
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }

    /**
     * Feeds the level-0 grid from mProjectSearchDetailsZero. The item id is simply the position.
     */
    private class MyAdapterlevelZero extends BaseAdapter {

        @Override
        public int getCount() {
            return mProjectSearchDetailsZero.size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectSearchDetailsZero.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolderZero holderZero = null;
            // Reuses convertView and its tagged holder when one is given, so the name view is
            // looked up once per inflated row. All three adapters inflate the same row layout.
            if (convertView == null) {
                holderZero = new ViewHolderZero();
                view = View.inflate(Activity_project_search_demo.this, R.layout.project_search_level_one, null);
                holderZero.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                view.setTag(holderZero);
            } else {
                view = convertView;
                holderZero = (ViewHolderZero) view.getTag();
            }

            holderZero.tv_project_name.setText(mProjectSearchDetailsZero.get(position).getTrueName());
            return view;
        }
    }

    private class MyAdapterlevelOne extends BaseAdapter {

        @Override
        public int getCount() {
            return mProjectSearchDetailJsonOneRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectSearchDetailJsonOneRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderOne holderOne;
            View view;
            if (convertView == null) {
                holderOne = new ViewHolderOne();
                view = View.inflate(Activity_project_search_demo.this, R.layout.project_search_level_one, null);
                holderOne.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                view.setTag(holderOne);
            } else {
                view = convertView;
                holderOne = (ViewHolderOne) view.getTag();
            }

            // Row 0's flag is recomputed on every draw, and it is true only when row 0 is drawn
            // while levelID is 0. For example, with levelID 0, row 0 is drawn grey. After a tap on
            // row 2, levelID is 2, so row 0 is drawn white and row 2, flagged by the click, is
            // drawn grey.
            if (position == 0 && Activity_project_search_demo.this.levelID == 0) {
                mProjectSearchDetailJsonOneRows.get(0).setWhite(true);
            } else {
                mProjectSearchDetailJsonOneRows.get(0).setWhite(false);
            }
            // The flag is consumed here: the row is painted grey (238, 238, 243) and its flag is
            // cleared, so the next draw of that row is white unless the flag has been set again by
            // then.
            if (mProjectSearchDetailJsonOneRows.get(position).isWhite()) {
                holderOne.tv_project_name.setBackgroundColor(Color.rgb(238, 238, 243));
                mProjectSearchDetailJsonOneRows.get(position).setWhite(false);
            } else {
                holderOne.tv_project_name.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            holderOne.tv_project_name.setText(mProjectSearchDetailJsonOneRows.get(position).getTrueName());
            return view;
        }
    }

    /**
     * Feeds the level-2 list. It keeps no selection state and shows only each row's name.
     */
    private class MyAdapterlevelTwo extends BaseAdapter {

        @Override
        public int getCount() {
            return mProjectSearchDetailJsonTwoRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mProjectSearchDetailJsonTwoRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderTwo holderTwo;
            View view;
            if (convertView == null) {
                holderTwo = new ViewHolderTwo();
                view = View.inflate(Activity_project_search_demo.this, R.layout.project_search_level_one, null);
                holderTwo.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
                view.setTag(holderTwo);
            } else {
                view = convertView;
                holderTwo = (ViewHolderTwo) view.getTag();
            }
            holderTwo.tv_project_name.setText(mProjectSearchDetailJsonTwoRows.get(position).getTrueName());
            return view;
        }
    }

    /**
     * Each holder caches the single name TextView of one row and is stored as the inflated view's
     * tag.
     */
    private class ViewHolderZero {
        TextView tv_project_name;
    }

    private class ViewHolderOne {
        TextView tv_project_name;
    }

    private class ViewHolderTwo {
        TextView tv_project_name;
    }

}
