/*
 * Holds one list row's title, a count stored as a string and an icon resource id; getCount and
 * setCount read and write the count field.
 */
package com.welvodor.dhammapada;

public class RowItem2 {
    private String title;
    private String countValue;
    private int icon;
    public RowItem2(String title, String count,int icon) {
        this.title = title;
        this.icon = icon;
        this.countValue = count;
    }
    public String getTitle() {
        return title;
    }
    public String getCount() {
        return countValue;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setCount(String count) {
        this.countValue = count;
    }
    public int getIcon() {
        return icon;
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }
}
