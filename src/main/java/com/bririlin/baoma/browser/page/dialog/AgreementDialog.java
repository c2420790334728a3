/*
 * Shows a modal dialog that sends its three buttons to one OnAgreementListener.
 * setCancelable(false) blocks the back key and taps outside, and the dialog never dismisses
 * itself, so the listener or caller must close it. Clicks that come while no listener is set are
 * dropped.
 */
package com.bririlin.baoma.browser.page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bririlin.baoma.R;

/**
 * First-run agreement: agree, disagree, or read the full terms. It cannot be dismissed without a
 * decision.
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {
    private OnAgreementListener listener;

    public AgreementDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        findViewById(R.id.agreement_agree).setOnClickListener(this);
        findViewById(R.id.agreement_disagree).setOnClickListener(this);
        findViewById(R.id.agreement_terms).setOnClickListener(this);
    }

    public void setOnAgreementListener(OnAgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.agreement_agree) {
            listener.onAgree();
        } else if (id == R.id.agreement_disagree) {
            listener.onDisagree();
        } else {
            // Any other id lands here, and the only other view given this listener is the terms
            // view.
            listener.onViewTerms();
        }
    }

    public interface OnAgreementListener {
        void onAgree();

        void onDisagree();

        void onViewTerms();
    }
}
