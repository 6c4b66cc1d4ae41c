/*
 * Builds a scrolling reading screen for one entry, chosen by the serial number and language mode
 * passed in the fragment arguments. onCreateView prepares the bundled database through
 * DataBaseHelper and joins tbl_Main with tbl_Menu for that serial. It copies each result row into
 * parallel lists, choosing columns by mode. It then walks the lists, building nested LinearLayouts
 * of TextViews per row inside the inflated layout, and adds a chapter header only when the heading
 * text changes. A nested AsyncTask downloads a cover image into app storage, reports progress
 * through a notification kept in shared fields, and then shows the image in an ImageView found by
 * resource name.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * The view fields hold the views of the row being built; each loop pass in onCreateView replaces
 * them, so after the build they refer to the last row's views only.
 */
public class PaliMyanEngFragment extends Fragment {
	
		static int unit_section_resID;
		private TextView QuestionTitle_2;
		private TextView QuestionTitle_3;
		private Button valueB;
		private TextView MainTitle;
		private TextView QuestionTitle_1;
		private TextView AnswerTextView_1;
		private TextView BlockDes;
		private ImageView LanguageImage;
		private ImageView myImage;
		private LinearLayout LinearLayoutScrollSearch;
		

		String BeginStr="<![CDATA[";
		/**
		 * Base address; doInBackground appends the app_book_folder string, "/covered_images/", the
		 * image name and ".png".
		 */
		String DownloadUrl="http://service.library.example/DhammaThukhaTawyaBooks/";
		/**
		 * Last heading text attached as a header block; compared with each row's mainKey to decide
		 * whether a new header is added.
		 */
		String tempTitle="";
		
		private LinearLayout myLInearLayout;
		private LinearLayout FirstLInearLayout;
		private LinearLayout AnswerLInearLayout;
		private LinearLayout QuestionTagLInearLayout;
		private TextView firstValue;
		private TextView englishValue2;
		private TextView secondValue;
		private TextView englishValue;
		private TextView QuestionTag;
		
	    private LinearLayout EnglishLinearLayout;
	    
	    


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	      getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
	      // every build of the view starts with its first chapter header
	      tempTitle="";

	            // Parallel lists with one element per cursor row, so index i means the same row in
	            // every list; the render loop takes its row count from key.size() and reads every
	            // other list at i.
	            ArrayList<String> BData = new ArrayList<String>();
	            ArrayList<String> PaliTitle = new ArrayList<String>();
	            ArrayList<String> PaliMyan = new ArrayList<String>();
	            ArrayList<String> PaliMyanTran = new ArrayList<String>();
	            ArrayList<String> MyanTran = new ArrayList<String>();
	            ArrayList<String> subKey = new ArrayList<String>();
	            ArrayList<String> mainKey = new ArrayList<String>();
	            ArrayList<String> BData_2 = new ArrayList<String>();
	            ArrayList<String> BData_3 = new ArrayList<String>();
	            ArrayList<String> key = new ArrayList<String>();

		        // LngMode is compared with "PaliEng", "PaliMyanEng" and "Myanmar" to pick columns,
		        // typefaces and text sizes; MyanSerialNo is bound as the query parameter.
		        String LngMode=this.getArguments().getString("LngMode");
		        String MyanSerialNo=this.getArguments().getString("MyanSerialNo");
		        
				WindowManager wm = (WindowManager)getActivity().getSystemService(getActivity().WINDOW_SERVICE);

		
			DisplayMetrics metrics = new DisplayMetrics();
	        Display display = wm.getDefaultDisplay();
	        display.getMetrics(metrics);
	        
		    // Screen width in pixels, kept in the field width and later used to size the label
		    // column.
		    width = metrics.widthPixels;

	        DataBaseHelper myDbHelper = new DataBaseHelper(getActivity(), "Dhammapada.dat"); 
	        myDbHelper = new DataBaseHelper(getActivity(), "Dhammapada.dat"); 
    		 
