package com.example.hmm.iaskmev2.bean_askme;

/**
 * Sample type list reply; only declared as a field type by its user.
 */
public class SampleTypeJson {
}
