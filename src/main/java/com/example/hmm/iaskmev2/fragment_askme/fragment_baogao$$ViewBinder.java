/*
 * Connects the report-search fragment's layout views to its fields and sends its clicks to the
 * fragment. bind finds each view by id in source through the finder and casts it to the field's
 * type. For the three clear icons and the next button it also attaches a debouncing listener that
 * forwards to target.onClick. unbind nulls every field that bind set. So the fragment's view
 * fields are usable only between the two calls.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class fragment_baogao$$ViewBinder<T extends fragment_baogao> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The three title views and the patient label are bound as plain fields with no listener;
        // the description string names the field in ButterKnife's error if the id is missing or
        // the view has another type.
        target.mTvBack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'"), R.id.tv_back, "field 'mTvBack'");
        target.mTvBackText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'"), R.id.tv_back_text, "field 'mTvBackText'");
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mEtPatientName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_patientName, "field 'mEtPatientName'"), R.id.et_patientName, "field 'mEtPatientName'");
        // A clickable view is looked up once into a local so that the same object gets both the
        // field cast and the listener; its description names the field and the method.
        View view2 = (View) finder.findRequiredView(source, R.id.et_patientName_clear, "field 'mEtPatientNameClear' and method 'onClick'");
        target.mEtPatientNameClear = (ImageView) finder.castView(view2, R.id.et_patientName_clear, "field 'mEtPatientNameClear'");
        // DebouncingOnClickListener drops rapid repeat clicks, and each one calls the fragment's
        // single onClick, which tells the views apart by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mEtHospitalRecord = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_hospitalRecord, "field 'mEtHospitalRecord'"), R.id.et_hospitalRecord, "field 'mEtHospitalRecord'");
        View view = (View) finder.findRequiredView(source, R.id.et_hospitalRecord_clear, "field 'mEtHospitalRecordClear' and method 'onClick'");
        target.mEtHospitalRecordClear = (ImageView) finder.castView(view, R.id.et_hospitalRecord_clear, "field 'mEtHospitalRecordClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mEtIllness = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_illness, "field 'mEtIllness'"), R.id.et_illness, "field 'mEtIllness'");
        View view1 = (View) finder.findRequiredView(source, R.id.et_illness_clear, "field 'mEtIllnessClear' and method 'onClick'");
        target.mEtIllnessClear = (ImageView) finder.castView(view1, R.id.et_illness_clear, "field 'mEtIllnessClear'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The next button goes through the same onClick, where it builds the search bean from the
        // inputs and opens the result screen.
        View view0 = (View) finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = (Button) finder.castView(view0, R.id.bt_next, "field 'mBtNext'");
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the eleven fields bind assigned; the click listeners stay on the views
        // themselves.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mEtPatientName = null;
        target.mEtPatientNameClear = null;
        target.mEtHospitalRecord = null;
        target.mEtHospitalRecordClear = null;
        target.mEtIllness = null;
        target.mEtIllnessClear = null;
        target.mBtNext = null;
    }
}
