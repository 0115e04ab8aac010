/*
 * Shows one user's schedule as a month calendar and lists the entries for a chosen day. initUI
 * finds the views and calls paintpoint, which fetches the month's entries on a worker thread and
 * marks their days on MonthDateView; that reply handler then calls buzhidao to fetch and list
 * today's entries. initData wires up the date-click, list-item, arrow and add handlers, and a date
 * click fetches that day's entries only when the day is marked. Every request posts its JSON reply
 * through the single mHandler field, which each fetch replaces with its own Handler just before
 * starting its thread. A reply is acted on only when its message code matches the handler in place
 * when it arrives.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MonthDateView;
import com.example.hmm.iaskmev2.UI.MyListView;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofDay;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofDayJson;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofM;
import com.example.hmm.iaskmev2.bean_askme.GetSchedulingofMJson;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class Activity_scheduling extends FragmentActivity  implements View.OnClickListener {
    /**
     * Main-thread handler that the background requests post their replies to. paintpoint, buzhidao
     * and each date click replace it, so it belongs to the most recently started fetch.
     */
    private Handler mHandler;
    /**
     * Message codes for month entries, selected-day entries and today's entries; each handler
     * checks only its own code.
     */
    private static final int OK_M = 1;
    private static final int OK_DAY = 2;
    private static final int OK_DAY_TO = 3;
    private TextView mTv_back,mTvbacktext,mTv_titlename,mP_name;
    private  MonthDateView monthDateView;
    private ImageView iv_left;
    private ImageView iv_right;
    /**
     * Parsed day-of-month numbers that have entries in the month currently shown. paintpoint's
     * handler fills it, and initData and date clicks check it to decide whether to show the day
     * list.
     */
    private List<Integer> mList;
    private TextView tv_date;
    private TextView tv_week;
    private TextView tv_today;
    private MyListView mLv_scheduling;
    private ArrayList<GetSchedulingofDay> mGetSchedulingofDayJsonRows;
    private MyAdapter mMyAdapter;
    /**
     * Selected date as year-month-day with a one-based month and no zero padding. Only a date
     * click sets it, so the add screen receives null if no date has been clicked yet.
     */
    private String mDate;
    private String mUserId;
    /**
     * Today's date in the same unpadded form; initUI sets it and each date click sets it again.
     */
    private String mToday;
    /**
     * Read from the launching intent and, like mUserId and mUsername_cos, forwarded unchanged to
     * both detail screens.
     */
    private String mCanChange;
    private String mUsername_cos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduling);
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("mUserId");
        mUsername_cos =  intent.getStringExtra("mUsername_cos");
        mCanChange = intent.getStringExtra("mCanChange");
        // initUI must run first, because initData uses the views and the mList that initUI
        // creates.
        initUI();
        initData();

    }

    private void initData() {
        mTv_titlename.setText("行程管理");
        monthDateView.setTextView(tv_date,tv_week );
        // Right after paintpoint, mList has just been cleared and its reply cannot be handled
        // until this main-thread call returns, so the list starts hidden. buzhidao's handler shows
        // it when today's entries arrive.
        if (mList.contains(monthDateView.getCurrDay())){
            mLv_scheduling.setVisibility(View.VISIBLE);
        }else {
            mLv_scheduling.setVisibility(View.INVISIBLE);
        }
        monthDateView.setDateClick(new MonthDateView.DateClick() {

            @Override
            public void onClickOnDate() {
                // "Add" is only offered for today or later dates
                if (monthDateView.getmSelYear()<monthDateView.getmCurrYear()) {
                    mP_name.setVisibility(View.INVISIBLE);
                }
                else if (monthDateView.getmSelYear()>monthDateView.getmCurrYear()){
                    mP_name.setVisibility(View.VISIBLE);
                    mP_name.setText("新增");
                }
                else if (monthDateView.getmSelYear()==monthDateView.getmCurrYear()){
                    if(monthDateView.getmSelMonth()>monthDateView.getmCurrMonth()){
                        mP_name.setVisibility(View.VISIBLE);
                        mP_name.setText("新增");
                    }
                    else if(monthDateView.getmSelMonth()<monthDateView.getmCurrMonth()){
                        mP_name.setVisibility(View.INVISIBLE);
                    }
                    else if(monthDateView.getmSelMonth()==monthDateView.getmCurrMonth()){
                        if (monthDateView.getmSelDay()<monthDateView.getCurrDay()){
                             mP_name.setVisibility(View.INVISIBLE);
                        }else {
                            mP_name.setVisibility(View.VISIBLE);
                            mP_name.setText("新增");
                        }
                    }
                }
                // Converts the month to one-based without padding, so month index 2 and day 5 give
                // year-3-5.
                mDate = monthDateView.getmSelYear()+"-"+(monthDateView.getmSelMonth()+1)+"-"+monthDateView.getmSelDay();
                mToday =  monthDateView.getmCurrYear()+"-"+(monthDateView.getmCurrMonth()+1)+"-"+monthDateView.getCurrDay();
                // mList holds day numbers of the shown month, so this tests whether the selected
                // day has entries. A fresh OK_DAY handler is installed before the thread starts so
                // that the reply finds it.
                if (mList.contains(monthDateView.getmSelDay())){
                    mLv_scheduling.setVisibility(View.VISIBLE);
                    mHandler = new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == OK_DAY) {
                                // The reply is the response body as a String; a body reading false
                                // clears the list instead of being parsed.
                                if (msg.obj.equals(false)||msg.obj.toString().equals("false")){
                                    mLv_scheduling.setAdapter(null);
                                    return;
                                }
                                Gson gsons = new Gson();
                                GetSchedulingofDayJson day = gsons.fromJson(msg.obj.toString(), GetSchedulingofDayJson.class);
                                // A parsed reply with success false also clears the list, so rows
                                // from a previously selected day are not left showing.
                                if (day.getSuccess()==false){
                                    mLv_scheduling.setAdapter(null);
                                    return;
                                }
                                // The rows are kept in a field because the item-click listener
                                // looks them up by position.
                                mGetSchedulingofDayJsonRows = day.getRows();
                                mMyAdapter = new MyAdapter(mGetSchedulingofDayJsonRows);
                                mLv_scheduling.setAdapter(mMyAdapter);
                            }
                        }
                    };
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Runs the blocking POST off the main thread. It rebuilds the date
                                // from the view when the thread runs, in the same form as mDate.
                                requestforGetofday("https://calendar.example/AjaxCalendar/Get.cspx",monthDateView.getmSelYear()+"-"+(monthDateView.getmSelMonth()+1)+"-"+monthDateView.getmSelDay(),mUserId);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();

                }else {
                    mLv_scheduling.setVisibility(View.INVISIBLE);
                }

            }

        });
        mLv_scheduling.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same row list the current adapter was built from.
                GetSchedulingofDay getSchedulingofDay = mGetSchedulingofDayJsonRows.get(position);

                // Opens the view-only detail screen with the tapped row and the same extras the
                // add screen gets, then closes this screen.
                Intent intent = new Intent(Activity_scheduling.this, Activity_scheduling_detail_bylook.class);
                intent.putExtra("getSchedulingofDay",getSchedulingofDay);
                intent.putExtra("mUserId",mUserId);
                intent.putExtra("mToday",mToday);
                intent.putExtra("mCanChange",mCanChange);
                intent.putExtra("mUsername_cos",mUsername_cos);
                startActivity(intent);
                finish();
            }
        });
        // initData runs again after every month change; each set call replaces the earlier
        // listener rather than adding another.
        setOnlistener();
        mTv_back.setOnClickListener(this);
        mTvbacktext.setOnClickListener(this);
        if (mP_name.getVisibility()==View.VISIBLE){
            mP_name.setClickable(true);
        }
        mP_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen for mDate and closes this one.
                Intent intent = new Intent(Activity_scheduling.this, Activity_scheduling_detail.class);
                intent.putExtra("mDate",mDate);
                intent.putExtra("mUserId",mUserId);
                intent.putExtra("mToday",mToday);
                intent.putExtra("mCanChange",mCanChange);
                intent.putExtra("mUsername_cos",mUsername_cos);
                startActivity(intent);
                finish();

            }
        });
    }

    public void  initUI(){
        mList = new ArrayList<>();
        mTv_back = (TextView) findViewById(R.id.tv_back);
        mTvbacktext = (TextView) findViewById(R.id.tv_back_text);
        mTv_titlename = (TextView) findViewById(R.id.tv_titlename);
        mP_name = (TextView) findViewById(R.id.p_name);
        iv_left =  findViewById(R.id.iv_left);
        iv_right =  findViewById(R.id.iv_right);
        monthDateView = (MonthDateView) findViewById(R.id.monthDateView);
        tv_date = (TextView) findViewById(R.id.date_text);
        tv_today = (TextView) findViewById(R.id.tv_today);
        mP_name.setVisibility(View.VISIBLE);
        mP_name.setText("新增");
        mLv_scheduling = findViewById(R.id.lv_scheduling);
        // Today's date in unpadded year-month-day form; buzhidao sends it as the request date.
        mToday =  monthDateView.getmCurrYear()+"-"+(monthDateView.getmCurrMonth()+1)+"-"+monthDateView.getCurrDay();
        // Runs last because its handler uses mList and the views found above.
        paintpoint();
    }

    private void paintpoint() {
       // Cleared before the fetch so marks from the previously shown month do not carry over.
       mList.clear();
       mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Parses the month reply, keeps the day numbers of rows whose month matches the
                // shown month, then marks those days on the calendar.
                if (msg.what == OK_M) {
                    try{
                        Gson gson = new Gson();
                        if (msg.obj.equals(false)){
                            return;
                        }
                        GetSchedulingofMJson gsoJson = gson.fromJson(msg.obj.toString(), GetSchedulingofMJson.class);
                        // A reply with success false returns here, leaving mList empty, no days
                        // marked and no today fetch started.
                        if (gsoJson.getSuccess()==false){
                            return;
                        }
                        // two-digit month of the selected page, e.g. "03"
                        String temp=monthDateView.getmSelMonth()+1+"";
                        if(monthDateView.getmSelMonth()+1<10)
                        {
                            temp="0"+(monthDateView.getmSelMonth()+1);
                        }

                        ArrayList<GetSchedulingofM> rows = gsoJson.getRows();
                        for (int i = 0; i < rows.size(); i++) {
                            // Row dates are split on "-" and compared by the month field only. For
                            // example, "YYYY-03-14" adds 14 while month index 2 is shown; the year
                            // part is not compared.
                            String[] timess = rows.get(i).getDate().split("-");
                           if(temp.equals(timess[1]) && timess.length==3){

                               mList.add(Integer.parseInt(timess[2]));
                           }

                            // These calls sit inside the loop, so the marks are redrawn and a
                            // today fetch is started once per row. With no rows, neither happens.
                            monthDateView.setDaysHasThingList(mList);
                            monthDateView.setmCircleRadius(5);
                            monthDateView.invalidate();
                            buzhidao();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestforGetofm("https://calendar.example/AjaxCalendar/Get.cspx");
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Installs the OK_DAY_TO handler, then fetches the entries for mToday on a worker thread. The
     * handler fills the list, or empties it when the reply is false or unsuccessful.
     */
    private void buzhidao() {
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == OK_DAY_TO) {
                    if (msg.obj.equals(false)||msg.obj.toString().equals("false")){
                        mLv_scheduling.setAdapter(null);
                        return;
                    }
                    // Visibility is set before parsing, so a reply with success false leaves the
                    // list shown but empty.
                    mLv_scheduling.setVisibility(View.VISIBLE);
                    Gson gsons = new Gson();
                    GetSchedulingofDayJson day = gsons.fromJson(msg.obj.toString(), GetSchedulingofDayJson.class);
                    if (day.getSuccess()==false){
                        mLv_scheduling.setAdapter(null);
                        return;
                    }
                    mGetSchedulingofDayJsonRows = day.getRows();
                    mMyAdapter = new MyAdapter(mGetSchedulingofDayJsonRows);
                    mLv_scheduling.setAdapter(mMyAdapter);
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    requestforGetofToday("https://calendar.example/AjaxCalendar/Get.cspx",mToday,mUserId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Each arrow hides the add label until a date is clicked, moves the calendar one month,
     * fetches marks for the new month, and reruns initData to rewire the listeners.
     */
    private void setOnlistener() {
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mP_name.setVisibility(View.INVISIBLE);
                monthDateView.onLeftClick();
                paintpoint();
                initData();
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mP_name.setVisibility(View.INVISIBLE);
                monthDateView.onRightClick();
                paintpoint();
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both back views close the screen; any other id does nothing.
        switch (v.getId()){
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            default:
                break;
        }
    }




    /**
     * Lists one day's rows, showing each row's full name and note. It keeps a reference to the
     * list it is given rather than a copy.
     */
    private class MyAdapter extends BaseAdapter{
        private final ArrayList<GetSchedulingofDay> rows;

        public MyAdapter(ArrayList<GetSchedulingofDay> rows) {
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
            ViewHolder holder;
            // Inflates a row layout only when there is no view to recycle, and caches its two
            // TextViews in a ViewHolder tag for reuse.
            if (convertView==null){
                    holder=new ViewHolder();
                    convertView=View.inflate(Activity_scheduling.this,R.layout.scheduling_list_item,null);
                    holder.tv_name=(TextView) convertView.findViewById(R.id.tv_name);
                    holder.tv_title=(TextView) convertView.findViewById(R.id.tv_title);
                    convertView.setTag(holder);
            }else {
                holder=(ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(rows.get(position).getFullname());
            String note = rows.get(position).getNote();
            // Notes carry HTML line breaks, and each <br/> becomes a newline. Null or empty notes
            // are set unchanged.
            if(!TextUtils.isEmpty(note) && note.contains("<br/>")){
                String replace = note.replaceAll("<br/>", "\n");
                holder.tv_title.setText(replace);
            }else {
                holder.tv_title.setText(note);
            }
            return convertView;
        }
    }
    private class ViewHolder {
        TextView tv_name;
        TextView tv_title;
    }
    /**
     * Blocking POST with no parameters, so it runs on a worker thread. On success the body text
     * goes, tagged OK_M, to whichever handler mHandler holds at that moment; otherwise the body is
     * closed and nothing is posted.
     */
    private void requestforGetofm(String path) throws IOException {
        Response response = OkHttpUtils.post(path)
                .tag(this)
                .cacheKey("mo")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()){
            String respond = response.body().string();
            mHandler.obtainMessage(OK_M,respond).sendToTarget();
        } else {
            response.body().close();
        }
    }
    /**
     * Same pattern with userId and date parameters, where the date is the string built from the
     * selected day. The reply is tagged OK_DAY and cached under its own key.
     */
    private void requestforGetofday(String path, String mySelectedDate,String userId) throws IOException {
        Response response = OkHttpUtils.post(path)
                .tag(this)
                .cacheKey("day")
                .params("userId", userId,new boolean[0])
                .params("date", mySelectedDate,new boolean[0])
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()){
            String respond = response.body().string();
            mHandler.obtainMessage(OK_DAY,respond).sendToTarget();
        } else {
            response.body().close();
        }
    }
    /**
     * Same request for today's date. The reply is tagged OK_DAY_TO so that only buzhidao's handler
     * acts on it.
     */
    private void requestforGetofToday(String path, String mToday,String userId) throws IOException {
        Response response = OkHttpUtils.post(path)
                .tag(this)
                .cacheKey("today")
                .params("userId", userId,new boolean[0])
                .params("date", mToday,new boolean[0])
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()){
            String respond = response.body().string();
            mHandler.obtainMessage(OK_DAY_TO,respond).sendToTarget();
        } else {
            response.body().close();
        }
    }
}
