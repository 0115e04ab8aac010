/*
 * Connects the project maintenance screen's layout views to its activity's seven fields, without
 * attaching any listeners. bind finds each view by id in the source, casts it to the field's type
 * and stores it on the target; a missing id makes it fail with the quoted field name. unbind sets
 * the same seven fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_project_maintenance$$ViewBinder<T extends Activity_project_maintenance> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
        target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        // mPatientOrderType is the view the activity later uses as the popup menu's anchor and
        // fills with the chosen text.
        view = finder.findRequiredView(source, R.id.patient_orderType, "field 'mPatientOrderType'");
        target.mPatientOrderType = finder.castView(view, R.id.patient_orderType, "field 'mPatientOrderType'");
        view = finder.findRequiredView(source, R.id.ll_patient_orderType, "field 'mLlPatientOrderType'");
        target.mLlPatientOrderType = finder.castView(view, R.id.ll_patient_orderType, "field 'mLlPatientOrderType'");
        view = finder.findRequiredView(source, R.id.lv_project1, "field 'mLvProject1'");
        target.mLvProject1 = finder.castView(view, R.id.lv_project1, "field 'mLvProject1'");
    }

    /**
     * Clears exactly the fields that bind set, so none of them keeps a reference to a view after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mPatientOrderType = null;
        target.mLlPatientOrderType = null;
        target.mLvProject1 = null;
    }
}
