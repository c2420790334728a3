/*
 * A fragment pager adapter that keeps its page count in step with a list of models. setModels
 * grows or shrinks the Pagers collection, reports the changed range, binds the models, and returns
 * their names in order. Shrinking goes through removePagesFrom, which reports the removal, removes
 * each extra fragment through the stored FragmentManager, and then truncates the collection.
 */
package com.bririlin.baoma.via.repertory.adapter.recyclerview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bririlin.baoma.common.entity.table.ModelTable;
import com.bririlin.baoma.core.widget.pager.adapter.PagerAdapterBase;
import com.bririlin.baoma.via.repertory.bean.Pagers;

import java.util.List;

/**
 * 翻页适配器
 */
public class PagerAdapter extends PagerAdapterBase {

    public PagerAdapter(FragmentManager fm, Pagers pagers) {
        super(fm);

        fragmentManager = fm;
        this.pagers     = pagers;
    }

    @Override
    public Fragment getItem(int position) {
        return pagers.get(position);
    }

    @Override
    public int getItemCount() {
        return pagers.size();
    }

    /**
     * 设置模型
     */
    public String[] setModels(List<ModelTable> models) {
        int modelCount = models.size();

        if (modelCount < pagers.size()) {
            // 移除多余的页面
            removePagesFrom(modelCount);
        } else if (modelCount > pagers.size()) {
            int offset = pagers.size();
            int delta = modelCount - pagers.size();

            pagers.addPages(delta);

            // With 2 pages and 5 models, offset is 2 and delta is 3, so pages 2 to 4 are reported
            // as inserted.
            notifyItemRangeInserted(offset, delta);
        }

        // 绑定模型至页面
        pagers.bindModels(models);

        // 获取模型名字
        String[] modelNames = new String[models.size()];
        for (int i = 0; i < models.size(); i++) {
            modelNames[i] = models.get(i).getName();
        }

        return modelNames;
    }

    /**
     * 移除页面
     */
    public void removePagesFrom(int from) {
        // Returns early when no page lies at or past from, which also covers equal sizes.
        if (pagers.size() <= from) {
            return ;
        }

        notifyItemRangeRemoved(from, pagers.size() - from);

        for (int i = from; i < pagers.size(); i++) {
            fragmentManager.beginTransaction()
                    .remove(pagers.get(i))
                    .commitAllowingStateLoss();
        }

        pagers.truncate(from);
    }

    private FragmentManager fragmentManager;
    private Pagers          pagers;
}
