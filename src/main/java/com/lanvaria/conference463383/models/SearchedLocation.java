/*
 * A mutable address record with public fields and m-prefixed accessors. Only the feature name
 * starts non-null, so code that reads the other parts has to allow for null. Every part has a
 * setter, but only feature name, locality and sub-locality have getters, so the remaining parts
 * are read through the public fields.
 */
package com.lanvaria.conference463383.models;

/**
 * An address found by the Geocoder. An empty one has a blank feature name and null parts.
 */
public class SearchedLocation {
    public String mFeatureName = "";
    public String mAdminArea;
    public String mCountryCode;
    public String mLocality;
    public String mSubLocality;
    public String mCountryName;
    public String mPostalCode;

    public String getmFeatureName() { return mFeatureName; }
    public void setmFeatureName(String mFeatureName) { this.mFeatureName = mFeatureName; }
    public void setmAdminArea(String mAdminArea) { this.mAdminArea = mAdminArea; }
    public void setmCountryCode(String mCountryCode) { this.mCountryCode = mCountryCode; }
    public String getmLocality() { return mLocality; }
    public void setmLocality(String mLocality) { this.mLocality = mLocality; }
    public String getmSubLocality() { return mSubLocality; }
    public void setmSubLocality(String mSubLocality) { this.mSubLocality = mSubLocality; }
    public void setmCountryName(String mCountryName) { this.mCountryName = mCountryName; }
    public void setmPostalCode(String mPostalCode) { this.mPostalCode = mPostalCode; }
}
