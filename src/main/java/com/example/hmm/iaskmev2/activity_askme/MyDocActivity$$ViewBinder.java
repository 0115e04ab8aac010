/*
 * Binds the seven views of MyDocActivity's layout into its package-visible fields by id, and
 * clears those fields again. bind looks up each id in source through the finder and casts the view
 * to the field's type. unbind sets every one of those fields to null so the activity no longer
 * holds the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class MyDocActivity$$ViewBinder<T extends MyDocActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If the layout lacks one of these ids, the finder fails with the
    // quoted field name at that point instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.my_doc_rb_one, "field 'myDocRbOne'");
    target.myDocRbOne = finder.castView(view, R.id.my_doc_rb_one, "field 'myDocRbOne'");
    view = finder.findRequiredView(source, R.id.my_doc_rb_two, "field 'myDocRbTwo'");
    target.myDocRbTwo = finder.castView(view, R.id.my_doc_rb_two, "field 'myDocRbTwo'");
    view = finder.findRequiredView(source, R.id.my_doc_rb_three, "field 'myDocRbThree'");
    target.myDocRbThree = finder.castView(view, R.id.my_doc_rb_three, "field 'myDocRbThree'");
    view = finder.findRequiredView(source, R.id.my_doc_rb_four, "field 'myDocRbFour'");
    target.myDocRbFour = finder.castView(view, R.id.my_doc_rb_four, "field 'myDocRbFour'");
    view = finder.findRequiredView(source, R.id.my_doc_rg, "field 'myDocRg'");
    target.myDocRg = finder.castView(view, R.id.my_doc_rg, "field 'myDocRg'");
    view = finder.findRequiredView(source, R.id.mu_doc_vp, "field 'muDocVp'");
    target.muDocVp = finder.castView(view, R.id.mu_doc_vp, "field 'muDocVp'");
    view = finder.findRequiredView(source, R.id.my_doc_rb_img, "field 'myDocRbImg'");
    target.myDocRbImg = finder.castView(view, R.id.my_doc_rb_img, "field 'myDocRbImg'");
  }

  @Override
  public void unbind(T target) {
    target.myDocRbOne = null;
    target.myDocRbTwo = null;
    target.myDocRbThree = null;
    target.myDocRbFour = null;
    target.myDocRg = null;
    target.muDocVp = null;
    target.myDocRbImg = null;
  }
}
