/*
 * Holds one row of MODEL_TABLE plus a keyword that is never stored. ModelTableDao builds it
 * through the twelve-argument constructor or fills it through the setters, and writes it back by
 * reading the getters. Its stored fields must match the DAO's columns one for one, with keyword as
 * the only field outside the table.
 */
package com.bririlin.baoma.common.entity.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One model: a site or search engine entry with its URL, scripts and ad flags. modelId is the id of
 * the ModelTypeTable it belongs to; sort is its place within that type.
 */
@Entity
public class ModelTable {
    /**
     * Null until the entity is inserted; the DAO then sets it to the new SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;

    /**
     * Place within its type; the type's model list is read in ascending order of this value.
     */
    private int sort;

    /**
     * Matches the owning type's ModelTypeTable id; a null is stored as NULL in the column.
     */
    private Long modelId;

    private String url;

    private String name;

    private String iconUrl;

    private String adScript;

    private String script;

    /**
     * The four flags are stored as 1 or 0 in NOT NULL columns.
     */
    private boolean scriptEnabled;

    private boolean headerAd;

    private boolean centerAd;

    private boolean footerAd;

    /**
     * The search keyword set on the model before it is shown; not stored in the database.
     */
    @Transient
    private String keyword;

    /**
     * Parameter order is the column order the DAO reads from the cursor, so reordering here means
     * reordering readEntity too.
     */
    public ModelTable(Long id, int sort, Long modelId, String url, String name, String iconUrl,
            String adScript, String script, boolean scriptEnabled, boolean headerAd,
            boolean centerAd, boolean footerAd) {
        this.id = id;
        this.sort = sort;
        this.modelId = modelId;
        this.url = url;
        this.name = name;
        this.iconUrl = iconUrl;
        this.adScript = adScript;
        this.script = script;
        this.scriptEnabled = scriptEnabled;
        this.headerAd = headerAd;
        this.centerAd = centerAd;
        this.footerAd = footerAd;
    }

    /**
     * Leaves the ids and strings null, sort 0 and the flags false until they are set.
     */
    public ModelTable() {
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

    public Long getModelId() {
        return this.modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getAdScript() {
        return this.adScript;
    }

    public void setAdScript(String adScript) {
        this.adScript = adScript;
    }

    public String getScript() {
        return this.script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public boolean getScriptEnabled() {
        return this.scriptEnabled;
    }

    public void setScriptEnabled(boolean scriptEnabled) {
        this.scriptEnabled = scriptEnabled;
    }

    public boolean getHeaderAd() {
        return this.headerAd;
    }

    public void setHeaderAd(boolean headerAd) {
        this.headerAd = headerAd;
    }

    public boolean getCenterAd() {
        return this.centerAd;
    }

    public void setCenterAd(boolean centerAd) {
        this.centerAd = centerAd;
    }

    public boolean getFooterAd() {
        return this.footerAd;
    }

    public void setFooterAd(boolean footerAd) {
        this.footerAd = footerAd;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
