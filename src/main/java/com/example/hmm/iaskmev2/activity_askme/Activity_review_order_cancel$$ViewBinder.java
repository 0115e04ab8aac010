/*
 * Connects the views of Activity_review_order_cancel to its fields and sends taps on the back,
 * clear and search controls to the activity's onClick method. For each id, bind looks the view up
 * in source and casts it to the field's type, then attaches a listener where one is needed. unbind
 * later sets those same fields back to null. bind has to run after the activity's layout has been
 * inflated, because every lookup is made against that layout. Each listener is a Butter Knife
 * DebouncingOnClickListener, which ignores repeated clicks that arrive in quick succession.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * The binder is generic over T, so it also serves subclasses of the activity;
 * ButterKnife.bind(this) in the activity finds it by the $$ViewBinder class name.
 */
public class Activity_review_order_cancel$$ViewBinder<T extends Activity_review_order_cancel>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and the method. Butter Knife puts it in the
        // exception it throws when a required view is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // Every clickable view gets its own listener instance, but all of them forward to the
        // single target.onClick, which decides what to do by switching on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are looked up and cast in one expression and get no listener.
        target.mTvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mEtDingdanleixing = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_dingdanleixing, "field 'mEtDingdanleixing'"), R.id.et_dingdanleixing, "field 'mEtDingdanleixing'");
        // The clear icon and the layout around it both forward to onClick, which handles the two
        // ids identically, so a tap on either one clears the input.
        view = (View) finder.findRequiredView(source, R.id.iv_dingdanleixing_clear, "field 'mIvDingdanleixingClear' and method 'onClick'");
        target.mIvDingdanleixingClear = (ImageView) finder.castView(view, R.id.iv_dingdanleixing_clear, "field 'mIvDingdanleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_dingdanleixing_clear, "field 'mLlDingdanleixingClear' and method 'onClick'");
        target.mLlDingdanleixingClear = (LinearLayout) finder.castView(view, R.id.ll_dingdanleixing_clear, "field 'mLlDingdanleixingClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Search follows the same pairing: the icon and its enclosing layout both trigger the same
        // onClick branch.
        view = (View) finder.findRequiredView(source, R.id.im_search, "field 'mImSearch' and method 'onClick'");
        target.mImSearch = (ImageView) finder.castView(view, R.id.im_search, "field 'mImSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
        target.mLlSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This layout and the ListView are bound without listeners; row taps are handled by the
        // activity's own OnItemClickListener.
        target.mLlShowSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_show_search, "field 'mLlShowSearch'"), R.id.ll_show_search, "field 'mLlShowSearch'");
        target.mLvInfo = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_info, "field 'mLvInfo'"), R.id.lv_info, "field 'mLvInfo'");
    }


    @Override
    public void unbind(T target) {

        // Each field assigned in bind is nulled here, so the activity stops holding the views
        // after unbinding; the click listeners set on the views are not removed.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mEtDingdanleixing = null;
        target.mIvDingdanleixingClear = null;
        target.mLlDingdanleixingClear = null;
        target.mImSearch = null;
        target.mLlSearch = null;
        target.mLlShowSearch = null;
        target.mLvInfo = null;
    }

}
