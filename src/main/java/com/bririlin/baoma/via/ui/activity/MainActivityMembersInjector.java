package com.bririlin.baoma.via.ui.activity;

import android.content.Intent;

import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.ui.view.dialog.MenuDialog;
import com.bririlin.baoma.browser.fragment.ModelTabFragment;
import com.bririlin.baoma.browser.data.loader.list.ListLoader;
import com.bririlin.baoma.browser.data.loader.list.FragmentLoader;
import com.bririlin.baoma.browser.data.helper.DataHelper;
import com.bririlin.baoma.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.baoma.base.core.helper.search.SearchHelper;
import com.bririlin.baoma.via.business.MainBusiness;
import com.bririlin.baoma.via.business.ModelEditPresenter;
import com.bririlin.baoma.via.business.PagerTitleBusiness;
import com.bririlin.baoma.via.business.SearchBusiness;
import com.bririlin.baoma.via.business.TabBusiness;
import com.bririlin.baoma.via.business.WebPresenter;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.PagerAdapter;
import com.bririlin.baoma.via.repertory.bean.Pagers;

import dagger.Lazy;

/**
 * Static setters used by injection. Several field names do not match the injected types, so check
 * the pairing before renaming anything.
 */
public final class MainActivityMembersInjector {
  /**
   * The MainBusiness goes into tabPresenter.
   */
  public static void injectMainBusiness(MainActivity instance, MainBusiness mainBusiness) {
    instance.tabPresenter = mainBusiness;
  }

  public static void injectMenuDialogProvider(MainActivity instance, Lazy<MenuDialog> mMenuDialogProvider) {
    instance.menuDialogProvider = mMenuDialogProvider;
  }

  /**
   * SearchDialog values go into searchFragmentProvider, and MenuDialog values (above) go into
   * menuDialogProvider.
   */
  public static void injectSearchDialogProvider(MainActivity instance, Lazy<SearchDialog> mSearchDialogProvider) {
    instance.searchFragmentProvider = mSearchDialogProvider;
  }

  /**
   * The ModelEditPresenter is stored as browserPresenter.
   */
  public static void injectModelEditPresenter(MainActivity instance, ModelEditPresenter browserPresenter) {
    instance.browserPresenter = browserPresenter;
  }

  /**
   * Crossed names: webPresenter receives a SearchBusiness, and searchPresenter below receives a
   * WebPresenter.
   */
  public static void injectSearchBusiness(MainActivity instance, SearchBusiness webPresenter) {
    instance.webPresenter = webPresenter;
  }

  public static void injectPagerTitleBusiness(MainActivity instance, PagerTitleBusiness stackPresenter) {
    instance.stackPresenter = stackPresenter;
  }

  public static void injectWebPresenter(MainActivity instance, WebPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }

  /**
   * The TabBusiness goes into modelPresenter.
   */
  public static void injectTabBusiness(MainActivity instance, TabBusiness modelPresenter) {
    instance.modelPresenter = modelPresenter;
  }

  public static void injectPagerAdapter(MainActivity instance, PagerAdapter mPageListAdapter) {
    instance.recyclerAdapter = mPageListAdapter;
  }

  public static void injectContentLoader(MainActivity instance, FragmentLoader mSearchPagerLoader) {
    instance.searchPagerAdapter = mSearchPagerLoader;
  }

  public static void injectListLoader(MainActivity instance, ListLoader mListLoader) {
    instance.pagerAdapter = mListLoader;
  }

  public static void injectLayoutManager(MainActivity instance, ViewPagerLayoutManager mViewPagerLayoutManager) {
    instance.layoutManager = mViewPagerLayoutManager;
  }

  public static void injectSearchHelper(MainActivity instance, SearchHelper mSnapHelper) {
    instance.snapHelper = mSnapHelper;
  }

  public static void injectPagers(MainActivity instance, Pagers mPagers) {
    instance.pagers = mPagers;
  }

  public static void injectIntent(MainActivity instance, Lazy<Intent> mIntentProvider) {
    instance.intentProvider = mIntentProvider;
  }

  public static void injectMainHelper(MainActivity instance, DataHelper navigationState) {
    instance.navigationState = navigationState;
  }

  public static void injectModelTabFragment(MainActivity instance, ModelTabFragment modelAdapter) {
    instance.modelAdapter = modelAdapter;
  }
}
