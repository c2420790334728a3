/*
 * Wraps the HostComponent supplied at construction in a private field.
 */
package com.bririlin.baoma.page.providers;

import com.bririlin.baoma.app.ui.base.host.HostComponent;

public class HostHolder {
    private HostComponent host;

    public HostHolder(HostComponent host) {
        this.host = host;
    }
}
