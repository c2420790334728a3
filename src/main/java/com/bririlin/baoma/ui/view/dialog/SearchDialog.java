package com.bririlin.baoma.ui.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.b.dialog.DaggerKeywordsComponent;
import com.bririlin.baoma.base.mvp.view.dialog.DialogComponent;
import com.bririlin.baoma.common.entity.KeywordEntity;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.dagger.module.dialog.DialogViewModule;
import com.bririlin.baoma.databinding.DialogBinding;
import com.bririlin.baoma.ui.dialog.controller.DialogAnimator;
import com.bririlin.baoma.ui.popup.ModelTypePopupWindow;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.request.ModelTypeDialogRequest;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.event.bus.core.message.MessageReceiver;
import lib.ring.core.base.lifecycle.FragmentLifecycle;
import lib.ui.kit.widget.toast.ToastUtils;

/**
 * The search dialog. A web address is loaded in the first page; any other text is searched with
 * every model of the chosen model type. While the user types, suggestions from the server are
 * listed; below them the keyword history, newest first. The type chooser, the clear button and the
 * quick-entry texts work through ModelTypeDialogRequest and its events.
 */
public class SearchDialog extends DialogFragment implements DialogComponent, FragmentLifecycle, MessageReceiver,
        KeywordsRecyclerViewAdapter.KeywordListener,
        ModelTypePopupWindow.OnModelTypeSelectListener,
        BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener,
        TextView.OnEditorActionListener,
        TextWatcher {

    @Inject
    Runnable dismissRunnable;
    @Inject
    DialogAnimator dialogAnimator;
    @Inject
    Lazy<ModelTypePopupWindow> popupWindow;
    @Inject
    Lazy<ArrayList<String>> entryList;
    @Inject
    Lazy<ArrayList<String>> hintList;
    @Inject
    ArrayList<String> keywordList;
    @Inject
    ArrayList<TextView> textViewList;
    @Inject
    Lazy<View> view;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    KeywordsRecyclerViewAdapter keywordsAdapter;

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    private DialogBinding binding;

    private KeywordsRecyclerViewAdapter suggestionsAdapter;

    /**
     * Text put into the input when the dialog opens, or null.
     */
    private String openText;

    /**
     * Model type of the search; null while no type exists. It is kept for the next opening.
     */
    private ModelTypeTable modelType;

    public static SearchDialog newInstance() {
        return new SearchDialog();
    }

    /**
     * Opens the dialog with {@code text} in the input and the model type of the last search.
     */
    public void show(FragmentManager manager, String tag, String text) {
        openText = text;
        show(manager, tag);
    }

    /**
     * Opens the dialog with an empty input and {@code type} as the model type of the search.
     */
    public void show(FragmentManager manager, String tag, ModelTypeTable type) {
        openText = null;
        modelType = type;
        show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Injects after the binding exists, because the module reads it; a new component is built for
     * every new view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search, container, false);
        DaggerKeywordsComponent.builder()
                .dialogViewModule(new DialogViewModule(this))
                .build()
                .inject(this);
        MessageBus.register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        for (int i = 0; i < textViewList.size(); i++) {
            textViewList.get(i).setText(entryList.get().get(i));
            textViewList.get(i).setOnClickListener(this);
        }
        binding.typeView.setOnClickListener(this);
        binding.clearView.setOnClickListener(this);
        binding.submitView.setOnClickListener(this);

        binding.inputView.setHint(hintList.get().get(0));
        if (openText != null) {
            binding.inputView.setText(openText);
            binding.inputView.setSelection(binding.inputView.length());
        }
        // Added after the opening text, so that text asks for no suggestions.
        binding.inputView.addTextChangedListener(this);
        binding.inputView.setOnEditorActionListener(this);

        suggestionsAdapter = new KeywordsRecyclerViewAdapter(null);
        suggestionsAdapter.setOnItemClickListener(this);
        binding.suggestionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.suggestionList.setAdapter(suggestionsAdapter);

        keywordsAdapter.setListener(this);
        keywordsAdapter.setOnItemClickListener(this);
        if (!keywordList.isEmpty()) {
            keywordsAdapter.addHeaderView(view.get());
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(keywordsAdapter);

        showModelType(modelType);
        // The answer "loadNormalModelType" brings the type again, or the first one if it is gone.
        ActionRequestLocator.getModelDialogRequest().editTypeDialog(modelType, getOwner());
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        dialogAnimator.setupWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        MessageBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * The answers of ModelTypeDialogRequest; other events are ignored.
     */
    @Override
    public void handleMessage(Message message) {
        switch ((String) message.getKey()) {
            case "loadNormalModelType":
                showModelType((ModelTypeTable) message.getData());
                break;
            case "showModelWindow":
                popupWindow.get().setListener(this);
                popupWindow.get().showAsDropDown(binding.typeView, 0, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case "loadKeywords":
                showSuggestions((KeywordEntity) message.getData());
                break;
            case "cleanKeywords":
                // The table is already empty.
                keywordsAdapter.removeAllHeaderView();
                keywordsAdapter.setNewData(null);
                break;
            case "cleanEditText":
                binding.inputView.setText(null);
                break;
            case "insertEditText":
                insertText((String) message.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        ModelTypeDialogRequest request = ActionRequestLocator.getModelDialogRequest();
        if (v == binding.typeView) {
            request.showMessage(getOwner());
        } else if (v == binding.clearView) {
            request.closeDialog(getOwner());
        } else if (v == binding.submitView) {
            submit(binding.inputView.getText().toString());
        } else {
            // One of the quick-entry texts.
            request.showTitledMessage(((TextView) v).getText().toString(), getOwner());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The Enter key calls this on key down and on key up; only one submit is wanted.
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            submit(v.getText().toString());
        }
        return true;
    }

    /**
     * A picked suggestion or history keyword is searched at once.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        submit((String) adapter.getData().get(position));
    }

    @Override
    public void onClear() {
        ActionRequestLocator.getModelDialogRequest().dismissDialog(getOwner());
    }

    @Override
    public void onModelTypeSelected(ModelTypeTable type) {
        popupWindow.get().dismiss();
        ActionRequestLocator.getModelDialogRequest().editTypeDialog(type, getOwner());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Asks for suggestions for the typed text; an empty input hides them.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (text.isEmpty()) {
            showSuggestions(null);
        } else {
            ActionRequestLocator.getModelDialogRequest().showTypeDialog(this, text, getOwner());
        }
    }

    /**
     * Saves the text as a keyword, then loads it as a web address in the first page or searches it
     * with the models of the chosen type, and closes the dialog.
     */
    private void submit(String text) {
        String keyword = text.trim();
        if (keyword.isEmpty()) {
            return;
        }
        ActionRequestLocator.getModelDialogRequest().openDialog(keyword);
        if (Patterns.WEB_URL.matcher(keyword).matches()) {
            ActionRequestLocator.getKeywordRequest().keepKeyword(keyword, getOwner());
        } else if (modelType != null) {
            ActionRequestLocator.getKeywordRequest().addKeyword(keyword, modelType, getOwner());
        } else {
            ToastUtils.show(R.string.dialog_search_no_type);
        }
        dismissRunnable.run();
        dialogAnimator.dismiss();
    }

    private void showModelType(ModelTypeTable type) {
        modelType = type;
        if (type == null) {
            binding.typeView.setText(R.string.dialog_search_type_none);
        } else {
            binding.typeView.setText(type.getName());
        }
    }

    /**
     * Lists the suggestions of {@code entity}; none are listed while the input is empty.
     */
    private void showSuggestions(KeywordEntity entity) {
        List<String> words = new ArrayList<>();
        if (entity != null && entity.getData() != null && !TextUtils.isEmpty(binding.inputView.getText())) {
            words.addAll(entity.getData());
        }
        suggestionsAdapter.setNewData(words);
        binding.suggestionList.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts {@code text} in place of the selection of the input, or at its cursor.
     */
    private void insertText(String text) {
        EditText input = binding.inputView;
        int start = Math.max(input.getSelectionStart(), 0);
        int end = Math.max(input.getSelectionEnd(), 0);
        input.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * The key this dialog signs its requests with.
     */
    private String getOwner() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    @Override
    public DialogFragment getDialogHost() {
        return this;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
