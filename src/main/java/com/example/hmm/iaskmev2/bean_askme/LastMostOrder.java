package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of LastMostOrderJson. The rows are kept but none of their values is read.
 */
public class LastMostOrder {
}
