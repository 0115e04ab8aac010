/*
 * Collects order search filters from a form and opens the search results screen with them. Dates
 * come from a DatePickerDialog, and the two type fields come from popup menus over fixed lists.
 * Five lookup fields get menus from the server: onClick starts a blocking POST on a new thread,
 * and the request method posts the body to mHandler under a what code. handleMessage then parses
 * it with Gson and builds and shows the menu on the main thread. At search time, getData rereads
 * the views, and onClick packs the keywords into a SearchResultbean.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.poductbean.SearchResultbean;
import com.example.hmm.iaskmev2.poductbean.ZhongXin;
import com.example.hmm.iaskmev2.poductbean.ZhongXinJson;
import com.example.hmm.iaskmev2.poductbean.orderTypebean;
import com.example.hmm.iaskmev2.poductbean.sysCategoryDept;
import com.example.hmm.iaskmev2.poductbean.sysCategoryDeptJson;
import com.example.hmm.iaskmev2.poductbean.sysDept;
import com.example.hmm.iaskmev2.poductbean.sysDeptJson;
import com.example.hmm.iaskmev2.poductbean.sysMainItemDept;
import com.example.hmm.iaskmev2.poductbean.sysMainItemDeptJson;
import com.example.hmm.iaskmev2.poductbean.sysProduct;
import com.example.hmm.iaskmev2.poductbean.sysProductJson;
import com.example.hmm.iaskmev2.poductbean.testTypebean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The view fields are package-private so the ViewBinder in this package can assign them. They are
 * null until ButterKnife.bind runs in onCreate.
 */
public class Activity_check_all_order_demo extends AppCompatActivity {
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    TextView mTvBegintime;
    LinearLayout mBtBegintime;
    TextView mTvEndtime;
    LinearLayout mBtEndtime;
    EditText mEtYewu;
    ImageView mEtYewuClear;
    EditText mEtYisheng;
    ImageView mEtYishengClear;
    EditText mEtHaunzhe;
    ImageView mEtHaunzheClear;
    EditText mEtDingdan;
    ImageView mEtDingdanClear;
    TextView mTvMore;
    TextView mTvBackPic;
    Button mBtPadding;
    LinearLayout mLlShowMore;
    TextView mTvShegnheBegin;
    LinearLayout mLlShegnheBegin;
    TextView mTvShegnheEnd;
    LinearLayout mLlShegnheEnd;
    TextView mTvBaogaoBegin;
    LinearLayout mLlBaogaoBegin;
    TextView mTvBaogaoEnd;
    LinearLayout mBtBaogaoEnd;
    EditText mEtChanpingxian;
    ImageView mEtChanpingxianClear;
    LinearLayout mImChanpingxian;
    EditText mEtJainceleibie;
    ImageView mEtJainceleibieClear;
    LinearLayout mImJainceleibie;
    EditText mEtJiancexiangmu;
    ImageView mEtJiancexiangmuClear;
    LinearLayout mImJiancexiangmu;
    EditText mEtZhognxinmingcheng;
    ImageView mEtZhognxinmingchengClear;
    LinearLayout mImZhognxinmingcheng;
    EditText mEtJaincedi;
    ImageView mEtJaincediClear;
    LinearLayout mImJaincedi;
    TextView mEtJianceleixing;
    LinearLayout mImJianceleixing;
    TextView mEtDingdanleixing;
    LinearLayout mImDingdanleixing;
    LinearLayout mLlShowAll;
    Button mBtNext;
    ImageView mEtJianceleixingClear;
    ImageView mEtDingdanleixingClear;
    ImageView mTvBegintimeClear;
    ImageView mTvShegnheBeginClear;
    ImageView mTvBaogaoBeginClear;
    /**
     * Holds only the most recently built menu. Every initMenufor* method replaces it and its
     * caller shows it immediately, so a menu built for one field never serves another.
     */
    private PopupMenu mPopupMenu;
    /**
     * Records whether ll_show_all is expanded. It starts collapsed, and only the ll_showMore click
     * flips it.
     */
    private boolean IsShow = false;

    /**
     * These are the what codes for mHandler. Each request method posts exactly one of them with
     * the response body, and handleMessage picks the Gson class and the menu builder from it. A
     * new lookup needs a new code in both places.
     */
    private static final int OK_SYSPRODUCT = 1;
    private static final int OK_ORDERSEARCH = 2;
    private static final int OK_SYSCATEGORYDEPT = 3;
    private static final int OK_SYSMAINITEMDEPT = 4;
    private static final int OK_SYSDEPT = 5;
    private static final int OK_ZHONGXIN = 7;

