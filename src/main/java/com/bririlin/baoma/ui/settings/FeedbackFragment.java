/*
 * Collects an email, a QQ number and feedback text, and submits them through the editor request
 * from EditorLocator. The result is handled when it arrives over MessageBus; the fragment is
 * registered on the bus while its session runs and unregistered when it stops. A submit click
 * checks the two contact fields, shows the loading dialog and sends the request. The
 * 'feedbackSuccess' and 'feedbackError' events close that dialog and show the returned text, and
 * success also clears the fields and goes back.
 */
package com.bririlin.baoma.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.fragment.ListItem;
import com.bririlin.baoma.databinding.FragmentFeedbackBinding;
import com.bririlin.baoma.ui.dialog.LoadingDialog;
import com.bririlin.baoma.via.business.locator.EditorLocator;

import java.util.Objects;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.ui.kit.widget.toast.ToastUtils;

public class FeedbackFragment extends ListItem<FragmentFeedbackBinding> implements View.OnClickListener {

    /**
     * Created in initDialogHelper; onClick calls show on it without a null check, so that hook
     * must have run before a click.
     */
    private LoadingDialog dialog;

    public static FeedbackFragment create(){
        return new FeedbackFragment();
    }

    @Override
    protected void onStartSession() {
        MessageBus.register(this);
    }

    @Override
    protected void onStopSession() {
        MessageBus.unregister(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ay;
    }

    @Override
    protected String[] getRequiredPermissions() {
        // Null means this page lists no permissions.
        return null;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle savedInstanceState) {

    }

    public FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    @Override
    public boolean shouldLazyLoad() {
        return false;
    }

    @Override
    public void onEvent(Message event) {
        // The event key is cast to String. In both branches, event.getData() is taken as the text
        // to display.
        switch ((String) event.getKey()){
            case "feedbackSuccess":{
                // The dialog is null only if initDialogHelper has not run.
                if (dialog != null){
                    dialog.dismiss();
                }
                ToastUtils.show((String) event.getData());
                binding.emailEdit.setText(null);
                binding.contentEdit.setText(null);
                binding.qqEdit.setText(null);
                // The fields are cleared first, then the page is left through the host activity's
                // back handling.
                getHostActivity().onBackPressed();
                break;
            }
            case "feedbackError":{
                if (dialog != null){
                    dialog.dismiss();
                }
                ToastUtils.show((String) event.getData());
                break;
            }


        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bw){
            // requireNonNull throws if an EditText has no text object, instead of passing null to
            // toString.
            String email = Objects.requireNonNull(binding.emailEdit.getText()).toString();
            String qq = Objects.requireNonNull(binding.qqEdit.getText()).toString();
            // Email and QQ must both be non-empty; the content field is not checked, so empty
            // feedback text can be sent.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(qq)){
                // The dialog's class name serves as its tag in the child fragment manager.
                dialog.show(getChildManager(), dialog.getClass().getName());
                String content = Objects.requireNonNull(binding.contentEdit.getText()).toString();

                // Nothing is returned here; onEvent handles the 'feedbackSuccess' and
                // 'feedbackError' events that close the dialog shown above.
                EditorLocator.getEditorRequest().submitFeedback(this, email, qq, content,
                        getRequestTag());
            }else {
                // Shown when either contact field is empty.
                ToastUtils.show(R.string.cr);
            }
        }

    }

    @Override
    protected void onAttachView() {

        configured = true;

    }

    @Override
    protected void bindClickListener() {

        binding.submitButton.setOnClickListener(this);
    }

    @Override
    protected void initDialogHelper() {
        dialog = LoadingDialog.newInstance();
    }
}
