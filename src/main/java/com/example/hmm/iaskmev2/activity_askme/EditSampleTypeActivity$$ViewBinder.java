/*
 * Connects EditSampleTypeActivity to its layout. bind finds five views by id in source and casts
 * them into the target's fields. Clicks on three of them, both back views and pName, go to
 * target.onViewClicked through a debouncing listener. unbind nulls the same five fields.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import com.example.hmm.iaskmev2.R;

public class EditSampleTypeActivity$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.EditSampleTypeActivity> implements butterknife.ButterKnife.ViewBinder<T>{


  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, with the quoted text naming the field in the
    // message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // tvTitlename and editRv get no listener; the activity sets their text and adapter itself.
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_rv, "field 'editRv'");
    target.editRv = finder.castView(view, R.id.edit_rv, "field 'editRv'");
  }

  /**
   * Only the field references are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.editRv = null;
  }
}
