/*
 * Request contract for settings: loading and saving take an application Context and a class name,
 * each individual setter takes a string value and a tag, and clearKey takes a single action
 * string.
 */
package com.bririlin.baoma.via.business.request;

import android.content.Context;

import lib.business.core.framework.request.BaseRequest;

/**
 * Every setter receives its value as a String, so callers pass numeric settings such as font size,
 * speed, pitch and volume as text.
 */
public interface SettingsRequest extends BaseRequest {
    /**
     *  加载设置
     */
    void loadSettings(Context appContext, String className);

    /**
     *  保存设置
     */
    void saveSettings(Context appContext, String className);

    /**
     *  设置值
     */
    void setValue(String value, String tag);

    /**
     *  设置启动文本
     */
    void setSplashText(String value, String tag);

    /**
     *  设置默认模型
     */
    void setDefaultModel(String value, String tag);

    /**
     *  设置字号
     */
    void setFontSize(String value, String tag);

    /**
     *  设置主题
     */
    void setTheme(String value, String tag);

    /**
     *  设置语言
     */
    void setLanguage(String value, String tag);

    /**
     *  设置声音
     */
    void setVoice(String value, String tag);

    /**
     *  设置语速
     */
    void setSpeed(String value, String tag);

    /**
     *  设置语调
     */
    void setPitch(String value, String tag);

    /**
     *  设置音量
     */
    void setVolume(String value, String tag);

    /**
     *  设置窗口样式
     */
    void setWindowStyle(String value, String tag);

    /**
     *  设置自动清理
     */
    void setAutoCleanup(String value, String tag);

    /**
     *  设置键盘
     */
    void setKeyboard(String value, String tag);

    /**
     *  清除事件
     */
    void clearKey(String action);
}
