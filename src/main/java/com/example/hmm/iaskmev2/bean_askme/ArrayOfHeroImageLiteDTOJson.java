package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * Banner list. The server sends a bare JSON array, which the caller wraps as {"content":[...]}
 * before parsing.
 */
public class ArrayOfHeroImageLiteDTOJson {
    private List<Advert> content;

    public List<Advert> getContent() {
        return content;
    }
}
