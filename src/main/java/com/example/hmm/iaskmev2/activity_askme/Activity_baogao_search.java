/*
 * Collects report search criteria from a form and opens the result screen with them packed into a
 * BaoGaoSearchBean. onCreate binds the views through ButterKnife, then initUI attaches text
 * watchers to six inputs and fills three Spinners whose listeners write isDown, orderType and
 * cycle. Image option pairs set mIsHealth and mFileType, and four date buttons fill TextViews
 * through a DatePickerDialog. Tapping p_name or bt_next runs getData, which reads every field,
 * turns placeholder text into empty strings and builds the bean passed as an Intent extra.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearchBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Search state lives in fields that click and Spinner listeners overwrite over time; getData reads
 * them once per search. The view fields are package-private so that the generated binder in this
 * package can assign them.
 */
public class Activity_baogao_search extends AppCompatActivity {
    private static final int       OK_GETBAOGAO           = 1;
    TextView                       mTvBack;
    TextView                       mTvBackText;
    TextView                       mTvTitlename;
    TextView                       mPName;
    EditText                       mEtPatientName;
    ImageView                      mEtPatientNameClear;
    EditText                       mEtOrderNo;
    ImageView                      mEtOrderNoClear;
    EditText                       mEtCheckId;
    ImageView                      mEtCheckIdClear;
    EditText                       mEtMainName;
    ImageView                      mEtMainNameClear;
    EditText                       mEtUserAreaCode;
    ImageView                      mEtUserAreaCodeClear;
    EditText                       mEtOffice;
    ImageView                      mEtOfficeClear;
    TextView                       mTvSubmitdateBegintime;
    LinearLayout                   mBtSubmitdateBegintime;
    TextView                       mTvSubmitdateEndtime;
    LinearLayout                   mBtSubmitdateEndtime;
    TextView                       mTvReportdateBegintime;
    LinearLayout                   mBtReportdateBegintime;
    TextView                       mTvReportdateEndtime;
    LinearLayout                   mBtReportdateEndtime;
    Spinner                        mIsDown;
    Spinner                        mOrderType;
    Spinner                        mSpName;
    LinearLayout                   mLlShowMore;
    Button                         mBtNext;
    ImageView                      mRbVisiting;
    TextView                       mTvVisiting;
    ImageView                      mRbHealth;
    TextView                       mTvHealth;
    ImageView                      mRbPDF;
    TextView                       mTvPDF;
    ImageView                      mRbWord;
    TextView                       mTvWord;
    private boolean                mIsShow                = false;
    private String                 mPatientName           = "";
    /**
     * getData overwrites this value with the field's text before every search, so this start value
     * never reaches a bean built in onClick.
     */
    private String                 mOrderNo               = "ALW1";
    private String                 mCheckId               = "";
    private String                 mMainName              = "";
    private String                 mUserAreaCode          = "";
    private String                 mOffice                = "";
    @Deprecated
    private String                 misToday               = "";
    @Deprecated
    private String                 misThisWeek            = "";
    @Deprecated
    private String                 misThisMonth           = "";
    /**
     * The four date strings stay empty until getData reads their TextViews.
     */
    private String                 mSubmitStartDate       = "";
    private String                 mSubmitEndDate         = "";
    private String                 mReportStartDate       = "";
    private String                 mReportEndDate         = "";
    /**
     * This is the selected position in mIsDown: 0, 1 or 2 for the entries of getIsDownList. The
     * start value of 0 matches the Spinner's default first item.
     */
    private int                    isDown                 = 0;
    /**
     * The start value of 1 matches the setSelection(1) call in initOrderTypeList.
     */
    private int                    orderType              = 1;
    /**
     * The start value "m" is the code for position 0, which is the Spinner's default selection.
     */
    private String                 cycle                  = "m";
    /**
     * Holds "1" after a tap on the visiting pair and "0" after a tap on the health pair. onCreate
     * sets it to "0".
     */
    private String                 mIsHealth;
    /**
     * Holds "pdf" or the empty string, set by the file-type option taps.
     */
    private String                 mFileType;
    /**
     * A new bean is built on every search tap, so it is null until the first tap.
     */
    private BaoGaoSearchBean       mBaoGaoSearchBean;
    /**
     * date() refreshes these three values just before each picker opens. month keeps Calendar's
     * zero-based numbering, which DatePickerDialog also expects.
     */
    private int                    year;
    private int                    month;
    private int                    day;
    private ArrayAdapter<String>   mStringArrayAdapter;

