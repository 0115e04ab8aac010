/*
 * Wires the views of fragment_application's layout into its fields: bind finds each id in the
 * source and casts it to the field's type, and unbind clears the same five fields. bind must
 * therefore run before the fields are read, and unbind after the views are gone.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;

public class fragment_application$$ViewBinder<T extends fragment_application> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent. The quoted text names the field in that error,
    // and castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText'");
    target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
    target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'pName'");
    target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
    view = finder.findRequiredView(source, R.id.fragment_application_cyc, "field 'fragmentApplicationCyc'");
    target.fragmentApplicationCyc = finder.castView(view, R.id.fragment_application_cyc, "field 'fragmentApplicationCyc'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvBackText = null;
    target.tvTitlename = null;
    target.pName = null;
    target.fragmentApplicationCyc = null;
  }
}
