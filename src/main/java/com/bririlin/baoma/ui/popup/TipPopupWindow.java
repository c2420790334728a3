/*
 * Wraps a caller-supplied view in a horizontally centered, full-width tip window that closes
 * itself three seconds after showTip opens it, through an AutoDismissTimer. Clicks on the views
 * with ids cp and gd both come to this class. The cp view just closes the tip, while gd closes it
 * and hands the shown text to the listener. Overriding dismiss cancels the timer, so closing early
 * leaves no countdown pending.
 */
package com.bririlin.baoma.ui.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bririlin.baoma.R;

public class TipPopupWindow extends PopupWindow implements View.OnClickListener {

    private ImageView tipImage;
    private TextView tipText;

    private OnTipClickListener listener;

    private String tipContent;

    /**
     * Counts 3000 ms with a tick interval of the same length; ticks do nothing in any case.
     */
    private CountDownTimer timer = new AutoDismissTimer(this, 3000L, 3000L);

    public TipPopupWindow(Context context, View contentView) {
        super(contentView);

        setupView(context, contentView);

        bindListeners();

    }

    public void setListener(OnTipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The cancel runs after every dismiss, so a countdown started by showTip cannot fire
        // later.
        if (timer != null){
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cp: {
                if (isShowing()) {
                    dismiss();
                }
                break;
            }
            case R.id.gd:{
                // The tip stays open and nothing happens when no listener is set or no text has
                // been shown.
                if (listener == null || TextUtils.isEmpty(tipContent)){
                    return;
                }
                // The tip closes before the callback runs, so the listener sees it already gone.
                if (isShowing()){
                    dismiss();
                }
                listener.onTipClick(tipContent);
                break;
            }
        }
    }

    public interface OnTipClickListener{
        void onTipClick(String content);
    }

    private void bindListeners() {
        tipImage.setOnClickListener(this);
        tipText.setOnClickListener(this);
    }

    private void setupView(Context context, View contentView) {

        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content view is placed in a new RelativeLayout centered horizontally, so the tip
        // sits in the middle of the full-width window.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        relativeLayout.addView(contentView);
        setContentView(relativeLayout);

        // Both ids must exist in the content view, since bindListeners sets click listeners on
        // these fields without a null check.
        tipImage = relativeLayout.findViewById(R.id.cp);
        tipText = relativeLayout.findViewById(R.id.gd);
    }


    public void showTip(View v, String content, int xoff, int yoff) {
        // A call while the tip is showing, or with empty text, is ignored, so the earlier text
        // stays and the timer is not restarted.
        if (!isShowing() && !TextUtils.isEmpty(content)) {
            tipContent = content;
            showAsDropDown(v, xoff, yoff);
            // Started after showing, so the three seconds count from when the tip appears.
            timer.start();
        }
    }

}
