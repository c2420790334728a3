package com.bririlin.baoma.via.business;

import b.e.a.a.a.d_2;
import b.e.a.a.c_2.a_2;
import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Emits the action string "settings", not the class name, with only the tag filled in.
 */
class SettingsCall implements a_2{
    final String tag;

    final ModelEditPresenter presenter;

    SettingsCall(ModelEditPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public d_2 a(ObservableEmitter<d_2> emitter) throws IOException {
        return new d_2("settings", null, tag);
    }
}
