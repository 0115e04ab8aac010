/*
 * Connects Activity_version_info's views and clicks. The two back controls get fields plus a
 * debouncing listener that forwards each click to the target's onClick. The title, name and
 * version labels get fields only. unbind clears all five fields that bind set.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_version_info$$ViewBinder<T extends Activity_version_info> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description in its message if the id is absent, so a
        // missing back control stops binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.<TextView>castView(view, R.id.tv_back, "field 'mTvBack'");
        // The listener is attached to the same view just stored in the field; the target's onClick
        // tells the two back controls apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
        target.mTvBackText = finder.<TextView>castView(view, R.id.tv_back_text, "field 'mTvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views are looked up and cast in one expression, since no listener needs the
        // view afterwards.
        target.mTvTitlename = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mTvVersionInfo = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_version_info, "field 'mTvVersionInfo'"), R.id.tv_version_info, "field 'mTvVersionInfo'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views bound above.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvVersionInfo = null;
    }
}
