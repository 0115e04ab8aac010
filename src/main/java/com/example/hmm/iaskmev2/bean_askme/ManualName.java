package com.example.hmm.iaskmev2.bean_askme;

/**
 * 知识库分类。只作为字段类型出现。
 */
public class ManualName {
}
