/*
 * Binds the views of the follow-up form layout into the activity's fields by id and sends clicks
 * on the back and save views to onViewClicked; unbind releases every field that bind set. bind
 * runs from ButterKnife.bind in the activity's onCreate, so the fields are only usable after that
 * call.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class AddFollowUpActivity$$ViewBinder<T extends AddFollowUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed layout id shows up as soon as the screen opens.
    view = finder.findRequiredView(source, R.id.follow_back, "field 'followBack' and method 'onViewClicked'");
    target.followBack = finder.castView(view, R.id.follow_back, "field 'followBack'");
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap on save starts one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_save, "field 'followSave' and method 'onViewClicked'");
    target.followSave = finder.castView(view, R.id.follow_save, "field 'followSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView converts each view to the type of the field it is assigned to.
    target.followName = finder.castView(finder.findRequiredView(source, R.id.follow_name, "field 'followName'"), R.id.follow_name, "field 'followName'");
    target.followObjective = finder.castView(finder.findRequiredView(source, R.id.follow_objective, "field 'followObjective'"), R.id.follow_objective, "field 'followObjective'");
    target.followMode = finder.castView(finder.findRequiredView(source, R.id.follow_mode, "field 'followMode'"), R.id.follow_mode, "field 'followMode'");
    target.followContacts = finder.castView(finder.findRequiredView(source, R.id.follow_contacts, "field 'followContacts'"), R.id.follow_contacts, "field 'followContacts'");
    target.followContent = finder.castView(finder.findRequiredView(source, R.id.follow_content, "field 'followContent'"), R.id.follow_content, "field 'followContent'");
    target.followTitle = finder.castView(finder.findRequiredView(source, R.id.follow_title, "field 'followTitle'"), R.id.follow_title, "field 'followTitle'");
    target.followNameLin = finder.castView(finder.findRequiredView(source, R.id.follow_name_lin, "field 'followNameLin'"), R.id.follow_name_lin, "field 'followNameLin'");
    // This one stays a plain View because only its visibility is changed.
    target.followNameView = finder.findRequiredView(source, R.id.follow_name_view, "field 'followNameView'");
  }

  /**
   * Clears each reference assigned in bind, so the unbound activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.followBack = null;
    target.followSave = null;
    target.followName = null;
    target.followObjective = null;
    target.followMode = null;
    target.followContacts = null;
    target.followContent = null;
    target.followTitle = null;
    target.followNameLin = null;
    target.followNameView = null;
  }
}
