/*
 * Main browser screen: a RecyclerView of browser pages, a three-position title ViewPager whose
 * side positions step between pages, a find bar and dialogs. Most work arrives as MessageBus
 * events in onEvent. These either change the views directly or pass a "browserFragment:N" tag for
 * the current page to ActionRequestLocator requests. currentPage is the shared index of the
 * visible page, and every tag is built from it. setupComponent must inject the fields before it
 * registers the presenters, and releaseComponent destroys and unregisters them.
 */
package com.bririlin.baoma.via.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.ui.activity.BaseActivity;
import com.bririlin.baoma.base.core.helper.search.SearchHelper;
import com.bririlin.baoma.util.AppUtils;
import com.bririlin.baoma.ui.view.dialog.SearchDialog;
import com.bririlin.baoma.ui.view.dialog.MenuDialog;
import com.bririlin.baoma.browser.fragment.ModelTabFragment;
import com.bririlin.baoma.browser.data.loader.list.FragmentLoader;
import com.bririlin.baoma.browser.data.loader.list.ListLoader;
import com.bririlin.baoma.browser.data.helper.DataHelper;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.common.view.layout.SlideLayout;
import com.bririlin.baoma.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.baoma.databinding.ContentPanelBinding;
import com.bririlin.baoma.di.activity.MainActivityComponent;
import com.bririlin.baoma.di.business.ListModule;
import com.bririlin.baoma.via.business.ModelEditPresenter;
import com.bririlin.baoma.via.business.MainBusiness;
import com.bririlin.baoma.via.business.PagerTitleBusiness;
import com.bririlin.baoma.via.business.SearchBusiness;
import com.bririlin.baoma.via.business.TabBusiness;
import com.bririlin.baoma.via.business.WebPresenter;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;
import com.bririlin.baoma.via.repertory.adapter.recyclerview.PagerAdapter;
import com.bririlin.baoma.via.repertory.bean.Pagers;

import dagger.Lazy;

import java.util.List;
import java.util.Objects;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.ui.kit.widget.toast.ToastUtils;

import me.jessyan.autosize.AutoSize;

