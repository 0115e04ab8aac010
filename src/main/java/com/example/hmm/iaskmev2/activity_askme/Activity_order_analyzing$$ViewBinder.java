/*
 * Binds the views of an Activity_order_analyzing layout with ButterKnife. Each required view is
 * looked up by id in the source and cast to its field type, and every clickable view here gets a
 * debounced listener that forwards to the activity's onClick. bind sets ten fields and wires one
 * view that has a listener only. unbind clears those ten fields, so the activity may use them only
 * between the two calls.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_order_analyzing$$ViewBinder<T extends Activity_order_analyzing> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted text names the field and method in
    // the failure message; castView likewise fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debounced listener drops a click that follows closely after one already accepted, so a
    // quick double tap opens one screen rather than two.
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
    // The title and name views have no click handler, so each is found and cast in a single
    // expression without keeping the view.
    target.mTvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'"), R.id.tv_titlename, "field 'mTvTitlename'");
    target.mPName = finder.castView(finder.findRequiredView(source, R.id.p_name, "field 'mPName'"), R.id.p_name, "field 'mPName'");
    view = finder.findRequiredView(source, R.id.company_wide_order, "field 'mCompanyWideOrder' and method 'onClick'");
    target.mCompanyWideOrder = finder.castView(view, R.id.company_wide_order, "field 'mCompanyWideOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_wide_project, "field 'mCompanyWideProject' and method 'onClick'");
    target.mCompanyWideProject = finder.castView(view, R.id.company_wide_project, "field 'mCompanyWideProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_saleroom, "field 'mPersonSaleroom' and method 'onClick'");
    target.mPersonSaleroom = finder.castView(view, R.id.person_saleroom, "field 'mPersonSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.centre_saleroom, "field 'mCentreSaleroom' and method 'onClick'");
    target.mCentreSaleroom = finder.castView(view, R.id.centre_saleroom, "field 'mCentreSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_order, "field 'mPersonOrder' and method 'onClick'");
    target.mPersonOrder = finder.castView(view, R.id.person_order, "field 'mPersonOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.centre_order, "field 'mCentreOrder' and method 'onClick'");
    target.mCentreOrder = finder.castView(view, R.id.centre_order, "field 'mCentreOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The has_order view only gets a listener and is not stored in any field, which is why unbind
    // has no entry for it.
    view = finder.findRequiredView(source, R.id.has_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only references are cleared; the listeners set in bind stay on the views.
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mCompanyWideOrder = null;
    target.mCompanyWideProject = null;
    target.mPersonSaleroom = null;
    target.mCentreSaleroom = null;
    target.mPersonOrder = null;
    target.mCentreOrder = null;
  }
}
