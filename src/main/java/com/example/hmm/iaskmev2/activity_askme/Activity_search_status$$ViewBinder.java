/*
 * Binds the order-status search screen's fields and click handlers to views in its inflated
 * layout, and clears those fields again on unbind. bind looks each view up by resource id through
 * the finder, casts it to the field's declared type and stores it on the target. The back button,
 * the search label and the search icon also get listeners that forward to the target's single
 * onClick method. unbind nulls exactly the fields that bind set, so the screen's views can be
 * released.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Generic over T, so the same binder serves the activity and any subclass of it that keeps these
 * fields.
 */
public class Activity_search_status$$ViewBinder<T extends Activity_search_status> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for each clickable control, because each one needs its field
        // cast and a listener attached to the same instance.
        View view;
        // findRequiredView fails with an error naming the field and method from the description
        // string when the id is missing from the layout, so layout ids and fields must stay in
        // step.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener filters rapid repeated taps before it calls doClick, so a quick
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search box is only cast and stored here; the activity attaches its enter-key
        // handling itself.
        target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'mPName' and method 'onClick'");
        target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
        target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four dot icons, name and time labels, and row containers are numbered top to bottom,
        // with 01 holding the latest stage and 04 the earliest; none of them gets a listener.
        target.mIv01 = finder.castView(finder.findRequiredView(source, R.id.iv_01, "field 'mIv01'"), R.id.iv_01, "field 'mIv01'");
        target.mIv02 = finder.castView(finder.findRequiredView(source, R.id.iv_02, "field 'mIv02'"), R.id.iv_02, "field 'mIv02'");
        target.mIv03 = finder.castView(finder.findRequiredView(source, R.id.iv_03, "field 'mIv03'"), R.id.iv_03, "field 'mIv03'");
        target.mIv04 = finder.castView(finder.findRequiredView(source, R.id.iv_04, "field 'mIv04'"), R.id.iv_04, "field 'mIv04'");
        target.mTvName01 = finder.castView(finder.findRequiredView(source, R.id.tv_name_01, "field 'mTvName01'"), R.id.tv_name_01, "field 'mTvName01'");
        target.mTvTime01 = finder.castView(finder.findRequiredView(source, R.id.tv_time_01, "field 'mTvTime01'"), R.id.tv_time_01, "field 'mTvTime01'");
        target.mTvName02 = finder.castView(finder.findRequiredView(source, R.id.tv_name_02, "field 'mTvName02'"), R.id.tv_name_02, "field 'mTvName02'");
        target.mTvTime02 = finder.castView(finder.findRequiredView(source, R.id.tv_time_02, "field 'mTvTime02'"), R.id.tv_time_02, "field 'mTvTime02'");
        target.mTvName03 = finder.castView(finder.findRequiredView(source, R.id.tv_name_03, "field 'mTvName03'"), R.id.tv_name_03, "field 'mTvName03'");
        target.mTvTime03 = finder.castView(finder.findRequiredView(source, R.id.tv_time_03, "field 'mTvTime03'"), R.id.tv_time_03, "field 'mTvTime03'");
        target.mTvName04 = finder.castView(finder.findRequiredView(source, R.id.tv_name_04, "field 'mTvName04'"), R.id.tv_name_04, "field 'mTvName04'");
        target.mTvTime04 = finder.castView(finder.findRequiredView(source, R.id.tv_time_04, "field 'mTvTime04'"), R.id.tv_time_04, "field 'mTvTime04'");
        target.mLlDetail = finder.castView(finder.findRequiredView(source, R.id.ll_detail, "field 'mLlDetail'"), R.id.ll_detail, "field 'mLlDetail'");
        target.mLl01 = finder.castView(finder.findRequiredView(source, R.id.ll_01, "field 'mLl01'"), R.id.ll_01, "field 'mLl01'");
        target.mLl02 = finder.castView(finder.findRequiredView(source, R.id.ll_02, "field 'mLl02'"), R.id.ll_02, "field 'mLl02'");
        target.mLl03 = finder.castView(finder.findRequiredView(source, R.id.ll_03, "field 'mLl03'"), R.id.ll_03, "field 'mLl03'");
        target.mLl04 = finder.castView(finder.findRequiredView(source, R.id.ll_04, "field 'mLl04'"), R.id.ll_04, "field 'mLl04'");
        // The dividers are stored as plain View with no cast, and there is no line_01, matching
        // the activity, which only shows dividers for rows 02 to 04.
        target.mLine02 = finder.findRequiredView(source, R.id.line_02, "field 'mLine02'");
        target.mLine03 = finder.findRequiredView(source, R.id.line_03, "field 'mLine03'");
        target.mLine04 = finder.findRequiredView(source, R.id.line_04, "field 'mLine04'");
    }

    /**
     * Once this runs every bound field is null, so any code that runs later must not touch these
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mEtSearch = null;
        target.mPName = null;
        target.mIvSearch = null;
        target.mIv01 = null;
        target.mIv02 = null;
        target.mIv03 = null;
        target.mIv04 = null;
        target.mTvName01 = null;
        target.mTvTime01 = null;
        target.mTvName02 = null;
        target.mTvTime02 = null;
        target.mTvName03 = null;
        target.mTvTime03 = null;
        target.mTvName04 = null;
        target.mTvTime04 = null;
        target.mLlDetail = null;
        target.mLl01 = null;
        target.mLl02 = null;
        target.mLl03 = null;
        target.mLl04 = null;
        target.mLine02 = null;
        target.mLine03 = null;
        target.mLine04 = null;
    }
}
