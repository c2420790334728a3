/*
 * Builds and applies the dependency graph for ModelActivity from one BusinessModule. initialize
 * wraps six module-based factories in DoubleCheck providers, and each one creates its object once
 * and reuses it for the component's life. inject passes the three fragment providers as Lazy
 * wrappers and fetches the three presenters at once, so only the presenters are created during
 * injection.
 */
package com.bririlin.baoma.di.activity;

import com.bririlin.baoma.browser.fragment.ModelEditFragment;
import com.bririlin.baoma.browser.fragment.ModelTypeFragment;
import com.bririlin.baoma.browser.fragment.ModelsFragment;
import com.bririlin.baoma.di.business.AccountFactory;
import com.bririlin.baoma.di.business.BusinessModule;
import com.bririlin.baoma.di.business.ConfigStoreFactory;
import com.bririlin.baoma.di.business.ModelPresenterFactory;
import com.bririlin.baoma.di.business.ModelTypePresenterFactory;
import com.bririlin.baoma.di.business.SettingsFactory;
import com.bririlin.baoma.di.business.ModelListPresenterFactory;
import com.bririlin.baoma.via.business.ModelListPresenter;
import com.bririlin.baoma.via.business.ModelPresenter;
import com.bririlin.baoma.via.business.ModelTypePresenter;
import com.bririlin.baoma.via.ui.activity.ModelActivity;
import com.bririlin.baoma.via.ui.activity.ModelActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelActivityComponent implements ModelActivityInjector {
    /**
     * The three fragment fields are fed by AccountFactory, ConfigStoreFactory and SettingsFactory
     * in that order, as initialize shows.
     */
    private Provider<ModelsFragment> modelsFragmentProvider;
    private Provider<ModelEditFragment> modelEditFragmentProvider;
    private Provider<ModelTypeFragment> modelTypeFragmentProvider;
    private Provider<ModelPresenter> modelPresenterProvider;
    private Provider<ModelListPresenter> modelListPresenterProvider;
    private Provider<ModelTypePresenter> modelTypePresenterProvider;

    private ModelActivityComponent(ModelActivityComponent.Builder builder) {
        initialize(builder);
    }

    public static ModelActivityComponent.Builder builder() {
        return new ModelActivityComponent.Builder();
    }

    public static final class Builder {
        private BusinessModule module;

        private Builder() {
        }

        /**
         * Chains; a later call replaces the module, and null throws NullPointerException from
         * checkNotNull.
         */
        public ModelActivityComponent.Builder module(BusinessModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Throws IllegalStateException naming BusinessModule when no module was set, so the
         * factories never see a null module.
         */
        public ModelActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                        BusinessModule.class.getCanonicalName() + " must be set");
            }
            return new ModelActivityComponent(this);
        }
    }

    /**
     * All six factories share builder.module. Two components built from separate builders keep
     * separate caches, so each holds its own fragments and presenters.
     */
    private void initialize(final ModelActivityComponent.Builder builder) {
        this.modelsFragmentProvider = DoubleCheck.provider(AccountFactory.create(builder.module));
        this.modelEditFragmentProvider = DoubleCheck.provider(ConfigStoreFactory.create(builder.module));
        this.modelTypeFragmentProvider = DoubleCheck.provider(SettingsFactory.create(builder.module));
        this.modelPresenterProvider = DoubleCheck.provider(ModelPresenterFactory.create(builder.module));
        this.modelListPresenterProvider = DoubleCheck.provider(ModelListPresenterFactory.create(builder.module));
        this.modelTypePresenterProvider = DoubleCheck.provider(ModelTypePresenterFactory.create(builder.module));
    }

    @Override
    public void inject(ModelActivity activity) {
        injectActivity(activity);
    }

    /**
     * Returns the given activity; inject ignores the result.
     */
    private ModelActivity injectActivity(ModelActivity instance) {
        // The three fragment providers go through DoubleCheck.lazy rather than get(). Only the three
        // presenters below are obtained with get() during injection.
        ModelActivityMembersInjector.injectModelsProvider(instance, DoubleCheck.lazy(modelsFragmentProvider));
        // Each Lazy keeps the cached provider, so the first get() on it builds the fragment, and
        // every later get() from any activity injected by this component gives that same fragment.
        ModelActivityMembersInjector.injectModelEditProvider(instance,
                DoubleCheck.lazy(modelEditFragmentProvider));
        ModelActivityMembersInjector.injectModelTypeProvider(instance,
                DoubleCheck.lazy(modelTypeFragmentProvider));
        // The presenters are fetched in this order; if one factory throws, the presenters after it
        // stay unset.
        ModelActivityMembersInjector.injectModelPresenter(instance, modelPresenterProvider.get());
        ModelActivityMembersInjector.injectModelListPresenter(instance, modelListPresenterProvider.get());
        ModelActivityMembersInjector.injectModelTypePresenter(instance, modelTypePresenterProvider.get());
        return instance;
    }
}
