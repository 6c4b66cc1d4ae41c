/*
 * Builds the page for one unit from an SQLite database named by the "dbID" argument. Rows of
 * tbl_Main whose Unit_No matches the "unit_no" argument are copied into five parallel lists. The
 * views are then created in code inside linearLayout1: first a bold title from "unit_myan_desc",
 * then, for each row, a horizontal layout holding two texts and a second layout holding a block
 * description. Each row's indent depends on its block value.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import java.util.ArrayList;

public class PunctuationFragment extends Fragment{
	static int unit_section_resID;
	private Button valueB;
	private TextView firstValue;
	private TextViewEx firstValueEx;
	private TextView secondValue;
	private ImageView myImage;
	private ImageView LanguageImage;
	private LinearLayout myLInearLayout;
	private LinearLayout AnswerLInearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private LinearLayout FirstLInearLayout;
	private LinearLayout LanguageHelpLInearLayout;
	private TextView MainTitle;
	private TextView QuestionTag;
	private TextView QuestionTitle_1;
	private TextView QuestionTitle_2;
	private TextView QuestionTitle_3;
	private TextView AnswerTextView_1;
	private TextView BlockDes;
	String BeginStr = "<![CDATA[";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		getActivity().getSharedPreferences("MenuMainActivity",Context.MODE_PRIVATE);					

		String dbname = getArguments().getString("dbID");

		ArrayList<String> FirstValue = new ArrayList<String>();
		ArrayList<String> QuestionValue = new ArrayList<String>();
		ArrayList<String> AnswerValue = new ArrayList<String>();
		ArrayList<String> BoldValue = new ArrayList<String>();
		ArrayList<String> BlockValue = new ArrayList<String>();

		new DataBaseHelper(getActivity(),dbname);
		DataBaseHelper myDbHelper=new DataBaseHelper(getActivity(),dbname);

		getArguments().getString("unit_chap_items");
		getArguments().getString("unit_eng_desc");
		String title = getArguments().getString("unit_myan_desc");
		// String.valueOf on a null unit_no yields "null", so a missing argument queries for the
		// text "null" and finds no rows.
		final String unit_no = getArguments().getString("unit_no");

		try {
			// A java.sql.SQLException from opening is only printed. The lists then stay empty and
			// the page shows just the title, while Android's SQLException is rethrown.
			myDbHelper.openDataBase(dbname);
			
			final SQLiteDatabase myDataBase = myDbHelper.getReadableDatabase();

			// Columns are read by index (3 to 7), so the column order of tbl_Main must stay fixed.
			final Cursor myCurDropDownBox =myDataBase.rawQuery("SELECT * FROM tbl_Main Where Unit_No = ?",
					new String[] { String.valueOf(unit_no) });			

			// All five lists grow together, so one index refers to the same database row in each:
			// column 3 is the block value, 4 the question, 5 the first value, 6 bold and 7 the
			// answer.
			while (myCurDropDownBox.moveToNext()) {
				AnswerValue.add(myCurDropDownBox.getString(7));
				FirstValue.add(myCurDropDownBox.getString(5));
				QuestionValue.add(myCurDropDownBox.getString(4));
				BoldValue.add(myCurDropDownBox.getString(6));
				BlockValue.add(myCurDropDownBox.getString(3));

			}			
			myCurDropDownBox.close();
			myDbHelper.close();

		} 
		catch (SQLException sqle) {
			throw sqle;

		}

		catch (java.sql.SQLException e) {
			e.printStackTrace();                	
		}

		View rootView = inflater
				.inflate(R.layout.automatic_control, null);

		// Stays null if the font asset fails to load, and is then passed to setTypeface as it is.
		Typeface fontMM = null;
		try {
			fontMM = Typeface.createFromAsset(this.getActivity().getAssets(), "WININNWA.TTF");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Used only by the title here; each row builds its own parameter objects.
		final LayoutParams GlobalLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		GlobalLayoutParams.leftMargin= 20;
		GlobalLayoutParams.topMargin= 5;
		GlobalLayoutParams.bottomMargin= 15;	

		myLInearLayout = (LinearLayout)rootView.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		QuestionTagLInearLayout = new LinearLayout(getActivity());

		QuestionTagLInearLayout.setId(61);
		QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);

		LayoutParams QuestionTagIntLayParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		QuestionTagLInearLayout.setLayoutParams(QuestionTagIntLayParam);

		QuestionTitle_1 = new TextView(getActivity());
		QuestionTitle_1.setText(title);
		QuestionTitle_1.setId(2345);
		QuestionTitle_1.setLayoutParams(GlobalLayoutParams);
		QuestionTitle_1.setTextSize(27);
		QuestionTitle_1.setPadding(5, 10, 5, 0);
		QuestionTitle_1.setTypeface(fontMM,Typeface.BOLD);

		QuestionTagLInearLayout.addView(QuestionTitle_1);
		myLInearLayout.addView(QuestionTagLInearLayout);

		// x is always dao + 1 and gives per-row ids. For example, the third row (dao 2, x 3) gets
		// 1003 for its first layout, 1153 for its answer layout and 1303 for its image id.
		int x=1;
		for (int dao=0; dao<FirstValue.size(); dao++) {

			FirstLInearLayout = new LinearLayout(getActivity());			
			FirstLInearLayout.setId(1000+x);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LayoutParams FirstLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			LayoutParams SecondLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			LayoutParams ThirdLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			FirstLInearLayout.setLayoutParams(FirstLayoutParam);			
			FirstLInearLayout.setTag(1000+x);
			
			myLInearLayout = (LinearLayout)rootView.findViewById(R.id.linearLayout1);
			LayoutParams ValueLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			myLInearLayout.setOrientation(LinearLayout.VERTICAL);

			firstValue = new TextView(getActivity());									
			// The first value is parsed as HTML, while the question text in secondValue is shown
			// literally.
			firstValue.setText(Html.fromHtml(FirstValue.get(dao)),BufferType.SPANNABLE);
			firstValue.setId(234235);
			firstValue.setLayoutParams(ValueLayoutParam);
			firstValue.setTextSize(25);
			firstValue.setPadding(0, 15,0, 0);
			
			firstValue.setTypeface(fontMM);
			firstValue.setTag(x);

			secondValue = new TextView(getActivity());
			secondValue.setText(QuestionValue.get(dao));
			secondValue.setId(234325);
			secondValue.setWidth(100);
			secondValue.setLayoutParams(ValueLayoutParam);
			secondValue.setTextSize(25);
			secondValue.setPadding(20, 00, 5,30);

			secondValue.setTypeface(fontMM);	

			// TextUtils.equals accepts null. Block "1" indents the row 45 and the description 95;
			// "2" and "3" both give 90 and 135; any other value, null included, leaves the row at
			// 0 and the description at 70.
			if (TextUtils.equals(BlockValue.get(dao),"1")){ 

				// The layout params object was already given to FirstLInearLayout above and is
				// changed in place. The margin still applies because layout happens only after the
				// views are added below.
				FirstLayoutParam.leftMargin = 45;					
				ThirdLayoutParam.setMargins(95, 0, 0, 0);
			}
			else if(TextUtils.equals(BlockValue.get(dao),"2")) {
				 
				FirstLayoutParam.leftMargin = 90;					
				ThirdLayoutParam.setMargins(135, 0, 0, 0);
			}
			else if(TextUtils.equals(BlockValue.get(dao),"3")) {
				
				FirstLayoutParam.leftMargin = 90;					
				ThirdLayoutParam.setMargins(135, 0, 0, 0);
			}
			else{

				ThirdLayoutParam.setMargins(70,0, 0, 0);
			}
			AnswerLInearLayout = new LinearLayout(getActivity());			
			AnswerLInearLayout.setId(1150+x);
			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			// With height 0, the answer layout and its BlockDes take no vertical space as built
			// here.
			SecondLayoutParam.height= 0;
			AnswerLInearLayout.setLayoutParams(SecondLayoutParam);			
			AnswerLInearLayout.setTag(1150+x);

			BlockDes = new TextView(getActivity());
			// The same question text shown in secondValue is used again here, this time parsed as
			// HTML.
			BlockDes.setText(Html.fromHtml(QuestionValue.get(dao)),BufferType.SPANNABLE);
			BlockDes.setId(234235);
			BlockDes.setLayoutParams(ThirdLayoutParam);
			BlockDes.setTextSize(25);
			BlockDes.setPadding(0, 00,15, 30);
			
			BlockDes.setTypeface(fontMM);
            
			myImage = new ImageView(getActivity()
					.getApplicationContext());
			LayoutParams layoutParams;
			layoutParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			layoutParams.topMargin = 10;    
			myImage.setLayoutParams(layoutParams);						
			final int itemid = x+1300;					
			myImage.setImageResource(R.drawable.show_ans);
			myImage.setId(itemid);
			myImage.setPadding(35, 00,0, 0);
			myImage.setTag(itemid);					

			// secondValue is added before firstValue, so the question sits to the left of the
			// first value.
			FirstLInearLayout.addView(secondValue);			
			FirstLInearLayout.addView(firstValue);
			AnswerLInearLayout.addView(BlockDes);
			// The row layout and then its answer layout are appended, so rows keep database order.
			myLInearLayout.addView(FirstLInearLayout);
			myLInearLayout.addView(AnswerLInearLayout);

			x=x+1;

		}



		return rootView;
		
	}
}
