/*
 * Contract for injecting a DaoModule; DaggerAppComponent implements it with database-backed
 * values.
 */
package com.bririlin.baoma.b.app;

import com.bririlin.baoma.injection.DaoModule;

/**
 * 依赖注入接口注入服务
 **/
public interface AppComponent {
    void inject(DaoModule daoModule);
}