public class MainActivity extends BaseActivity<ContentPanelBinding> implements SearchHelper.OnSnapListener, ViewPager.OnPageChangeListener,
													SlideLayout.OnSlideLayoutListener,
													ViewPagerLayoutManager.OnPageSelectedListener,
													TextWatcher,
													View.OnClickListener {
	MainBusiness mainBusiness;
	ModelEditPresenter modelEditPresenter;
	SearchBusiness searchBusiness;
	PagerTitleBusiness pagerTitleBusiness;
	TabBusiness tabBusiness;
	WebPresenter webPresenter;
	DataHelper navigationState;
	ListLoader pagerAdapter;
	FragmentLoader searchPagerAdapter;
	Lazy<Intent> intentProvider;
	Lazy<SearchDialog> searchFragmentProvider;
	SearchHelper snapHelper;
	Pagers pagers;
	PagerAdapter recyclerAdapter;
	ViewPagerLayoutManager layoutManager;
	Lazy<MenuDialog> menuDialogProvider;
	ModelTabFragment modelTabFragment;
	/**
	 * Time of the last back press that showed the exit toast; it is 0 until the first one.
	 */
	private long lastBackPressTime;
	/**
	 * Index into the page list; it is also the N in every "browserFragment:N" tag sent from here,
	 * so with currentPage 2 the tag is "browserFragment:2".
	 */
	private int currentPage = 0;
	
	@Override
	protected boolean isFullScreen() {
		return false;
	}
	
	@Override
	protected void initStatusBar() {
	
	}
	
	@Override
	protected void setupComponent() {
		// Injection runs first so that the fields registered below are filled; this activity is
		// registered before the presenters.
		MainActivityComponent.Builder builder = MainActivityComponent.builder();
		builder.module(new ListModule(this));
		builder.build().inject(this);
		MessageBus.register( this);
		MessageBus.register( pagerTitleBusiness);
		MessageBus.register( mainBusiness);
		MessageBus.register( modelEditPresenter);
		MessageBus.register( searchBusiness);
		MessageBus.register( webPresenter);
		MessageBus.register( tabBusiness);
	}
	
	@Override
	protected void releaseComponent() {
		// Each presenter is destroyed, unregistered and nulled under a null check, so a second
		// call skips it; the activity itself is unregistered last.
		if (mainBusiness != null) {
			mainBusiness.onDestroy();
			MessageBus.unregister( mainBusiness);
			mainBusiness = null;
		}
		if (modelEditPresenter != null) {
			modelEditPresenter.onDestroy();
			MessageBus.unregister( modelEditPresenter);
			modelEditPresenter = null;
		}
		if (searchBusiness != null) {
			searchBusiness.onDestroy();
			MessageBus.unregister( searchBusiness);
			searchBusiness = null;
		}
		if (pagerTitleBusiness != null) {
			pagerTitleBusiness.onDestroy();
			MessageBus.unregister( pagerTitleBusiness);
			pagerTitleBusiness = null;
		}
		if (tabBusiness != null) {
			tabBusiness.onDestroy();
			MessageBus.unregister( tabBusiness);
			tabBusiness = null;
		}
		if (webPresenter != null) {
			webPresenter.onDestroy();
			MessageBus.unregister( webPresenter);
			webPresenter = null;
		}
		MessageBus.unregister( this);
	}
	
	@Override
	protected void onEvent(Message event) {
		// Keys must be Strings; a key that matches no case does nothing.
		String action = (String) event.getKey();
		switch (action) {
			case "submitUrl":
				// Returning to the first page and removing every page from index 1 means a
				// submitted URL always opens on a single page; the URL in the event data is passed
				// on only after this reset.
				currentPage = 0;
				binding.nonSlipPager.setCurrentItem(0);
				ActionRequestLocator.getFileRequest().archiveFile(getOwner());
				binding.pagerList.scrollToPosition(0);
				recyclerAdapter.removePagesFrom(1);
				ActionRequestLocator.getSettingsRequest().setVoice((String) event.getData(),getOwner());
				break;
			case "goBack":
				ActionRequestLocator.getSettingsRequest().setLanguage(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "openSearch":
				// The Lazy provider returns the same dialog each time, so the isAdded check stops
				// it from being shown twice.
				if (searchFragmentProvider.get().isAdded()) {
					return;
				}
				searchFragmentProvider.get().show(getSupportFragmentManager(), action, (String) event.getData());
				break;
			case "openHistory":
				startActivity(new Intent(this, HistoryActivity.class));
				break;
			case "sharePager":
				ActionRequestLocator.getSettingsRequest().setPitch(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "stopCurrentPager":
				ActionRequestLocator.getSettingsRequest().setSplashText(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "getModelType":
				ActionRequestLocator.getSettingsRequest().setKeyboard(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "notifyPagerStateChange":
				ActionRequestLocator.getSettingsRequest().setVolume(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "setModelType":
				if (searchFragmentProvider.get().isAdded()) {
					return;
				}
				// Null data, or data that is not a ModelTypeTable, is ignored without showing the
				// dialog.
				if (event.getData() == null) {
					return;
				}
				if (event.getData() instanceof ModelTypeTable) {
					searchFragmentProvider.get().show(getSupportFragmentManager(), action, (ModelTypeTable) event.getData());
				}
				break;
			case "setTaskDescription":
				String title = (String) event.getData();
				// A null or empty title leaves the task description unchanged.
				if (TextUtils.isEmpty(title)) {
					return;
				}
				setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.cj, title)));
				break;
			case "notifyGetUrl":
				ActionRequestLocator.getSettingsRequest().setValue(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "showBackBar":
				// Data must be a Boolean; null would throw when unboxed.
				boolean show = (boolean) event.getData();
				binding.bottomBar.backBar.setVisibility(show ? View.GONE : View.VISIBLE);
				break;
			case "closeCurrentStack":
				onBack();
				break;
			case "openModel":
				startActivity(new Intent(this, ModelActivity.class));
				break;
			case "foForward":
				ActionRequestLocator.getSettingsRequest().setTheme(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "finishedApp":
				// A second press within 2000 ms sends the task to the back. A press at 10000 after
				// none (0) shows the toast and records 10000; a press at 11500 (a gap of 1500)
				// moves the task back. After a gap of more than 2000 ms the toast shows again.
				if (System.currentTimeMillis() - lastBackPressTime > 2000) {
					lastBackPressTime = System.currentTimeMillis();
					ToastUtils.show(R.string.cm);
				} else {
					moveTaskToBack(true);
				}
				break;
			case "setRecyclerViewPager":
				// Data must be an int, and asking for the page already shown does nothing.
				// Scrolling is turned on again, since onRefresh turns it off, before the smooth
				// scroll starts.
				int current = (int) event.getData();
				if (current == currentPage) {
					return;
				}
				currentPage = current;
				layoutManager.setScrollEnabled(true);
				binding.pagerList.smoothScrollToPosition(currentPage);
				break;
			case "showCloseAndStopButton":
				if (binding == null) {
					return;
				}
				break;
			case "hideCloseAndStopButton":
				if (binding == null) {
					return;
				}
				break;
			case "autoSize":
				AutoSize.autoConvertDensityOfGlobal(this);
				break;
			case "showFindText":
				if (binding == null) {
					return;
				}
				// Flips the find bar and the back bar independently; onClick on R.id.cc sets them
				// back to hidden and shown.
				binding.container.setVisibility(binding.container.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
				binding.bottomBar.backBar.setVisibility(binding.bottomBar.backBar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
				break;
			case "textSearch":
				List files = (List) event.getData();
				// A null or empty list only shows a toast and leaves the pages as they were.
				// Otherwise the first page is shown, nonSlipPager moves to its second item and the
				// list goes to the adapter; whatever setModels returns is saved.
				if (files == null || files.size() == 0) {
					ToastUtils.show(R.string.d1);
					return;
				}
				currentPage = 0;
				binding.nonSlipPager.setCurrentItem(1);
				binding.pagerList.scrollToPosition(0);
				ActionRequestLocator.getFileRequest().saveFiles(recyclerAdapter.setModels(files), getOwner());
				break;
			case "notifyPagerRefresh":
				ActionRequestLocator.getSettingsRequest().setFontSize(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case "notifyTitleChange":
				String name = (String) event.getData();
				String currentName = String.format("browserFragment:%s", currentPage);
				// Only a title change from the visible page is forwarded; name must be non-null.
				if (name.equals(currentName)) {
					ActionRequestLocator.getSettingsRequest().setWindowStyle(currentName,getOwner());
				}
				break;
			case "showMenuDialog":
				if (menuDialogProvider.get().isAdded()) {
					return;
				}
				menuDialogProvider.get().show(getSupportFragmentManager(), action);
				break;
			case "settings":
				startActivity(new Intent(this, SettingsActivity.class));
				break;
			case "addStack":
				startActivity(intentProvider.get());
				break;
		}
	}
	
	@Override
	public void onBack() {
		// Sends the same request as the goBack event, built from the current page.
		ActionRequestLocator.getSettingsRequest().setLanguage(String.format("browserFragment:%s", currentPage),getOwner());
	}
	
	@Override
	public void onRefresh() {
		// Turns off paging scroll while the page refreshes; setRecyclerViewPager and
		// onPageSelected turn it back on before they scroll.
		layoutManager.setScrollEnabled(false);
		String name = String.format("browserFragment:%s", currentPage);
		ActionRequestLocator.getSettingsRequest().setWindowStyle(name,getOwner());
	}
	
	@Override
	public void onHome() {
		// Uses the same keepKeyword request as handleIntent, with AppUtils.siteUrl as the address.
		ActionRequestLocator.getKeywordRequest().keepKeyword(AppUtils.siteUrl,getOwner());
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cc:
				if (binding == null) {
					return;
				}
				// Clears the input and undoes showFindText: the find bar is hidden and the back
				// bar is shown.
				binding.searchInput.setText(null);
				binding.container.setVisibility(View.GONE);
				binding.bottomBar.backBar.setVisibility(View.VISIBLE);
				break;
			case R.id.cd:
				// Does nothing when the input is empty. When binding is null the check is skipped
				// and the request is still sent.
				if (binding != null && Objects.requireNonNull(binding.searchInput.getText()).length() == 0) {
					return;
				}
				ActionRequestLocator.getSettingsRequest().setDefaultModel(String.format("browserFragment:%s", currentPage),getOwner());
				break;
			case R.id.cg:
				if (binding != null && Objects.requireNonNull(binding.searchInput.getText()).length() == 0) {
					return;
				}
				ActionRequestLocator.getSettingsRequest().setSpeed(String.format("browserFragment:%s", currentPage),getOwner());
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		// The toast is shown before super.onDestroy runs.
		ToastUtils.show(R.string.cg);
		super.onDestroy();
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	
	}
	
	@Override
	public void onPageSelected(int position) {
		// The title pager rests at position 1, so reaching 0 or 2 means a swipe to one side. It is
		// put back to 1 at once, and that re-selection returns at this first check.
		if (position == 1) {
			return;
		}
		binding.bottomBar.titlePager.setCurrentItem(1);
		switch (position) {
			case 0:
				// Stops at the first page; otherwise it requests page currentPage - 1 and scrolls
				// to it. currentPage itself is not changed here.
				if (currentPage == 0) {
					return;
				}
				layoutManager.setScrollEnabled(true);
				ActionRequestLocator.getFileRequest().deleteFile( currentPage - 1,getOwner());
				binding.pagerList.smoothScrollToPosition(currentPage - 1);
				break;
			case 2:
				// Stops at the last page, index getItemCount() - 1: with 3 pages and currentPage
				// 2, nothing happens.
				if (currentPage == recyclerAdapter.getItemCount() - 1) {
					return;
				}
				layoutManager.setScrollEnabled(true);
				ActionRequestLocator.getFileRequest().deleteFile( currentPage + 1,getOwner());
				binding.pagerList.smoothScrollToPosition(currentPage + 1);
				break;
		}
	}
	
	@Override
	public void onPageChanged(int current) {
		// Keeps currentPage in step with the page the list reports, so later tags name the right
		// page.
		currentPage = current;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (s == null) {
			return;
		}
		// Each edit sends the whole current text, not only the change.
		ActionRequestLocator.getSettingsRequest().setAutoCleanup(s.toString(),getOwner());
	}
	
	@Override
	protected void initData() {
		binding.setNavigationState(navigationState);
		// Starts the title pager in its middle position so that either side position can be swiped
		// to.
		binding.bottomBar.titlePager.setCurrentItem(1);
		// A launch intent's data is handled only after the binding has its navigation state.
		handleIntent(getIntent());
	}
	
	@Override
	protected void initListener() {
		binding.bottomBar.slideLayout.setOnSlideLayoutListener( this);
		binding.searchInput.addTextChangedListener( this);
		binding.bottomBar.titlePager.addOnPageChangeListener( this);
		binding.thirdButton.setOnClickListener( this);
		binding.firstButton.setOnClickListener( this);
		binding.secondButton.setOnClickListener( this);
		snapHelper.setOnSnapListener( this);
		layoutManager.setPageSelectedListener(this);
	}
	
	@Override
	protected void initTitle() {
	
	}
	
	@Override
	protected void initView() {
		binding.bottomBar.titlePager.setAdapter(pagerAdapter);
		
		binding.nonSlipPager.setAdapter(searchPagerAdapter);
		
		binding.pagerList.setLayoutManager(layoutManager);
		binding.pagerList.setAdapter(recyclerAdapter);
		// The snap helper is attached only after the layout manager and adapter are set on the
		// list.
		snapHelper.attachToRecyclerView(binding.pagerList);
	}
	
	private void handleIntent(Intent intent) {
		Uri data = intent.getData();
		// Only data URIs that AppUtils.matchesPattern accepts are forwarded; an intent without
		// data is ignored.
		if (null != data && AppUtils.matchesPattern(data.toString())) {
			ActionRequestLocator.getKeywordRequest().keepKeyword(data.toString(),getOwner());
		}
	}
	
	@Override
	public boolean isSwipeBackEnabled() {
		return false;
	}
	
	@Override
	public boolean isStatusBarDark() {
		return true;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.a3;
	}
	
	@Override
	protected Drawable getWindowBackground() {
		return null;
	}
	
	@Override
	protected String[] getPermissions() {
		return null;
	}
}
