/*
 * Binds the views of the fragment's inflated layout to fields of fragment_company_demo and routes
 * their clicks to it. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and stores it on target. For fourteen of the seventeen views it also
 * attaches a listener that forwards to the single target.onClick, which tells the views apart by
 * id. unbind clears the same seventeen fields, so bind must run before the fields are read and
 * unbind once the view hierarchy is no longer used.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * Generic in T, so the binder works for the fragment class and for any subclass of it;
 * ButterKnife.bind in the fragment reaches this class and calls bind, and ButterKnife.unbind calls
 * unbind.
 */
public class fragment_company_demo$$ViewBinder<T extends fragment_company_demo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if an id is absent from the inflated layout, findRequiredView
    // fails at bind time, and the quoted description names the field and method so the error shows
    // what expected the view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap on one entry calls onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText' and method 'onClick'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, name and remark texts are display-only, so they are stored without a click
    // listener.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.ll_web, "field 'mLlWeb' and method 'onClick'");
    target.mLlWeb = finder.castView(view, R.id.ll_web, "field 'mLlWeb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_oa, "field 'mLlOa' and method 'onClick'");
    target.mLlOa = finder.castView(view, R.id.ll_oa, "field 'mLlOa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_email, "field 'mLlEmail' and method 'onClick'");
    target.mLlEmail = finder.castView(view, R.id.ll_email, "field 'mLlEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_get_mobile, "field 'mLlGetMobile' and method 'onClick'");
    target.mLlGetMobile = finder.castView(view, R.id.ll_get_mobile, "field 'mLlGetMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scheduling, "field 'mLlScheduling' and method 'onClick'");
    target.mLlScheduling = finder.castView(view, R.id.ll_scheduling, "field 'mLlScheduling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_checking_in, "field 'mLlCheckingIn' and method 'onClick'");
    target.mLlCheckingIn = finder.castView(view, R.id.ll_checking_in, "field 'mLlCheckingIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_government_project, "field 'mLlGovernmentProject' and method 'onClick'");
    target.mLlGovernmentProject = finder.castView(view, R.id.ll_government_project, "field 'mLlGovernmentProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhinan, "field 'mLlZhinan' and method 'onClick'");
    target.mLlZhinan = finder.castView(view, R.id.ll_zhinan, "field 'mLlZhinan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gps, "field 'mLlGps' and method 'onClick'");
    target.mLlGps = finder.castView(view, R.id.ll_gps, "field 'mLlGps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBeizhu = finder.castView(finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu'"), R.id.tv_beizhu, "field 'mTvBeizhu'");
    view = finder.findRequiredView(source, R.id.ll_daka, "field 'mLlDaka' and method 'onClick'");
    target.mLlDaka = finder.castView(view, R.id.ll_daka, "field 'mLlDaka'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_open_door, "field 'mLlOpenDoor' and method 'onClick'");
    target.mLlOpenDoor = finder.castView(view, R.id.ll_open_door, "field 'mLlOpenDoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field name starts with lowercase "ll", unlike the others; the binder only compiles
    // while it matches the fragment's spelling exactly.
    view = finder.findRequiredView(source, R.id.ll_conference_signing, "field 'mllConferenceSigning' and method 'onClick'");
    target.mllConferenceSigning = finder.castView(view, R.id.ll_conference_signing, "field 'mllConferenceSigning'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the fragment holds no view references after its view is destroyed;
   * code that runs later, such as the fragment's Handler, must check these fields for null before
   * using them.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mLlWeb = null;
    target.mLlOa = null;
    target.mLlEmail = null;
    target.mLlGetMobile = null;
    target.mLlScheduling = null;
    target.mLlCheckingIn = null;
    target.mLlGovernmentProject = null;
    target.mLlZhinan = null;
    target.mLlGps = null;
    target.mTvBeizhu = null;
    target.mLlDaka = null;
    target.mLlOpenDoor = null;
    target.mllConferenceSigning = null;
  }
}
