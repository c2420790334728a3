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

/**
 * Supplies SettingsActivity's seven members from one AppModule. Create it only through builder(),
 * because the constructor is private.
 */
public final class SettingsActivityComponent implements SettingsActivityInjector {
    private d.a.a_2<NoPermissionPage> noPermissionPageProvider;
    private d.a.a_2<ReadWriteStoragePermissionPage> readWriteStoragePermissionPageProvider;
    private d.a.a_2<WriteStoragePermissionPage> writeStoragePermissionPageProvider;
    private d.a.a_2<ReadStoragePermissionPage> readStoragePermissionPageProvider;
    private d.a.a_2<FeedbackFragment> feedbackFragmentProvider;
    private d.a.a_2<Intent> intentProvider;
    private d.a.a_2<FeedbackPresenter> feedbackPresenterProvider;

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

        public SettingsActivityComponent.Builder module(AppModule module) {
            c.a.d_2.a(module);
            // The cast has no effect because the parameter is already an AppModule.
            this.module = (AppModule) module;
            return this;
        }

        public SettingsActivityInjector build() {
            // Rejects a build without a module, so initialize never sees null.
            if (module == null) {
                throw new IllegalStateException(
                        AppModule.class.getCanonicalName() + " must be set");
            }
            return new SettingsActivityComponent(this);
        }
    }

    /**
     * Each field's factory is fixed only here. noPermissionPageProvider comes from RouterFactory,
     * readWriteStoragePermissionPageProvider from CacheFactory, writeStoragePermissionPageProvider
     * from SessionFactory, readStoragePermissionPageProvider from LoginFactory,
     * feedbackFragmentProvider from KeyFactory and feedbackPresenterProvider from CounterFactory.
     */
    private void initialize(final SettingsActivityComponent.Builder builder) {
        this.noPermissionPageProvider = c.a.a_2.b(RouterFactory.create(builder.module));
        this.readWriteStoragePermissionPageProvider = c.a.a_2.b(CacheFactory.create(builder.module));
        this.writeStoragePermissionPageProvider = c.a.a_2.b(SessionFactory.create(builder.module));
        this.readStoragePermissionPageProvider = c.a.a_2.b(LoginFactory.create(builder.module));
        this.feedbackFragmentProvider = c.a.a_2.b(KeyFactory.create(builder.module));
        this.intentProvider = c.a.a_2.b(RouterIntentFactory.create(builder.module));
        this.feedbackPresenterProvider = c.a.a_2.b(CounterFactory.create(builder.module));
    }

    @Override
    public void inject(SettingsActivity activity) {
        injectActivity(activity);
    }

    private SettingsActivity injectActivity(SettingsActivity instance) {
        // Only the first and last members are obtained with get() here. The five in between are
        // passed through c.a.a_2.a. The injector names (about, feedback, version, privacy) do not
        // match the page types, so go by argument.
        SettingsActivityMembersInjector.injectSettingsFragment(instance, noPermissionPageProvider.get());
        SettingsActivityMembersInjector.injectAboutProvider(instance,
                c.a.a_2.a(readWriteStoragePermissionPageProvider));
        SettingsActivityMembersInjector.injectFeedbackProvider(instance,
                c.a.a_2.a(writeStoragePermissionPageProvider));
        SettingsActivityMembersInjector.injectVersionProvider(instance,
                c.a.a_2.a(readStoragePermissionPageProvider));
        SettingsActivityMembersInjector.injectPrivacyProvider(instance,
                c.a.a_2.a(feedbackFragmentProvider));
        SettingsActivityMembersInjector.injectIntentProvider(instance, c.a.a_2.a(intentProvider));
        SettingsActivityMembersInjector.injectSettingsBusiness(instance,
                feedbackPresenterProvider.get());
        return instance;
    }
}
