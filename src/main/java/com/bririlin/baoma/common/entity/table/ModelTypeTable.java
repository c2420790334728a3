package com.bririlin.baoma.common.entity.table;

import com.bririlin.baoma.common.db.dao.DaoSession;
import com.bririlin.baoma.common.db.dao.ModelTableDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.OrderBy;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;

/**
 * One model type: a named, coloured group of models. Its models are the ModelTable rows whose
 * modelId equals this id, read lazily in sort order.
 */
@Entity
public class ModelTypeTable {
    @Id(autoincrement = true)
    private Long id;

    private int sort;

    private String name;

    private String iconUrl;

    private String startColor;

    private String endColor;

    @ToMany(referencedJoinProperty = "modelId")
    @OrderBy("sort ASC")
    private List<ModelTable> modelListTables;

    /**
     * Set by the DAO when the entity is loaded or inserted; needed to read the models.
     */
    private transient DaoSession daoSession;

    public ModelTypeTable(Long id, int sort, String name, String iconUrl, String startColor,
            String endColor) {
        this.id = id;
        this.sort = sort;
        this.name = name;
        this.iconUrl = iconUrl;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public ModelTypeTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getStartColor() {
        return this.startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return this.endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to it are not
     * persisted; make them through the ModelTable DAO.
     */
    public List<ModelTable> getModelListTables() {
        if (modelListTables == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ModelTableDao targetDao = daoSession.getModelTableDao();
            List<ModelTable> modelListTablesNew = targetDao._queryModelTypeTable_ModelListTables(id);
            synchronized (this) {
                if (modelListTables == null) {
                    modelListTables = modelListTablesNew;
                }
            }
        }
        return modelListTables;
    }

    /**
     * Resets the to-many relationship, so the next get call reads the models again.
     */
    public synchronized void resetModelListTables() {
        modelListTables = null;
    }

    /**
     * Called by the DAO when the entity is attached to a session.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
