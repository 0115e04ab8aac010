/*
 * Connects the views of Activity_project_demo's layout to its fields and sends their clicks to its
 * onClick. bind looks up each required view by resource ID in source through the Finder and casts
 * it into the matching field of target. For views that take clicks, it attaches a
 * DebouncingOnClickListener that passes the clicked view to target.onClick, so one switch on view
 * ID handles every click. unbind sets the same thirteen fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * T is bounded by the activity, so bind and unbind can write its package-private view fields
 * directly.
 */
public class Activity_project_demo$$ViewBinder<T extends Activity_project_demo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and the method that need this view, and is what
        // the finder reports if source has no view with this ID.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // The debouncing listener drops rapid repeat clicks, then calls doClick, which hands the
        // view to the activity's single onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler use the one-line find-and-cast form.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
        target.mLvProject = finder.castView(finder.findRequiredView(source, R.id.lv_project, "field 'mLvProject'"), R.id.lv_project, "field 'mLvProject'");
        view = finder.findRequiredView(source, R.id.project_1, "field 'mProject1' and method 'onClick'");
        target.mProject1 = finder.castView(view, R.id.project_1, "field 'mProject1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvBg = finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'mIvBg'"), R.id.iv_bg, "field 'mIvBg'");
        view = finder.findRequiredView(source, R.id.project_2, "field 'mProject2' and method 'onClick'");
        target.mProject2 = finder.castView(view, R.id.project_2, "field 'mProject2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        // initUI's item-click handler later replaces this listener by calling setOnClickListener
        // on the same view, so after the first item click, clicks on next no longer reach onClick.
        view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
        target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'mLlView'"), R.id.ll_view, "field 'mLlView'");
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvNowifi = finder.castView(finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
        // The clear icon's click empties the search box and hides the icon again in the activity's
        // onClick.
        view = finder.findRequiredView(source, R.id.et_search_clear, "field 'mEtSearchClear' and method 'onClick'");
        target.mEtSearchClear = finder.castView(view, R.id.et_search_clear, "field 'mEtSearchClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // project_3 has a click handler but no field, so the view is only found and not cast, and
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.project_3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvBack = null;
        target.mTvTitlename = null;
        target.mEtSearch = null;
        target.mLvProject = null;
        target.mProject1 = null;
        target.mIvBg = null;
        target.mProject2 = null;
        target.mPName = null;
        target.mTvNext = null;
        target.mLlView = null;
        target.mTvBackText = null;
        target.mIvNowifi = null;
        target.mEtSearchClear = null;
    }
}
