/*
 * Wires the nineteen view fields of Activity_enterprise_application to views found by id in its
 * layout, and connects fourteen of them to the activity's onClick. bind runs from ButterKnife.bind
 * in onCreate. Each clickable view is stored in its field and then given a debouncing listener
 * that forwards the clicked view to target.onClick, which dispatches on the view id. The layouts
 * mLlCheckingIn, mLlShowShc and mLlAddressBook, and the text fields mTvTitlename and mPName, are
 * only bound. unbind sets all nineteen fields back to null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_enterprise_application$$ViewBinder<T extends Activity_enterprise_application> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method so that a missing id gives a clear
    // error from findRequiredView.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener filters out rapid repeat clicks before passing the view to onClick.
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
    // Non-clickable views are looked up and cast in a single expression, with no listener
    // attached.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    // Each feature has a text view and an icon that share the same handler, and onClick treats
    // their ids as one case.
    view = finder.findRequiredView(source, R.id.tv_checking_in, "field 'mTvCheckingIn' and method 'onClick'");
    target.mTvCheckingIn = finder.castView(view, R.id.tv_checking_in, "field 'mTvCheckingIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_checking_in, "field 'mIvCheckingIn' and method 'onClick'");
    target.mIvCheckingIn = finder.castView(view, R.id.iv_checking_in, "field 'mIvCheckingIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity toggles these layout containers through setVisibility, so they are bound as
    // fields even though they take no clicks.
    target.mLlCheckingIn = finder.castView(finder.findRequiredView(source, R.id.ll_checking_in, "field 'mLlCheckingIn'"), R.id.ll_checking_in, "field 'mLlCheckingIn'");
    view = finder.findRequiredView(source, R.id.tv_scheduling, "field 'mTvScheduling' and method 'onClick'");
    target.mTvScheduling = finder.castView(view, R.id.tv_scheduling, "field 'mTvScheduling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scheduling, "field 'mIvScheduling' and method 'onClick'");
    target.mIvScheduling = finder.castView(view, R.id.iv_scheduling, "field 'mIvScheduling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Whether this section is shown is decided in initUI from the mShowSch extra.
    target.mLlShowShc = finder.castView(finder.findRequiredView(source, R.id.ll_showShc, "field 'mLlShowShc'"), R.id.ll_showShc, "field 'mLlShowShc'");
    view = finder.findRequiredView(source, R.id.tv_web, "field 'mTvWeb' and method 'onClick'");
    target.mTvWeb = finder.castView(view, R.id.tv_web, "field 'mTvWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_web, "field 'mIvWeb' and method 'onClick'");
    target.mIvWeb = finder.castView(view, R.id.iv_web, "field 'mIvWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mTvEmail' and method 'onClick'");
    target.mTvEmail = finder.castView(view, R.id.tv_email, "field 'mTvEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_email, "field 'mIvEmail' and method 'onClick'");
    target.mIvEmail = finder.castView(view, R.id.iv_email, "field 'mIvEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_oa, "field 'mTvOa' and method 'onClick'");
    target.mTvOa = finder.castView(view, R.id.tv_oa, "field 'mTvOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_oa, "field 'mIvOa' and method 'onClick'");
    target.mIvOa = finder.castView(view, R.id.iv_oa, "field 'mIvOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_mobile, "field 'mTvGetMobile' and method 'onClick'");
    target.mTvGetMobile = finder.castView(view, R.id.tv_get_mobile, "field 'mTvGetMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_get_mobile, "field 'mIvGetMobile' and method 'onClick'");
    target.mIvGetMobile = finder.castView(view, R.id.iv_get_mobile, "field 'mIvGetMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Whether this section is shown is decided in initUI from the mIsAgency extra.
    target.mLlAddressBook = finder.castView(finder.findRequiredView(source, R.id.ll_address_book, "field 'mLlAddressBook'"), R.id.ll_address_book, "field 'mLlAddressBook'");
  }

  /**
   * Clearing the fields releases the activity's references to the views, and any later use of them
   * would hit null.
   */
  @Override public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mTvCheckingIn = null;
    target.mIvCheckingIn = null;
    target.mLlCheckingIn = null;
    target.mTvScheduling = null;
    target.mIvScheduling = null;
    target.mLlShowShc = null;
    target.mTvWeb = null;
    target.mIvWeb = null;
    target.mTvEmail = null;
    target.mIvEmail = null;
    target.mTvOa = null;
    target.mIvOa = null;
    target.mTvGetMobile = null;
    target.mIvGetMobile = null;
    target.mLlAddressBook = null;
  }
}
