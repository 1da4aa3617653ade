// Stand-in for CityPicker (com.lljjcoder): a district chosen in the region picker.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
