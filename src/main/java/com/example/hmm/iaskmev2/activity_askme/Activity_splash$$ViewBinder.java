/*
 * Looks up the required view with id iv_splash in the source, casts it and assigns it to the
 * splash activity's mIvSplash field. unbind clears that field so the activity stops holding the
 * view.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class Activity_splash$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_splash> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'mIvSplash'");
    target.mIvSplash = finder.castView(view, R.id.iv_splash, "field 'mIvSplash'");
  }

  @Override
  public void unbind(T target) {
    target.mIvSplash = null;
  }
}
