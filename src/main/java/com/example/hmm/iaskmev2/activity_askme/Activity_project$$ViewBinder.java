/*
 * Binds the views of Activity_project to its fields and sends their clicks to it. bind finds each
 * view by id in source through the finder, casts it to the field's type and stores it on the
 * target. Six of the views also get a click listener that calls target.onClick: the back icon, the
 * back text, the three level labels and the next button. unbind sets every field that bind filled
 * back to null. bind must run before the activity reads any of these fields.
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

public class Activity_project$$ViewBinder<T extends Activity_project> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout; the quoted text names the
        // field and the method for that error message.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        // castView casts the found view to the type of the target field, so a layout view of
        // another type fails here rather than later.
        target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view goes to the same onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in a single expression, and no listener
        // is set on them.
        target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
        target.mLvProject = finder.castView(finder.findRequiredView(source, R.id.lv_project, "field 'mLvProject'"), R.id.lv_project, "field 'mLvProject'");
        // The shared view variable is reused so the same lookup serves both the field and the
        // listener.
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
        // The second arrow image sits between the second and third level labels, and the activity
        // shows it only at the third level.
        target.mIvBg2 = finder.castView(finder.findRequiredView(source, R.id.iv_bg_2, "field 'mIvBg2'"), R.id.iv_bg_2, "field 'mIvBg2'");
        view = finder.findRequiredView(source, R.id.project_3, "field 'mProject3' and method 'onClick'");
        target.mProject3 = finder.castView(view, R.id.project_3, "field 'mProject3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The no-network image stays hidden until a failed level request makes it visible.
        target.mIvNowifi = finder.castView(finder.findRequiredView(source, R.id.iv_nowifi, "field 'mIvNowifi'"), R.id.iv_nowifi, "field 'mIvNowifi'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field lets the target drop its view references; the order does not matter
        // because bind set them independently.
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
        target.mIvBg2 = null;
        target.mProject3 = null;
        target.mIvNowifi = null;
    }
}
