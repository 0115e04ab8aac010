/*
 * Connects Activity_web's views and clicks. The web view, progress bar and three labels get fields
 * only. The two back controls also get a debouncing listener that calls the target's onClick.
 * unbind clears all seven fields, and the activity must not touch them after that.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_web$$ViewBinder<T extends Activity_web> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with its description if the id is absent; the cast then
        // matches the field's declared type.
        target.mWbWeb = finder.<WebView>castView(finder.<View>findRequiredView(source, R.id.wb_web, "field 'mWbWeb'"), R.id.wb_web, "field 'mWbWeb'");
        target.mProgressBar1 = finder.<ProgressBar>castView(finder.<View>findRequiredView(source, R.id.progressBar1, "field 'mProgressBar1'"), R.id.progressBar1, "field 'mProgressBar1'");
        // view is reused so the back listener goes on the same object just stored in mTvBack.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = finder.<TextView>castView(view, R.id.tv_back, "field 'mTvBack'");
        // DebouncingOnClickListener filters rapid repeated clicks, so one tap steps back at most
        // one page per dispatch.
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
        target.mTvTitlename = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
        target.mPName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
        // Id tv_title_name goes into mTvTitleName1 and is distinct from tv_titlename in
        // mTvTitlename; the activity sets both.
        target.mTvTitleName1 = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName1'"), R.id.tv_title_name, "field 'mTvTitleName1'");
    }

    @Override
    public void unbind(T target) {
        target.mWbWeb = null;
        target.mProgressBar1 = null;
        target.mTvBack = null;
        target.mTvBackText = null;
        target.mTvTitlename = null;
        target.mPName = null;
        target.mTvTitleName1 = null;
    }
}
