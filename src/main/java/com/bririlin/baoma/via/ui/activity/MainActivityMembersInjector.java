/*
 * Static setters an injector uses to fill MainActivity's fields, one field per method, with no
 * checks and no dependence between calls, so their order does not matter. The menu dialog, search
 * dialog and Intent arrive as dagger.Lazy wrappers: each object is built on the first get(), and
 * the same instance comes back afterwards. The rest are stored as ready objects. Several target
 * fields are named unlike their parameter types, so follow the assignment, not the method name,
 * when tracing where a dependency ends up.
 */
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
 * Static setters used by injection.
 */
public final class MainActivityMembersInjector {
  public static void injectMainBusiness(MainActivity instance, MainBusiness mainBusiness) {
    instance.mainBusiness = mainBusiness;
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

  public static void injectModelEditPresenter(MainActivity instance, ModelEditPresenter modelEditPresenter) {
    instance.modelEditPresenter = modelEditPresenter;
  }

  public static void injectSearchBusiness(MainActivity instance, SearchBusiness searchBusiness) {
    instance.searchBusiness = searchBusiness;
  }

  public static void injectPagerTitleBusiness(MainActivity instance, PagerTitleBusiness pagerTitleBusiness) {
    instance.pagerTitleBusiness = pagerTitleBusiness;
  }

  public static void injectWebPresenter(MainActivity instance, WebPresenter webPresenter) {
    instance.webPresenter = webPresenter;
  }

  public static void injectTabBusiness(MainActivity instance, TabBusiness tabBusiness) {
    instance.tabBusiness = tabBusiness;
  }

  /**
   * The PagerAdapter lands in recyclerAdapter.
   */
  public static void injectPagerAdapter(MainActivity instance, PagerAdapter mPageListAdapter) {
    instance.recyclerAdapter = mPageListAdapter;
  }

  /**
   * The FragmentLoader is stored in searchPagerAdapter, so code reading that field gets this
   * loader.
   */
  public static void injectContentLoader(MainActivity instance, FragmentLoader mSearchPagerLoader) {
    instance.searchPagerAdapter = mSearchPagerLoader;
  }

  /**
   * The ListLoader goes into pagerAdapter, a different field from recyclerAdapter above.
   */
  public static void injectListLoader(MainActivity instance, ListLoader mListLoader) {
    instance.pagerAdapter = mListLoader;
  }

  public static void injectLayoutManager(MainActivity instance, ViewPagerLayoutManager mViewPagerLayoutManager) {
    instance.layoutManager = mViewPagerLayoutManager;
  }

  /**
   * The SearchHelper is kept in snapHelper.
   */
  public static void injectSearchHelper(MainActivity instance, SearchHelper mSnapHelper) {
    instance.snapHelper = mSnapHelper;
  }

  public static void injectPagers(MainActivity instance, Pagers mPagers) {
    instance.pagers = mPagers;
  }

  /**
   * Because Lazy hands back one instance, extras put on the Intent after one get() are still there
   * at the next.
   */
  public static void injectIntent(MainActivity instance, Lazy<Intent> mIntentProvider) {
    instance.intentProvider = mIntentProvider;
  }

  /**
   * The DataHelper is held in navigationState.
   */
  public static void injectMainHelper(MainActivity instance, DataHelper navigationState) {
    instance.navigationState = navigationState;
  }

  /**
   * A single fragment instance, not a Lazy, unlike the two dialogs.
   */
  public static void injectModelTabFragment(MainActivity instance, ModelTabFragment modelTabFragment) {
    instance.modelTabFragment = modelTabFragment;
  }
}
