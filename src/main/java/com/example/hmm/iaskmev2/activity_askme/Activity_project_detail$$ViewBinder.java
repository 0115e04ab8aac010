/*
 * Connects the detail screen's layout views to the activity's fields and routes three of them to
 * its click handler. bind looks up each view by id in the given source, casts it to the field's
 * type and stores it on the target. For the back icon, the back text and the end button it also
 * attaches a debouncing listener that forwards the clicked view to target.onClick. unbind clears
 * the same eleven fields, so the fields hold views only between bind and unbind.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_project_detail$$ViewBinder<T extends Activity_project_detail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field and method when the id is
        // absent from the layout, rather than returning null; every lookup below behaves the same
        // way.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // finished dispatching, so a quick double tap is forwarded only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // p0 is the clicked view; onClick tells the three clickable sources apart
                        // by its id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
        target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
        target.mTvDetail = finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
        view = finder.findRequiredView(source, R.id.tv_sampleType, "field 'mTvSampleType'");
        target.mTvSampleType = finder.castView(view, R.id.tv_sampleType, "field 'mTvSampleType'");
        view = finder.findRequiredView(source, R.id.tv_testCycle, "field 'mTvTestCycle'");
        target.mTvTestCycle = finder.castView(view, R.id.tv_testCycle, "field 'mTvTestCycle'");
        // The end button shares the back icon's handler, and onClick treats the two alike.
        view = finder.findRequiredView(source, R.id.bt_end, "field 'mBtEnd' and method 'onClick'");
        target.mBtEnd = finder.castView(view, R.id.bt_end, "field 'mBtEnd'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_platform, "field 'mTvPlatform'");
        target.mTvPlatform = finder.castView(view, R.id.tv_platform, "field 'mTvPlatform'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_mean, "field 'mTvMean'");
        target.mTvMean = finder.castView(view, R.id.tv_mean, "field 'mTvMean'");
    }

    /**
     * Nulls every field that bind set, so the target no longer holds the views once it is unbound.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvDetail = null;
        target.mTvSampleType = null;
        target.mTvTestCycle = null;
        target.mBtEnd = null;
        target.mTvBackText = null;
        target.mTvPlatform = null;
        target.mTvPrice = null;
        target.mTvMean = null;
    }
}
