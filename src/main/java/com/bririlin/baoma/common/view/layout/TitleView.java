package com.bririlin.baoma.common.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.databinding.ToolbarButtonsBinding;

/**
 * Title bar of a screen: a back button on the left, the caption, and an action button on the
 * right. The action button shows only when the layout gives it a word (attribute actionLabel).
 */
public class TitleView extends FrameLayout implements View.OnClickListener {

    private final ToolbarButtonsBinding binding;

    private OnButtonsClickListener listener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.toolbar_buttons, this, false);
        addView(root);
        binding = new ToolbarButtonsBinding(null, root);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        CharSequence actionLabel = array.getText(R.styleable.TitleView_actionLabel);
        array.recycle();
        if (!TextUtils.isEmpty(actionLabel)) {
            ((TextView) root.findViewById(R.id.title_action_label)).setText(actionLabel);
            binding.actionButton.setContentDescription(actionLabel);
            root.findViewById(R.id.title_action).setVisibility(VISIBLE);
        }

        binding.backButton.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    /**
     * The listener gets the clicks on the back button (left) and the action button (right).
     */
    public void setOnButtonsClickListener(OnButtonsClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        binding.captionView.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == binding.backButton) {
            listener.onLeftClick(v);
        } else if (v == binding.actionButton) {
            listener.onRightClick(v);
        }
    }

    public interface OnButtonsClickListener {
        void onLeftClick(View button);

        void onRightClick(View button);
    }
}
