package com.draretec.android.tplusnew.tests.model;

/**
 * One row of the printed test table.
 */
public class Person {

    private final String name;
    private final String address;

    public Person(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
