/*
 * Shows a report-search form with three text inputs, each with a clear icon, and a next button.
 * onCreateView inflates and binds the layout, then onViewCreated hides the back views, sets the
 * title and attaches a watcher to each input. A watcher shows its clear icon once the focused
 * field holds two or more characters. Clicking the icon empties the field and hides the icon
 * again. Next reads the three inputs, treating text that contains "输入" as blank, and packs them
 * with the fixed strings "1" and "10" into a BaoGaoSearch2001 sent as an extra to
 * Activity_baogao_search_result.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.Activity_baogao_search_result;
import com.example.hmm.iaskmev2.bean_askme.BaoGaoSearch2001;

public class fragment_baogao extends Fragment {

    /**
     * Package-private so the binder in this package can assign them; they hold views only between
     * bind and unbind.
     */
    TextView mTvBack;
    TextView mTvBackText;
    TextView mTvTitlename;
    TextView mPName;
    EditText mEtPatientName;
    ImageView mEtPatientNameClear;
    EditText mEtHospitalRecord;
    ImageView mEtHospitalRecordClear;
    EditText mEtIllness;
    ImageView mEtIllnessClear;
    Button mBtNext;

    /**
     * Set only by getData when next is pressed, and they keep the last submitted values.
     */
    private String mPatientName;
    private String mHospitalRecord;
    private String mIllness;
    private BaoGaoSearch2001 mBaoGaoSearchBean2001;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baogao, container, false);
        // Binding here fills the view fields before onViewCreated, so initUI can use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        mTvBack.setVisibility(View.GONE);
        mTvBackText.setVisibility(View.GONE);
        mTvTitlename.setText("报告查询");
        EditListenerWhitClear(mEtPatientName, mEtPatientNameClear);
        EditListenerWhitClear(mEtHospitalRecord, mEtHospitalRecordClear);
        EditListenerWhitClear(mEtIllness, mEtIllnessClear);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields, so nothing may touch them after the view is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * edittext监听是否显示清除，默认不显示
     * @param etPName
     * @param tvPNameClear
     */
    private void EditListenerWhitClear(final EditText etPName, final ImageView tvPNameClear) {
        etPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the icon only when both hold, e.g. on typing the second character into the
                // focused field; nothing here hides it, so hiding happens only in onClick.
                if (etPName.getText().toString().length()>=2 && etPName.hasFocus()) {
                    tvPNameClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * One handler for the three clear icons and the next button, chosen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_patientName_clear:
                 // Setting empty text fires the watcher, but at length 0 it does not show the
                 // icon, so the hide that follows stays in effect.
                 mEtPatientName.setText("");
                 mEtPatientNameClear.setVisibility(View.GONE);
                break;
            case R.id.et_hospitalRecord_clear:
                mEtHospitalRecord.setText("");
                mEtHospitalRecordClear.setVisibility(View.GONE);
                break;
            case R.id.et_illness_clear:
                mEtIllness.setText("");
                mEtIllnessClear.setVisibility(View.GONE);
                break;
            case R.id.bt_next:
                // getData must run first so the intent carries a bean built from the current input
                // and not a previous or null one.
                getData();
                Intent intent = new Intent(getContext(), Activity_baogao_search_result.class);
                intent.putExtra("BaoGaoSearch2001",mBaoGaoSearchBean2001);
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * 获取用户输入
     */
    private void getData() {
        // Fields are read in order patient name, hospital record, illness, matching the order of
        // the bean's constructor arguments.
        mPatientName = getTextIsEmptyb(mEtPatientName);
        mHospitalRecord = getTextIsEmptyb(mEtHospitalRecord);
        mIllness = getTextIsEmptyb(mEtIllness);
        mBaoGaoSearchBean2001 = new BaoGaoSearch2001(mPatientName, mHospitalRecord, mIllness, "1", "10");
    }

    /**
     * 判断text中的内容是否为空
     * @param text
     * @return
     */
    private String getTextIsEmptyb(EditText text) {
        // Text containing "输入" anywhere counts as empty, e.g. "请输入姓名" gives ""; any other text is
        // returned as typed, without trimming.
        return text.getText().toString().contains("输入") ? "" : text.getText().toString();
    }
}
