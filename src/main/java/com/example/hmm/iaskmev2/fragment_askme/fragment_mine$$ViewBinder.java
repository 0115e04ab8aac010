/*
 * Looks up each view of the personal-centre layout by resource id, casts it to the type of the
 * matching field on the target fragment_mine and stores it there. Some rows and icons also get a
 * click listener that forwards every click to the target's single onClick(View) method. bind must
 * run after the layout is inflated, since it reads views from the given source. unbind later
 * clears the same fields so the fragment stops holding views.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * T is bounded by fragment_mine so the binder can write that class's package-visible view fields
 * and call its onClick directly.
 */
public class fragment_mine$$ViewBinder<T extends fragment_mine> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated view hierarchy. Any id missing from the source makes findRequiredView
   * fail at once, so a layout edit that drops or renames one of these ids breaks binding for the
   * whole screen, not just one field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before the next lookup replaces it.
    View view;
    // The quoted description is used only in the error message when the id cannot be found.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    // castView converts to the declared field type. If the layout element is of another class (for
    // example an ImageView where a TextView field is declared), binding fails here.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = (View) finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    view = (View) finder.findRequiredView(source, R.id.et_c_name, "field 'mEtCName'");
    target.mEtCName = finder.castView(view, R.id.et_c_name, "field 'mEtCName'");
    view = (View) finder.findRequiredView(source, R.id.et_c_company, "field 'mEtCCompany'");
    target.mEtCCompany = finder.castView(view, R.id.et_c_company, "field 'mEtCCompany'");
    // The description names both the field and onClick, so an error for this id reports that the
    // click handler could not be wired either.
    view = (View) finder.findRequiredView(source, R.id.tv_changepsw, "field 'mTvChangepsw' and method 'onClick'");
    target.mTvChangepsw = finder.castView(view, R.id.tv_changepsw, "field 'mTvChangepsw'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same handler. The target tells them apart by view.getId(), so
        // a new clickable id also needs a case there.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_changepsw, "field 'mIvChangepsw' and method 'onClick'");
    target.mIvChangepsw = finder.castView(view, R.id.iv_changepsw, "field 'mIvChangepsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_about_us, "field 'mTvAboutUs' and method 'onClick'");
    target.mTvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'mTvAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_about_us, "field 'mIvAboutUs' and method 'onClick'");
    target.mIvAboutUs = finder.castView(view, R.id.iv_about_us, "field 'mIvAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three reset-password-admin views are bound as fields only and get no listener, so
    // tapping them does nothing through this binder.
    view = (View) finder.findRequiredView(source, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin'");
    target.mTvResetPwdAdmin = finder.castView(view, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin'");
    view = (View) finder.findRequiredView(source, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin'");
    target.mIvResetPwdAdmin = finder.castView(view, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin'");
    view = (View) finder.findRequiredView(source, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
    target.mLlResetPwdAdmin = finder.castView(view, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
    view = (View) finder.findRequiredView(source, R.id.tv_set_up, "field 'mTvSetUp' and method 'onClick'");
    target.mTvSetUp = finder.castView(view, R.id.tv_set_up, "field 'mTvSetUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_set_up, "field 'mIvSetUp' and method 'onClick'");
    target.mIvSetUp = finder.castView(view, R.id.iv_set_up, "field 'mIvSetUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_contact_us, "field 'mTvContactUs' and method 'onClick'");
    target.mTvContactUs = finder.castView(view, R.id.tv_contact_us, "field 'mTvContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_changpin, "field 'mTvChangpin' and method 'onClick'");
    target.mTvChangpin = finder.castView(view, R.id.tv_changpin, "field 'mTvChangpin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_changpin, "field 'mIvChangpin' and method 'onClick'");
    target.mIvChangpin = finder.castView(view, R.id.iv_changpin, "field 'mIvChangpin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_contact_us, "field 'mIvContactUs' and method 'onClick'");
    target.mIvContactUs = finder.castView(view, R.id.iv_contact_us, "field 'mIvContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole LinearLayout row is clickable here, not a text or icon inside it, and onClick
    // matches it by the row's own id.
    view = (View) finder.findRequiredView(source, R.id.ll_test_web, "field 'mLlTestWeb' and method 'onClick'");
    target.mLlTestWeb = finder.castView(view, R.id.ll_test_web, "field 'mLlTestWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch gets no click listener here. Its checked-change listener is installed later by
    // the fragment's initUI.
    view = (View) finder.findRequiredView(source, R.id.iv_set_switch, "field 'ivSetSwitch'");
    target.ivSetSwitch = finder.castView(view, R.id.iv_set_switch, "field 'ivSetSwitch'");
    view = (View) finder.findRequiredView(source, R.id.lin_set_switch, "field 'linSetSwitch'");
    target.linSetSwitch = finder.castView(view, R.id.lin_set_switch, "field 'linSetSwitch'");
  }

  /**
   * Must mirror bind field for field. A field bound above but not cleared here would keep its view
   * alive after the fragment's view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mEtCName = null;
    target.mEtCCompany = null;
    target.mTvChangepsw = null;
    target.mIvChangepsw = null;
    target.mTvAboutUs = null;
    target.mIvAboutUs = null;
    target.mTvResetPwdAdmin = null;
    target.mIvResetPwdAdmin = null;
    target.mLlResetPwdAdmin = null;
    target.mTvSetUp = null;
    target.mIvSetUp = null;
    target.mTvContactUs = null;
    target.mTvChangpin = null;
    target.mIvChangpin = null;
    target.mIvContactUs = null;
    target.mLlTestWeb = null;
    target.ivSetSwitch = null;
    target.linSetSwitch = null;
  }
}
