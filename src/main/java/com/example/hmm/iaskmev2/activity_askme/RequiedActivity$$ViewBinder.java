/*
 * Wires the views of RequiedActivity for ButterKnife. bind looks up each view by id in the source
 * and stores it in the activity's package-visible field. For the back icon, the back text and the
 * title-bar action it also installs a debouncing click listener that forwards to onViewClicked.
 * unbind clears the same six fields, so bind must run before the activity touches them, and after
 * unbind they are null.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class RequiedActivity$$ViewBinder<T extends RequiedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout; the same View is then reused for the cast and for the listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text and the two containers only need the field, so no listener is attached to
    // them.
    target.tvTitlename = finder.castView(finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'"), R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName' and method 'onViewClicked'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requiedCyc = finder.castView(finder.findRequiredView(source, R.id.requied_cyc, "field 'requiedCyc'"), R.id.requied_cyc, "field 'requiedCyc'");
    target.requiedRel = finder.castView(finder.findRequiredView(source, R.id.requied_rel, "field 'requiedRel'"), R.id.requied_rel, "field 'requiedRel'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.requiedCyc = null;
    target.requiedRel = null;
  }
}
