/*
 * Builds and applies the dependency graph for a HistoryActivity from one ItemModule. Builder takes
 * the module, build() checks that it is set, and the constructor wraps two module-based factories
 * in caching providers. inject then pulls one value from each provider and hands it to the members
 * injector. Because both providers cache, every activity injected by one component receives the
 * same two objects.
 */
package com.bririlin.baoma.di.activity;

import com.bririlin.baoma.browser.fragment.HistoryFragment;
import com.bririlin.baoma.di.business.ItemBusinessFactory;
import com.bririlin.baoma.di.business.ItemModule;
import com.bririlin.baoma.di.business.ProfileFactory;
import com.bririlin.baoma.via.business.HistoryBusiness;
import com.bririlin.baoma.via.ui.activity.HistoryActivity;
import com.bririlin.baoma.via.ui.activity.HistoryActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryActivityComponent implements HistoryActivityInjector {
    /**
     * Filled from ProfileFactory; the first get() creates the HistoryFragment, and this component
     * returns that same one afterwards.
     */
    private Provider<HistoryFragment> historyFragmentProvider;
    private Provider<HistoryBusiness> businessProvider;

    private HistoryActivityComponent(HistoryActivityComponent.Builder builder) {
        initialize(builder);
    }

    public static HistoryActivityComponent.Builder builder() {
        return new HistoryActivityComponent.Builder();
    }

    public static final class Builder {
        private ItemModule module;

        private Builder() {
        }

        public HistoryActivityComponent.Builder module(ItemModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Fails with IllegalStateException naming ItemModule when module() was never called; a
         * null argument to module() already throws NullPointerException.
         */
        public HistoryActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                        ItemModule.class.getCanonicalName() + " must be set");
            }
            return new HistoryActivityComponent(this);
        }
    }

    private void initialize(final HistoryActivityComponent.Builder builder) {
        this.historyFragmentProvider = DoubleCheck.provider(ProfileFactory.create(builder.module));
        this.businessProvider = DoubleCheck.provider(ItemBusinessFactory.create(builder.module));
    }

    @Override
    public void inject(HistoryActivity activity) {
        injectActivity(activity);
    }

    private HistoryActivity injectActivity(HistoryActivity instance) {
        HistoryActivityMembersInjector.injectHistoryField(instance, historyFragmentProvider.get());
        HistoryActivityMembersInjector.injectHistoryBusiness(instance, businessProvider.get());
        return instance;
    }
}
