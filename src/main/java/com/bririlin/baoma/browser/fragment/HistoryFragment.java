/*
 * Runs the history screen over the message bus. setupComponent builds an adapter with no rows and
 * registers for messages. initData sends a request tagged with this page's key, and handleMessage
 * swaps the adapter's rows when the reply comes back. Clicks go through open, which posts two
 * requests under the same page key instead of navigating directly. bindListeners and setupViews
 * use the adapter, so setupComponent must run before them.
 */
package com.bririlin.baoma.browser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.baoma.R;
import com.bririlin.baoma.base.ui.fragment.ListItem;
import com.bririlin.baoma.common.entity.table.HistoryTable;
import com.bririlin.baoma.databinding.FragmentHistoryBinding;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.business.locator.HistoryLocator;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.HistoryRecyclerViewAdapter;

import java.util.List;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;

/**
 * Lists the visited pages, newest first. A row or its open button loads the page in the main
 * screen and closes the history screen; "cleanHistory" empties the list.
 */
public class HistoryFragment extends ListItem<FragmentHistoryBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in setupComponent, and its rows change only through setNewData in handleMessage.
     */
    private HistoryRecyclerViewAdapter adapter;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    protected void setupComponent() {
        // Null data starts the list with no rows, so nothing shows until a loadHistory message
        // arrives.
        adapter = new HistoryRecyclerViewAdapter(null);
        // This registration lets handleMessage receive replies, and unregisterEventBus removes it.
        MessageBus.register(this);
    }

    @Override
    protected void unregisterEventBus() {
        MessageBus.unregister(this);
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
    protected void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Asks for the rows; despite its name, removeHistory loads them ("loadHistory").
     */
    @Override
    protected void initData() {
        // The rows do not come back as a return value; they arrive later in handleMessage, tied to
        // this page's key.
        HistoryLocator.getHistoryRequest().removeHistory(getPageKey());
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public boolean shouldLazyLoad() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so it refers to the rows as last set by
        // setNewData.
        open((HistoryTable) adapter.getData().get(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the child view with id cn opens the entry, and clicks on any other child view do
        // nothing.
        if (view.getId() == R.id.cn) {
            open((HistoryTable) adapter.getData().get(position));
        }
    }

    /**
     * Hands the entry's URL to the main screen, then asks for the history screen to close.
     */
    private void open(HistoryTable table) {
        // The URL goes out as a keyword under this page's key, and the close request is sent after
        // it.
        ActionRequestLocator.getKeywordRequest().keepKeyword(table.getUrl(), getPageKey());
        HistoryLocator.getHistoryRequest().selectHistory(getPageKey());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message message) {
        // The key is cast to String, so a non-String key throws ClassCastException and a null key
        // throws NullPointerException. Unknown keys fall through to default.
        switch ((String) message.getKey()) {
            case "loadHistory":
                // Unchecked cast: the data is taken to be a List of HistoryTable, and it replaces
                // all current rows at once.
                adapter.setNewData((List<HistoryTable>) message.getData());
                break;
            case "cleanHistory":
                // setNewData(null) leaves the adapter with an empty list, which clears the screen.
                adapter.setNewData(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
