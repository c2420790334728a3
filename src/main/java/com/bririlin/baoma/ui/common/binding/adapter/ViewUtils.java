package com.bririlin.baoma.ui.common.binding.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bririlin.baoma.util.AppUtils;

import lib.ring.core.RingManager;

/**
 * Setters the binding classes call to put a model's image or a model type's colours on a view.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Loads the image at {@code url} into {@code view}; a null or empty URL leaves the view as it is.
     */
    public static void loadImage(ImageView view, String url) {
        RingManager.imageManager().load(url, view);
    }

    /**
     * Sets a gradient from {@code startColor} to {@code endColor} ("#RRGGBB") as the background of
     * {@code view}. A null or empty colour is replaced by a random one.
     */
    public static void setGradient(View view, String startColor, String endColor) {
        view.setBackground(AppUtils.createGradientDrawable(startColor, endColor));
    }
}
