/*
 * Screen that hosts a HistoryFragment under a title bar. The left title button closes the screen.
 * The right one shows a Snackbar whose action is handled by HistoryClickListener. A
 * "finishedHistory" message on the bus also closes the screen. setupComponent injects the fields,
 * including historyPresenter, before registering this activity and the presenter on the
 * MessageBus, and releaseComponent unregisters both.
 */
package com.bririlin.baoma.via.ui.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.base.ui.activity.BaseActivity;
import com.bririlin.baoma.browser.fragment.HistoryFragment;
import com.bririlin.baoma.common.view.layout.TitleView;
import com.bririlin.baoma.databinding.TitleLayoutBindingBase;
import com.bririlin.baoma.di.activity.HistoryActivityComponent;
import com.bririlin.baoma.di.business.ItemModule;
import com.bririlin.baoma.via.business.HistoryBusiness;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;

public class HistoryActivity extends BaseActivity<TitleLayoutBindingBase> implements TitleView.OnButtonsClickListener {
	HistoryBusiness historyPresenter;
	HistoryFragment historyFragment;
	
	@Override
	protected Drawable getWindowBackground() {
		return null;
	}
	
	@Override
	protected void initData() {
	
	}
	
	@Override
	protected void initListener() {
		binding.titleBar.setOnButtonsClickListener( this);
	}
	
	@Override
	protected String[] getPermissions() {
		return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	}
	
	@Override
	protected void initTitle() {
	
	}
	
	@Override
	protected void initView() {
		addFragment(R.id.bz, historyFragment);
	}
	
	@Override
	public void onLeftClick(View view) {
		finish();
	}
	
	@Override
	public void onRightClick(View view) {
		// The Snackbar stays for 3000 ms. Its action text is R.string.bq, and tapping the action
		// runs a new HistoryClickListener bound to this activity.
		Snackbar.make(binding.contentFrame,  getString( R.string.bn), 3000).setAction(getString(R.string.bq), new HistoryClickListener(this)).show();
	}
	
	@Override
	protected boolean isFullScreen() {
		return false;
	}
	
	@Override
	protected void initStatusBar() {
	
	}
	
	@Override
	protected void setupComponent() {
		HistoryActivityComponent.Builder builder = HistoryActivityComponent.builder();
		builder.module(new ItemModule(this));
		// Injection runs before registration, so the presenter registered next is the one the
		// component placed in the field.
		builder.build().inject(this);
		MessageBus.register(this);
		MessageBus.register(historyPresenter);
	}
	
	@Override
	protected void releaseComponent() {
		MessageBus.unregister(this);
		// The null check and the reset let releaseComponent run more than once without calling
		// onDestroy twice.
		if (historyPresenter != null) {
			historyPresenter.onDestroy();
			MessageBus.unregister(historyPresenter);
			historyPresenter = null;
		}
	}
	
	@Override
	protected void onEvent(Message event) {
		// The event's key must be a String. Only "finishedHistory" has an effect.
		switch (((String) event.getKey())) {
			case "finishedHistory":
				finish();
				break;
			default:
				break;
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
		return R.layout.a2;
	}
}
