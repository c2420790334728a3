/*
 * Supplies the history screen's pieces: a new HistoryBusiness per call and a HistoryFragment from
 * its newInstance method; neither method reads the stored AppComponent.
 */
package com.bririlin.baoma.di.business;

import com.bririlin.baoma.base.core.app.component.AppComponent;
import com.bririlin.baoma.browser.fragment.HistoryFragment;
import com.bririlin.baoma.via.business.HistoryBusiness;

public class ItemModule {

    private AppComponent context;

    public ItemModule(AppComponent component) {
        this.context = component;
    }

    HistoryBusiness provideItemBusiness() {
        return new HistoryBusiness();
    }

    HistoryFragment provideProfile() {
        return HistoryFragment.newInstance();
    }
}