    /**
     * The layout must be set before ButterKnife.bind looks up views, and binding must finish
     * before initUI touches the fields. These defaults apply until the user taps an option.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baogao_search_askme);
        ButterKnife.bind(this);
        // Keeps the soft keyboard closed when the screen opens, even if an input takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mIsHealth = "0";
        mFileType = "pdf";

        initUI();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        mTvTitlename.setText("报告查询");
        mPName.setText("查询");
        mPName.setVisibility(View.VISIBLE);
        // The watcher only ever shows an icon; onClick hides it after clearing the field.
        EditListenerWhitClear(mEtPatientName, mEtPatientNameClear);
        EditListenerWhitClear(mEtOrderNo, mEtOrderNoClear);
        EditListenerWhitClear(mEtCheckId, mEtCheckIdClear);
        EditListenerWhitClear(mEtMainName, mEtMainNameClear);
        EditListenerWhitClear(mEtUserAreaCode, mEtUserAreaCodeClear);
        EditListenerWhitClear(mEtOffice, mEtOfficeClear);
        // The Spinner inits attach listeners that keep isDown, orderType and cycle in step with
        // the user's selection.
        initIsDownList();
        initOrderTypeList();
        initCycleList();
    }

    /**
     * 输入至少两个字符且有焦点时显示清除按钮
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        // The watcher only sets the icon to VISIBLE and never hides it when the text gets shorter.
        // For example, typing "ab" shows the icon, and deleting back to "a" leaves it shown until
        // the clear case in onClick runs.
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's own text rather than s. The focus check stops text set from
                // code while the field is unfocused from revealing the icon.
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
     * 点击事件
     */
    public void onClick(View view) {
        // Both ids of each pair fall into one case, so the marker and the label act alike.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
            case R.id.p_name:
            case R.id.bt_next:
                // getData has to run before the Intent is built, so the extra holds the current
                // form rather than an earlier bean, or null on the first tap.
                getData();
                Intent intent = new Intent(Activity_baogao_search.this, Activity_baogao_search_result.class);
                // The bean's class must be a type that putExtra accepts, such as Serializable or
                // Parcelable. The result activity has to read it under this same key.
                intent.putExtra("BaoGaoSearchBean", mBaoGaoSearchBean);
                startActivity(intent);
                break;
            case R.id.et_patientName_clear:
                // setText("") fires the watcher with length 0, which leaves the icon as it is, so
                // the next line is what hides it.
                mEtPatientName.setText("");
                mEtPatientNameClear.setVisibility(View.GONE);
                break;
            case R.id.et_orderNo_clear:
                mEtOrderNo.setText("");
                mEtOrderNoClear.setVisibility(View.GONE);
                break;
            case R.id.et_checkId_clear:
                mEtCheckId.setText("");
                mEtCheckIdClear.setVisibility(View.GONE);
                break;
            case R.id.et_mainName_clear:
                mEtMainName.setText("");
                mEtMainNameClear.setVisibility(View.GONE);
                break;
            case R.id.et_userAreaCode_clear:
                mEtUserAreaCode.setText("");
                mEtUserAreaCodeClear.setVisibility(View.GONE);
                break;
            case R.id.et_office_clear:
                mEtOffice.setText("");
                mEtOfficeClear.setVisibility(View.GONE);
                break;
            case R.id.bt_submitdate_begintime:
                // Sets year, month and day to today before the dialog reads them. Without this
                // call, the first picker would open at the zero defaults.
                date();
                datePickerDialog(mTvSubmitdateBegintime);
                break;
            case R.id.bt_submitdate_endtime:
                date();
                datePickerDialog(mTvSubmitdateEndtime);
                break;
            case R.id.bt_reportdate_begintime:
                date();
                datePickerDialog(mTvReportdateBegintime);
                break;
            case R.id.bt_reportdate_endtime:
                date();
                datePickerDialog(mTvReportdateEndtime);
                break;
            case R.id.tv_visiting:
            case R.id.rb_visiting:
                // Both images in the pair are swapped, so exactly one of them shows as selected.
                mIsHealth = "1";
                mRbVisiting.setBackgroundResource(R.mipmap.icon_select);
                mRbHealth.setBackgroundResource(R.mipmap.icon_noselect);
                break;
            case R.id.tv_health:
            case R.id.rb_health:
                mRbHealth.setBackgroundResource(R.mipmap.icon_select);
                mRbVisiting.setBackgroundResource(R.mipmap.icon_noselect);
                mIsHealth = "0";
                break;
            case R.id.tv_PDF:
            case R.id.rb_PDF:
                mRbPDF.setBackgroundResource(R.mipmap.icon_select);
                mRbWord.setBackgroundResource(R.mipmap.icon_noselect);
                mFileType = "pdf";
                break;
            case R.id.tv_word:
            case R.id.rb_word:
                mRbWord.setBackgroundResource(R.mipmap.icon_select);
                mRbPDF.setBackgroundResource(R.mipmap.icon_noselect);
                // The word option stores an empty string, so the bean's file type is either "pdf"
                // or "".
                mFileType = "";
                break;
        }
    }

    private void getData() {
        // Overload resolution follows the static type. EditText fields use the "输入" check, while
        // the date TextViews below use the "时间" check.
        mPatientName = getTextIsEmptyb(mEtPatientName);
        mOrderNo = getTextIsEmptyb(mEtOrderNo);
        mCheckId = getTextIsEmptyb(mEtCheckId);
        mMainName = getTextIsEmptyb(mEtMainName);
        mUserAreaCode = getTextIsEmptyb(mEtUserAreaCode);
        mOffice = getTextIsEmptyb(mEtOffice);
        mSubmitStartDate = getTextIsEmptyb(mTvSubmitdateBegintime);
        mSubmitEndDate = getTextIsEmptyb(mTvSubmitdateEndtime);
        mReportStartDate = getTextIsEmptyb(mTvReportdateBegintime);
        mReportEndDate = getTextIsEmptyb(mTvReportdateEndtime);
        // isDown, orderType and cycle come from the Spinner listeners rather than from reading the
        // Spinners here.
        mBaoGaoSearchBean = new BaoGaoSearchBean(mPatientName, mOrderNo, mCheckId, mMainName, mUserAreaCode, mOffice, mSubmitStartDate, mSubmitEndDate, mReportStartDate, mReportEndDate,mIsHealth, mFileType, isDown, orderType, cycle);
    }

    /**
     * 返回EditText的输入值，内容为提示文字时返回空串
     */
    private String getTextIsEmptyb(EditText text) {
        // Any text that contains the substring counts as empty, including typed input. Other text
        // is returned as is, untrimmed.
        return text.getText().toString().contains("输入")?"":text.getText().toString();
    }

    /**
     * 返回TextView的输入值，内容为提示文字时返回空串
     */
    private String getTextIsEmptyb(TextView text) {
        // A picked date consists only of digits and dashes, so it never contains the word and is
        // always returned unchanged.
        return text.getText().toString().contains("时间")?"":text.getText().toString();
    }
    /**
     * The dialog reads year, month and day when it is built, so date() must be called first. The
     * chosen date goes only into the given TextView, which getData reads later.
     */
    private void datePickerDialog(final TextView textView) {
        DatePickerDialog dd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1, and %d adds no zero padding. For
                // example, month index 2 and day 5 give "...-3-5".
                String time = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                textView.setText(time);
            }
        }, year, month, day);
        dd.show();
    }

    /**
     * A fresh Calendar instance gives the current date in the device's default time zone.
     */
    private void date() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * 是否下载Spinner
     */
    private void initIsDownList() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getIsDownList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mIsDown.setAdapter(adapter);
        mIsDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is stored directly, so the list order defines the codes.
                isDown = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 获取是否下载数据
     */
    private List<String> getIsDownList() {
        // Positions 0, 1 and 2 of this list become the isDown values.
        List<String> list = new ArrayList<>();
        list.add("未  下  载");
        list.add("已  下  载");
        list.add("所        有");
        return list;
    }

    /**
     * 订单类型Spinner
     */
    private void initOrderTypeList() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getOrderTypeList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mOrderType.setAdapter(adapter);
        // The second entry is preselected, matching orderType's start value of 1.
        mOrderType.setSelection(1);
        mOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // As with isDown, the raw position is the code sent in the bean.
                orderType = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 获取订单类型数据
     */
    private List<String> getOrderTypeList() {
        // Positions 0, 1 and 2 of this list become the orderType values.
        List<String> list = new ArrayList<>();
        list.add("所        有");
        list.add("本  中  心");
        list.add("代        理");
        return list;
    }

    private void initCycleList() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getCycleList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpName.setAdapter(adapter);
        mSpName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps positions to one-letter codes: 0 to "m", 1 to "w", 2 to "d" and 3 to "a".
                // Any other position leaves cycle unchanged.
                switch (i) {
                    case 0:
                        cycle = "m";
                        break;
                    case 1:
                        cycle = "w";
                        break;
                    case 2:
                        cycle = "d";
                        break;
                    case 3:
                        cycle = "a";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    private List<String> getCycleList() {
        List<String> list = new ArrayList<>();
        // The order here must match the position-to-code switch in initCycleList.
        list.add("最近一月");
        list.add("最近一周");
        list.add("本日报告");
        list.add("所        有");
        return list;
    }
}
