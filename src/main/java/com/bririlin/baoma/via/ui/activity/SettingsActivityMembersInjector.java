/*
 * Static setters for SettingsActivity; each method writes one field and nothing else, so the
 * injector may call them in any order. The Intent and the four sub-pages are stored as dagger.Lazy
 * wrappers, so each is built on its first get() and that instance is reused, while the presenter
 * is stored directly.
 */
package com.bririlin.baoma.via.ui.activity;

import android.content.Intent;

import com.bririlin.baoma.ui.settings.FeedbackFragment;
import com.bririlin.baoma.ui.settings.NoPermissionPage;
import com.bririlin.baoma.ui.settings.ReadStoragePermissionPage;
import com.bririlin.baoma.ui.settings.ReadWriteStoragePermissionPage;
import com.bririlin.baoma.ui.settings.WriteStoragePermissionPage;
import com.bririlin.baoma.via.business.FeedbackPresenter;

import dagger.Lazy;

/**
 * Field names do not follow page types. aboutFragment gets ReadWriteStoragePermissionPage,
 * feedbackFragment gets WriteStoragePermissionPage, versionFragment gets
 * ReadStoragePermissionPage, and privacyFragment gets FeedbackFragment.
 */
public final class SettingsActivityMembersInjector {
  /**
   * The root page is injected as one instance, unlike the other pages.
   */
  public static void injectSettingsFragment(SettingsActivity instance, NoPermissionPage settingsFragment) {
    instance.settingsFragment = settingsFragment;
  }

  public static void injectVersionProvider(SettingsActivity instance, Lazy<ReadStoragePermissionPage> versionProvider) {
    instance.versionFragment = versionProvider;
  }

  public static void injectAboutProvider(SettingsActivity instance, Lazy<ReadWriteStoragePermissionPage> aboutProvider) {
    instance.aboutFragment = aboutProvider;
  }

  public static void injectPrivacyProvider(SettingsActivity instance, Lazy<FeedbackFragment> privacyProvider) {
    instance.privacyFragment = privacyProvider;
  }

  public static void injectIntentProvider(SettingsActivity instance, Lazy<Intent> intentProvider) {
    // Every get() returns one Intent object, so changes made to it persist between uses.
    instance.intentProvider = intentProvider;
  }

  public static void injectFeedbackProvider(SettingsActivity instance, Lazy<WriteStoragePermissionPage> feedbackProvider) {
    instance.feedbackFragment = feedbackProvider;
  }

  public static void injectFeedbackPresenter(SettingsActivity instance, FeedbackPresenter feedbackPresenter) {
    // The presenter is held directly, so it exists from injection on, whether or not any Lazy page
    // has been built.
    instance.feedbackPresenter = feedbackPresenter;
  }
}
