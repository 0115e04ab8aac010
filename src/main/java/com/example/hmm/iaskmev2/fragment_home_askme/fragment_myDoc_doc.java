package com.example.hmm.iaskmev2.fragment_home_askme;

/**
 * 文档: the documents. A tapped document opens in MyDocContentActivity. Nothing in the
 * app supplies documents yet, so the list starts empty.
 */
public class fragment_myDoc_doc extends fragment_myDoc_sj {

    @Override
    protected String getListTitle() {
        return "文档";
    }
}
