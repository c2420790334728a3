/*
 * Builds and applies the dependency graph for SplashActivity from one SplashModule. initialize
 * wraps three module-based factories in DoubleCheck providers. inject fetches all three at once in
 * a fixed order, so each object exists before inject returns. Objects are cached per component, so
 * the activities injected through one component share them.
 */
package com.bririlin.baoma.di.activity;

import android.content.Intent;

import com.bririlin.baoma.di.business.ConfigFactory;
import com.bririlin.baoma.di.business.MainIntentFactory;
import com.bririlin.baoma.di.business.SplashBusinessFactory;
import com.bririlin.baoma.di.business.SplashModule;
import com.bririlin.baoma.util.DelayTimer;
import com.bririlin.baoma.via.business.SplashBusiness;
import com.bririlin.baoma.via.ui.activity.SplashActivity;
import com.bririlin.baoma.via.ui.activity.SplashActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityComponent implements SplashActivityInjector {
    private Provider<SplashBusiness> splashBusinessProvider;
    /**
     * Filled from MainIntentFactory; the cached Intent is the same object for every activity this
     * component injects.
     */
    private Provider<Intent> homeIntentProvider;
    /**
     * Filled from ConfigFactory and stored through injectSplashAdHelper.
     */
    private Provider<DelayTimer> delayTimerProvider;

    private SplashActivityComponent(SplashActivityComponent.Builder builder) {
        initialize(builder);
    }

    public static SplashActivityComponent.Builder builder() {
        return new SplashActivityComponent.Builder();
    }

    public static final class Builder {
        private SplashModule module;

        private Builder() {
        }

        /**
         * Chains, and replaces any earlier module.
         */
        public SplashActivityComponent.Builder module(SplashModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Throws IllegalStateException naming SplashModule when module() was never called;
         * module(null) throws NullPointerException instead.
         */
        public SplashActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                        SplashModule.class.getCanonicalName() + " must be set");
            }
            return new SplashActivityComponent(this);
        }
    }

    private void initialize(final SplashActivityComponent.Builder builder) {
        this.splashBusinessProvider = DoubleCheck.provider(SplashBusinessFactory.create(builder.module));
        this.homeIntentProvider = DoubleCheck.provider(MainIntentFactory.create(builder.module));
        this.delayTimerProvider = DoubleCheck.provider(ConfigFactory.create(builder.module));
    }

    @Override
    public void inject(SplashActivity activity) {
        injectActivity(activity);
    }

    private SplashActivity injectActivity(SplashActivity instance) {
        // No Lazy is used here, so any factory failure surfaces during inject and leaves the later
        // fields unset.
        SplashActivityMembersInjector.injectSplashBusiness(instance, splashBusinessProvider.get());
        SplashActivityMembersInjector.injectHomeIntent(instance, homeIntentProvider.get());
        SplashActivityMembersInjector.injectSplashAdHelper(instance, delayTimerProvider.get());
        return instance;
    }
}
