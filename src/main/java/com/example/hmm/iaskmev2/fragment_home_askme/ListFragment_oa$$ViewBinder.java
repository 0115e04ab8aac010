/*
 * Connects ListFragment_oa's six view fields to the views of its inflated layout, and disconnects
 * them again. ButterKnife.bind calls bind with the fragment's root view as the source, and that
 * must happen before any field is read. ButterKnife.unbind calls unbind.
 */
package com.example.hmm.iaskmev2.fragment_home_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.LoadMoreListView;

public class ListFragment_oa$$ViewBinder<T extends ListFragment_oa> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair looks up a view by ID, failing when the layout lacks it, and then casts it to
        // the field's type. A wrong ID or view class therefore fails at bind time rather than when
        // the field is used.
        view = (View) finder.findRequiredView(source, R.id.lv_recently, "field 'mLvRecently'");
        target.mLvRecently = (LoadMoreListView) finder.castView(view, R.id.lv_recently, "field 'mLvRecently'");
        view = (View) finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
        target.mSrl = (SwipeRefreshLayout) finder.castView(view, R.id.srl, "field 'mSrl'");
        view = (View) finder.findRequiredView(source, R.id.tv_workflowname, "field 'mTvWorkflowname'");
        target.mTvWorkflowname = (TextView) finder.castView(view, R.id.tv_workflowname, "field 'mTvWorkflowname'");
        view = (View) finder.findRequiredView(source, R.id.tv_createdate, "field 'mTvCreatedate'");
        target.mTvCreatedate = (TextView) finder.castView(view, R.id.tv_createdate, "field 'mTvCreatedate'");
        view = (View) finder.findRequiredView(source, R.id.tv_nodename, "field 'mTvNodename'");
        target.mTvNodename = (TextView) finder.castView(view, R.id.tv_nodename, "field 'mTvNodename'");
        view = (View) finder.findRequiredView(source, R.id.ll_show_oa, "field 'mLlShowOa'");
        target.mLlShowOa = (LinearLayout) finder.castView(view, R.id.ll_show_oa, "field 'mLlShowOa'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the fragment's references to the destroyed view hierarchy.
        // The fields are non-private so that this same-package class can set them.
        target.mLvRecently = null;
        target.mSrl = null;
        target.mTvWorkflowname = null;
        target.mTvCreatedate = null;
        target.mTvNodename = null;
        target.mLlShowOa = null;
    }
}
