/*
 * Shows two selectable lists of order items fetched from the server, one requested with isMost=1
 * and one with isMost=0, and passes the picked items to Activity_PDinfo to start an order.
 * onCreate copies the caller's extras, then hasWifi either shows the offline panel or opens a
 * loading dialog and calls initUI. initUI installs placeholder rows, builds a main-thread Handler,
 * and starts two worker threads whose blocking POSTs send the response body back to that Handler
 * as OK_MOST or OK_LAST. The Handler parses the body with Gson and swaps in a real adapter. Row
 * taps toggle membership in per-list selection lists, which the adapters read to draw the check
 * icons.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.UI.SerializableMap;
import com.example.hmm.iaskmev2.bean_askme.LastProject;
import com.example.hmm.iaskmev2.bean_askme.LastProjectJson;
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

public class Activity_fast_order extends AppCompatActivity {

    /**
     * Assigned by the ButterKnife binder during ButterKnife.bind in onCreate; they are
     * package-private so the binder in the same package can set them.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    Button mBtMostOrder;
    ListView mLvRecently;
    Button mBtLastOrder;
    ListView mLvMaxmum;
    ImageView mIvNowifi;
    LinearLayout mLlShow;
    LinearLayout mLlShowNowifi;

    /**
     * Selection keys: item ids of picked "most" rows and codes of picked "recent" rows. The
     * adapters test these with contains to pick the selected icon, and the click listeners keep
     * them in step with mCheckMostProject and mCheckLastProject.
     */
    private ArrayList<String> mMostpositionlist;
    private ArrayList<String> mLastpositionlist;


    /**
     * Rows of the latest successful response for each list. Item clicks index into these by
     * ListView position, so they must hold the same rows as the adapter currently shown.
     */
    private ArrayList<LastProject> mLastProject;
    private ArrayList<MostProject> mMostProject;

    private MyAdapterofLast mMyAdapterofLast;
    private MyAdapterofMost mMyAdapterofMost;
    private MySelfDialog mMySelfDialog;
    /**
     * Message.what codes that tell the Handler which JSON shape msg.obj holds.
     */
    private static final int OK_MOST = 1;
    private static final int OK_LAST = 2;
    /**
     * Created in initUI before the worker threads start, because the request methods post to it
     * from those threads.
     */
    Handler mHandler =null;
    private SerializableMap mSerializableMap;
    private ArrayList<String> mList1;
    private String mUserxinxi;
    private String mIsAgency;
    private String mUserId;

    /**
     * Picked row objects in the order they were picked, later forwarded to Activity_PDinfo;
     * deselecting uses List.remove(Object), which matches by equals.
     */
    private ArrayList<LastProject> mCheckLastProject;
    private ArrayList<MostProject> mCheckMostProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, since the binder looks up views by id
        // inside it.
        setContentView(R.layout.activity_fast_order_askme);
        ButterKnife.bind(this);
        mMostpositionlist = new ArrayList();
        mLastpositionlist = new ArrayList();
        mCheckMostProject = new ArrayList();
        mCheckLastProject  = new ArrayList();
        Intent intent = getIntent();
        // These caller values are kept only to be forwarded unchanged to Activity_PDinfo in
        // onClick.
        mSerializableMap = (SerializableMap) intent.getExtras().get("mTreeMap");
        mList1= (ArrayList<String>) intent.getSerializableExtra("list");
        mUserxinxi = intent.getStringExtra("mUserxinxi");
        mIsAgency = intent.getStringExtra("mIsAgency");
        mUserId = intent.getStringExtra("mUserId");

        hasWifi();

    }

    /**
     * Connectivity is checked once at start. Offline shows the no-network image and panel, hides
     * the lists and loads nothing. Online shows the lists, opens the loading dialog and starts
     * both requests.
     */
    private void hasWifi() {
        mTvTitlename.setText("快速新建订单");
        if (!NetWorkUtil.isNetworkConnected(this)){
            ToastUtil.showToast(this,"网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
            mLlShowNowifi.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.GONE);
        }else {
            mLlShow.setVisibility(View.VISIBLE);
            mIvNowifi.setVisibility(View.GONE);
            mLlShowNowifi.setVisibility(View.GONE);

            initDialog();
            initUI();
        }
    }

    /**
     * The dialog stays up until closeDialog runs after a response, a failure or a parse error;
     * setCancelable(true) lets the user dismiss it early.
     */
    private void initDialog() {
        mMySelfDialog = new MySelfDialog(this);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    private void initUI() {

        // Placeholder rows go in first so both lists have content while the requests run; only a
        // successful, non-empty response replaces them.
        mostNoData();
        lastNoData();

        // Built on the main thread with the no-argument constructor, so it is tied to the main
        // looper and handleMessage runs on the UI thread, where adapters may be set.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Gson gson = new Gson();
                try {
                    // Every branch ends by closing the dialog, so whichever reply arrives first
                    // dismisses it while the other list may still be loading.
                    if (msg.what==OK_MOST){
                        MostProjectJson mostProjectJson = gson.fromJson(msg.obj.toString(), MostProjectJson.class);
                        if (mostProjectJson.getSuccess()){
                            // success true with zero rows keeps the placeholder, and success false
                            // below leads to the same placeholder.
                            if (mostProjectJson.getRows().size() == 0){
                               mostNoData();
                                closeDialog();
                            }else {
                                MostProject mostProject;
                                // A fresh list is built and given to a new adapter, so
                                // mMostProject and the shown rows stay aligned by position for the
                                // click listener.
                                mMostProject = new ArrayList();

                                for (int i = 0; i < mostProjectJson.getRows().size(); i++) {
                                    mostProject = mostProjectJson.getRows().get(i);
                                    mMostProject.add(mostProject);
                                }

                                mMyAdapterofMost = new MyAdapterofMost(mMostProject);
                                mLvMaxmum.setAdapter(mMyAdapterofMost);

                                closeDialog();
                            }
                        }else {
                            mostNoData();
                            closeDialog();
                        }

                    }else {
                        if (msg.what == OK_LAST){
                            LastProjectJson lastProjectJson = gson.fromJson(msg.obj.toString(), LastProjectJson.class);


                            if (lastProjectJson.getSuccess()){
                                if (lastProjectJson.getRows().size() == 0){
                                    lastNoData();
                                    closeDialog();
                                }else {
                                    LastProject lastProject;
                                    mLastProject = new ArrayList();

                                    for (int i = 0; i < lastProjectJson.getRows().size(); i++) {
                                        lastProject = lastProjectJson.getRows().get(i);
                                        mLastProject.add(lastProject);
                                    }

                                    mMyAdapterofLast = new MyAdapterofLast(mLastProject);

                                    mLvRecently.setAdapter(mMyAdapterofLast);
                                    closeDialog();
                                }

                            }else {
                                lastNoData();
                                closeDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (msg.what == OK_LAST){
                        lastNoData();
                    }else {
                        mostNoData();
                    }
                    closeDialog();
                }
            }
        };
        // Each list gets its own thread, so the two blocking POSTs run in parallel and off the
        // main thread. The dialog is re-created through runOnUiThread only if none exists, because
        // dialogs must be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMySelfDialog==null){
                                initDialog();
                            }
                        }
                    });
                    // Sends isMost=1 for the "most" list; the second thread sends "0" to the same
                    // endpoint for the recent list.
                    requestForMost("https://orders.example/AjaxOrder/GetMostLastItems.cspx","1");

                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_fast_order.this,"网络断开连接!");
                        }
                    });
                }
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mMySelfDialog==null){
                                initDialog();
                            }
                        }
                    });
                    requestForLast("https://orders.example/AjaxOrder/GetMostLastItems.cspx","0");

                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_fast_order.this,"网络断开连接!");
                        }
                    });
                }
            }
        }).start();
        // Toggles one recent row. The placeholder row is recognised by its label and ignored,
        // which also keeps mLastProject from being indexed before any real response has filled it.
        // Tapping row 2 twice first adds its object and code, then removes both, leaving the
        // selection as before.
        mLvRecently.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_project = view.findViewById(R.id.tv_project);
                ImageView iv_isselect = view.findViewById(R.id.iv_isselect);
                if (tv_project.getText().toString().equals("当前无数据")){
                    return;
                }else {
                    if (mLastpositionlist.contains(mLastProject.get(position).getCode())){
                        mLastpositionlist.remove(mLastProject.get(position).getCode());
                        mCheckLastProject.remove(mLastProject.get(position));
                    }else {
                        mCheckLastProject.add(mLastProject.get(position));
                        mLastpositionlist.add(mLastProject.get(position).getCode());
                    }
                    // Redraws the visible rows so getView can update each icon from
                    // mLastpositionlist.
                    mMyAdapterofLast.notifyDataSetChanged();
                }
            }
        });
        mLvMaxmum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_project = view.findViewById(R.id.tv_project);
                ImageView iv_isselect = view.findViewById(R.id.iv_isselect);

                if (tv_project.getText().toString().equals("当前无数据")){
                    return;
                }else {
                    // The same toggle for the "most" list, keyed by getItemId, which is the value
                    // MyAdapterofMost.getView checks.
                    if (mMostpositionlist.contains(mMostProject.get(position).getItemId())){
                        mMostpositionlist.remove(mMostProject.get(position).getItemId());
                        mCheckMostProject.remove(mMostProject.get(position));
                    }else {
                        mCheckMostProject.add(mMostProject.get(position));
                        mMostpositionlist.add(mMostProject.get(position).getItemId());
                    }
                    mMyAdapterofMost.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Reached from every finishing path of both requests; the null check lets it run before any
     * dialog has been created.
     */
    private void closeDialog() {
        if (mMySelfDialog!=null){
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    /**
     * Swaps in an adapter with one row whose every field is the placeholder label. The adapters
     * and click listeners recognise that row by the label and skip their selection logic.
     */
    private void lastNoData(){
        ArrayList<LastProject> noData = new ArrayList<>();
        noData.add(new LastProject("当前无数据","当前无数据","当前无数据","当前无数据","当前无数据","当前无数据"));
        mLvRecently.setAdapter(new MyAdapterofLast(noData));
    }

    private void mostNoData(){
        ArrayList<MostProject> noData = new ArrayList<>();
        noData.add(new MostProject("当前无数据","当前无数据","当前无数据"));
        mLvMaxmum.setAdapter(new MyAdapterofMost(noData));
    }

    /**
     * A blocking POST that must run on a worker thread. The body is read into a string here and
     * handed to the Handler, so parsing and UI work happen on the main thread. A non-successful
     * response is closed, the dialog is dismissed and a toast is shown, and the placeholder stays.
     * Both requests post to the same URL, and the cache key "most" keeps this request's cached
     * entry separate from the "last" one.
     */
    private void requestForMost(String mostprojecturl, String num) throws IOException {
        Response execute = OkHttpUtils
                .post(mostprojecturl)
                .tag(this)
                .cacheKey("most")
                .params("isMost",num)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()){

            String s = execute.body().string();

            mHandler.obtainMessage(OK_MOST,s).sendToTarget();
        }else{
            execute.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();

                    ToastUtil.showToast(Activity_fast_order.this,"当前无数据");
                }
            });

        }
    }
    /**
     * Mirrors requestForMost for the recent list, using cache key "last" and message OK_LAST.
     */
    private void requestForLast(String mostprojecturl, String num) throws IOException {
        Response execute = OkHttpUtils
                .post(mostprojecturl)
                .tag(this)
                .cacheKey("last")
                .params("isMost",num)
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (execute.isSuccessful()){
            String s = execute.body().string();
            mHandler.obtainMessage(OK_LAST,s).sendToTarget();
        }else{
            execute.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();

                    ToastUtil.showToast(Activity_fast_order.this,"当前无数据");
                }
            });

        }
    }

    /**
     * The back key finishes the screen directly and returns false without calling super; every
     * other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click target for the four views wired by the binder; both back controls simply finish the
     * screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.bt_most_order:
                // At least one row must be selected. The target activity gets the same extras this
                // one received, plus the selection under "mCheckMostProject".
                if (mCheckMostProject.size()==0){
                    ToastUtil.showToast(this,"请至少选择一个项目");
                }else {
                    Intent intent = new Intent(this, Activity_PDinfo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap", mSerializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("mUserxinxi",mUserxinxi);
                    intent.putExtra("mIsAgency",""+mIsAgency);
                    intent.putExtra("mUserId",mUserId);
                    intent.putStringArrayListExtra("list", (ArrayList<String>) mList1);
                    intent.putExtra("mCheckMostProject",mCheckMostProject);
                    startActivity(intent);
                }
                break;
            case R.id.bt_last_order:
                // Same rule as the "most" button, applied to the recent selection.
                if (mCheckLastProject.size()==0){
                    ToastUtil.showToast(this,"请至少选择一个项目");
                }else {
                    Intent intent = new Intent(this, Activity_PDinfo.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mTreeMap", mSerializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("mUserxinxi",mUserxinxi);
                    intent.putExtra("mIsAgency",""+mIsAgency);
                    intent.putExtra("mUserId",mUserId);
                    intent.putStringArrayListExtra("list", (ArrayList<String>) mList1);
                    // The form reads picks only as MostProject under "mCheckMostProject"; a
                    // LastProject's code is its item id.
                    ArrayList<MostProject> checkLastProject = new ArrayList();
                    for (int i = 0; i < mCheckLastProject.size(); i++) {
                        // For example, a picked LastProject with code C and name N becomes
                        // MostProject(C, N, "0"), with the third constructor argument fixed to
                        // "0".
                        checkLastProject.add(new MostProject(mCheckLastProject.get(i).getCode(), mCheckLastProject.get(i).getName(), "0"));
                    }
                    intent.putExtra("mCheckMostProject",checkLastProject);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Adapter for the recent list. Each row shows the item's name, and its icon shows whether its
     * code is in mLastpositionlist. It is an inner class so getView can read the activity's
     * selection list.
     */
    public class MyAdapterofLast extends BaseAdapter{

        private final ArrayList<LastProject> list;

        public MyAdapterofLast(ArrayList<LastProject> list) {
            this.list = list;


        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        /**
         * Returns the position itself; the click handlers use the position argument to index
         * mLastProject.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder = null;
            // Row views are recycled: a new row is inflated and its children cached in a
            // ViewHolder tag only when convertView is null.
            if (convertView==null){
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_fast_order.this, R.layout.recently,null);
                viewHolder.tv_project = ( TextView) convertView.findViewById(R.id.tv_project);
                viewHolder.iv_isselect = ( ImageView) convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_project.setText(list.get(position).getName());
            // The placeholder row skips the icon update, and only real rows get the selected or
            // unselected image.
            if (!list.get(position).getName().equals("当前无数据")){
                if (mLastpositionlist.contains(list.get(position).getCode())){
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                }else {
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }
            return convertView;
        }
    }

    /**
     * Same as MyAdapterofLast for the "most" list, but rows are matched against mMostpositionlist
     * by item id.
     */
    public class MyAdapterofMost extends BaseAdapter{

        private final ArrayList<MostProject> list;

        public MyAdapterofMost(ArrayList<MostProject> list) {
            this.list = list;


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
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder = null;
            if (convertView==null){
                viewHolder = new ViewHolder();
                convertView = View.inflate(Activity_fast_order.this, R.layout.recently,null);
                viewHolder.tv_project = ( TextView) convertView.findViewById(R.id.tv_project);
                viewHolder.iv_isselect = ( ImageView) convertView.findViewById(R.id.iv_isselect);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_project.setText(list.get(position).getName());
            if (!list.get(position).getName().equals("当前无数据")){
                if (mMostpositionlist.contains(list.get(position).getItemId())){
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_select);
                }else {
                    viewHolder.iv_isselect.setBackgroundResource(R.mipmap.icon_noselect);
                }
            }
            return convertView;
        }
    }

    /**
     * Holds a row's two child views so recycled rows skip findViewById; both adapters share it
     * because both inflate the same row layout.
     */
    private class ViewHolder {
        TextView tv_project;
        ImageView iv_isselect;
    }
}
