/*
 * Builds and applies the dependency graph for MainActivity from one ListModule. Builder takes the
 * module, build() checks it, and initialize wraps seventeen module-based factories in DoubleCheck
 * providers. Each provider creates its object on the first get() and keeps it for the component's
 * life. inject then walks the providers in a fixed order: fourteen values are fetched at once,
 * while three are handed over as Lazy wrappers that create nothing until the activity asks. All
 * providers exist before inject runs.
 */
package com.bririlin.baoma.di.activity;

import android.content.Intent;

import com.bririlin.baoma.base.core.helper.search.SearchHelper;
import com.bririlin.baoma.browser.fragment.ModelTabFragment;
import com.bririlin.baoma.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.baoma.di.business.FragmentLoaderFactory;
import com.bririlin.baoma.di.business.DataHelperFactory;
import com.bririlin.baoma.di.business.SearchDialogFactory;
import com.bririlin.baoma.di.business.ListIntentFactory;
import com.bririlin.baoma.di.business.ListLoaderFactory;
import com.bririlin.baoma.di.business.ListModule;
import com.bririlin.baoma.di.business.MenuDialogFactory;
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
import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.ui.view.dialog.MenuDialog;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityComponent implements MainActivityInjector {
    private Provider<MainBusiness> mainBusinessProvider;
    private Provider<ModelEditPresenter> modelEditPresenterProvider;
    private Provider<SearchBusiness> searchBusinessProvider;
    private Provider<PagerTitleBusiness> pagerTitleBusinessProvider;
    private Provider<WebPresenter> webPresenterProvider;
    private Provider<TabBusiness> tabBusinessProvider;
    private Provider<PagerAdapter> pagerAdapterProvider;
    private Provider<FragmentLoader> contentLoaderProvider;
    private Provider<ListLoader> listLoaderProvider;
    /**
     * Wraps the output of ViewPagerFactory; the members injector stores it as the activity's
     * layout manager.
     */
    private Provider<ViewPagerLayoutManager> viewPagerLayoutManagerProvider;
    private Provider<SearchHelper> searchHelperProvider;
    private Provider<MenuDialog> menuDialogProvider;
    private Provider<SearchDialog> searchDialogProvider;
    private Provider<Pagers> pagersProvider;
    private Provider<Intent> intentProvider;
    /**
     * Filled from DataHelperFactory and injected through injectMainHelper.
     */
    private Provider<DataHelper> mainHelperProvider;
    private Provider<ModelTabFragment> modelTabFragmentProvider;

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

        /**
         * Returns this builder so calls chain; calling it again replaces the earlier module, and
         * null throws NullPointerException before the field changes.
         */
        public MainActivityComponent.Builder module(ListModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Refuses to build without a module, throwing IllegalStateException with ListModule's
         * canonical name, so initialize never passes null to the factories.
         */
        public MainActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                        ListModule.class.getCanonicalName() + " must be set");
            }
            return new MainActivityComponent(this);
        }
    }

    /**
     * Every factory receives the same builder.module, so all seventeen objects come from one
     * ListModule instance. Each DoubleCheck wrapper caches per component: building two components
     * gives two separate sets of objects, while injecting two activities through one component
     * shares one set.
     */
    private void initialize(final MainActivityComponent.Builder builder) {
        this.mainBusinessProvider = DoubleCheck.provider(MainBusinessFactory.create(builder.module));
        this.modelEditPresenterProvider = DoubleCheck.provider(ModelFactory.create(builder.module));
        // Which factory feeds which field is fixed only by these lines; for instance,
        // searchBusinessProvider takes PagerBusinessFactory and pagerAdapterProvider takes
        // RecyclerAdapterFactory.
        this.searchBusinessProvider = DoubleCheck.provider(PagerBusinessFactory.create(builder.module));
        this.pagerTitleBusinessProvider = DoubleCheck.provider(PagerTitleBusinessFactory.create(builder.module));
        this.webPresenterProvider = DoubleCheck.provider(WebPresenterFactory.create(builder.module));
        this.tabBusinessProvider = DoubleCheck.provider(TabBusinessFactory.create(builder.module));
        this.pagerAdapterProvider = DoubleCheck.provider(RecyclerAdapterFactory.create(builder.module));
        this.contentLoaderProvider = DoubleCheck.provider(FragmentLoaderFactory.create(builder.module));
        this.listLoaderProvider = DoubleCheck.provider(ListLoaderFactory.create(builder.module));
        this.viewPagerLayoutManagerProvider = DoubleCheck.provider(ViewPagerFactory.create(builder.module));
        this.searchHelperProvider = DoubleCheck.provider(SearchHelperFactory.create(builder.module));
        this.menuDialogProvider = DoubleCheck.provider(MenuDialogFactory.create(builder.module));
        this.searchDialogProvider = DoubleCheck.provider(SearchDialogFactory.create(builder.module));
        this.pagersProvider = DoubleCheck.provider(PagersFactory.create(builder.module));
        // The Intent is cached like the other objects, so each Lazy handed out later yields this
        // one Intent instance for the component.
        this.intentProvider = DoubleCheck.provider(ListIntentFactory.create(builder.module));
        this.mainHelperProvider = DoubleCheck.provider(DataHelperFactory.create(builder.module));
        this.modelTabFragmentProvider = DoubleCheck.provider(ModelTabFragmentFactory.create(builder.module));
    }

    @Override
    public void inject(MainActivity activity) {
        injectActivity(activity);
    }

    /**
     * Returns the activity it was given, and inject discards that result. The get() calls below
     * run in order, so the first injection through this component creates each eager object, and
     * an exception from any factory stops injection with the later fields left unset.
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
        // For menuDialog, searchDialog and intent, the provider goes through DoubleCheck.lazy instead
        // of get(), so injection itself calls get() on none of these three.
        MainActivityMembersInjector.injectMenuDialogProvider(instance, DoubleCheck.lazy(menuDialogProvider));
        MainActivityMembersInjector.injectSearchDialogProvider(instance, DoubleCheck.lazy(searchDialogProvider));
        // Back to an eager get(): Pagers is created or reused here, during injection.
        MainActivityMembersInjector.injectPagers(instance, pagersProvider.get());
        // The Intent goes in lazily too, so building it waits until the activity first calls get()
        // on the Lazy.
        MainActivityMembersInjector.injectIntent(instance, DoubleCheck.lazy(intentProvider));
        MainActivityMembersInjector.injectMainHelper(instance, mainHelperProvider.get());
        // Fetched last, so by this point every other eager object of this component already
        // exists.
        MainActivityMembersInjector.injectModelTabFragment(instance, modelTabFragmentProvider.get());
        return instance;
    }
}
