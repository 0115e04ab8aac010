/*
 * Connects the views of the Activity_express_search layout to that activity's fields, and sends
 * clicks on three of them to its onViewClicked method. bind looks up each view by resource id in
 * the source, casts it to the field's type and stores it. unbind nulls every field that bind set.
 * bind has to run before the activity uses these fields, and after unbind they are null again.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

public class Activity_express_search$$ViewBinder<T extends com.example.hmm.iaskmev2.activity_askme.Activity_express_search> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One view variable is reused for every lookup, so each click listener is attached right
        // after its own lookup, before the variable is reassigned.
        View view;
        // findRequiredView fails when the id is missing. The description names the field and the
        // method, so the failure shows which binding needed the view.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // This ButterKnife listener filters out rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is captured as final, so the listener keeps the activity reachable. One
                // onViewClicked serves all three clickable views and tells them apart by id.
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back_text, "field 'tvBackText' and method 'onViewClicked'");
        target.tvBackText = finder.castView(view, R.id.tv_back_text, "field 'tvBackText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // From here on the views only get fields and no listeners, except the submit button
        // further down.
        view = finder.findRequiredView(source, R.id.tv_titlename, "field 'tvTitlename'");
        target.tvTitlename = finder.castView(view, R.id.tv_titlename, "field 'tvTitlename'");
        view = finder.findRequiredView(source, R.id.p_name, "field 'pName'");
        target.pName = finder.castView(view, R.id.p_name, "field 'pName'");
        view = finder.findRequiredView(source, R.id.express_search_name, "field 'expressSearchName'");
        target.expressSearchName = finder.castView(view, R.id.express_search_name, "field 'expressSearchName'");
        view = finder.findRequiredView(source, R.id.express_search_add, "field 'expressSearchAdd'");
        target.expressSearchAdd = finder.castView(view, R.id.express_search_add, "field 'expressSearchAdd'");
        view = finder.findRequiredView(source, R.id.express_search_false, "field 'expressSearchFalse'");
        target.expressSearchFalse = finder.castView(view, R.id.express_search_false, "field 'expressSearchFalse'");
        view = finder.findRequiredView(source, R.id.express_search_true, "field 'expressSearchTrue'");
        target.expressSearchTrue = finder.castView(view, R.id.express_search_true, "field 'expressSearchTrue'");
        view = finder.findRequiredView(source, R.id.express_search_group, "field 'expressSearchGroup'");
        target.expressSearchGroup = finder.castView(view, R.id.express_search_group, "field 'expressSearchGroup'");
        // The submit button is the third and last view that is wired to onViewClicked.
        view = finder.findRequiredView(source, R.id.express_search_submit, "field 'expressSearchSubmit' and method 'onViewClicked'");
        target.expressSearchSubmit = finder.castView(view, R.id.express_search_submit, "field 'expressSearchSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.express_search_express, "field 'expressSearchExpress'");
        target.expressSearchExpress = finder.castView(view, R.id.express_search_express, "field 'expressSearchExpress'");
    }

    @Override
    public void unbind(T target) {
        // This clears all eleven fields that bind assigned. The click listeners stay on the views
        // themselves.
        target.tvBack = null;
        target.tvBackText = null;
        target.tvTitlename = null;
        target.pName = null;
        target.expressSearchName = null;
        target.expressSearchAdd = null;
        target.expressSearchFalse = null;
        target.expressSearchTrue = null;
        target.expressSearchGroup = null;
        target.expressSearchSubmit = null;
        target.expressSearchExpress = null;
    }
}
