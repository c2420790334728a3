package com.bririlin.baoma.di.activity;

import android.content.Intent;

import com.bririlin.baoma.base.core.helper.search.SearchHelper;
import com.bririlin.baoma.browser.fragment.ModelTabFragment;
import com.bririlin.baoma.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.baoma.di.business.FragmentLoaderFactory;
import com.bririlin.baoma.di.business.DataHelperFactory;
import com.bririlin.baoma.di.business.KeyStoreFactory;
import com.bririlin.baoma.di.business.ListIntentFactory;
import com.bririlin.baoma.di.business.ListLoaderFactory;
import com.bririlin.baoma.di.business.ListModule;
import com.bririlin.baoma.di.business.LookupFactory;
import com.bririlin.baoma.di.business.ModelTabFragmentFactory;
import com.bririlin.baoma.di.business.ModelFactory;
import com.bririlin.baoma.di.business.TabBusinessFactory;
import com.bririlin.baoma.di.business.PagerBusinessFactory;
import com.bririlin.baoma.di.business.PagersFactory;
import com.bririlin.baoma.di.business.WebPresenterFactory;
import com.bririlin.baoma.di.business.PagerTitleBusinessFactory;
import com.bririlin.baoma.di.business.RecyclerAdapterFactory;
import com.bririlin.baoma.di.business.SearchHelperFactory;
import com.bririlin.baoma.di.business.ViewPagerFactory;
import com.bririlin.baoma.di.business.MainBusinessFactory;
import com.bririlin.baoma.browser.data.loader.list.FragmentLoader;
import com.bririlin.baoma.browser.data.loader.list.ListLoader;
import com.bririlin.baoma.browser.data.helper.DataHelper;
import com.bririlin.baoma.ui.view.dialog.KeyStoreLegacy;
import com.bririlin.baoma.ui.view.dialog.LookupTable;
import com.bririlin.baoma.via.business.MainBusiness;
import com.bririlin.baoma.via.business.ModelEditPresenter;
import com.bririlin.baoma.via.business.PagerTitleBusiness;
import com.bririlin.baoma.via.business.SearchBusiness;
import com.bririlin.baoma.via.business.TabBusiness;
import com.bririlin.baoma.via.business.WebPresenter;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.PagerAdapter;
import com.bririlin.baoma.via.repertory.bean.Pagers;
import com.bririlin.baoma.via.ui.activity.MainActivity;
import com.bririlin.baoma.via.ui.activity.MainActivityMembersInjector;

/**
 * Supplies seventeen members of MainActivity from one ListModule. Obtain it through builder(),
 * because the constructor is private. All provider fields are filled in initialize before any
 * inject call can reach them.
 */
public final class MainActivityComponent implements MainActivityInjector {
    private d.a.a_2<MainBusiness> mainBusinessProvider;
    private d.a.a_2<ModelEditPresenter> modelEditPresenterProvider;
    private d.a.a_2<SearchBusiness> searchBusinessProvider;
    private d.a.a_2<PagerTitleBusiness> pagerTitleBusinessProvider;
    private d.a.a_2<WebPresenter> webPresenterProvider;
    private d.a.a_2<TabBusiness> tabBusinessProvider;
    private d.a.a_2<PagerAdapter> pagerAdapterProvider;
    private d.a.a_2<FragmentLoader> contentLoaderProvider;
    private d.a.a_2<ListLoader> listLoaderProvider;
    private d.a.a_2<ViewPagerLayoutManager> viewPagerLayoutManagerProvider;
    private d.a.a_2<SearchHelper> searchHelperProvider;
    private d.a.a_2<LookupTable> lookupTableProvider;
    private d.a.a_2<KeyStoreLegacy> keyStoreLegacyProvider;
    private d.a.a_2<Pagers> pagersProvider;
    private d.a.a_2<Intent> intentProvider;
    private d.a.a_2<DataHelper> mainHelperProvider;
    private d.a.a_2<ModelTabFragment> modelTabFragmentProvider;

    private MainActivityComponent(MainActivityComponent.Builder builder) {
        initialize(builder);
    }

    public static MainActivityComponent.Builder builder() {
        return new MainActivityComponent.Builder();
    }

    public static final class Builder {
        private ListModule module;

        private Builder() {
        }

        public MainActivityComponent.Builder module(ListModule module) {
            c.a.d_2.a(module);
            // The cast has no effect because the parameter is already a ListModule.
            this.module = (ListModule) module;
            return this;
        }

