package com.ralmetec.yylive.bean;

/**
 * One shortcut of the home grid: an icon resource id and its label.
 */
public class HomeGridBean {

    private int img;
    private String name;

    public HomeGridBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
