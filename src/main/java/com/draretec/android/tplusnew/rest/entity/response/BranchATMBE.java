/*
 * Plain data holder for one branch or ATM location. It keeps descriptive text fields, numeric
 * coordinates and two int values, and every field has a getter and setter. The no-argument
 * constructor leaves each String null, both doubles 0.0 and both ints 0 until a setter runs.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class BranchATMBE {

    private String Address;
    private String Availability;
    private String City;
    /**
     * Text form of the location; setLatLon does not touch latitude or longitude, so the two forms
     * stay in step only if callers set both.
     */
    private String LatLon;
    private String Name;
    private String Nearby;
    private String Tell;
    private String Type;
    private String Workinghours;
    /**
     * As primitives these read 0.0 when never set, so a missing coordinate cannot be told apart
     * from a real 0.0 by value alone.
     */
    private double latitude;
    private double longitude;

    /**
     * Plain ints with no range check; an unset value reads 0.
     */
    private int resIcon;
    private int typeImage;

    //////// Constructors //////////////////////////
    public BranchATMBE() {
        super();
    }

    //////// Getters And Setters //////////////////////////
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAvailability() {
        return Availability;
    }

    public void setAvailability(String availability) {
        Availability = availability;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getLatLon() {
        return LatLon;
    }

    public void setLatLon(String latLon) {
        LatLon = latLon;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNearby() {
        return Nearby;
    }

    public void setNearby(String nearby) {
        Nearby = nearby;
    }

    public String getTell() {
        return Tell;
    }

    public void setTell(String tell) {
        Tell = tell;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getWorkinghours() {
        return Workinghours;
    }

    public void setWorkinghours(String workinghours) {
        Workinghours = workinghours;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public int getTypeImage() {
        return typeImage;
    }

    public void setTypeImage(int typeImage) {
        this.typeImage = typeImage;
    }
}
