package com.bririlin.baoma.app.ui.base.host;

import android.content.Context;

/**
 * What the page modules need from their fragment: its context.
 */
public interface HostComponent {
    Context getContext();
}
