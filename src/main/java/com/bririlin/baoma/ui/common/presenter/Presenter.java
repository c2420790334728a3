package com.bririlin.baoma.ui.common.presenter;

import android.view.View;

/**
 * Receives the clicks on the seven buttons of the main screen's bottom bar. The bar shows them
 * left to right in this order, each with its word below it.
 */
public interface Presenter {

    /**
     * The "Back" button.
     */
    void onFirstTabClick(View view);

    /**
     * The "Forward" button.
     */
    void onSecondTabClick(View view);

    /**
     * The "Home" button.
     */
    void onThirdTabClick(View view);

    /**
     * The "Menu" button.
     */
    void onFourthTabClick(View view);

    /**
     * The "New" (new window) button.
     */
    void onFifthTabClick(View view);

    /**
     * The "Stop" button.
     */
    void onSixthTabClick(View view);

    /**
     * The "Models" button.
     */
    void onSeventhTabClick(View view);
}
