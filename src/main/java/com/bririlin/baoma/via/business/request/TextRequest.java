package com.bririlin.baoma.via.business.request;

import lib.business.core.framework.request.BaseRequest;

/**
 * Every text operation takes only a tag; any text content is not passed through these calls.
 */
public interface TextRequest extends BaseRequest {
    /**
     * Shares the current page.
     */
    void sharePager(String tag);

    /**
     * Opens the history.
     */
    void openHistory(String tag);

    /**
     * Shows or hides the find-in-page bar.
     */
    void showFindText(String tag);

    /**
     * Opens the models screen.
     */
    void startModelActivity(String tag);

    /**
     * Reloads the current page.
     */
    void notifyPagerRefresh(String tag);

    /**
     * Opens the settings.
     */
    void callSettings(String tag);
}
