/*
 * Task posted by SplashBusiness.loadAssets. It reads the hosts.txt asset line by line into a set
 * of lowercased strings and hands that set to HostWhitelist.setHosts. It then returns a
 * "loadAdBlock" PresenterEvent with a null value.
 */
package com.bririlin.baoma.via.business;

import android.content.res.AssetManager;

import com.bririlin.baoma.via.repertory.bean.HostWhitelist;
import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;

class LoadAdBlock implements BasePresenter.Task {
    final SplashBusiness business;
    final AssetManager assetManager;
    LoadAdBlock(SplashBusiness business,AssetManager assetManager) {
        this.business = business;
        this.assetManager = assetManager;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {
        String line;
        Set<String> set = new HashSet<>();
        // The try-with-resources block closes the reader even if reading fails; an IOException
        // from open or readLine propagates out of run, and setHosts is then skipped.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("hosts.txt")))) {
            while ((line = reader.readLine()) != null) {
                // Lowercasing uses the device's default locale, and the HashSet drops duplicates,
                // so two lines that differ only in case become one entry; an empty line is kept as
                // an empty string.
                set.add(line.toLowerCase(Locale.getDefault()));
            }
        }
        HostWhitelist.setHosts(set);
        return new PresenterEvent("loadAdBlock", null);
    }
}
