/*
 * Connects Activity_trace_order's view fields to its layout and routes its clicks. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it on the target.
 * Four views also get a debouncing listener that forwards to the target's single onClick: the two
 * back controls and the two order buttons. That onClick tells them apart by view id. unbind later
 * clears the same eight fields that bind filled.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_trace_order$$ViewBinder<T extends Activity_trace_order> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each view that needs both a field and a listener, so the listener
        // goes on the same object that was just stored in the field.
        View view;
        // findRequiredView fails when the id is missing from the source, and uses the description
        // string in its message. Binding therefore stops here rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.<TextView>castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a
        // quick double tap on back does not call onClick twice in a row.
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
        // The four labels get fields but no listener; the activity writes their text and never
        // treats them as click targets.
        target.mTvTitlename = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        target.mTvNoCheck = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_no_check, "field 'mTvNoCheck'"), R.id.tv_no_check, "field 'mTvNoCheck'");
        target.mTvNoFinish = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_no_finish, "field 'mTvNoFinish'"), R.id.tv_no_finish, "field 'mTvNoFinish'");
        // The button with id no_check is separate from the label tv_no_check above; only the
        // button is clickable, and the activity reads the label to decide what the button does.
        view = finder.findRequiredView(source, R.id.no_check, "field 'mNoCheck' and method 'onClick'");
        target.mNoCheck = finder.<Button>castView(view, R.id.no_check, "field 'mNoCheck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.no_finish, "field 'mNoFinish' and method 'onClick'");
        target.mNoFinish = finder.<Button>castView(view, R.id.no_finish, "field 'mNoFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the target's references to the views, so any later access on
        // the target sees null.
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvNoCheck = null;
        target.mTvNoFinish = null;
        target.mNoCheck = null;
        target.mNoFinish = null;
    }
}
