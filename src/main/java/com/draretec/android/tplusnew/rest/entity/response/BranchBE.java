/*
 * Read-only pair of branch name and city strings; with no setters, both are null on an instance
 * made by the no-argument constructor.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class BranchBE {

    private String Branch;
    private String City;

    //////// Constructors //////////////////////////
    public BranchBE() {
        super();
    }

    //////// Getters //////////////////////////
    public String getBranch() {
        return Branch;
    }

    public String getCity() {
        return City;
    }
}
