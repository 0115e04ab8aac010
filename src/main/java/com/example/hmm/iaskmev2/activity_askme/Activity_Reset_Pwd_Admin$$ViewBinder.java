/*
 * Connects Activity_Reset_Pwd_Admin to its layout. bind finds each of fifteen views by id from
 * source and casts it into the matching target field. It then attaches a click listener forwarding
 * to target.onClick on the back arrow, back text, search button and reset button. unbind nulls the
 * same fifteen fields, and the activity relies on bind having run before initUI writes the title.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_Reset_Pwd_Admin$$ViewBinder<T extends Activity_Reset_Pwd_Admin> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so every id below must exist there.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener ignores a quick second tap, which keeps one press from running the
    // same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    // Unlike the Activity_PDinfo_JZYX binding, p_name here gets no click listener.
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onClick'");
    target.mBtSearch = finder.castView(view, R.id.bt_search, "field 'mBtSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three search inputs are EditText; the four result fields further down go into fields the
    // activity declares as TextView.
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.et_fullname, "field 'mEtFullname'");
    target.mEtFullname = finder.castView(view, R.id.et_fullname, "field 'mEtFullname'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");
    target.mEtEmail = finder.castView(view, R.id.et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.et_userid_reset, "field 'mEtUseridReset'");
    target.mEtUseridReset = finder.castView(view, R.id.et_userid_reset, "field 'mEtUseridReset'");
    view = finder.findRequiredView(source, R.id.et_username_reset, "field 'mEtUsernameReset'");
    target.mEtUsernameReset = finder.castView(view, R.id.et_username_reset, "field 'mEtUsernameReset'");
    view = finder.findRequiredView(source, R.id.et_fullname_reset, "field 'mEtFullnameReset'");
    target.mEtFullnameReset = finder.castView(view, R.id.et_fullname_reset, "field 'mEtFullnameReset'");
    view = finder.findRequiredView(source, R.id.et_email_reset, "field 'mEtEmailReset'");
    target.mEtEmailReset = finder.castView(view, R.id.et_email_reset, "field 'mEtEmailReset'");
    view = finder.findRequiredView(source, R.id.et_reset_psw, "field 'mEtResetPsw'");
    target.mEtResetPsw = finder.castView(view, R.id.et_reset_psw, "field 'mEtResetPsw'");
    // bt_reset starts the reset flow; when the activity handles this click, it reads the result
    // fields filled by an earlier search.
    view = finder.findRequiredView(source, R.id.bt_reset, "field 'mBtReset' and method 'onClick'");
    target.mBtReset = finder.castView(view, R.id.bt_reset, "field 'mBtReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The panel holding the search results; the activity makes it visible only after a successful
    // search.
    view = finder.findRequiredView(source, R.id.ll_reset_show, "field 'mLlResetShow'");
    target.mLlResetShow = finder.castView(view, R.id.ll_reset_show, "field 'mLlResetShow'");
  }

  /**
   * Clearing all fields drops this target's references to the views after unbind.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mBtSearch = null;
    target.mEtUsername = null;
    target.mEtFullname = null;
    target.mEtEmail = null;
    target.mEtUseridReset = null;
    target.mEtUsernameReset = null;
    target.mEtFullnameReset = null;
    target.mEtEmailReset = null;
    target.mEtResetPsw = null;
    target.mBtReset = null;
    target.mLlResetShow = null;
  }
}
