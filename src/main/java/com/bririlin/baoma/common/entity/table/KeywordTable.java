package com.bririlin.baoma.common.entity.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One searched keyword. The keyword itself is the primary key, so saving it again replaces the row.
 */
@Entity
public class KeywordTable {
    @Id
    private String key;

    public KeywordTable(String key) {
        this.key = key;
    }

    public KeywordTable() {
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
