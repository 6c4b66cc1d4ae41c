/*
 * Builds a vocabulary table from the tbl_Voc table of the database named by the "dbID" argument.
 * onCreateView first reads every row into four parallel static lists (serial, Korean word, Myanmar
 * spelling, Myanmar meaning) and closes the cursor and helper. It then inflates
 * kr_vocabulary_control and, for each row, builds a horizontal row of four TextViews that it
 * appends to linearLayout1. The lists are refilled on each call, and every list is read at the
 * same index i, so they stay equal in length only because each cursor row adds to all four.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class KrVocabularyControlFragment extends Fragment {
	private LinearLayout myLInearLayout;
    private LinearLayout SecondLInearLayout;
	private LinearLayout LanguageHelpLInearLayout;
	private LinearLayout FirstLInearLayout;
	private TextView MainTitle;
	private 	TextView firstValue, secondValue, thirdValue;
	
	private TextView SerialNo;
	private TextView LanguageDes,MainDes;
	private ImageView LanguageImage,myImage;
	private Button valueB;
	String BeginStr="<![CDATA[";
	
	/**
	 * These lists are static, so every instance of this fragment shares them. Each onCreateView
	 * replaces them with new empty lists before filling them.
	 */
	static 	ArrayList<String> SerailItems, KoreanItems, MyanmarSpellItems,MyanmarMeaningItems;


	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) 
	{
		 // The "dbID" argument names the database for both helpers built below and for the
		 // openDataBase call.
		 Bundle extras = getArguments();
		 String dbID=extras.getString("dbID");		

					SerailItems =new ArrayList<String>();
					KoreanItems = new ArrayList<String>();
					MyanmarSpellItems =new ArrayList<String>();
					MyanmarMeaningItems = new ArrayList<String>(); 
					
					
					DataBaseHelper   myDbHelperSTr =new DataBaseHelper(container.getContext(),dbID);
					
					SQLiteDatabase db;
					
					DataBaseHelper dB= new DataBaseHelper(container.getContext(), dbID);
					
					try {
			        	dB.openDataBase(dbID);
			        	db = dB.getReadableDatabase();
			        
			        	// SELECT * relies on the table's column order: columns 0 to 3 feed serial,
			        	// Korean, spelling and meaning, in that order.
			        	Cursor myCrs1= db.rawQuery("SELECT * FROM tbl_Voc",null);
			
						while (myCrs1.moveToNext()) {

						 SerailItems.add(myCrs1.getString(0));
							KoreanItems.add(myCrs1.getString(1));
							MyanmarSpellItems.add(myCrs1.getString(2));
							MyanmarMeaningItems.add(myCrs1.getString(3));
							

						}
						myCrs1.close();
						dB.close();
			           
			        } catch (SQLException sqle) {
			            // Android's SQLException is passed on to the caller. The checked
			            // java.sql.SQLException is only printed, and the view is still built from
			            // whatever rows were read, possibly none, which leaves the table empty.
			            throw sqle;
			        } catch (java.sql.SQLException sqle) {
			            sqle.printStackTrace();
			        }
					
	
				        	    View rootView = inflater.inflate(R.layout.kr_vocabulary_control, null);
				        					Typeface tfWin=null;
				        					Typeface tyf=null;
				        		
				        					// If either font can't be loaded, its Typeface stays
				        					// null, and setTypeface(null) falls back to the
				        					// default font.
				        					try {
				        						tfWin = Typeface.createFromAsset(getActivity().getAssets(),"ZAWGYI-ONE-20051130.TTF");
				        					    tyf = Typeface.createFromAsset(getActivity().getAssets(),"malgun.ttf");
				        					    
				        					}catch (Exception e) {
				        					    e.printStackTrace();
				        					}
				        	         
				        					

										myLInearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout1);

								            // Column widths are fractions of the screen's pixel
								            // width. On a 1080 px screen the serial column gets
								            // 1080/10 = 108 px, the Korean and spelling columns
								            // get 1080/4 = 270 px each, and the meaning column
								            // wraps its text.
								            DisplayMetrics displaymetrics = new DisplayMetrics();
								            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
								            int screenWidth = displaymetrics.widthPixels;
								            int screenHeight = displaymetrics.heightPixels;
										
										
										
					
										  for(int i = 0; i < KoreanItems.size(); i++) {
											  	//Layout 1
											    LinearLayout.LayoutParams FirstLinearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
											    // The container is set horizontal here and then
											    // vertical again at the Layout N0 step in the same
											    // pass, so it ends up vertical and stacks one row
											    // under another.
											    myLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
											    FirstLInearLayout = new LinearLayout(getActivity());
											    FirstLInearLayout.setId(6);                                               
											    FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
											    // 25 px above and below each row separates the
											    // entries.
											    FirstLinearParams.bottomMargin=25;
											   
											    FirstLinearParams.topMargin=25;
												FirstLInearLayout.setLayoutParams(FirstLinearParams);

												
												// Layout N0
											    myLInearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout1);
												LinearLayout.LayoutParams LinearParamsSerialNo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
												myLInearLayout.setOrientation(LinearLayout.VERTICAL);
												LinearParamsSerialNo.leftMargin=20;
												// The same left margin of 20 is applied to the
												// container on every pass, so repeating it has no
												// further effect.
												myLInearLayout.setLayoutParams(LinearParamsSerialNo);
												/**
												 * Serial No
												 * */									
												SerialNo =new TextView(getActivity());
											    // The number shown comes from the list position, not
											    // from the serial column: the first row reads "1.".
											    SerialNo.setText((i+1)+".");
											    SerialNo.setId(4);
												SerialNo.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/10,ViewGroup.LayoutParams.WRAP_CONTENT));
												SerialNo.setTextSize(15);
												SerialNo.setPadding(5, 5, 5, 5);
												SerialNo.setTypeface(tyf);												
												

												/**
												 * Values
												 * */																				
												firstValue = new TextView(getActivity());
												firstValue.setText(KoreanItems.get(i));
												firstValue.setId(5);
												firstValue.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/4,ViewGroup.LayoutParams.WRAP_CONTENT));
												firstValue.setTextSize(15);
												firstValue.setPadding(5, 5, 5, 5);
												// The Korean word is drawn bold in the malgun face;
												// the two Myanmar columns below use the other font
												// at size 16.
												firstValue.setTypeface(tyf,Typeface.BOLD);							

												
												secondValue = new TextView(getActivity());
												secondValue.setText(MyanmarSpellItems.get(i));
												secondValue.setId(6);
												secondValue.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/4,ViewGroup.LayoutParams.WRAP_CONTENT));
												secondValue.setTextSize(16);
												secondValue.setPadding(5, 5, 5, 5);
												secondValue.setTypeface(tfWin);												
												
												
												thirdValue = new TextView(getActivity());
												thirdValue.setText(MyanmarMeaningItems.get(i));
												thirdValue.setId(9);												
												thirdValue.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));												
												thirdValue.setTextSize(16);
												thirdValue.setPadding(5, 5, 5, 5);
												thirdValue.setTypeface(tfWin);
												
												
			
				
											 FirstLInearLayout.addView(SerialNo);
											  FirstLInearLayout.addView(firstValue);
											  FirstLInearLayout.addView(secondValue);
											  FirstLInearLayout.addView(thirdValue);
											   // The row is attached only after its four children
											   // are in place, in the order serial, Korean,
											   // spelling, meaning.
											   myLInearLayout.addView(FirstLInearLayout);
											  
											  
	
										  }
										  
					// Inflate the layout for this fragment
        	    return rootView;
		}
}
