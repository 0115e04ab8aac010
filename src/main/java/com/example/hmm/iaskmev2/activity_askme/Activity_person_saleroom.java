/*
 * Shows a list of per-person order totals fetched from a statistics endpoint, with optional
 * filters for a name and a start and end date. onCreate binds the views and checks connectivity;
 * when connected, initUI builds a main-thread Handler, then starts a worker thread that runs a
 * blocking POST through request and passes the body string back to the Handler. The Handler parses
 * it with Gson into PersonSaleroomJson and fills the ListView through MyAdapter. The "搜索" button
 * copies the filter widgets into three string fields with getData and calls initUI again, so
 * request must run after those fields are set. onDestroy cancels any request still in flight that
 * is tagged with this Activity.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.bean_askme.PersonSaleroomJson;
import com.example.hmm.iaskmev2.bean_askme.personSaleroom;
import com.example.hmm.iaskmev2.util.DialogUtils;
import com.example.hmm.iaskmev2.util.NetWorkUtil;
import com.example.hmm.iaskmev2.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Response;

/*
*    个人订单数据总汇界面
*
* */
public class Activity_person_saleroom extends AppCompatActivity {

    /**
     * Assigned by the view binder during ButterKnife.bind; they stay null until onCreate has bound
     * them.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    ListView mLvPersonSaleroom;
    ImageView mIvNowifi;
    LinearLayout mLlAll;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    ImageView mTvBegintimeClear;
    EditText mEtYewu;
    ImageView mEtYewuClear;

    /**
     * Today's date, refreshed by date() before each picker opens so the dialog starts on the
     * current day.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Created again on every initUI call; request posts to whichever Handler is current when the
     * response arrives.
     */
    private Handler mHandler;