        public MainActivityInjector build() {
            // Rejects a build without a module. Otherwise every factory in initialize would be
            // created from null.
            if (module == null) {
                throw new IllegalStateException(
                        ListModule.class.getCanonicalName() + " must be set");
            }
            return new MainActivityComponent(this);
        }
    }

    /**
     * Called only from the constructor. The factory behind each field is decided here and nowhere
     * else. Several field names differ from their factories, for example searchBusinessProvider
     * from PagerBusinessFactory and viewPagerLayoutManagerProvider from ViewPagerFactory. Trace
     * each field by its assignment, not by its name. A new member needs a field, a line here and a
     * line in injectActivity.
     */
    private void initialize(final MainActivityComponent.Builder builder) {
        this.mainBusinessProvider = c.a.a_2.b(MainBusinessFactory.create(builder.module));
        this.modelEditPresenterProvider = c.a.a_2.b(ModelFactory.create(builder.module));
        this.searchBusinessProvider = c.a.a_2.b(PagerBusinessFactory.create(builder.module));
        this.pagerTitleBusinessProvider = c.a.a_2.b(PagerTitleBusinessFactory.create(builder.module));
        this.webPresenterProvider = c.a.a_2.b(WebPresenterFactory.create(builder.module));
        this.tabBusinessProvider = c.a.a_2.b(TabBusinessFactory.create(builder.module));
        this.pagerAdapterProvider = c.a.a_2.b(RecyclerAdapterFactory.create(builder.module));
        this.contentLoaderProvider = c.a.a_2.b(FragmentLoaderFactory.create(builder.module));
        this.listLoaderProvider = c.a.a_2.b(ListLoaderFactory.create(builder.module));
        this.viewPagerLayoutManagerProvider = c.a.a_2.b(ViewPagerFactory.create(builder.module));
        this.searchHelperProvider = c.a.a_2.b(SearchHelperFactory.create(builder.module));
        this.lookupTableProvider = c.a.a_2.b(LookupFactory.create(builder.module));
        this.keyStoreLegacyProvider = c.a.a_2.b(KeyStoreFactory.create(builder.module));
        this.pagersProvider = c.a.a_2.b(PagersFactory.create(builder.module));
        this.intentProvider = c.a.a_2.b(ListIntentFactory.create(builder.module));
        this.mainHelperProvider = c.a.a_2.b(DataHelperFactory.create(builder.module));
        this.modelTabFragmentProvider = c.a.a_2.b(ModelTabFragmentFactory.create(builder.module));
    }

    @Override
    public void inject(MainActivity activity) {
        injectActivity(activity);
    }

    /**
     * Members are filled in the order listed, with one get() per member per inject call. The
     * returned instance is ignored by inject.
     */
    private MainActivity injectActivity(MainActivity instance) {
        MainActivityMembersInjector.injectMainBusiness(instance, mainBusinessProvider.get());
        MainActivityMembersInjector.injectModelEditPresenter(instance, modelEditPresenterProvider.get());
        MainActivityMembersInjector.injectSearchBusiness(instance, searchBusinessProvider.get());
        MainActivityMembersInjector.injectPagerTitleBusiness(instance, pagerTitleBusinessProvider.get());
        MainActivityMembersInjector.injectWebPresenter(instance, webPresenterProvider.get());
        MainActivityMembersInjector.injectTabBusiness(instance, tabBusinessProvider.get());
        MainActivityMembersInjector.injectPagerAdapter(instance, pagerAdapterProvider.get());
        MainActivityMembersInjector.injectContentLoader(instance, contentLoaderProvider.get());
        MainActivityMembersInjector.injectListLoader(instance, listLoaderProvider.get());
        MainActivityMembersInjector.injectLayoutManager(instance, viewPagerLayoutManagerProvider.get());
        MainActivityMembersInjector.injectSearchHelper(instance, searchHelperProvider.get());
        // For lookupTable, keyStoreLegacy and intent, the provider goes through c.a.a_2.a instead
        // of get(), so injection itself calls get() on none of these three. The injector method
        // names here do not match the provided types. Each method receives whatever its provider
        // field holds.
        MainActivityMembersInjector.injectMainProvider(instance, c.a.a_2.a(lookupTableProvider));
        MainActivityMembersInjector.injectMainListProvider(instance, c.a.a_2.a(keyStoreLegacyProvider));
        MainActivityMembersInjector.injectPagers(instance, pagersProvider.get());
        MainActivityMembersInjector.injectIntent(instance, c.a.a_2.a(intentProvider));
        MainActivityMembersInjector.injectMainHelper(instance, mainHelperProvider.get());
        MainActivityMembersInjector.injectModelTabFragment(instance, modelTabFragmentProvider.get());
        return instance;
    }
}
