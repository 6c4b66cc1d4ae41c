/*
 * Holds one row of eight string columns, ColA to ColH, plus an integer Mode, each with a getter
 * and setter. Nothing here reads Mode, so its meaning is set by whoever builds and reads the rows.
 */
package com.welvodor.dhammapada;

public class RowItem5 {

    private String ColA;    
    private String ColB;
    private String ColC;
    private String ColD;
    private String ColE;
    private String ColF;
    private String ColG;
    private String ColH;
    private int Mode;
    public int getMode() {
		return Mode;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	/**
	 * Mode comes first, then the columns in order A to H; every value is stored as given, with no
	 * checks.
	 */
	public RowItem5(int Mode, String ColA, String ColB, String ColC, String ColD,
			String ColE, String ColF, String ColG, String ColH) {
		super();
		this.ColA = ColA;
		this.ColB = ColB;
		this.ColC = ColC;
		this.ColD = ColD;
		this.ColE = ColE;
		this.ColF = ColF;
		this.ColG = ColG;
		this.ColH = ColH;
		this.Mode = Mode;
	}
	public String getColA() {
		return ColA;
	}
	public String getColB() {
		return ColB;
	}
	public String getColC() {
		return ColC;
	}
	public String getColD() {
		return ColD;
	}
	public String getColE() {
		return ColE;
	}
	public String getColF() {
		return ColF;
	}
	public String getColG() {
		return ColG;
	}
	public String getColH() {
		return ColH;
	}
	public void setColA(String colA) {
		ColA = colA;
	}
	public void setColB(String colB) {
		ColB = colB;
	}
	public void setColC(String colC) {
		ColC = colC;
	}
	public void setColD(String colD) {
		ColD = colD;
	}
	public void setColE(String colE) {
		ColE = colE;
	}
	public void setColF(String colF) {
		ColF = colF;
	}
	public void setColG(String colG) {
		ColG = colG;
	}
	public void setColH(String colH) {
		ColH = colH;
	}
   
}
