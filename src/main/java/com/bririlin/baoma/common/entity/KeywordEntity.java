package com.bririlin.baoma.common.entity;

import java.util.List;

/**
 * Answer of the keyword suggestion request: {"code":200,"data":["word", ...]}.
 */
public class KeywordEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
