package com.example.hmm.iaskmev2.bean_askme;

/**
 * Sample type row; only declared as a field type by its user.
 */
public class SampleType {
}
