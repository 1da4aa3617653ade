package com.ralmetec.yylive.bean;

/**
 * One card of the home activity strip. name is the card's image resource id (despite its name),
 * time the label under it.
 */
public class HomeActiveBean {

    private int name;
    private String time;

    public HomeActiveBean(int name, String time) {
        this.name = name;
        this.time = time;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
