/*
 * Binds the order fragment's views for ButterKnife. bind finds each listed id under source, the
 * fragment's inflated root, casts it to the field's type and stores it on the target. It also
 * gives every icon and label view a debouncing click listener that forwards the tap to the
 * target's single onClick. unbind clears the same fields, so the fragment keeps no view references
 * after its view is destroyed. The binder writes the fragment's package-private fields directly,
 * so both classes must share this package, and the field list here must match the fragment's
 * declarations.
 */
package com.example.hmm.iaskmev2.fragment_askme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.hmm.iaskmev2.R;

/**
 * ButterKnife.bind(this, view) locates this class by the target's class name plus the $$ViewBinder
 * suffix. The T bound lets each assignment below take on the matching fragment field type.
 */
public class fragment_order$$ViewBinder<T extends fragment_order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines finds a view and then casts it.
    // A setOnClickListener that follows a pair therefore always applies to the view that pair just
    // found.
    View view;
    // findRequiredView throws when the id is absent under source and puts the quoted description
    // in the message. A layout missing any of these ids fails at bind time rather than later
    // through a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    // castView casts to the type inferred from the assigned field. A layout element of another
    // class fails here with the same description text.
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_back_text, "field 'mTvBackText'");
    target.mTvBackText = finder.castView(view, R.id.tv_back_text, "field 'mTvBackText'");
    view = finder.findRequiredView(source, R.id.tv_titlename, "field 'mTvTitlename'");
    target.mTvTitlename = finder.castView(view, R.id.tv_titlename, "field 'mTvTitlename'");
    view = finder.findRequiredView(source, R.id.p_name, "field 'mPName'");
    target.mPName = finder.castView(view, R.id.p_name, "field 'mPName'");
    // The description names both the field and the method, so an error for this id shows that a
    // click handler depends on it too.
    view = finder.findRequiredView(source, R.id.iv_analyze_order, "field 'mIvAnalyzeOrder' and method 'onClick'");
    target.mIvAnalyzeOrder = finder.castView(view, R.id.iv_analyze_order, "field 'mIvAnalyzeOrder'");
    // Each tappable view gets its own listener, and all of them call the same target.onClick. That
    // method tells views apart by id, so an icon and its label open the same screen. The
    // debouncing base class drops a repeated tap that arrives before clicks are re-enabled, which
    // keeps a double tap from starting a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_analyze_order, "field 'mTvAnalyzeOrder' and method 'onClick'");
    target.mTvAnalyzeOrder = finder.castView(view, R.id.tv_analyze_order, "field 'mTvAnalyzeOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_project, "field 'mIvSearchProject' and method 'onClick'");
    target.mIvSearchProject = finder.castView(view, R.id.iv_search_project, "field 'mIvSearchProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_project, "field 'mTvSearchProject' and method 'onClick'");
    target.mTvSearchProject = finder.castView(view, R.id.tv_search_project, "field 'mTvSearchProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_saleroom, "field 'mIvSearchSaleroom' and method 'onClick'");
    target.mIvSearchSaleroom = finder.castView(view, R.id.iv_search_saleroom, "field 'mIvSearchSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_saleroom, "field 'mTvSearchSaleroom' and method 'onClick'");
    target.mTvSearchSaleroom = finder.castView(view, R.id.tv_search_saleroom, "field 'mTvSearchSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_check_all_saleroom, "field 'mIvCheckAllSaleroom' and method 'onClick'");
    target.mIvCheckAllSaleroom = finder.castView(view, R.id.iv_check_all_saleroom, "field 'mIvCheckAllSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_all_saleroom, "field 'mTvCheckAllSaleroom' and method 'onClick'");
    target.mTvCheckAllSaleroom = finder.castView(view, R.id.tv_check_all_saleroom, "field 'mTvCheckAllSaleroom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row containers are bound without a listener, because the fragment only switches their
    // visibility.
    view = finder.findRequiredView(source, R.id.ll_check_all_saleroom, "field 'mLlCheckAllSaleroom'");
    target.mLlCheckAllSaleroom = finder.castView(view, R.id.ll_check_all_saleroom, "field 'mLlCheckAllSaleroom'");
    view = finder.findRequiredView(source, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin' and method 'onClick'");
    target.mIvResetPwdAdmin = finder.castView(view, R.id.iv_ResetPwdAdmin, "field 'mIvResetPwdAdmin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin' and method 'onClick'");
    target.mTvResetPwdAdmin = finder.castView(view, R.id.tv_ResetPwdAdmin, "field 'mTvResetPwdAdmin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reset-password row is hidden with GONE by the fragment for users without reset rights,
    // so this container must exist in the layout even when it is never shown.
    view = finder.findRequiredView(source, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
    target.mLlResetPwdAdmin = finder.castView(view, R.id.ll_ResetPwdAdmin, "field 'mLlResetPwdAdmin'");
    view = finder.findRequiredView(source, R.id.iv_search_repository, "field 'mIvSearchRepository' and method 'onClick'");
    target.mIvSearchRepository = finder.castView(view, R.id.iv_search_repository, "field 'mIvSearchRepository'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_repository, "field 'mTvSearchRepository' and method 'onClick'");
    target.mTvSearchRepository = finder.castView(view, R.id.tv_search_repository, "field 'mTvSearchRepository'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shilifenxi, "field 'mLlShilifenxi'");
    target.mLlShilifenxi = finder.castView(view, R.id.ll_shilifenxi, "field 'mLlShilifenxi'");
    view = finder.findRequiredView(source, R.id.iv_help, "field 'mIvHelp' and method 'onClick'");
    target.mIvHelp = finder.castView(view, R.id.iv_help, "field 'mIvHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onClick'");
    target.mTvHelp = finder.castView(view, R.id.tv_help, "field 'mTvHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The training row's visibility depends on whether the user is an agency user, so this
    // container is bound as a plain field.
    view = finder.findRequiredView(source, R.id.ll_peixun, "field 'mLlPeixun'");
    target.mLlPeixun = finder.castView(view, R.id.ll_peixun, "field 'mLlPeixun'");
    view = finder.findRequiredView(source, R.id.iv_dingdan_fenxi, "field 'mIvDingdanFenxi' and method 'onClick'");
    target.mIvDingdanFenxi = finder.castView(view, R.id.iv_dingdan_fenxi, "field 'mIvDingdanFenxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dingdan_fenxi, "field 'mTvDingdanFenxi' and method 'onClick'");
    target.mTvDingdanFenxi = finder.castView(view, R.id.tv_dingdan_fenxi, "field 'mTvDingdanFenxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dingdan_fenxi, "field 'mLlDingdanFenxi'");
    target.mLlDingdanFenxi = finder.castView(view, R.id.ll_dingdan_fenxi, "field 'mLlDingdanFenxi'");
    view = finder.findRequiredView(source, R.id.iv_data_analysis, "field 'mIvDataAnalysis' and method 'onClick'");
    target.mIvDataAnalysis = finder.castView(view, R.id.iv_data_analysis, "field 'mIvDataAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_data_analysis, "field 'mTvDataAnalysis' and method 'onClick'");
    target.mTvDataAnalysis = finder.castView(view, R.id.tv_data_analysis, "field 'mTvDataAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data_analysis, "field 'mLlDataAnalysis'");
    target.mLlDataAnalysis = finder.castView(view, R.id.ll_data_analysis, "field 'mLlDataAnalysis'");
    view = finder.findRequiredView(source, R.id.iv_xiangmuguanli, "field 'mIvXiangmuguanli' and method 'onClick'");
    target.mIvXiangmuguanli = finder.castView(view, R.id.iv_xiangmuguanli, "field 'mIvXiangmuguanli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiangmuguanli, "field 'mTvXiangmuguanli' and method 'onClick'");
    target.mTvXiangmuguanli = finder.castView(view, R.id.tv_xiangmuguanli, "field 'mTvXiangmuguanli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is bound with no listener; taps land on its icon and label views.
    view = finder.findRequiredView(source, R.id.ll_search_saleroomr, "field 'mLlSearchSaleroomr'");
    target.mLlSearchSaleroomr = finder.castView(view, R.id.ll_search_saleroomr, "field 'mLlSearchSaleroomr'");
    // The RecyclerView is only stored here. The fragment sets its grid layout manager and adapter
    // in initUI, which runs after bind returns.
    view = finder.findRequiredView(source, R.id.order_manager, "field 'orderManager'");
    target.orderManager = finder.castView(view, R.id.order_manager, "field 'orderManager'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment stops referencing the
   * destroyed view tree. A field added to bind but not nulled here would keep its view reachable
   * after onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.mTvBack = null;
    target.mTvBackText = null;
    target.mTvTitlename = null;
    target.mPName = null;
    target.mIvAnalyzeOrder = null;
    target.mTvAnalyzeOrder = null;
    target.mIvSearchProject = null;
    target.mTvSearchProject = null;
    target.mIvSearchSaleroom = null;
    target.mTvSearchSaleroom = null;
    target.mIvCheckAllSaleroom = null;
    target.mTvCheckAllSaleroom = null;
    target.mLlCheckAllSaleroom = null;
    target.mIvResetPwdAdmin = null;
    target.mTvResetPwdAdmin = null;
    target.mLlResetPwdAdmin = null;
    target.mIvSearchRepository = null;
    target.mTvSearchRepository = null;
    target.mLlShilifenxi = null;
    target.mIvHelp = null;
    target.mTvHelp = null;
    target.mLlPeixun = null;
    target.mIvDingdanFenxi = null;
    target.mTvDingdanFenxi = null;
    target.mLlDingdanFenxi = null;
    target.mIvDataAnalysis = null;
    target.mTvDataAnalysis = null;
    target.mLlDataAnalysis = null;
    target.mIvXiangmuguanli = null;
    target.mTvXiangmuguanli = null;
    target.mLlSearchSaleroomr = null;
    target.orderManager = null;
  }
}
