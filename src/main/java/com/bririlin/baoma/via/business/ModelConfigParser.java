/*
 * Reads the bundled model configuration JSON. When its version is newer than the one stored in
 * preferences, it replaces the model type and model tables with the file's contents. Each entry of
 * 'data' becomes a ModelTypeTable, and each entry of its 'list' becomes a ModelTable tied to that
 * type by modelId. A JSON error yields an 'initError' event. Otherwise the task yields
 * 'loadSplashAd' with the same tag, whether or not the tables were rebuilt.
 */
package com.bririlin.baoma.via.business;

import android.content.res.Resources;

import io.reactivex.ObservableEmitter;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.common.entity.table.ModelTypeTable;
import com.bririlin.baoma.injection.dao.ModelDao;
import com.bririlin.baoma.injection.dao.ModelTypeDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lib.common.core.AppManager;
import lib.mvp.core.presenter.BasePresenter;
import lib.mvp.core.presenter.event.PresenterEvent;
import lib.ring.core.RingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ModelConfigParser implements BasePresenter.Task {

    final SplashBusiness business;
    final Resources resources;
    final String tag;

    ModelConfigParser(SplashBusiness business, Resources resources, String tag) {
        this.business = business;
        this.resources = resources;
        this.tag = tag;
    }

    @Override
    public PresenterEvent run(ObservableEmitter<PresenterEvent> emitter) throws IOException {

        try {
            // The JSON text is obtained from SplashBusiness using the given Resources.
            String string = business.readModelDataJson(resources);

            JSONObject jsonObject = new JSONObject(string);
            int version = jsonObject.getInt("version");

            // A missing stored version reads as 0, so the first run imports any file whose version
            // is positive.
            int oldVersion = AppManager.getInstance().getPreferences().get("version", 0);

            // Rebuild both tables only when the bundled data is newer than the stored version
            if (version > oldVersion){

                // Every entry is parsed before both tables are cleared and the new version is
                // stored. If parsing throws, the tables and the stored version stay as they were.
                JSONArray array = jsonObject.getJSONArray("data");

                List<ModelTypeTable> modelTypeTables = new ArrayList<>();
                List<ModelTable> modelTables = new ArrayList<>();

                // i runs from 1 to the array length, so ids and type sort values start at 1 while
                // i - 1 indexes the array; with three entries the types get ids 1, 2 and 3.
                for (int i = 1; i < array.length() + 1; i++) {
                    JSONObject modelTypeObject = array.getJSONObject(i - 1);
                    ModelTypeTable modelTypeTable = new ModelTypeTable();
                    modelTypeTable.setSort(i);
                    // The id is the entry's 1-based position, so each type's id depends on its
                    // order in the file.
                    modelTypeTable.setId((long) i);
                    modelTypeTable.setName(modelTypeObject.getString("name"));
                    modelTypeTable.setIconUrl(modelTypeObject.getString("iconUrl"));
                    modelTypeTable.setStartColor(modelTypeObject.getString("startColor"));
                    modelTypeTable.setEndColor(modelTypeObject.getString("endColor"));
                    modelTypeTables.add(modelTypeTable);
                    JSONArray modelArray = modelTypeObject.getJSONArray("list");
                    for (int j = 0; j < modelArray.length();j++){
                        JSONObject modelJsonObject = modelArray.getJSONObject(j);

                        ModelTable modelTable = new ModelTable();
                        // Model sort values restart at 0 for each type, unlike type sort values,
                        // which start at 1.
                        modelTable.setSort(j);
                        // modelId holds the owning type's id, i, which ties each model to the type
                        // built in the same pass.
                        modelTable.setModelId((long) i);
                        modelTable.setUrl(modelJsonObject.getString("url"));
                        modelTable.setName(modelJsonObject.getString("name"));
                        modelTable.setScriptEnabled(modelJsonObject.getBoolean("scriptEnabled"));
                        modelTable.setHeaderAd(modelJsonObject.getBoolean("headerAd"));
                        modelTable.setCenterAd(modelJsonObject.getBoolean("centerAd"));
                        modelTable.setFooterAd(modelJsonObject.getBoolean("footerAd"));
                        modelTable.setIconUrl(modelJsonObject.getString("iconUrl"));
                        modelTable.setAdScript(modelJsonObject.getString("adScript"));
                        modelTable.setScript(modelJsonObject.getString("script"));

                        modelTables.add(modelTable);

                    }
                }
                // Both tables are emptied, so types or models missing from the new file do not
                // remain.
                RingManager.tableManager(ModelTable.class).clearAll();
                RingManager.tableManager(ModelTypeTable.class).clearAll();
                // Once the new version is saved, later runs with the same file skip the rebuild.
                AppManager.getInstance().getPreferences().put("version", version);
                ((ModelTypeDao) RingManager.tableManager(ModelTypeTable.class)).insertOrReplaceAll(modelTypeTables);
                ((ModelDao) RingManager.tableManager(ModelTable.class)).insertOrReplaceAll(modelTables);

            }
        } catch (JSONException e) {
            // A missing key or a mistyped value anywhere in the file ends the task here.
            e.printStackTrace();
            return new PresenterEvent("initError", null, tag);
        }

        return new PresenterEvent("loadSplashAd", null, tag);
    }
}
