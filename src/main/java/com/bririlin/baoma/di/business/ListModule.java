/*
 * Builds the objects behind the main list and pager screens: presenters and business objects,
 * dialogs, a pager adapter, a fragment loader, a layout manager and the Intent that opens
 * MainActivity. Several builders call sibling builders directly, so each composite gets its own
 * fresh parts: the layout manager its own SearchHelper, the loader its own DataHelper, the adapter
 * its own Pagers and the fragment loader its own list. All Context, fragment manager and host
 * lookups go through the one AppComponent.
 */
package com.bririlin.baoma.di.business;

import android.content.Intent;

import com.bririlin.baoma.base.core.app.component.AppComponent;
import com.bririlin.baoma.base.core.helper.search.SearchHelper;
import com.bririlin.baoma.base.ui.fragment.ListItem;
import com.bririlin.baoma.browser.data.helper.DataHelper;
import com.bririlin.baoma.browser.data.loader.list.FragmentLoader;
import com.bririlin.baoma.browser.data.loader.list.ListLoader;
import com.bririlin.baoma.browser.fragment.ModelTabFragment;
import com.bririlin.baoma.browser.fragment.PagerTitleFragment;
import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.ui.view.dialog.MenuDialog;
import com.bririlin.baoma.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.baoma.via.business.MainBusiness;
import com.bririlin.baoma.via.business.ModelEditPresenter;
import com.bririlin.baoma.via.business.PagerTitleBusiness;
import com.bririlin.baoma.via.business.SearchBusiness;
import com.bririlin.baoma.via.business.TabBusiness;
import com.bririlin.baoma.via.business.WebPresenter;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.PagerAdapter;
import com.bririlin.baoma.via.repertory.bean.Pagers;
import com.bririlin.baoma.via.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ListModule {

    /**
     * Source of the Context, support fragment manager and host used by the builders; a null here
     * makes those builders fail.
     */
    private AppComponent context;

    public ListModule(AppComponent component) {
        this.context = component;
    }

    ViewPagerLayoutManager provideViewPagerLayoutManager() {
        // orientation 0: horizontal
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(context.getContext(), 0, provideSearchHelper());
        // Scrolling is switched off before return, so every caller receives the manager already
        // locked.
        manager.setScrollEnabled(false);
        return manager;
    }

    List<ListItem> provideRecommendList() {
        // Order is fixed: the title fragment sits at index 0 and the tab fragment at index 1, and
        // a new list is made on each call.
        List<ListItem> list = new ArrayList<>();
        list.add(providePagerTitleFragment());
        list.add(provideModelTabFragment());
        return list;
    }

    WebPresenter provideWebPresenter() {
        return new WebPresenter();
    }

    SearchHelper provideSearchHelper() {
        return new SearchHelper();
    }

    PagerAdapter provideAdapter() {
        return new PagerAdapter(context.getSupportFragmentManager(), providePagers());
    }

    Intent provideMainIntent() {
        Intent intent = new Intent(context.getContext(), MainActivity.class);
        // Together with NEW_DOCUMENT, the MULTIPLE_TASK flag makes each launch open a new task
        // instead of bringing back an existing one for MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    MainBusiness provideMainBusiness() {
        return new MainBusiness();
    }

    DataHelper provideDataHelper() {
        return new DataHelper(context.getHost());
    }

    ModelEditPresenter provideModelEditPresenter() {
        return new ModelEditPresenter();
    }

    MenuDialog provideMenuDialog() {
        return MenuDialog.newInstance();
    }

    Pagers providePagers() {
        return new Pagers();
    }

    ListLoader provideLoader() {
        return new ListLoader(context.getContext(), provideDataHelper());
    }

    SearchBusiness providePagerBusiness() {
        return new SearchBusiness();
    }

    SearchDialog provideSearchDialog() {
        return SearchDialog.newInstance();
    }

    TabBusiness provideTabBusiness() {
        return new TabBusiness();
    }

    ModelTabFragment provideModelTabFragment() {
        return ModelTabFragment.newInstance();
    }

    PagerTitleBusiness providePagerTitleBusiness() {
        return new PagerTitleBusiness();
    }

    PagerTitleFragment providePagerTitleFragment() {
        return PagerTitleFragment.newInstance();
    }

    FragmentLoader provideFragmentLoader() {
        return new FragmentLoader(context.getSupportFragmentManager(), provideRecommendList());
    }
}
