/*
 * Binds the ten views of MyDocContentActivity's layout into its fields and wires the back icon and
 * the content button to the activity's onViewClicked. Each view is found by id as a required view
 * and cast to the field's type. The two clickable views get a DebouncingOnClickListener that
 * passes the clicked view on, so the activity tells them apart by id. unbind nulls all ten fields
 * but does not remove the listeners from the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class MyDocContentActivity$$ViewBinder<T extends MyDocContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.my_doc_aback, "field 'myDocAback' and method 'onViewClicked'");
    target.myDocAback = finder.castView(view, R.id.my_doc_aback, "field 'myDocAback'");
    // DebouncingOnClickListener drops clicks that arrive before the view's message queue
    // re-enables it, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mydoc_activity_title, "field 'mydocActivityTitle'");
    target.mydocActivityTitle = finder.castView(view, R.id.mydoc_activity_title, "field 'mydocActivityTitle'");
    view = finder.findRequiredView(source, R.id.my_doc_content_title, "field 'myDocContentTitle'");
    target.myDocContentTitle = finder.castView(view, R.id.my_doc_content_title, "field 'myDocContentTitle'");
    view = finder.findRequiredView(source, R.id.my_doc_content_st, "field 'myDocContentSt'");
    target.myDocContentSt = finder.castView(view, R.id.my_doc_content_st, "field 'myDocContentSt'");
    view = finder.findRequiredView(source, R.id.my_doc_content_sc, "field 'myDocContentSc'");
    target.myDocContentSc = finder.castView(view, R.id.my_doc_content_sc, "field 'myDocContentSc'");
    view = finder.findRequiredView(source, R.id.my_doc_content_version, "field 'myDocContentVersion'");
    target.myDocContentVersion = finder.castView(view, R.id.my_doc_content_version, "field 'myDocContentVersion'");
    view = finder.findRequiredView(source, R.id.my_doc_content_ctime, "field 'myDocContentCtime'");
    target.myDocContentCtime = finder.castView(view, R.id.my_doc_content_ctime, "field 'myDocContentCtime'");
    view = finder.findRequiredView(source, R.id.my_doc_content_rtime, "field 'myDocContentRtime'");
    target.myDocContentRtime = finder.castView(view, R.id.my_doc_content_rtime, "field 'myDocContentRtime'");
    view = finder.findRequiredView(source, R.id.my_doc_content_secret, "field 'myDocContentSecret'");
    target.myDocContentSecret = finder.castView(view, R.id.my_doc_content_secret, "field 'myDocContentSecret'");
    // The content button is bound the same way as the back icon; which action runs is decided
    // inside onViewClicked by the view id.
    view = finder.findRequiredView(source, R.id.my_doc_content_btn, "field 'myDocContentBtn' and method 'onViewClicked'");
    target.myDocContentBtn = finder.castView(view, R.id.my_doc_content_btn, "field 'myDocContentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.myDocAback = null;
    target.mydocActivityTitle = null;
    target.myDocContentTitle = null;
    target.myDocContentSt = null;
    target.myDocContentSc = null;
    target.myDocContentVersion = null;
    target.myDocContentCtime = null;
    target.myDocContentRtime = null;
    target.myDocContentSecret = null;
    target.myDocContentBtn = null;
  }
}