    		 try {
    			 
    				// Prepares the "Dhammapada.dat" database file before it is opened; an
    				// IOException is turned into an Error, which ends the view build.
    				myDbHelper.createDataBase();
    	 		} catch (IOException ioe) {
    	 
    	 			throw new Error("Unable to create database");
    	 		}
    	 
 		try {
    	 
 			myDbHelper.openDataBase("Dhammapada.dat");
			SQLiteDatabase	db = myDbHelper.getReadableDatabase();
			// With select * over a join, SQLite returns tbl_Main's columns first, then tbl_Menu's,
			// so every positional index below depends on both table layouts; adding a column
			// shifts them.
			Cursor cur = db.rawQuery("select * from tbl_Main Join tbl_Menu On tbl_Main.Col_A = tbl_Menu.Col_A Where tbl_Main.Col_A = ?", new String[]{String.valueOf(MyanSerialNo)});
	        
	        while (cur.moveToNext()) { 
        	    // Column 1 becomes the row key; an empty key later switches the row to centred
        	    // text without the side label and hides its Pali line.
        	    key.add(cur.getString(1)); 
        	    MyanTran.add(cur.getString(4)); 
        	    PaliMyanTran.add(cur.getString(6)); 
        	    BData.add(cur.getString(3)); 

        	    if (true) {
            	    // Chooses the main text line: PaliEng reads column 6, the same column stored
            	    // in PaliMyanTran, and the other two modes read column 5.
            	    if (TextUtils.equals(LngMode, "PaliEng")) 
	        	    	PaliMyan.add(cur.getString(6));
	        	    else if (TextUtils.equals(LngMode, "PaliMyanEng"))
	        	    	PaliMyan.add(cur.getString(5));
	        	    else if (TextUtils.equals(LngMode, "Myanmar"))
	        	    	PaliMyan.add(cur.getString(5));
            	    
            	    // Side label: PaliEng takes column 2 plus ".", the other modes column 3 plus
            	    // "/", so a column 3 value of "12" shows as "12/".
            	    if (TextUtils.equals(LngMode, "PaliEng"))
            	    	subKey.add(cur.getString(2)+".");
        	    else if (TextUtils.equals(LngMode, "PaliMyanEng"))
        	    	subKey.add(cur.getString(3)+"/");
        	    else if (TextUtils.equals(LngMode, "Myanmar"))
        	    	subKey.add(cur.getString(3)+"/");

	        	    // Heading per mode: column 11 for PaliEng, 9 for PaliMyanEng, 10 for Myanmar;
	        	    // the render loop compares it with tempTitle.
	        	    if (TextUtils.equals(LngMode, "PaliEng"))
        	    	mainKey.add(cur.getString(11));
	        	    else if (TextUtils.equals(LngMode, "PaliMyanEng"))
        	    	mainKey.add(cur.getString(9));
	        	    else if (TextUtils.equals(LngMode, "Myanmar"))
        	    	mainKey.add(cur.getString(10));
	            }
        	    // Chapter title is the chapter_name string followed by column 8.
        	    PaliTitle.add(getActivity().getResources().getString(R.string.chapter_name)+cur.getString(8)+"");

        	    BData_3.add(cur.getString(10));
        	    BData_2.add(cur.getString(11));
        	// Tracks the longest column 3 string, which sets the label column width; the field is
        	// not reset in this method, so it keeps the maximum from earlier builds of this
        	// fragment instance.
        	if (cur.getString(3).length()>ReadingAactualLength)
        		ReadingAactualLength=cur.getString(3).length();
   
	        } 
			cur.close();
			db.close();


 		} catch (SQLException sqle){
 			// Android's SQLException is rethrown; the checked java.sql.SQLException is only
 			// printed, so rendering goes on with whatever rows were already read.
 			throw sqle;
 		} catch (java.sql.SQLException sqle) {
 			sqle.printStackTrace();
 		}
			
			// Inflated with no parent; the returned view is attached by the fragment framework.
			View rowView =inflater.inflate(R.layout.automatic_control_1,null);
			
