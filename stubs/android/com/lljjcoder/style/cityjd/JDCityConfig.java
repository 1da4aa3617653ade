// Stand-in for CityPicker (com.lljjcoder): settings of the region picker; the app asks for province, city and district.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig() {
    }

    /** Province, city and district is the one depth the picker has. */
    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public enum ShowType {
        PRO_CITY_DIS
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
