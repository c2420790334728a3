/*
 * Shows a settings menu page in one container and swaps sub-pages in and out of it, keeping only
 * the current page shown and naming it in the title bar. Dagger injects the pages, an Intent and a
 * FeedbackPresenter. The activity and presenter register on MessageBus, and a "success" message
 * shows a toast. onItemClick, subscribed for greenrobot EventBus on the main thread, compares the
 * tapped item text with string resources to open a page, start the Intent, or send a load,
 * clear-key or save call through ActionRequestLocator. Back and the left title button return to
 * the menu page, and close the activity only while the menu page is current.
 */
package com.bririlin.baoma.via.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.ui.settings.FeedbackFragment;
import com.bririlin.baoma.ui.settings.NoPermissionPage;
import com.bririlin.baoma.ui.settings.ReadStoragePermissionPage;
import com.bririlin.baoma.ui.settings.ReadWriteStoragePermissionPage;
import com.bririlin.baoma.ui.settings.WriteStoragePermissionPage;
import com.bririlin.baoma.common.view.layout.TitleView;
import com.bririlin.baoma.core.ui.activity.BaseActivity;
import com.bririlin.baoma.databinding.ActivitySettingsBinding;
import com.bririlin.baoma.di.activity.SettingsActivityComponent;
import com.bririlin.baoma.di.business.AppModule;
import com.bririlin.baoma.via.business.FeedbackPresenter;
import com.bririlin.baoma.via.business.locator.ActionRequestLocator;

import dagger.Lazy;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;
import lib.ui.kit.widget.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements TitleView.OnButtonsClickListener {
  /**
   * Menu page, injected directly rather than through Lazy; back and left-click close the activity
   * only while a NoPermissionPage is current.
   */
  NoPermissionPage settingsFragment;
  /**
   * Sub-pages and the Intent are Lazy, so each is built on its first get() and the same instance
   * is returned afterwards, which lets showFragment recognise a page it already added.
   */
  Lazy<ReadWriteStoragePermissionPage> aboutFragment;
  Lazy<WriteStoragePermissionPage> feedbackFragment;
  Lazy<ReadStoragePermissionPage> versionFragment;
  Lazy<FeedbackFragment> privacyFragment;
  Lazy<Intent> intentProvider;
  FeedbackPresenter feedbackPresenter;

  /**
   * Page most recently passed to showFragment; null until initContent shows the menu.
   */
  private Fragment currentFragment;

  @Override protected boolean delayPermissionRequest() {
    return false;
  }

  @Override protected void onPermissionDenied() {
  }

  /**
   * Injection fills feedbackPresenter before it is registered on MessageBus.
   */
  @Override protected void initInjector() {
    SettingsActivityComponent.Builder appComponentBuilder = SettingsActivityComponent.builder();
    appComponentBuilder.module(new AppModule(this));
    appComponentBuilder.build().inject(this);
    MessageBus.register(this);
    MessageBus.register(feedbackPresenter);
  }

  /**
   * The presenter is destroyed, unregistered and nulled only when non-null, so a repeated call
   * skips it.
   */
  @Override protected void releaseBusiness() {
    MessageBus.unregister(this);
    if (null != feedbackPresenter) {
      feedbackPresenter.onDestroy();
      MessageBus.unregister(feedbackPresenter);
      feedbackPresenter = null;
    }
  }

  @Override protected void handleEvent(Message d) {
    // A non-String key throws ClassCastException; keys other than "success" are ignored.
    switch ((String) d.getKey()) {
      case "success":
        ToastUtils.show(R.string.eh);
        break;

      default:
        break;
    }
  }

  @Override public boolean useEventBus() {
    return true;
  }

  @Override public boolean useImmersionBar() {
    return true;
  }

  /**
   * From the menu page it runs the superclass back handling and then finish(); from any other page
   * it returns to the menu page titled with R.string.dp.
   */
  @Override public void onBackPressedSupport() {
    if (currentFragment instanceof NoPermissionPage) {
      super.onBackPressedSupport();
      finish();
    } else {
      showFragment(settingsFragment, getString(R.string.dp));
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.a5;
  }

  @Override protected Drawable getBackgroundDrawable() {
    return null;
  }

  @Override protected void initData() {
  }

  @Override protected void initListener() {
    binding.titleView.setOnButtonsClickListener(this);
  }

  @Override protected String[] getPermissions() {
    return new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
  }

  @Override protected void initView() {
  }

  /**
   * Runs with currentFragment still null, so the menu page is added with the open transition.
   */
  @Override protected void initContent() {
    showFragment(settingsFragment, getString(R.string.dp));
  }

  /**
   * Matching uses localized string resources, so the sender must post exactly those strings;
   * unmatched text is ignored and a null item throws NullPointerException. Four items open a page
   * titled with the item text, one starts the injected Intent, and three send a request that
   * carries the request owner.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onItemClick(String item) {
    if (item.equals(getString(R.string.bw))) {
      showFragment(aboutFragment.get(), item);
    } else if (item.equals(getString(R.string.af))) {
      showFragment(feedbackFragment.get(), item);
    } else if (item.equals(getString(R.string.be))) {
      showFragment(versionFragment.get(), item);
    } else if (item.equals(getString(R.string.ce))) {
      showFragment(privacyFragment.get(), item);
    } else if (item.equals(getString(R.string.ac))) {
      startActivity(intentProvider.get());
    } else if (item.equals(getString(R.string.bk))) {
      ActionRequestLocator.getSettingsRequest().loadSettings(getRequestContext(), getRequestOwner());
    } else if (item.equals(getString(R.string.bl))) {
      ActionRequestLocator.getSettingsRequest().clearKey(getRequestOwner());
    } else if (item.equals(getString(R.string.bo))) {
      ActionRequestLocator.getSettingsRequest().saveSettings(getRequestContext(), getRequestOwner());
    }
  }

  /**
   * Same as back handling, except that on the menu page it only calls finish().
   */
  @Override public void onLeftClick(View button) {
    if (currentFragment instanceof NoPermissionPage) {
      finish();
    } else {
      showFragment(settingsFragment, getString(R.string.dp));
    }
  }

  @Override public void onRightClick(View button) {
  }

  /**
   * Adds the page the first time it is shown and shows it again afterwards, hiding the current
   * page in the same transaction; the fragment tag is the title text.
   */
  private void showFragment(Fragment fragment, String title) {
    // Asking for the page already current returns at once, so no transaction runs and the title is
    // left unchanged.
    if (currentFragment == fragment) {
      return;
    }
    if (!fragment.isAdded()) {
      if (null == currentFragment) {
        // Nothing is showing yet, so the page is only added, with the open transition.
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.c1, fragment, title).commit();
      } else {
        getSupportFragmentManager()
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .hide(currentFragment)
            .add(R.id.c1, fragment, title)
            .commit();
      }
    } else {
      // An already-added page that is not current is shown again, and the current page is hidden
      // when there is one.
      if (null == currentFragment) {
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).show(fragment).commit();
      } else {
        getSupportFragmentManager()
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .hide(currentFragment)
            .show(fragment)
            .commit();
      }
    }
    // Recording the page here lets the early return and the back checks see which page is now
    // current.
    currentFragment = fragment;

    /*更新Title*/
    binding.titleView.setTitle(title);
  }
}