    /**
     * date() fills these just before a picker opens, so each dialog starts on today. month is
     * zero-based, as Calendar returns it.
     */
    private int year, month, day;
    /**
     * Name and code pairs for the two local type menus, filled once in initUI. getData maps the
     * displayed names back to codes using its own literal strings, so a name changed here must
     * also be changed there.
     */
    private ArrayList<testTypebean> mTestType;//测试类型
    private ArrayList<orderTypebean> mOrderTy;//订单类型
    //下面是搜索关键字
    private String mTestTypeCode = "";//测试类型
    /**
     * mTestTypeCode and mOrderTyCode are set when a type is picked. The search, however, sends
     * mJianceleixing_text and mDingdanleixing_text, which getData recomputes from the displayed
     * labels.
     */
    private String mOrderTyCode = "";//订单类型
    /**
     * An empty string means the filter is not set. getData rereads the date, free-text and type
     * keywords from the views. The five lookup keywords change only on a menu pick or a clear, so
     * text typed there without picking is never searched.
     */
    private String mBegintime_text = "";
    private String mEndtime_text = "";
    private String mEtYewu_text = "";
    private String mEtYisheng_text = "";
    private String mHaunzhe_text = "";
    private String mDingdan_text = "";
    private String mShegnheBegin_text = "";
    private String mShegnheEnd_text = "";
    private String mBaogaoBegin_text = "";
    private String mBaogaoEnd_text = "";
    private String mChanpingxian_text = "";
    private String mJainceleibie_text = "";
    private String mJiancexiangmu_text = "";
    private String mZhognxinmingcheng_text = "";
    private String mJianceleixing_text = "";
    private String mDingdanleixing_text = "";
    private String mEtJaincedi_text = "";
    /**
     * Scratch holder for the order-type label inside getData.
     */
    private String mString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_order_demo_askme);
        //不自动弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This must follow setContentView, which creates the views, and precede initUI, which
        // calls setText and adds watchers on the bound fields; in any other order those calls hit
        // null.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Sets the header confirm label, attaches the clear-icon watchers and builds the two fixed
     * type lists used by the local menus.
     */
    private void initUI() {
        mPName.setText("确定");
        mPName.setVisibility(View.VISIBLE);
        selfmotionSearch();
        EditListenerWhitClear(mEtYewu, mEtYewuClear);//输入后才显示关闭键
        EditListenerWhitClear(mEtYisheng, mEtYishengClear);//输入后才显示关闭键
        EditListenerWhitClear(mEtHaunzhe, mEtHaunzheClear);//输入后才显示关闭键
        EditListenerWhitClear(mEtDingdan, mEtDingdanClear);//输入后才显示关闭键
        mOrderTy = new ArrayList<orderTypebean>();
        mOrderTy.add(new orderTypebean("中心订单", "30-Cxx-01"));
        mOrderTy.add(new orderTypebean("零售代理订单", "30-Cxx-02"));
        mOrderTy.add(new orderTypebean("科研订单", "30-Cxx-03"));
        mOrderTy.add(new orderTypebean("零售直营订单", "30-Cxx-04"));
        mTestType = new ArrayList<testTypebean>();
        mTestType.add(new testTypebean("临床检测", "L"));
        mTestType.add(new testTypebean("科研检测", "K"));
    }

    /**
     * Attaches watchers to the five lookup fields. Each reveals its clear icon once the field has
     * focus and holds at least two characters (one for zhognxinmingcheng). The watchers never hide
     * an icon; only the clear cases in onClick do.
     */
    private void selfmotionSearch() {
        mEtChanpingxian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both conditions are read from the view rather than from s. The focus check means
                // that only text typed or set while the field is focused reveals the icon.
                if (mEtChanpingxian.getText().toString().length() >= 2 && mEtChanpingxian.hasFocus()) {
                    mEtChanpingxianClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtJainceleibie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: if a jainceleibie menu pick writes a long name while focus is on
                // another field, this check fails and the icon stays hidden.
                if (mEtJainceleibie.getText().toString().length() >= 2 && mEtJainceleibie.hasFocus()) {
                    mEtJainceleibieClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtJiancexiangmu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtJiancexiangmu.getText().toString().length() >= 2 && mEtJiancexiangmu.hasFocus()) {
                    mEtJiancexiangmuClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtZhognxinmingcheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The threshold here is one character, so a single character already shows the
                // clear icon.
                if (mEtZhognxinmingcheng.getText().toString().length() >= 1 && mEtZhognxinmingcheng.hasFocus()) {
                    mEtZhognxinmingchengClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtJaincedi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtJaincedi.getText().toString().length() >= 2 && mEtJaincedi.hasFocus()) {
                    mEtJaincediClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reads today's date into the year, month and day fields, which datePickerDialog passes as the
     * dialog's initial selection.
     */
    private void date() {
        Calendar calendar = Calendar.getInstance(); //得到日历
        year = calendar.get(Calendar.YEAR); //获取年月日
        month = calendar.get(Calendar.MONTH);//获取到的月份是从0开始计数
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Applies the same rule to any field and icon pair: at least two characters plus focus shows
     * the icon, and shorter text leaves the icon's visibility unchanged.
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPName.getText().toString().length() >= 2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Opens a picker that starts at today and writes the chosen date into bttime. Once a date is
     * written the label no longer matches its placeholder, which is how getData tells that the
     * date is set.
     */
    private void datePickerDialog(final TextView bttime) {
        DatePickerDialog dateDialog;
        date();//初始化时间
        dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1, and no leading zeros are added. For
                // example, monthOfYear 2 and dayOfMonth 5 write Y-3-5, where Y is the chosen year.
                String time = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);//日期表达式
                bttime.setText(time);//显示日期表达式
            }
        },// 绑定监听器
                year, month, day);
        dateDialog.show();// 显示对话框
    }

    /**
     * Performs a blocking POST through OkHttpUtils, so it must be called off the main thread, as
     * onClick does. An IOException from the call propagates to the caller's thread, which prints
     * it. The tag and a cache key per lookup, with CacheMode.DEFAULT, are handed to the library
     * along with the request.
     */
    private void requestforSysProduct(String url, String isold, String functions, String gettype, String keys) throws IOException {
        okhttp3.Response response = OkHttpUtils
                .post(url)
                .params("isOld", isold)
                .params("functionName", functions)
                .params("GetType", gettype)
                .params("key", keys)
                .tag(this)
                .cacheKey("SysProduct")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            // string() consumes the body, so the body can be read only once. The text is passed as
            // msg.obj for the main thread to parse.
            String res = response.body().string();
            mHandler.obtainMessage(OK_SYSPRODUCT, res).sendToTarget();
        } else {
            // A non-successful reply only has its unread body closed. Nothing is posted, so the
            // user sees neither a menu nor an error.
            response.body().close();
        }
    }

    /**
     * Same flow as requestforSysProduct, but with its own cache key and OK_SYSCATEGORYDEPT.
     */
    private void requestforsysCategoryDept(String url, String isold, String functions, String gettype, String keys) throws IOException {
        okhttp3.Response response = OkHttpUtils
                .post(url)
                .params("isOld", isold)
                .params("functionName", functions)
                .params("GetType", gettype)
                .params("key", keys)
                .tag(this)
                .cacheKey("sysCategoryDept")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_SYSCATEGORYDEPT, res).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Same flow, with the sysMainItemDept cache key and OK_SYSMAINITEMDEPT.
     */
    private void requestforsysMainItemDept(String url, String isold, String functions, String gettype, String keys) throws IOException {
        okhttp3.Response response = OkHttpUtils
                .post(url)
                .params("isOld", isold)
                .params("functionName", functions)
                .params("GetType", gettype)
                .params("key", keys)
                .tag(this)
                .cacheKey("sysMainItemDept")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_SYSMAINITEMDEPT, res).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Same flow, with the sysDept cache key and OK_SYSDEPT.
     */
    private void requestforsysDept(String url, String isold, String functions, String gettype, String keys) throws IOException {
        okhttp3.Response response = OkHttpUtils
                .post(url)
                .params("isOld", isold)
                .params("functionName", functions)
                .params("GetType", gettype)
                .params("key", keys)
                .tag(this)
                .cacheKey("sysDept")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_SYSDEPT, res).sendToTarget();
        } else {
            response.body().close();
        }
    }


    /**
     * Unlike the other lookups, this sends no GetType parameter; only isOld, functionName and key
     * go to the server.
     */
    private void requestforZhongxin(String url, String isold, String functions, String keys) throws IOException {
        okhttp3.Response response = OkHttpUtils
                .post(url)
                .params("isOld", isold)
                .params("functionName", functions)
                .params("key", keys)
                .tag(this)
                .cacheKey("Zhongxin")
                .cacheMode(CacheMode.DEFAULT)
                .execute();
        if (response.isSuccessful()) {
            String res = response.body().string();
            mHandler.obtainMessage(OK_ZHONGXIN, res).sendToTarget();
        } else {
            response.body().close();
        }
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * messages are handled there. That lets handleMessage build and show PopupMenus even though
     * the requests ran on worker threads.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            // Bodies that are empty or are exactly the text false are dropped before parsing.
            if (TextUtils.isEmpty("" + msg.obj) || msg.obj.toString().equals("false")) {//当联网时没有数据
                return;
            }
            switch (msg.what) {
                case OK_SYSPRODUCT:
                    try {
                        sysProductJson sp = gson.fromJson(msg.obj.toString(), sysProductJson.class);
                        // A false success flag or zero rows ends handling without a menu, leaving
                        // the field as it was.
                        if (!sp.getSuccess()) {
                            return;
                        }
                        if (sp.getRows().size() == 0) {
                            return;
                        }
                        // The menu must be built before show(), because initMenuforSysProduct
                        // replaces mPopupMenu. Calling show() first would show the previous menu,
                        // or fail if none exists yet.
                        initMenuforSysProduct(sp.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_SYSCATEGORYDEPT:
                    try {
                        sysCategoryDeptJson sp = gson.fromJson(msg.obj.toString(), sysCategoryDeptJson.class);
                        if (!sp.getSuccess()) {
                            return;
                        }
                        if (sp.getRows().size() == 0) {
                            return;
                        }
                        initMenuforSysCategoryDept(sp.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_SYSMAINITEMDEPT:
                    try {
                        sysMainItemDeptJson sp = gson.fromJson(msg.obj.toString(), sysMainItemDeptJson.class);
                        if (!sp.getSuccess()) {
                            return;
                        }
                        if (sp.getRows().size() == 0) {
                            return;
                        }
                        initMenuforSysMainItemDept(sp.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_SYSDEPT:
                    try {
                        sysDeptJson sp = gson.fromJson(msg.obj.toString(), sysDeptJson.class);
                        if (!sp.getSuccess()) {
                            return;
                        }
                        if (sp.getRows().size() == 0) {
                            return;
                        }
                        initMenuforSysDept(sp.getRows());
                        mPopupMenu.show();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                case OK_ZHONGXIN:
                    try {
                        ZhongXinJson sp = gson.fromJson(msg.obj.toString(), ZhongXinJson.class);
                        if (!sp.getSuccess()) {
                            return;
                        }
                        if (sp.getRows().size() == 0) {
                            return;
                        }
                        initMenuforSysZhongXin(sp.getRows());
                        mPopupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    /**
     * The single click target for every listener the ViewBinder attaches; it branches on the
     * tapped view's id. An id that has a listener but no case here is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
            // getData must run first so the keyword fields reflect the current form before they
            // are copied into SearchResultbean. viewRoleId is passed through from the intent that
            // started this screen and is null if that intent had none.
            case R.id.bt_next://查询
                getData();//获取搜索关键字
                SearchResultbean searchResultbean = new SearchResultbean(mBegintime_text, mEndtime_text, mEtYewu_text
                        , mEtYisheng_text, mHaunzhe_text, mDingdan_text, mShegnheBegin_text, mShegnheEnd_text, mBaogaoBegin_text
                        , mBaogaoEnd_text, mChanpingxian_text, mJainceleibie_text, mJiancexiangmu_text, mZhognxinmingcheng_text
                        , mEtJaincedi_text, mJianceleixing_text, mDingdanleixing_text);
                Intent intent = new Intent(Activity_check_all_order_demo.this, Activity_check_all_order_search.class);
                intent.putExtra("searchResultbean",searchResultbean);
                intent.putExtra("viewRoleId", getIntent().getStringExtra("viewRoleId"));
                startActivity(intent);
                break;
            case R.id.tv_begintime:
            case R.id.bt_begintime:
                datePickerDialog(mTvBegintime);
                // The icon appears as soon as the dialog opens, before any date is chosen.
                mTvBegintimeClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_endtime:
            case R.id.bt_endtime:
                datePickerDialog(mTvEndtime);
                // The end picker reveals the begin-side icon because that one icon clears the
                // whole range.
                mTvBegintimeClear.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_showMore:
                // Besides showing or hiding ll_show_all, this swaps tv_back_pic's background
                // between two mipmap images to match the new state.
                if (IsShow) {
                    IsShow = false;
                    mLlShowAll.setVisibility(View.GONE);
                    mTvBackPic.setBackgroundResource(R.mipmap.back_bg_b_r);
                } else {
                    IsShow = true;
                    mLlShowAll.setVisibility(View.VISIBLE);
                    mTvBackPic.setBackgroundResource(R.mipmap.back_bg_b_d);
                }
                break;
            case R.id.ll_shegnhe_begin:
            case R.id.tv_shegnhe_begin:
                datePickerDialog(mTvShegnheBegin);
                mTvShegnheBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shegnhe_end:
            case R.id.tv_shegnhe_end:
                datePickerDialog(mTvShegnheEnd);
                mTvShegnheBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.im_jianceleixing:
            case R.id.et_jianceleixing:
                // The type menus are rebuilt from the fixed lists on every tap.
                initMenuforjianceleixing(mTestType);
                mPopupMenu.show();
                break;
            case R.id.im_dingdanleixing:
            case R.id.et_dingdanleixing:
                initMenuforDingdanleixing(mOrderTy);
                mPopupMenu.show();
                break;
            case R.id.et_chanpingxian_clear:
                // setText("") runs the field's watcher, which does nothing at zero length, so
                // hiding the icon afterwards sticks.
                mEtChanpingxian.setText("");
                mChanpingxian_text = "";
                mEtChanpingxianClear.setVisibility(View.GONE);
                break;
            case R.id.et_jainceleibie_clear:
                mEtJainceleibie.setText("");
                mJainceleibie_text = "";
                mEtJainceleibieClear.setVisibility(View.GONE);
                break;
            case R.id.et_jiancexiangmu_clear:
                mEtJiancexiangmu.setText("");
                mJiancexiangmu_text = "";
                mEtJiancexiangmuClear.setVisibility(View.GONE);
                break;
            case R.id.et_zhognxinmingcheng_clear:
                mEtZhognxinmingcheng.setText("");
                mZhognxinmingcheng_text = "";
                mEtZhognxinmingchengClear.setVisibility(View.GONE);
                break;
            case R.id.et_jaincedi_clear:
                mEtJaincedi.setText("");
                mEtJaincedi_text = "";
                mEtJaincediClear.setVisibility(View.GONE);
                break;
            case R.id.et_jianceleixing_clear:
                mEtJianceleixingClear.setVisibility(View.GONE);
                // Restores the placeholder, which getData recognises as unset.
                mEtJianceleixing.setText("点击选择");
                mJianceleixing_text = "";
                break;
            case R.id.et_dingdanleixing_clear:
                mEtDingdanleixingClear.setVisibility(View.GONE);
                mEtDingdanleixing.setText("点击选择");
                mDingdanleixing_text = "";
                break;
            case R.id.tv_baogao_begin:
            case R.id.ll_baogao_begin:
                datePickerDialog(mTvBaogaoBegin);
                mTvBaogaoBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_baogao_end:
            case R.id.bt_baogao_end:
                datePickerDialog(mTvBaogaoEnd);
                mTvBaogaoBeginClear.setVisibility(View.VISIBLE);
                break;
            case R.id.im_chanpingxian:
                // The text is read here on the main thread and captured as a final local, so the
                // worker never touches the view. Every tap starts a fresh thread, so repeated taps
                // can produce several replies and several menus in turn.
                final String Chanpingxian = mEtChanpingxian.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestforSysProduct("https://portal.example/AjaxgetSelect/Get.cspx", "0", "autoGet", "sys_product", Chanpingxian);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.im_jainceleibie:
                final String Jainceleibie = mEtJainceleibie.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestforsysCategoryDept("https://portal.example/AjaxgetSelect/Get.cspx", "0", "autoGet", "sys_category_dept", Jainceleibie);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.im_jiancexiangmu:
                final String Jiancexiangmu = mEtJiancexiangmu.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestforsysMainItemDept("https://portal.example/AjaxgetSelect/Get.cspx", "0", "autoGet", "sys_mainItem_dept", Jiancexiangmu);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.im_jaincedi:
                final String Jaincedi = mEtJaincedi.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestforsysDept("https://portal.example/AjaxgetSelect/Get.cspx", "0", "autoGet", "sys_dept", Jaincedi);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.im_zhognxinmingcheng:
                final String Zhognxinmingcheng = mEtZhognxinmingcheng.getText().toString();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Sends functionName userBelong, and requestforZhongxin adds no
                            // GetType.
                            requestforZhongxin("https://portal.example/AjaxgetSelect/Get.cspx", "0", "userBelong", Zhognxinmingcheng);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.et_yewu_clear:
                mEtYewu.setText("");
                mEtYewu_text = "";
                mEtYewuClear.setVisibility(View.GONE);
                break;
            case R.id.et_yisheng_clear:
                mEtYisheng.setText("");
                mEtYisheng_text = "";
                mEtYishengClear.setVisibility(View.GONE);
                break;
            case R.id.et_haunzhe_clear:
                mEtHaunzhe.setText("");
                mHaunzhe_text = "";
                mEtHaunzheClear.setVisibility(View.GONE);
                break;
            case R.id.et_dingdan_clear:
                mEtDingdan.setText("");
                mDingdan_text = "";
                mEtDingdanClear.setVisibility(View.GONE);
                break;
            case R.id.tv_begintime_clear:
                // Restoring the exact placeholders matters, because getData compares against these
                // strings to produce empty keywords.
                mTvBegintime.setText("开始时间");
                mTvEndtime.setText("结束时间");
                mBegintime_text = "";
                mEndtime_text = "";
                mTvBegintimeClear.setVisibility(View.GONE);
                break;
            case R.id.tv_shegnhe_begin_clear:
                mTvShegnheBegin.setText("开始时间");
                mTvShegnheEnd.setText("结束时间");
                mShegnheBegin_text = "";
                mShegnheEnd_text = "";
                mTvShegnheBeginClear.setVisibility(View.GONE);
                break;
            case R.id.tv_baogao_begin_clear:
                mTvBaogaoBegin.setText("开始时间");
                mTvBaogaoEnd.setText("结束时间");
                mBaogaoBegin_text = "";
                mBaogaoEnd_text = "";
                mTvBaogaoBeginClear.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds keywords from the views at search time. Date labels still showing their
     * placeholders become empty strings, edit texts are copied, and the two type labels are mapped
     * back to codes. The lookup keywords are left as the menus set them.
     */
    private void getData() {
        mBegintime_text = getTextIsEmptyb(mTvBegintime);//获取搜索关键字
        mEndtime_text = getTextIsEmptye(mTvEndtime);
        mEtYewu_text = getTextIsEmpty(mEtYewu);
        mEtYisheng_text = getTextIsEmpty(mEtYisheng);
        mHaunzhe_text = getTextIsEmpty(mEtHaunzhe);
        mDingdan_text = getTextIsEmpty(mEtDingdan);
        mShegnheBegin_text = getTextIsEmptyb(mTvShegnheBegin);
        mShegnheEnd_text = getTextIsEmptye(mTvShegnheEnd);
        mBaogaoBegin_text = getTextIsEmptyb(mTvBaogaoBegin);
        mBaogaoEnd_text = getTextIsEmptye(mTvBaogaoEnd);
        if (mEtDingdanleixing.getText().toString().equals("点击选择")) {
            mDingdanleixing_text = "";
        } else mDingdanleixing_text = mEtJianceleixing.getText().toString();
        // Maps the displayed order-type name to its code, and the placeholder gives an empty
        // keyword. The names must match those added to mOrderTy; for example, 零售代理订单 yields
        // 30-Cxx-02.
        mString = mEtDingdanleixing.getText().toString();
        if (mString.equals("点击选择")) {
            mDingdanleixing_text = "";
        } else {
            if (mString.equals("中心订单")) {
                mDingdanleixing_text = "30-Cxx-01";
            }
            if (mString.equals("零售代理订单")) {
                mDingdanleixing_text = "30-Cxx-02";
            }
            if (mString.equals("科研订单")) {
                mDingdanleixing_text = "30-Cxx-03";
            }
            if (mString.equals("零售直营订单")) {
                mDingdanleixing_text = "30-Cxx-04";
            }
        }
        // The placeholder maps to empty, 临床检测 to L and 科研检测 to K, matching mTestType.
        if (mEtJianceleixing.getText().toString().equals("点击选择")) {
            mJianceleixing_text = "";
        }
        if (mEtJianceleixing.getText().toString().equals("临床检测")) {
            mJianceleixing_text = "L";
        }
        if (mEtJianceleixing.getText().toString().equals("科研检测")) {
            mJianceleixing_text = "K";
        }
    }

    /**
     * Returns the label text, or an empty string while it still shows the begin placeholder. For
     * example, a label reading 开始时间 gives an empty string, and a picked date gives that date text.
     */
    private String getTextIsEmptyb(TextView tv) {
        String s;
        if (tv.getText().toString().equals("开始时间")) {
            s = "";
        } else {
            s = tv.getText().toString();
        }
        return s;
    }

    /**
     * Same as getTextIsEmptyb, but checks for the end placeholder.
     */
    private String getTextIsEmptye(TextView tv) {
        String s;
        if (tv.getText().toString().equals("结束时间")) {
            s = "";
        } else {
            s = tv.getText().toString();
        }
        return s;
    }

    /**
     * The TextUtils check only routes an empty field to a literal empty string. Any other content,
     * including spaces, is returned unchanged.
     */
    private String getTextIsEmpty(EditText et) {
        String s;
        if (TextUtils.isEmpty(et.getText().toString())) {
            s = "";
        } else {
            s = et.getText().toString();
        }
        return s;
    }

    //检测类型
    private void initMenuforjianceleixing(final ArrayList<testTypebean> asList) {
        // Item ids are index + 1 and the order is the index, followed by a close item with id size
        // + 1. With two test types, the items are ids 1 and 2 and close is 3. Tapping id 2 gives
        // nu 1, the second entry; tapping close gives nu 2, equal to the size, and changes
        // nothing. An empty list adds no items at all.
        mPopupMenu = new PopupMenu(this, mEtJianceleixing);
        Menu menu = mPopupMenu.getMenu();//主要是添加菜单项用，和设置监听事件没关系
        for (int i = 0; i < asList.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, asList.get(i).getName());
        }
        if (asList.size() > 0) {
            menu.add(Menu.NONE, asList.size() + 1, asList.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int nu = item.getItemId() - 1;
                if (nu != asList.size()) {//选择的是列表上的数值
                    mEtJianceleixingClear.setVisibility(View.VISIBLE);
                    mEtJianceleixing.setText(asList.get(nu).getName());
                    // This code is stored, but the search value comes from getData mapping the
                    // displayed name.
                    mTestTypeCode = asList.get(nu).getCode();
                }
                return false;
            }
        });
    }

    //订单类型
    private void initMenuforDingdanleixing(final ArrayList<orderTypebean> asList) {
        // Uses the same id scheme as the test-type menu, anchored to mEtDingdanleixing.
        mPopupMenu = new PopupMenu(this, mEtDingdanleixing);
        Menu menu = mPopupMenu.getMenu();//主要是添加菜单项用，和设置监听事件没关系
        for (int i = 0; i < asList.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, asList.get(i).getName());
        }
        if (asList.size() > 0) {
            menu.add(Menu.NONE, asList.size() + 1, asList.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int nu = item.getItemId() - 1;
                if (nu != asList.size()) {//选择的是列表上的数值
                    mEtDingdanleixingClear.setVisibility(View.VISIBLE);
                    mEtDingdanleixing.setText(asList.get(nu).getName());
                    mOrderTyCode = asList.get(nu).getCode();
                }
                return false;
            }
        });
    }

    //获取到的产品线
    private void initMenuforSysProduct(final ArrayList<sysProduct> mDate) {
        // Anchored under the edit field. The menu shows each row's name but stores getCode(), so
        // the keyword is the row code, not the text visible in the field.
        mPopupMenu = new PopupMenu(this, mEtChanpingxian);
        Menu menu = mPopupMenu.getMenu();//主要是添加菜单项用，和设置监听事件没关系
        for (int i = 0; i < mDate.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, mDate.get(i).getName());
        }
        if (mDate.size() > 0) {
            menu.add(Menu.NONE, mDate.size() + 1, mDate.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int nu = item.getItemId() - 1;
                if (nu != mDate.size()) {//选择的是列表上的数值
                    // The clear icon is made visible directly here, so it appears even when the
                    // field lacks focus.
                    mEtChanpingxianClear.setVisibility(View.VISIBLE);
                    mEtChanpingxian.setText(mDate.get(nu).getName());
                    mChanpingxian_text = mDate.get(nu).getCode();
                }
                return false;
            }
        });
    }

    //检测类别
    private void initMenuforSysCategoryDept(final ArrayList<sysCategoryDept> mDate) {
        mPopupMenu = new PopupMenu(this, mEtJainceleibie);
        Menu menu = mPopupMenu.getMenu();//主要是添加菜单项用，和设置监听事件没关系
        for (int i = 0; i < mDate.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, mDate.get(i).getName());
        }
        if (mDate.size() > 0) {
            menu.add(Menu.NONE, mDate.size() + 1, mDate.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int nu = item.getItemId() - 1;
                if (nu != mDate.size()) {//选择的是列表上的数值
                    // Unlike the chanpingxian menu, this does not show the clear icon. setText
                    // fires the TextWatcher, which shows the icon only when the field has focus
                    // and the name has at least two characters.
                    mEtJainceleibie.setText(mDate.get(nu).getName());
                    mJainceleibie_text = mDate.get(nu).getCode();
                }
                return false;
            }
        });
    }

    //检测项目
    private void initMenuforSysMainItemDept(final ArrayList<sysMainItemDept> mDate) {
        mPopupMenu = new PopupMenu(this, mEtJiancexiangmu);
        Menu menu = mPopupMenu.getMenu();//主要是添加菜单项用，和设置监听事件没关系
        for (int i = 0; i < mDate.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, mDate.get(i).getName());
        }
        if (mDate.size() > 0) {
            menu.add(Menu.NONE, mDate.size() + 1, mDate.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int nu = item.getItemId() - 1;
                if (nu != mDate.size()) {//选择的是列表上的数值
                    // As with jainceleibie, the clear icon is left to the field's TextWatcher.
                    mEtJiancexiangmu.setText(mDate.get(nu).getName());
                    mJiancexiangmu_text = mDate.get(nu).getCode();
                }
                return false;
            }
        });
    }

    private void initMenuforSysZhongXin(final ArrayList<ZhongXin> mDate) {
        mPopupMenu = new PopupMenu(this, mEtZhognxinmingcheng);
        Menu menu = mPopupMenu.getMenu();//主要是添加菜单项用，和设置监听事件没关系
        for (int i = 0; i < mDate.size(); i++) {
            // Labels use getCode(), and the same code is written to the field and to the keyword,
            // so the visible text and the searched value match.
            menu.add(Menu.NONE, i + 1, i, mDate.get(i).getCode());
        }
        if (mDate.size() > 0) {
            menu.add(Menu.NONE, mDate.size() + 1, mDate.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int nu = item.getItemId() - 1;
                if (nu != mDate.size()) {//选择的是列表上的数值
                    mEtZhognxinmingcheng.setText(mDate.get(nu).getCode());
                    mZhognxinmingcheng_text = mDate.get(nu).getCode();
                }
                return false;
            }
        });
    }

    //检测地点
    private void initMenuforSysDept(final ArrayList<sysDept> mDate) {
        mPopupMenu = new PopupMenu(this, mEtJaincedi);
        Menu menu = mPopupMenu.getMenu();//主要是添加菜单项用，和设置监听事件没关系
        for (int i = 0; i < mDate.size(); i++) {
            // As with the zhognxinmingcheng menu, labels, field text and keyword are all the row
            // code.
            menu.add(Menu.NONE, i + 1, i, mDate.get(i).getCode());
        }
        if (mDate.size() > 0) {
            menu.add(Menu.NONE, mDate.size() + 1, mDate.size(), "关闭");
        }
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int nu = item.getItemId() - 1;
                if (nu != mDate.size()) {//选择的是列表上的数值
                    // No clear icon is set here; the field's watcher decides whether it appears.
                    mEtJaincedi.setText(mDate.get(nu).getCode());
                    mEtJaincedi_text = mDate.get(nu).getCode();
                }
                return false;
            }
        });
    }

}