    /**
     * Counts successful connectivity checks. It starts at 1 and is raised only in hasWifi's
     * connected branch, so the reload below happens on the fourth connected check (1→2→3→4→5).
     */
    int count = 1;
    private MySelfDialog mMySelfDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_askme);
        ButterKnife.bind(this);
        // Nothing is loaded unless the device is online; otherwise only the no-network image is
        // shown, and tapping it calls this check again.
        hasWifi();
    }
    private void initDialog() {
        DialogUtils.initDialog(this);
    }
    private void closeDialog() {
        DialogUtils.dismissDialog();
    }
    /*网络判断*/
    private void hasWifi() {
        boolean hasWifi = NetWorkUtil.isNetworkConnected(this);
        if (!hasWifi) {//连接失败
            ToastUtil.showToast(this, "网络断开连接!");
            mIvNowifi.setVisibility(View.VISIBLE);
        } else {//连接成功
            mIvNowifi.setVisibility(View.GONE);
            initDialog();
            initUI();
            // Searches through the "搜索" button call initUI directly and do not advance this
            // counter.
            count++;
            // Closes this screen and the activity held in
            // MainActivity_fragment_demo_view.instance, then starts MainActivity.
            if (count == 5) {//去重新加载界面MainActivity
                finish();
                MainActivity_fragment_demo_view.instance.finish();
                startActivity(new Intent(Activity_person_saleroom.this, MainActivity.class));
            }
        }
    }

    private void initUI() {
        mPName.setText("搜索");
        mPName.setVisibility(View.VISIBLE);
        mTvTitlename.setText("个人订单数据总汇");
        // Built on the main thread before the worker starts, so mHandler is set by the time
        // request uses it and handleMessage runs on the UI thread where the ListView can be
        // touched.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {//msg=okHttpClient response,所有数据通过msg传递过来
                super.handleMessage(msg);
                Gson gson = new Gson();
                try {
                    PersonSaleroomJson personSaleroomJson = gson.fromJson(msg.obj.toString(), PersonSaleroomJson.class);
                    // A result counts as data only when success is non-null and true and rows is
                    // non-empty; a false or missing flag or zero rows all fall to "当前无数据" and
                    // leave the current list as it was.
                    if (personSaleroomJson.getSuccess() != null && personSaleroomJson.getSuccess() && personSaleroomJson.getRows().size() != 0) {
                        ArrayList<personSaleroom> rows = personSaleroomJson.getRows();
                    /*数据填充*/
                        MyAdapter myAdapter = new MyAdapter(rows);
                        // A new adapter replaces the old one on each successful load, so search
                        // results fully replace earlier rows.
                        mLvPersonSaleroom.setAdapter(myAdapter);
                        closeDialog();
                    } else {
                        closeDialog();
                        ToastUtil.showToast(Activity_person_saleroom.this, "当前无数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeDialog();
                    ToastUtil.showToast(Activity_person_saleroom.this, "当前无数据");
                }
            }
        };
        // The POST runs on its own thread because request blocks on execute(); any UI change from
        // here goes through runOnUiThread or the Handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Connectivity is checked again on the worker because it can drop between the
                // first check and this thread starting.
                if (!NetWorkUtil.isNetworkConnected(Activity_person_saleroom.this)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                            ToastUtil.showToast(Activity_person_saleroom.this, "网络断开连接!");
                        }
                    });
                } else {
                    try {
                        // The second argument is sent as isPsnt; filter values come from the
                        // fields getData last filled, which are empty on the first load.
                        request("https://stats.saleroom.example/AjaxStatistic/Get.cspx", "1");
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A network failure can arrive after the Activity has closed, so
                                // the dialog and toast are skipped once it is destroyed.
                                if (isDestroyed()) return;
                                closeDialog();
                                ToastUtil.showToast(Activity_person_saleroom.this, "网络断开连接!");
                            }
                        });
                    }
                }
            }
        }).start();
        // Runs on every initUI call, so each search adds one more watcher to the same field.
        EditListenerWhitClear(mEtYewu, mEtYewuClear);
    }
    //编辑框清空监听
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        // This watcher only ever makes the clear icon visible; it is hidden again only by tapping
        // the icon.
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入至少两个字符且有焦点时显示清空按钮
                if (etPName.getText().toString().length() >= 2 && etPName.hasFocus()) {
                    // For example typing "a" leaves the icon hidden, and typing "ab" while the
                    // field has focus shows it.
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    //判空
    private String mBegintime_text = "";
    private String mEndtime_text = "";
    private String mEtYewu_text = "";
    /**
     * Snapshots the filter widgets into the fields that request reads, turning the date
     * placeholders into "" so an unset date is sent as empty.
     */
    private void getData() {
        mEtYewu_text = getTextIsEmpty(mEtYewu);
        mBegintime_text = getTextIsEmptyb(mTvBegintime);
        mEndtime_text = getTextIsEmptye(mTvEndtime);
    }
    private String getTextIsEmpty(EditText text) {
        return TextUtils.isEmpty(text.getText().toString()) ? "" : text.getText().toString();
    }

    /**
     * A date field still showing its placeholder counts as empty; any chosen date such as "Y-1-5"
     * is sent as-is.
     */
    private String getTextIsEmptyb(TextView text) {
        //这里还得判断一下是不是默认文本 ‘开始时间’
        return text.getText().toString().equals("开始时间") ? "" : text.getText().toString();
    }

    private String getTextIsEmptye(TextView text) {
        //这里还得判断一下是不是默认文本 ‘结束时间’
        return text.getText().toString().equals("结束时间") ? "" : text.getText().toString();
    }
    /*数据请求*/
    private void request(String url, String ispsnt) throws IOException {
        // isAdmin is always "1" and isPsnt comes from the caller; the search fields go along ("" when
        // empty). Cached responses are stored under the fixed key "person_saleroom".
        PostRequest stringPostRequest = OkHttpUtils.post(url)
                .tag(this)
                .cacheKey("person_saleroom")
                .params("isPsnt", ispsnt)
                .params("isAdmin", "1")
                .params("fullname", mEtYewu_text)
                .params("startDate", mBegintime_text)
                .params("endDate", mEndtime_text)
                .cacheMode(CacheMode.DEFAULT);
        Response response = stringPostRequest.execute();//同步请求，返回response
        // A non-2xx status still closes the body to release the connection and reports "当前无数据" on
        // the UI thread; an IOException from execute goes to the caller's catch instead.
        if (response.isSuccessful()) {
            String string = response.body().string();
            mHandler.obtainMessage(OK, string).sendToTarget(); //直接发送一个msg=自定义what标志,obj=response.body
        }else {
            response.body().close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtil.showToast(Activity_person_saleroom.this, "当前无数据");
                }
            });
        }
    }
    /*日期时间选择器*/
    private void datePickerDialog(final TextView bttime) {
        date();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // 通过回调拿到年月日，使用TextView显示出来
                String date = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
                // Calendar months start at 0, hence month + 1: choosing the first month's 5th day
                // displays "Y-1-5" with no zero padding, and that exact string becomes the
                // startDate or endDate parameter.
                bttime.setText(date);
            }
        }, year, month, day).show();
    }
    private void date() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The what value tagged on response messages; handleMessage does not check it.
     */
    private static final int OK = 1;
    public void onClick(View view) {
        // Ids come from the click listeners attached in the view binder; the title text view and
        // list are not routed here.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.iv_nowifi:
                hasWifi();
                break;
            case R.id.tv_begintime:
            case R.id.bt_begintime:
                datePickerDialog(mTvBegintime);
                // One clear icon serves both date fields, so it is shown when either date picker
                // is opened.
                mTvBegintimeClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_endtime:
            case R.id.bt_endtime:
                datePickerDialog(mTvEndtime);
                mTvBegintimeClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_begintime_clear:
                // Resets both dates to their placeholders and the cached date strings, so the next
                // search sends both dates empty.
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");
                mBegintime_text = "";
                mEndtime_text = "";
                mTvBegintimeClear.setVisibility(View.GONE);
                break;
            case R.id.et_yewu_clear:
                mEtYewu.setText("");
                mEtYewu_text = "";
                mEtYewuClear.setVisibility(View.GONE);
                break;
            // The "搜索" title button collects the filter values into fields and reloads with them.
            case R.id.p_name:
                // Order matters: getData must fill the filter fields before initUI starts the
                // request thread that reads them.
                getData();
                initDialog();
                initUI();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this Activity so a late response does not reach a closed
        // screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private class MyAdapter extends BaseAdapter {
        private final ArrayList<personSaleroom> rows;

        /**
         * Keeps the list it is given; a new search builds a new adapter rather than changing this
         * one.
         */
        public MyAdapter(ArrayList<personSaleroom> rows) {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder viewHolder;
            // Recycled rows reuse the ViewHolder stored as the view tag, so the four findViewById
            // lookups happen only when a row is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(Activity_person_saleroom.this, R.layout.lv_person_saleroom_item, null);
                viewHolder.tv_fullname = (TextView) view.findViewById(R.id.tv_fullname);
                viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
                viewHolder.tv_sumM = (TextView) view.findViewById(R.id.tv_sumM);
                viewHolder.tv_sumY = (TextView) view.findViewById(R.id.tv_sumY);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Numbers rows from 1 by position, so the first row shows "1" whatever the server
            // order.
            viewHolder.tv_num.setText("" + (position + 1));
            viewHolder.tv_fullname.setText(rows.get(position).getFullname());
            viewHolder.tv_sumM.setText(rows.get(position).getSumM());
            viewHolder.tv_sumY.setText(rows.get(position).getSumY());
            return view;
        }
    }
    private class ViewHolder {
        TextView tv_num;
        TextView tv_fullname;
        TextView tv_sumM;
        TextView tv_sumY;
    }
}
