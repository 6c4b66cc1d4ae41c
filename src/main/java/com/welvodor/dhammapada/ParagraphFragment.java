/*
 * Builds a scrolling detail page for one book from a row of the local bookDetails SQLite table,
 * looked up by the "bookID" argument. onCreateView first copies the matching row's columns into a
 * flat list and closes the database, then inflates a layout and appends views in order: a cover
 * image loaded from a PNG in app storage, the title, the author, and the parsed description. The
 * description is a marked-up string that is split into sections, and each section's marker picks a
 * cover, intro or chapter rendering style. All text views share one font loaded from the app's
 * assets.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class ParagraphFragment extends Fragment{
	private LinearLayout myLInearLayout;
	private ImageView myImage;

	 private LinearLayout FirstLInearLayout;
	 private LinearLayout QuestionTagLInearLayout;

	 static int unit_section_resID = 0;

	 private TextView QuestionTag;
	 private LinearLayout LanguageHelpLInearLayout;

	 private ImageView LanguageImage;
	 private TextView LanguageDes;

	 private TextView QuestionTitle_1;
	 private TextView QuestionTitle_2;
	 private TextView QuestionTitle_3;
	 private LinearLayout AnswerLInearLayout;
	 
	 private TextView AnswerTextView_1;

	private Button valueB;
	private TextViewEx firstValueEx;
	private TextView MainTitle;

	static SQLiteDatabase db;

	private TextView bookTitle;
	private TextView authorName;

	String BeginStr ="<![CDATA[";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

	 ArrayList<String>  AddArray = new ArrayList<String>();

	 // The ID arrives as a string and is bound as the query parameter, so SQLite compares it with
	 // the INTEGER bookID column under that column's type affinity.
	 String dbID = getArguments().getString("bookID");

     db = getActivity().openOrCreateDatabase("WisdomHouseDB", Context.MODE_PRIVATE, null);
     // The table is created here if absent, so a fresh install yields an empty result rather than
     // a query error.
     db.execSQL("CREATE TABLE IF NOT EXISTS bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);");

	        Cursor AddCur = db.rawQuery("SELECT * FROM bookDetails Where bookID = ?", new String[]{dbID});

	        // Each matching row appends nine values in column order, skipping column 0
	        // (bookSysID); later code reads only indices 0 to 3, so with several matches only the
	        // first row is shown. With no match the list stays empty and the first get(0) below
	        // throws, since it is outside any try block.
	        while( AddCur.moveToNext() ){

	        	AddArray.add( AddCur.getString(1));//Book Id

	        	AddArray.add( AddCur.getString(2));//Title
	        	AddArray.add( AddCur.getString(3));//Author Name
	        	AddArray.add( AddCur.getString(4));//Description
	        	AddArray.add( AddCur.getString(5));//Category Id
	        	AddArray.add( AddCur.getString(6));//Category Name
	        	AddArray.add( AddCur.getString(7));//Price tag
	        	AddArray.add( AddCur.getString(8));//Pub date
	        	AddArray.add( AddCur.getString(9));//Other value

	        }
	        AddCur.close();
	        // The cursor is fully drained into AddArray before closing, so nothing below touches
	        // the database.
	        db.close();

		View v = inflater.inflate(R.layout.automatic_control, null);
		myLInearLayout = (LinearLayout)v.findViewById(R.id.linearLayout1);

		Typeface font2 = null;

		// If a font asset cannot be loaded, font2 stays null and every setTypeface call below
		// receives null.
		try{
	        font2 = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
		  Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");

		}
		catch(Exception e){
			e.printStackTrace();
		}


		myImage = new ImageView(getActivity());

		LinearLayout.LayoutParams LayoutParamsImage =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		LayoutParamsImage.topMargin = 30;
		LayoutParamsImage.bottomMargin = 30;
		LayoutParamsImage.gravity = Gravity.CENTER;

		myImage.setLayoutParams(LayoutParamsImage);

		// The fixed 340 by 340 size overwrites the FILL_PARENT values just set, so the image is a
		// square box centered with 30 of margin above and below.
		myImage.getLayoutParams().height = 340;
		myImage.getLayoutParams().width = 340;
		// The cover is looked up as <bookID>.png in the app's private files directory, using
		// column 1 of the row.
		File imgFile  = new  File(getActivity().getFilesDir()+"/"+AddArray.get(0)+".png");
		myImage.setImageURI(Uri.fromFile(imgFile));
		myLInearLayout.addView(myImage);

		bookTitle = new TextView(getActivity());
		bookTitle.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		bookTitle.setText(AddArray.get(1));
		bookTitle.setTextSize(18);
	    bookTitle.setTypeface(font2);

		myLInearLayout.addView(bookTitle);

		/* Author Name */

		authorName = new TextView(getActivity());

		LinearLayout.LayoutParams AuthorParams =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		AuthorParams.topMargin = 20;
		AuthorParams.bottomMargin = 50;
		 authorName.setLayoutParams(AuthorParams);

		authorName.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);




		 authorName.setText(AddArray.get(2));
		 authorName.setTextSize(17);
		 authorName.setTypeface(font2);

		 myLInearLayout.addView(authorName);

		/* Author Name */
		 /**** Description sections **/
		 try{

			 // Sections are separated by DIVIDER, and each is checked for COVER_TOKEN, then
			 // INTRO_TOKEN, then CHAP_TOKEN, so a section holding several markers is handled only
			 // by the first match, and one holding none adds nothing. Trailing empty pieces are
			 // dropped by String.split.
			 String[] questionTitle = AddArray.get(3).split("DIVIDER");
	    		 for(int i = 0 ; i < questionTitle.length ; i++){
	    			 if(questionTitle[i].contains("COVER_TOKEN")){
	    				 String[] QuTi= questionTitle[i].split("COVER_TOKEN");
	    				 // Every piece, including the one before the first marker, becomes an
	    				 // arrow image plus an HTML-rendered text row; for example "aCOVER_TOKENb"
	    				 // yields ["a", "b"] and two rows.
	    				 for(int n = 0; n < QuTi.length ; n++){

	    					 // A new horizontal row is created per piece; the field only holds the
	    					 // most recent one.
	    					 FirstLInearLayout = new LinearLayout(getActivity());
	    					 FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

	    					 ImageView imv = new ImageView(getActivity().getApplicationContext());
	    					 LayoutParams layoutParamsFirstImage = new LayoutParams(LayoutParams.WRAP_CONTENT,
	    							 LayoutParams.WRAP_CONTENT);

	    					 layoutParamsFirstImage.leftMargin = 50;
	    					 layoutParamsFirstImage.gravity = Gravity.TOP;

	    					 imv.setLayoutParams(layoutParamsFirstImage);
	    					 imv.setImageResource(R.drawable.arrow);
	    					 imv.setPadding(0, 20, 0, 0);

	    					 LayoutParams textViewLayout	= new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);

	    					 textViewLayout.gravity = Gravity.TOP;

	    					TextView	textView = new TextView(getActivity());
	    					 textView.setText(Html.fromHtml(QuTi[n]));
	    					 textView.setLayoutParams(textViewLayout);
	    					 textView.setTextSize(16);
	    					 textView.setPadding(30, 0, 15,30);

	    					 textView.setTypeface(font2);

	    						 FirstLInearLayout.addView(imv);
	    						 FirstLInearLayout.addView(textView);
	    						 myLInearLayout.addView(FirstLInearLayout);

	    				 }
	    			 }
			 else if(questionTitle[i].contains("INTRO_TOKEN")){

    			 // Piece 0 becomes a green centered heading set as plain text, and pieces 1 onward
    			 // become HTML rows without arrows. A section that is only the marker splits to an
    			 // empty array, so QuTi[0] throws and the catch below ends parsing.
    			 String[] QuTi= questionTitle[i].split("INTRO_TOKEN");

    				MainTitle	= new TextView(getActivity());

   	    			 LinearLayout.LayoutParams LP =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
   	    				LP.bottomMargin = 50;
   	    				LP.topMargin = 20;
   	    				MainTitle.setLayoutParams(LP);

   	    				MainTitle.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    	    			MainTitle.setText(QuTi[0]);
    					MainTitle.setTextSize(18);
    					MainTitle.setTypeface(font2);
    					MainTitle.setTextColor(Color.GREEN);

    					myLInearLayout.addView(MainTitle);

    				 for(int n = 1 ; n < QuTi.length ; n++){
    					 FirstLInearLayout = new LinearLayout(getActivity());
    					 FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

    					TextView	textView = new TextView(getActivity());
    					 textView.setText(Html.fromHtml(QuTi[n]));
    					 textView.setTextSize(16);
    					 textView.setPadding(30, 0, 15,30);

    					 textView.setTypeface(font2);

    						 FirstLInearLayout.addView(textView);
    						 myLInearLayout.addView(FirstLInearLayout);

    				 }
			 }
			 else if(questionTitle[i].contains("CHAP_TOKEN")){

				 // Rendered like the intro case except the heading has no top margin.
				 String[] QuTi= questionTitle[i].split("CHAP_TOKEN");
				 TextView ChaptView = new TextView(getActivity());

   	    		 LinearLayout.LayoutParams CL =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
   	    		 CL.bottomMargin = 50;
    	    	 ChaptView.setLayoutParams(CL);
    	    	 ChaptView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    	    	 ChaptView.setText(QuTi[0]);
    	    	 ChaptView.setTextSize(18);
    	    	 ChaptView.setTypeface(font2);
    	    	 ChaptView.setTextColor(Color.GREEN);

    	    	 myLInearLayout.addView(ChaptView);

    				 for(int n = 1 ; n < QuTi.length ; n++){
    					 FirstLInearLayout = new LinearLayout(getActivity());
    					 FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

    					TextView	textView = new TextView(getActivity());
    					 textView.setText(Html.fromHtml(QuTi[n]));
    					 textView.setTextSize(16);
    					 textView.setPadding(30, 0, 15,30);
    					 textView.setTypeface(font2);

    					FirstLInearLayout.addView(textView);
    					myLInearLayout.addView(FirstLInearLayout);

    				 }
			 }

    	 }
    	    }
    				 catch (Exception e) {

    				 }

		return v;


	}
}
