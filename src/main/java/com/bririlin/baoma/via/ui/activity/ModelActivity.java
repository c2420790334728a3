/*
 * Hosts three model screens, ModelTypeFragment, ModelsFragment and ModelEditFragment, as fragments
 * and moves between them by positions 0, 1 and 2. Dagger fills the lazily built fragments and
 * three presenters in initInjector, which also registers the activity and presenters on
 * MessageBus; releaseBusiness destroys and unregisters them. Message keys handled in handleEvent,
 * the back key and the title bar's left button all route through showFragment. showFragment reuses
 * a fragment already present or starts a new one on top of the current fragment. Navigation steps
 * back from edit to models to types, and the activity is left only from the type screen.
 */
package com.bririlin.baoma.via.ui.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bririlin.baoma.R;
import com.bririlin.baoma.browser.fragment.ModelEditFragment;
import com.bririlin.baoma.browser.fragment.ModelTypeFragment;
import com.bririlin.baoma.browser.fragment.ModelsFragment;
import com.bririlin.baoma.common.view.layout.TitleView;
import com.bririlin.baoma.core.ui.activity.BaseActivity;
import com.bririlin.baoma.core.ui.fragment.BaseFragment;
import com.bririlin.baoma.databinding.ActivityModelBinding;
import com.bririlin.baoma.di.activity.ModelActivityComponent;
import com.bririlin.baoma.di.business.BusinessModule;
import com.bririlin.baoma.via.business.ModelListPresenter;
import com.bririlin.baoma.via.business.ModelPresenter;
import com.bririlin.baoma.via.business.ModelTypePresenter;

import dagger.Lazy;

import lib.event.bus.core.message.Message;
import lib.event.bus.core.message.MessageBus;

import me.yokeyword.fragmentation.ISupportFragment;

public class ModelActivity extends BaseActivity<ActivityModelBinding> implements TitleView.OnButtonsClickListener {
  Lazy<ModelTypeFragment> modelTypeFragment;
  Lazy<ModelEditFragment> modelEditFragment;
  Lazy<ModelsFragment> modelsFragment;
  ModelPresenter modelPresenter;
  ModelListPresenter modelListPresenter;
  ModelTypePresenter modelTypePresenter;

  @Override protected boolean delayPermissionRequest() {
    return false;
  }

  @Override protected void onPermissionDenied() {
  }

  /**
   * Injection must come before the registrations below, because it is what fills the presenter
   * fields handed to MessageBus; BusinessModule receives this activity.
   */
  @Override protected void initInjector() {
    ModelActivityComponent.Builder modelActivity = ModelActivityComponent.builder();
    modelActivity.module(new BusinessModule(this));
    modelActivity.build().inject(this);

    MessageBus.register(this);
    MessageBus.register(modelPresenter);
    MessageBus.register(modelListPresenter);
    MessageBus.register(modelTypePresenter);
  }

  /**
   * Each presenter is destroyed, unregistered and nulled only when non-null, so a repeated call
   * skips it; the activity itself is unregistered last.
   */
  @Override protected void releaseBusiness() {
    if (null != modelPresenter) {
      modelPresenter.onDestroy();
      MessageBus.unregister(modelPresenter);
      modelPresenter = null;
    }
    if (null != modelListPresenter) {
      modelListPresenter.onDestroy();
      MessageBus.unregister(modelListPresenter);
      modelListPresenter = null;
    }
    if (null != modelTypePresenter) {
      modelTypePresenter.onDestroy();
      MessageBus.unregister(modelTypePresenter);
      modelTypePresenter = null;
    }
    MessageBus.unregister(this);
  }

  /**
   * The key is cast to String, so a non-String key throws ClassCastException and a null key throws
   * NullPointerException in the switch; unknown keys are ignored.
   */
  @Override protected void handleEvent(Message d) {
    switch ((String) d.getKey()) {
      case "showModelTypeFragment":
        // Positions 0, 1 and 2 match the cases in showFragment.
        showFragment(0);
        break;

      case "showModelsFragment":
        showFragment(1);
        break;

      case "showModelEditFragment":
        showFragment(2);
        break;

      case "finishModelActivity":
        finish();
        break;

      default:
        break;
    }
  }

  @Override public boolean useEventBus() {
    return false;
  }

  @Override public boolean useImmersionBar() {
    return true;
  }

  /**
   * Only ModelTypeFragment hands back to the superclass; ModelsFragment goes to position 0,
   * ModelEditFragment to position 1, and any other top fragment makes back do nothing.
   */
  @Override public void onBackPressedSupport() {
    if (getTopFragment() instanceof ModelTypeFragment) {
      super.onBackPressedSupport();
    } else if (getTopFragment() instanceof ModelsFragment) {
      showFragment(0);
    } else if (getTopFragment() instanceof ModelEditFragment) {
      showFragment(1);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.a4;
  }

  @Override protected Drawable getBackgroundDrawable() {
    return null;
  }

  @Override protected void initData() {
  }

  @Override protected void initListener() {
  }

  @Override protected String[] getPermissions() {
    return new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
  }

  @Override protected void initView() {
  }

  /**
   * The type screen is loaded as root into container R.id.c0 only when no ModelTypeFragment exists
   * yet, so calling this again does not add a second root.
   */
  @Override protected void initContent() {
    if (null == findFragment(ModelTypeFragment.class)) {
      getSupportDelegate().loadRootFragment(R.id.c0, modelTypeFragment.get());
    }
  }

  /**
   * Follows the same chain as back navigation, except that on the type screen it calls finish()
   * directly instead of the superclass back handling.
   */
  @Override public void onLeftClick(View button) {
    if (getTopFragment() instanceof ModelTypeFragment) {
      finish();
    } else if (getTopFragment() instanceof ModelsFragment) {
      showFragment(0);
    } else if (getTopFragment() instanceof ModelEditFragment) {
      showFragment(1);
    }
  }

  @Override public void onRightClick(View button) {
  }

  // Brings an existing fragment back or starts a new one from the top fragment
  private void showFragment(final int position) {
    // The top fragment is cast to BaseFragment, so any other fragment type at the top throws
    // ClassCastException.
    final ISupportFragment topFragment = (BaseFragment) getTopFragment();
    switch (position) {
      case 0:
        // Dagger's Lazy returns the same cached instance on every get(), so once started a
        // fragment is found here and shown with showHideFragment rather than started again.
        ModelTypeFragment typeFragment = findFragment(ModelTypeFragment.class);
        if (null == typeFragment) {
          // Example: from the type screen, showFragment(1) on first use finds no ModelsFragment
          // and starts the lazy instance on top of ModelTypeFragment.
          topFragment.getSupportDelegate().start(modelTypeFragment.get());
        } else {
          topFragment.getSupportDelegate().showHideFragment(typeFragment);
        }
        break;

      case 1:
        ModelsFragment modelsFragment = findFragment(ModelsFragment.class);
        if (null == modelsFragment) {
          topFragment.getSupportDelegate().start(this.modelsFragment.get());
        } else {
          topFragment.getSupportDelegate().showHideFragment(modelsFragment);
        }
        break;

      case 2:
        ModelEditFragment modelEditFragment = findFragment(ModelEditFragment.class);
        if (null == modelEditFragment) {
          topFragment.getSupportDelegate().start(this.modelEditFragment.get());
        } else {
          topFragment.getSupportDelegate().showHideFragment(modelEditFragment);
        }
        break;

      // Positions outside 0 to 2 do nothing.
      default:
        break;
    }
  }
}
