/*
 * Supplies the presenters and fragments for the model screens to a Dagger graph, with presenters
 * made by their constructors and fragments by their static newInstance methods. No provider is
 * scoped and each one creates a new object, so every request gets its own instance. Because the
 * constructor takes an AppComponent, Dagger cannot build this module itself and it must be passed
 * to the component builder.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.base.core.app.component.AppComponent;
import com.bririlin.baoma.browser.fragment.ModelEditFragment;
import com.bririlin.baoma.browser.fragment.ModelTypeFragment;
import com.bririlin.baoma.via.business.ModelListPresenter;
import com.bririlin.baoma.via.business.ModelPresenter;
import com.bririlin.baoma.via.business.ModelTypePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BusinessModule {
    private AppComponent component;

    public BusinessModule(AppComponent component) {
        this.component = component;
    }

    @Provides
    ModelListPresenter provideModelListPresenter() {
        return new ModelListPresenter();
    }

    @Provides
    ModelPresenter provideModelPresenter() {
        return new ModelPresenter();
    }

    @Provides
    ModelEditFragment provideConfigStore() {
        return ModelEditFragment.newInstance();
    }

    @Provides
    ModelTypePresenter provideModelTypePresenter() {
        return new ModelTypePresenter();
    }

    @Provides
    ModelTypeFragment provideSettingsStore() {
        return ModelTypeFragment.newInstance();
    }

    @Provides
    com.bririlin.baoma.browser.fragment.ModelsFragment providePreferenceStore() {
        return com.bririlin.baoma.browser.fragment.ModelsFragment.newInstance();
    }

}
