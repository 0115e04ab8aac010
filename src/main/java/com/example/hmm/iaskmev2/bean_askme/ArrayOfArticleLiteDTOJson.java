package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * Article page. The server sends a bare JSON array, which the caller wraps as {"content":[...]}
 * before parsing.
 */
public class ArrayOfArticleLiteDTOJson {
    private List<ArticleLite> content;

    public List<ArticleLite> getContent() {
        return content;
    }
}
