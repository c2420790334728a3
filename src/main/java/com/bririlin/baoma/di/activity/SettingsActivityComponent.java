/*
 * Builds and applies the dependency graph for SettingsActivity from one AppModule. initialize
 * wraps seven module-based factories in DoubleCheck providers, and each creates its object on the
 * first get() and keeps it for the component's life. inject mixes eager values with Lazy wrappers,
 * so most pages are built only when the activity first asks for them.
 */
package com.bririlin.baoma.di.activity;

import android.content.Intent;

import com.bririlin.baoma.di.business.AppModule;
import com.bririlin.baoma.di.business.CacheFactory;
import com.bririlin.baoma.di.business.CounterFactory;
import com.bririlin.baoma.di.business.KeyFactory;
import com.bririlin.baoma.di.business.LoginFactory;
import com.bririlin.baoma.di.business.RouterFactory;
import com.bririlin.baoma.di.business.RouterIntentFactory;
import com.bririlin.baoma.di.business.SessionFactory;
import com.bririlin.baoma.ui.settings.FeedbackFragment;
import com.bririlin.baoma.ui.settings.NoPermissionPage;
import com.bririlin.baoma.ui.settings.ReadStoragePermissionPage;
import com.bririlin.baoma.ui.settings.ReadWriteStoragePermissionPage;
import com.bririlin.baoma.ui.settings.WriteStoragePermissionPage;
import com.bririlin.baoma.via.business.FeedbackPresenter;
import com.bririlin.baoma.via.ui.activity.SettingsActivity;
import com.bririlin.baoma.via.ui.activity.SettingsActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityComponent implements SettingsActivityInjector {
    /**
     * The four page fields and the feedback fragment come from RouterFactory, CacheFactory,
     * SessionFactory, LoginFactory and KeyFactory in that order.
     */
    private Provider<NoPermissionPage> noPermissionPageProvider;
    private Provider<ReadWriteStoragePermissionPage> readWriteStoragePermissionPageProvider;
    private Provider<WriteStoragePermissionPage> writeStoragePermissionPageProvider;
    private Provider<ReadStoragePermissionPage> readStoragePermissionPageProvider;
    private Provider<FeedbackFragment> feedbackFragmentProvider;
    /**
     * Filled from RouterIntentFactory and handed to the activity only as a Lazy.
     */
    private Provider<Intent> intentProvider;
    /**
     * Filled from CounterFactory and fetched eagerly as the last injection step.
     */
    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private SettingsActivityComponent(SettingsActivityComponent.Builder builder) {
        initialize(builder);
    }

    public static SettingsActivityComponent.Builder builder() {
        return new SettingsActivityComponent.Builder();
    }

    public static final class Builder {
        private AppModule module;

        private Builder() {
        }

        /**
         * Chains; a repeat call swaps the module, and null throws NullPointerException before the
         * field changes.
         */
        public SettingsActivityComponent.Builder module(AppModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Throws IllegalStateException naming AppModule when module() was never called, keeping
         * null away from every factory.
         */
        public SettingsActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                        AppModule.class.getCanonicalName() + " must be set");
            }
            return new SettingsActivityComponent(this);
        }
    }

    /**
     * All seven factories get the same builder.module. Caching is per component, so one component
     * shares its pages across the activities it injects, while separate components never share.
     */
    private void initialize(final SettingsActivityComponent.Builder builder) {
        this.noPermissionPageProvider = DoubleCheck.provider(RouterFactory.create(builder.module));
        this.readWriteStoragePermissionPageProvider = DoubleCheck.provider(CacheFactory.create(builder.module));
        this.writeStoragePermissionPageProvider = DoubleCheck.provider(SessionFactory.create(builder.module));
        this.readStoragePermissionPageProvider = DoubleCheck.provider(LoginFactory.create(builder.module));
        this.feedbackFragmentProvider = DoubleCheck.provider(KeyFactory.create(builder.module));
        this.intentProvider = DoubleCheck.provider(RouterIntentFactory.create(builder.module));
        this.feedbackPresenterProvider = DoubleCheck.provider(CounterFactory.create(builder.module));
    }

    @Override
    public void inject(SettingsActivity activity) {
        injectActivity(activity);
    }

    private SettingsActivity injectActivity(SettingsActivity instance) {
        // Only the first and last members are obtained with get() here. The five in between are
        // passed through DoubleCheck.lazy. The injector names (about, feedback, version, privacy) do not
        // match the page types, so go by argument.
        SettingsActivityMembersInjector.injectSettingsFragment(instance, noPermissionPageProvider.get());
        // Each Lazy here wraps a caching provider, so the first get() on it creates the page, and
        // every later call through this component returns the same page.
        SettingsActivityMembersInjector.injectAboutProvider(instance,
                DoubleCheck.lazy(readWriteStoragePermissionPageProvider));
        SettingsActivityMembersInjector.injectFeedbackProvider(instance,
                DoubleCheck.lazy(writeStoragePermissionPageProvider));
        SettingsActivityMembersInjector.injectVersionProvider(instance,
                DoubleCheck.lazy(readStoragePermissionPageProvider));
        SettingsActivityMembersInjector.injectPrivacyProvider(instance,
                DoubleCheck.lazy(feedbackFragmentProvider));
        SettingsActivityMembersInjector.injectIntentProvider(instance, DoubleCheck.lazy(intentProvider));
        // The presenter is fetched last; if an earlier get() throws, this field stays unset.
        SettingsActivityMembersInjector.injectFeedbackPresenter(instance,
                feedbackPresenterProvider.get());
        return instance;
    }
}