			Typeface tf = null;
			Typeface tf2 = null;
			// Two asset fonts are swapped by mode: PaliMyanEng uses WININNWA as tf and ZAWGYI as
			// tf2, the other modes the reverse. Sizes are 19/21 for PaliEng and 25/27 otherwise. A
			// font that fails to load stays null, and setTypeface(null) falls back to the default
			// font.
			if (TextUtils.equals(LngMode, "PaliEng")) {
		        try {
		            tf2 = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
		            tf = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		        TextSize=19;
		        TextTitle=21;
			} else if (TextUtils.equals(LngMode, "PaliMyanEng")) {
		        try {
		            tf = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
		            tf2 = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		        TextSize=25;
		        TextTitle=27;
			} else if (TextUtils.equals(LngMode, "Myanmar")) {
		        try {
		            tf2 = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");
		            tf = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		        TextSize=25;
		        TextTitle=27;
			}

	        
	        myLInearLayout = (LinearLayout)rowView.findViewById(R.id.linearLayout1);

	        myLInearLayout.setOrientation(LinearLayout.VERTICAL);	 

			// Row counter starting at 1, used as view tags and to derive the per-row layout id.
			int RItemsPos=1;

                        
            for ( int i=0;i<key.size();i++) {	
	            
		        FirstLInearLayout = new LinearLayout(getActivity());
		        FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
	        	
		        AnswerLInearLayout = new LinearLayout(getActivity());
		        // Gives each header block a distinct id, 1150 plus the row number, so row 3 gets
		        // 1153.
		        AnswerLInearLayout.setId(RItemsPos+1150);
			    AnswerLInearLayout.setOrientation(LinearLayout.VERTICAL);
	        	
	        	QuestionTagLInearLayout =new LinearLayout(getActivity());
	        	
	        	LinearLayoutScrollSearch = new LinearLayout(getActivity());
	        	
        	    LayoutParams LinearLayoutScrollSearchParms = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
        	    		LayoutParams.WRAP_CONTENT);
           	    LinearLayoutScrollSearch.setLayoutParams(LinearLayoutScrollSearchParms);
           	    LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
           	    
           	    
		        EnglishLinearLayout = new LinearLayout(getActivity());
		        EnglishLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
       	    
	        	LayoutParams FirstLInearLayoutParms = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
	        			LayoutParams.WRAP_CONTENT);
	        	
	        	LayoutParams FirstLInearLayoutParms2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
	        			LayoutParams.WRAP_CONTENT);
	        	EnglishLinearLayout.setLayoutParams(FirstLInearLayoutParms2);
	        	
	        	LayoutParams AnswerLInearLayoutParms = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
	        			LayoutParams.WRAP_CONTENT);

