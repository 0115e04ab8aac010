/*
 * Binds GpsAndCrmActivity's back arrow, back text, title and menu list to its fields through
 * ButterKnife. Both back views get debounced listeners that forward to onViewClicked, which
 * finishes the activity for either id. findRequiredView fails with the field description if an id
 * is absent, and castView fails if the view has another type. unbind nulls the four fields but
 * leaves the listeners on the views.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class GpsAndCrmActivity$$ViewBinder<T extends GpsAndCrmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = (TextView) finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and list get no listeners here; the activity sets the title text and the adapter
    // itself.
    target.tvTitlename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'"), R.id.tv_titlename, "field 'tvTitlename'");
    target.gpsCrmCyc = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.gps_crm_cyc, "field 'gpsCrmCyc'"), R.id.gps_crm_cyc, "field 'gpsCrmCyc'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.gpsCrmCyc = null;
  }
}
