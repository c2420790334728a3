/*
 * Shows one web page inside the layout's web container using AgentWeb with its default progress
 * indicator, taking the URL from the "webPagerUrl" Intent extra. The left title button closes the
 * activity. On destroy, the web lifecycle is ended and the container emptied. Injection, event
 * handling and permissions are left empty.
 */
package com.bririlin.baoma.via.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.agent.AgentWeb;
import com.bririlin.baoma.common.view.layout.TitleView;
import com.bririlin.baoma.core.ui.activity.BaseActivity;
import com.bririlin.baoma.databinding.ActivityWebBinding;

import lib.event.bus.core.message.Message;

public class WebActivity extends BaseActivity<ActivityWebBinding> implements TitleView.OnButtonsClickListener {
  private AgentWeb agentWeb;
  private LinearLayoutCompat.LayoutParams layoutParams;

  @Override protected boolean delayPermissionRequest() {
    return false;
  }

  @Override protected void onPermissionDenied() {
  }

  @Override protected void initInjector() {

  }

  @Override protected void releaseBusiness() {

  }

  @Override protected void handleEvent(Message d) {

  }

  @Override public boolean useEventBus() {
    return false;
  }

  @Override protected int getLayoutId() {
    return R.layout.a7;
  }

  @Override protected Drawable getBackgroundDrawable() {
    return null;
  }

  @Override protected void initData() {
    // Attaches the web view using the match-parent layoutParams built in initContent, and colours
    // the indicator with R.color.ag.
    AgentWeb.PreAgentWeb preparer = AgentWeb.with(this).setAgentWebParent(binding.webContainer, layoutParams).useDefaultIndicator(R.color.ag).createAgentWeb();
    preparer.ready();
    /* Load the page passed in the intent */
    agentWeb = preparer.go(getIntent().getStringExtra("webPagerUrl"));
  }

  @Override protected void initListener() {
    binding.titleView.setOnButtonsClickListener(this);
  }

  @Override protected String[] getPermissions() {
    return null;
  }

  @Override protected void initView() {

  }

  @Override protected void initContent() {
    // Fills the container in both directions; initData passes these params when it attaches the
    // web view.
    layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
  }

  @Override public boolean useImmersionBar() {
    return false;
  }

  @Override protected void onDestroy() {
    // agentWeb stays null if initData never reached go(), and teardown is then skipped.
    if (null != agentWeb) {
      agentWeb.getWebLifeCycle().onDestroy();
      // Emptying the container after the lifecycle's onDestroy detaches the web view from the
      // layout.
      binding.webContainer.removeAllViews();
    }
    super.onDestroy();
  }

  @Override public void onLeftClick(View button) {
    finish();
  }

  @Override public void onRightClick(View button) {

  }
}
