package com.bririlin.baoma.common.entity.bus;

/**
 * Holder of preference-change notices (AppUtils.preferenceBus). Nothing posts on it: a changed
 * setting reaches the web views created afterwards.
 */
public class PreferenceBus {
}
