/*
 * Holds one list row's number text, title, unit title and icon resource id, each with a getter and
 * setter.
 */
package com.welvodor.dhammapada;

public class RowItem4 {
    private String title;
    private String unit_title;    
    private int icon;
     private String num_title; 

    /**
     * Arguments come in the order number text, title, unit title, icon, which differs from the
     * field order above, so callers must pass the number text first.
     */
    public RowItem4(String num_title,String title, String unit_title,int icon) {
    	
        this.unit_title = unit_title;    
        this.title = title;
        this.icon = icon;       
        this.num_title = num_title;  
        
    }
    public String getTitle() {
        return title;
    }
    public String getUnitTitle() {
        return unit_title;
    }
     public String getNumTitle() {
        return num_title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
     public void setUnitTitle(String unit_title) {
        this.unit_title = unit_title;
    }
     public void setNumTitle(String num_title) {
        this.num_title = num_title;
    }
    
    public int getIcon() {
        return icon;
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }
}
