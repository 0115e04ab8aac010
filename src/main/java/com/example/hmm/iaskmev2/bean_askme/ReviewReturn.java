package com.example.hmm.iaskmev2.bean_askme;

/**
 * ReviewReturnJson 的行类型。没有调用方读取它的内容。
 */
public class ReviewReturn {
}