	        	LayoutParams AnswerLInearLayoutParms2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
	        			LayoutParams.WRAP_CONTENT);
	        	AnswerLInearLayoutParms2.gravity=Gravity.CENTER;
		    	
	        	LayoutParams QuestionTitleParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	        	firstValue = new TextView(getActivity());
	        	secondValue = new TextView(getActivity());
	        	BlockDes = new TextView(getActivity());
	        	AnswerTextView_1 = new TextView(getActivity());
	        	MainTitle = new TextView(getActivity());
	        	QuestionTitle_2 = new TextView(getActivity());
		        QuestionTitle_3 = new TextView(getActivity());

		        
	        	LayoutParams AnswerTextView_1Param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	        	AnswerTextView_1Param.gravity=android.view.Gravity.CENTER;
	        	
	        	ImageView WaterDroplet=new ImageView(getActivity().getApplicationContext());
	        	LayoutParams WaterDropletParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	        	
	        	FirstLInearLayout.setLayoutParams(FirstLInearLayoutParms);
	        	AnswerLInearLayout.setLayoutParams(AnswerLInearLayoutParms);
	        	QuestionTagLInearLayout.setLayoutParams(WaterDropletParam);
			    
	        	myLInearLayout = (LinearLayout)rowView.findViewById(R.id.linearLayout1);
	        	LayoutParams TaecLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	        	myLInearLayout.setOrientation(LinearLayout.VERTICAL);

				QuestionTag = new TextView(getActivity());
				
				// Unlike the other text views, the Pali line is set as plain text without Html
				// parsing.
				QuestionTag.setText(PaliMyan.get(i), TextView.BufferType.SPANNABLE);
				// The same fixed id is assigned to this view in every row, and the label views
				// share 234325 and 234235 with others; findViewById with these ids returns the
				// first match in the tree.
				QuestionTag.setId(2345);
				QuestionTag.setTextColor(MyAudio.textColor);
				QuestionTag.setLineSpacing(1f, 1.2f);
				QuestionTag.setTextSize(TextSize);
				QuestionTag.setTypeface(tf);

	        	
	        	QuestionTitle_1 = new TextView(getActivity());
	        	
	        		// QuestionTitle_1 carries the same label as secondValue so it occupies the
	        		// same width in the Pali line.
	        		QuestionTitle_1.setText(Html.fromHtml(subKey.get(i)), TextView.BufferType.SPANNABLE);
	        	
	        	QuestionTitle_1.setId(234325);
        		QuestionTitle_1.setTextColor(MyAudio.textColor);
        		QuestionTitle_1.setTextSize(TextSize);
        		QuestionTitle_1.setPadding(0, 0, 0, 20);
        		QuestionTitle_1.setTypeface(tf);
        		 
        		 
	        	firstValue.setText(Html.fromHtml(MyanTran.get(i)), TextView.BufferType.SPANNABLE);
	        	
	        	firstValue.setId(234235);
    			firstValue.setTextColor(MyAudio.textColor);
	        	firstValue.setTextSize(TextSize);
	        	firstValue.setPadding(0, 0, 0, 20);
	        	firstValue.setTypeface(tf);
	        	// The tag records the row number this translation view belongs to.
	        	firstValue.setTag(RItemsPos);

	        	secondValue.setText(Html.fromHtml(subKey.get(i)), TextView.BufferType.SPANNABLE);
	        	
	        	secondValue.setId(234325);
        		secondValue.setTextColor(MyAudio.textColor);
        		secondValue.setTextSize(TextSize);
        		secondValue.setPadding(0, 0, 0, 20);
        		secondValue.setTypeface(tf);
        		
        		// Labels with a hyphen are split onto two lines, and the plain text replaces the
        		// Html text: "3-4/" shows as "3-" then "4/". Only the first two pieces are kept,
        		// so "1-2-3" shows "1-" and "2".
        		if (subKey.get(i).contains("-")) {
        			secondValue.setText(subKey.get(i).split("-")[0]+"-"+"\n"+subKey.get(i).split("-")[1]);
        		}
        		
	        	englishValue = new TextView(getActivity());
	        		englishValue.setText(Html.fromHtml(PaliMyanTran.get(i)), TextView.BufferType.SPANNABLE);
	        		englishValue.setTextColor(MyAudio.textColor);
	        		// The English line keeps size 19 and tf2 in every mode, independent of
	        		// TextSize.
	        		englishValue.setTextSize(19);
	        		englishValue.setPadding(0, 0, 0, 20);
	        		englishValue.setTypeface(tf2);
	        		englishValue.setTag(RItemsPos);

	        	englishValue2 = new TextView(getActivity());
	        		
        		englishValue2.setText(Html.fromHtml(subKey.get(i)), TextView.BufferType.SPANNABLE);
	        	
	        	englishValue2.setId(234325);
        		englishValue2.setTextColor(MyAudio.textColor);
        		englishValue2.setTextSize(TextSize);
        		englishValue2.setPadding(0, 0, 0, 20);
        		englishValue2.setTypeface(tf2);
        		 

                // Columns 10 and 11 form two centred header lines under the chapter title, in tf
                // and tf2.
                QuestionTitle_2.setText(BData_3.get(i));
	            QuestionTitle_2.setTypeface(tf);
	            QuestionTitle_2.setTextSize(TextTitle);
	            QuestionTitle_2.setTextColor(MyAudio.textColor);
	            QuestionTitle_2.setPadding(0, 10, 0, 30);
	            QuestionTitle_2.setGravity(Gravity.CENTER);
	            QuestionTitle_2.setLayoutParams(QuestionTitleParams);
	            
                QuestionTitle_3.setText(BData_2.get(i));
	            QuestionTitle_3.setTypeface(tf2);
    			QuestionTitle_3.setTextSize(TextSize);
    			QuestionTitle_3.setTextColor(MyAudio.textColor);
    			QuestionTitle_3.setPadding(0, 10, 0, 30);
    			QuestionTitle_3.setGravity(Gravity.CENTER);
    			QuestionTitle_3.setLayoutParams(QuestionTitleParams);
	            
	    	    	    	    	    	    
        		MainTitle.setText(PaliTitle.get(i));
        		MainTitle.setTypeface(tf);
        		MainTitle.setTextSize(TextTitle);
        		MainTitle.setTextColor(MyAudio.textColor);
        		MainTitle.setPadding(0, 30, 0, 10);
        		MainTitle.setGravity(Gravity.CENTER);
        		MainTitle.setLayoutParams(QuestionTitleParams);

            	// The heading text from mainKey is shown in the header block and is also the value
            	// that decides whether that block is attached.
            	BlockDes.setText(Html.fromHtml(mainKey.get(i)), TextView.BufferType.SPANNABLE);
            	
	        	BlockDes.setId(234235);
	        	BlockDes.setLayoutParams(QuestionTitleParams);
	        	BlockDes.setTextSize(TextTitle);
	        	BlockDes.setTextColor(MyAudio.textColor);
	        	BlockDes.setPadding(0, 30, 0, 30);
	        	BlockDes.setTypeface(tf);
	        	BlockDes.setGravity(Gravity.CENTER);

        		AnswerTextView_1.setText(Html.fromHtml(MyanTran.get(i)), TextView.BufferType.SPANNABLE);
	        	
	        	AnswerTextView_1.setId(234235);
    			AnswerTextView_1.setTextColor(MyAudio.textColor);
	        	AnswerTextView_1.setTextSize(18);
	        	AnswerTextView_1.setPadding(0, 0, 0, 30);
	        	AnswerTextView_1.setTypeface(tf);

        	    LayoutParams LinearLayoutScrollSearchParms1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
        	    		LayoutParams.WRAP_CONTENT);

           	    WaterDroplet.setTag(PaliMyanTran.get(i));
                WaterDroplet.setOnClickListener(new OnClickListener() {

	            	public void onClick(View v) {

	            	}
	            });
	            ImageView word= new ImageView(getActivity().getApplicationContext());
        	    LayoutParams LinearLayoutScrollSearchParms2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
        	    		LayoutParams.WRAP_CONTENT);
        	    word.setPadding(10,0,35,10);
        	    word.setOnClickListener(new OnClickListener() {

	            	public void onClick(View v) {
	            	}
	            });	    
	            ImageView mean= new ImageView(getActivity().getApplicationContext());
        	    LayoutParams LinearLayoutScrollSearchParms3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
        	    		LayoutParams.WRAP_CONTENT);
           	    mean.setPadding(10,0,10,10);
                mean.setOnClickListener(new OnClickListener() {
                 	
                	public void onClick(View v) {

                	}
                });

            	LayoutParams SecondLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            	SecondLayoutParams.leftMargin=25;
            	SecondLayoutParams.topMargin=0;
            	SecondLayoutParams.bottomMargin=0;
            	
        		firstValue.setText(Html.fromHtml(MyanTran.get(i)), TextView.BufferType.SPANNABLE);

            	LayoutParams valueParams= new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            	// Integer division happens first: with a width of 1080 and a longest label of 3
            	// characters, 1080/100 is 10, times 13 gives 130 pixels. The three label views
            	// share these params so their columns line up.
            	valueParams.width=width/100*(ReadingAactualLength+10);
            	
            	// A row with an empty key gets no label and its translation is centred instead.
            	if (!TextUtils.equals(key.get(i), "") ) {
            	FirstLInearLayout.addView(secondValue);
            	} else {
            	FirstLInearLayout.setGravity(Gravity.CENTER);
            	firstValue.setGravity(Gravity.CENTER);
            	}
            	FirstLInearLayout.addView(firstValue);
            	
            	secondValue.setLayoutParams(valueParams);
            	QuestionTitle_1.setLayoutParams(valueParams);
            	englishValue2.setLayoutParams(valueParams);
            	
            	// One params object with a 25 pixel left margin is shared by the three row
            	// layouts, so they indent alike.
            	FirstLInearLayout.setLayoutParams(SecondLayoutParams);
            	QuestionTagLInearLayout.setLayoutParams(SecondLayoutParams);
            	EnglishLinearLayout.setLayoutParams(SecondLayoutParams);            	
            	
            	// The header block is filled for every row but attached only when the heading
            	// differs from the previous attached one.
            	AnswerLInearLayout.addView(MainTitle);
            	AnswerLInearLayout.addView(BlockDes);
            	AnswerLInearLayout.addView(QuestionTitle_2);
            	AnswerLInearLayout.addView(QuestionTitle_3);

		        // A chapter header block is added only when mainKey changes from the previous row,
		        // so consecutive rows sharing a heading show it once.
		        if (!TextUtils.equals(tempTitle, mainKey.get(i)) ) {

				        myLInearLayout.addView(AnswerLInearLayout);
		        	tempTitle=mainKey.get(i);
				}
            	// INVISIBLE keeps the hidden label's width, so the Pali text is pushed right to
            	// align under the translation beside the visible label; GONE would drop that
            	// space.
            	QuestionTitle_1.setVisibility(View.INVISIBLE);
            	QuestionTagLInearLayout.addView(QuestionTitle_1); 

            	if (!TextUtils.equals(key.get(i), "") ) {
            	QuestionTagLInearLayout.addView(QuestionTag);
            	} else {
            		// With no key, the whole Pali line is removed from layout rather than just
            		// blanked.
            		QuestionTagLInearLayout.setVisibility(View.GONE);
            	}
            	
            	// Same alignment spacer as QuestionTitle_1, for the English line.
            	englishValue2.setVisibility(View.INVISIBLE);
            	EnglishLinearLayout.addView(englishValue2); 
            	
            	EnglishLinearLayout.addView(englishValue);

            	// Each row stacks in order: label with translation, Pali line, English line.
            	myLInearLayout.addView(FirstLInearLayout);
            	myLInearLayout.addView(QuestionTagLInearLayout);
            	myLInearLayout.addView(EnglishLinearLayout);
            	
            	// Advances the row number used for the next row's ids and tags.
            	RItemsPos=RItemsPos+1;

            }
 
		return rowView;
		}
	    /**
	     * Longest column 3 value seen; drives the label column width computed in the render loop.
	     */
	    Integer ReadingAactualLength=0;
	    Integer ReadingBactualLength=0;
	    Integer ExerciseactualLength=0;
	    int width;
		int TextSize=0;
		int TextTitle=0;
		/**
		 * Notification id used by every task callback, so progress updates replace one
		 * notification rather than posting new ones.
		 */
		int id=1;

		/**
		 * Set in the DownloadImageTask constructor on the fragment, so a newly constructed task
		 * replaces the builder and manager that a running task also uses.
		 */
		private NotificationManager mNotifyManager;
		private NotificationCompat.Builder mBuilder;

	@Override
	public void onResume() {
	    super.onResume();

	
	}
	
	/**
	 * Scrolls myScroll to a LinearLayout named by the given number plus 112211: "5" becomes the
	 * resource name "112216", resolved with getIdentifier and found inside the scroll view, whose
	 * top is the scroll target.
	 */
	private void updateDisplay(Context c,String string) {
	    String TempMainImg=String.valueOf(Integer.parseInt(string)+112211);

	

	      int resLinearLayout=c.getResources().getIdentifier(TempMainImg, "id", c.getPackageName());

	      ScrollView myScrolview =(ScrollView)getActivity().findViewById(R.id.myScroll);

	      LinearLayout myInput =(LinearLayout)myScrolview.findViewById(resLinearLayout);

	      myScrolview.scrollTo(0, myInput.getTop());

	}
	
	/**
	 * The image name and target view come from the constructor; the execute parameters and the
	 * String result are not read.
	 */
	private class DownloadImageTask extends AsyncTask<String, Integer, String> {
		private String ImageID_;
		private String ImageName;
		private Context context;
		
		// ImageName is given as "name|viewId"
		public DownloadImageTask(Context context,String ImageName) {
			// The split pattern escapes "|" because split takes a regex; "cover|img1" gives
			// ImageName "cover" and ImageID_ "img1". A name without "|" has no parts[1] and throws
			// here.
			String[] parts = ImageName.split("\\|");
		    this.context=context;
		    this.ImageName= parts[0];
			this.ImageID_=parts[1];
			mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_launcher);
		}

		@Override
		protected String doInBackground(String... params) {

	    // mBuilder and mNotifyManager are assigned in the constructor. onPreExecute and this
	    // call use them directly.
	    mBuilder.setContentTitle("Downloading ...");
	    
	        try {
	        File ImgFile = new File(context.getFilesDir(), ImageName+".png");
	            // An image already saved in the app's files directory is not downloaded again;
	            // onPostExecute then just displays it.
	            if (!ImgFile.exists()) {

	        long total = 0;
	        URL url = new URL(DownloadUrl+getResources().getString(R.string.app_book_folder)+"/covered_images/"+ImageName+".png");
	        URLConnection connection = url.openConnection();
	        connection.connect();
	        // getting file length
	        int lenghtOfFile = connection.getContentLength();

	        // input stream to read file - with 8k buffer
	        InputStream input = new BufferedInputStream(url.openStream(), 8192);

	        // Output stream to write file
	        FileOutputStream outputstream = new FileOutputStream(ImgFile.getPath());

	        // Reads in 1 KB chunks and writes each chunk to the file as it arrives.
	        byte data[] = new byte[1024];

	        int count;
	        while ((count = input.read(data)) != -1) {
	            total += count;

	            // publishing the progress....
	            // After this onProgressUpdate will be called
	            publishProgress((int) ((total * 100) / lenghtOfFile));

	            // writing data to file
	            outputstream.write(data, 0, count);
	        }

	        outputstream.flush();

	        // closing streams
	        outputstream.close();
	        input.close();
	        
			} 
		        
	        } catch (Exception e) {
		     // Any failure ends the download quietly; onPostExecute still runs and shows the image
		     // only if the file exists.
		     e.getMessage();  
	        }

			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Posts the notification with an empty 0 of 100 bar before the background work starts.
			mBuilder.setProgress(100, 0, false);
		    // Displays the progress bar for the first time.
		    mNotifyManager.notify(id, mBuilder.build());

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			mBuilder.setProgress(100,values[0], false);
		    // Updates the progress bar.
		    mNotifyManager.notify(id, mBuilder.build());

			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

	            // Posts a completion notification without a bar, then cancels the same id right
	            // away, which removes it.
	            mBuilder.setContentText("Download Completed!");
	            // Removes the progress bar
	                mBuilder.setProgress(0,0,false);
	            mBuilder.setAutoCancel(true);
	    	    mNotifyManager.notify(id, mBuilder.build());
	            
	            mNotifyManager.cancel(id);
	 
	            // ImageID_ is treated as an id resource name in the app package and resolved to
	            // the ImageView inside the activity.
	            int resID=getActivity().getApplicationContext().getResources()
	            .getIdentifier(ImageID_ , "id", getActivity().getApplicationContext().getPackageName());
		        ImageView imageView=(ImageView)getActivity().findViewById(resID);
		            
		            File Img = new File(getActivity().getFilesDir(), ImageName+".png");
		            if (Img.exists()) {
		            	// Decodes the saved file from the files directory and shows it in the
		            	// target view.
		            	Bitmap b = BitmapFactory.decodeFile(getActivity().getFilesDir()+"/"+ImageName+".png");
		            	imageView.setImageBitmap(b);
		            }  
	            
		}
		
		
		
	}
	
}
