/*
 * Builds a scrolling page of verses for one serial number. onCreateView opens the bundled SQLite
 * file through DataBaseHelper and runs one joined query for the "MyanSerialNo" argument. It copies
 * columns into parallel lists, and the "LngMode" argument decides which columns are copied. For
 * each row it then adds to the layout a verse row (number view and verse text) and a caption row,
 * with a header block only where the block description changes. updateDisplay scrolls myScroll to
 * a block found by a resource id built from an index. DownloadImageTask caches a cover image in
 * internal storage, reports progress through a shared notification builder, and then shows the
 * image in an ImageView.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Everything it shows comes from two strings in its arguments bundle, "LngMode" and
 * "MyanSerialNo", so getArguments() must be non-null when onCreateView runs.
 */
public class PaliEnglishFragment extends Fragment{
	
	/**
	 * Each pass of the row loop in onCreateView points these fields at newly created views, so
	 * afterwards they refer only to the last row's views.
	 */
	private LinearLayout FirstLInearLayout,AnswerLInearLayout,QuestionTagLInearLayout;
	private TextView firstValue,secondValue,AnswerTextView_1,BlockDes,MainTitle;
	private TextView QuestionTitle_1,QuestionTitle_2,QuestionTitle_3,QuestionTag;
	private LinearLayout AudioVocLinearLayout,myLInearLayout,LinearLayoutScrollSearch;
	
    private ImageView myImage,LanguageImage;
    private Button valueB;
    /**
     * Set in the DownloadImageTask constructor and used by that task's callbacks, so a newer task
     * replaces the builder an older one is still updating.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    
	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them; the data
	 * arrives through the arguments bundle instead.
	 */
	public PaliEnglishFragment(){
	
	}
	String BeginStr="<![CDATA[";
    String DownloadUrl="http://books-service.example/DhammaThukhaTawyaBooks/";
    String tempTitle="";
    		/**
    		 * Length of the longest column-3 string read so far; it is only ever raised, never
    		 * reset, so it carries over between view builds and sets the number column width.
    		 */
    		Integer ReadingAactualLength=0;
			Integer ReadingBactualLength=0;
			Integer ExerciseactualLength=0;
			static int unit_section_resID;
			private TextViewEx firstValueEx;
			int width;
			int EngTextSize =0;
			int TextTitle =0;
			int MyanTextSize =0;
			/**
			 * Every notify and cancel call uses this one id, so progress updates replace a single
			 * notification instead of stacking new ones.
			 */
			int id =1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    	 getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
    	 // every build of the view starts with its first header
    	 tempTitle="";
    
	    // Parallel lists indexed by row; QA_101, QA_4 and QA_5 are filled only when LngMode is
	    // "PaliEng", "PaliMyan" or "Myanmar", and any other value leaves them shorter than QA_20,
	    // so the get(k) calls in the row loop throw.
	    ArrayList<String> QA_20 = new ArrayList<String>();
		ArrayList<String> QA_41 = new ArrayList<String>();	
		ArrayList<String> QA_100 = new ArrayList<String>();
		ArrayList<String> QA_3 = new ArrayList<String>();
		ArrayList<String> QA_101 = new ArrayList<String>();
		ArrayList<String> QA_4 = new ArrayList<String>();
		ArrayList<String> QA_5 = new ArrayList<String>();
		ArrayList<String> QA_6= new ArrayList<String>();
		ArrayList<String> QA_9= new ArrayList<String>();
		
		
    String LngMode = getArguments().getString("LngMode");
    String MyanSerialNo = getArguments().getString("MyanSerialNo");
   
    WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);

    width = metrics.widthPixels;
	  Typeface ZawgyiTypeface = null;
	  Typeface AungTypeface = null;

    DataBaseHelper myDbHelper = new DataBaseHelper(getActivity(),"Dhammapada.dat");
    myDbHelper = new DataBaseHelper(getActivity(),"Dhammapada.dat");

	try {
		// Failure to prepare the database file is turned into an Error, which aborts the view
		// build instead of showing an empty page.
		myDbHelper.createDataBase();
	} catch (IOException ioe) {
		throw new Error("Unable to create database");
	}

	SQLiteDatabase db;


	 try {

			myDbHelper.openDataBase("Dhammapada.dat");
			db = myDbHelper.getReadableDatabase();
			// Column indexes below are positions in the joined result of select *, so any change
			// to the column order of tbl_Main or tbl_Menu shifts every getString index.
			Cursor c = db.rawQuery("select * from tbl_Main Join tbl_Menu On tbl_Main.Col_A = tbl_Menu.Col_A Where tbl_Main.Col_A = ?", new String[]{String.valueOf(MyanSerialNo)});
			while (c.moveToNext()) {		
				QA_20.add(c.getString(1));
				QA_41.add(c.getString(4));
				QA_100.add(c.getString(6));
				QA_3.add(c.getString(3)+"/");
				
				// The mode chooses the caption (column 6 or 5), the number suffix ("." or "/") and
				// the block description (column 11, 9 or 10); PaliMyan and Myanmar differ only in
				// the description column.
				if(TextUtils.equals(LngMode, "PaliEng")) {
					QA_101.add(c.getString(6));
					QA_4.add(c.getString(3)+".");
					QA_5.add(c.getString(11));
				}
				
				else if(TextUtils.equals(LngMode, "PaliMyan")) {
					QA_101.add(c.getString(5));
					QA_4.add(c.getString(3)+"/");
					QA_5.add(c.getString(9));
				}				
				
				if(TextUtils.equals(LngMode, "Myanmar")) {
					QA_101.add(c.getString(5));
					QA_4.add(c.getString(3)+"/");
					QA_5.add(c.getString(10));
				}
				
				// Tracks the longest number string for the width calculation further down; for
				// example, rows "1" and "123" leave it at 3.
				if(c.getString(3).length()>ReadingAactualLength)
				{
					ReadingAactualLength = c.getString(3).length(); 
				}
				
				QA_6.add(c.getString(9));
				// Chapter label is the chapter_name string resource followed directly by column 8,
				// with no separator added.
				QA_9.add(getActivity().getResources().getString(R.string.chapter_name)+c.getString(8));
				
		}
			c.close();
			db.close();
	} catch (SQLException sqle) {
		throw sqle;
	}
	catch ( java.sql.SQLException sqle) {
		sqle.printStackTrace();
	}

	View v = inflater.inflate(R.layout.automatic_control_1, null);

	// All three modes load the same two typefaces; only the sizes differ (PaliEng: 19 text, 21
	// title, 25 verse; the others: 25, 27, 25). If loading fails, the typefaces stay null, and if
	// no mode matches, the sizes stay 0.
	if(TextUtils.equals(LngMode, "PaliEng"))
	{

		try{
			AungTypeface =Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
			ZawgyiTypeface =Typeface.createFromAsset(getActivity().getAssets(),"ZAWGYI-ONE-20051130.TTF");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
		EngTextSize =19;
		TextTitle =21;
		MyanTextSize =25;
		
	}
	else if(TextUtils.equals(LngMode, "PaliMyan"))
	{

		try{
			AungTypeface =Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
			ZawgyiTypeface =Typeface.createFromAsset(getActivity().getAssets(),"ZAWGYI-ONE-20051130.TTF");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
		MyanTextSize =25;
		EngTextSize =25;
		TextTitle =27;
		
	}
	else if(TextUtils.equals(LngMode, "Myanmar")){
	
	try{
		AungTypeface =Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
		ZawgyiTypeface =Typeface.createFromAsset(getActivity().getAssets(),"ZAWGYI-ONE-20051130.TTF");
	}
	catch(Exception ex){
		ex.printStackTrace();
	}
	
	MyanTextSize =25;
	EngTextSize =25;
	TextTitle = 27;
	

	}
	
	myLInearLayout =(LinearLayout)v.findViewById(R.id.linearLayout1);
	myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		
	// One-based row counter used for the header block id (row 1 gets 1151) and as the verse view's
	// tag.
	int n=1;
	
	for(int k=0;k<QA_20.size();k++){
		FirstLInearLayout  = new LinearLayout(getActivity());
		FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

		 AnswerLInearLayout  = new LinearLayout(getActivity());
		 AnswerLInearLayout.setId(n+1150);
		 AnswerLInearLayout.setOrientation(LinearLayout.VERTICAL);

		
		 QuestionTagLInearLayout = new LinearLayout(getActivity());
		 
		 LinearLayoutScrollSearch = new LinearLayout(getActivity());
		 LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
		 LinearLayout.LayoutParams ScrollSearch = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		 LinearLayoutScrollSearch.setLayoutParams(ScrollSearch);
		 AudioVocLinearLayout = new LinearLayout(getActivity());
		 AudioVocLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		 LinearLayout.LayoutParams AudiVocLayout = new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		 AudioVocLinearLayout.setLayoutParams(AudiVocLayout);
		
		
		LinearLayout.LayoutParams firstValueLayout = new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		LinearLayout.LayoutParams AnswerLayout = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		LinearLayout.LayoutParams NotePADLInearLayout = new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		LinearLayout.LayoutParams BookMarkLayout = new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		firstValue = new TextView(getActivity());
		secondValue = new TextView(getActivity());
		BlockDes =  new TextView(getActivity());
		AnswerTextView_1 = new TextView(getActivity());
		MainTitle = new TextView(getActivity()); 
		QuestionTitle_2 = new TextView(getActivity());
		 LinearLayout.LayoutParams tv = new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		 tv.gravity = Gravity.CENTER;
		
		

		 ImageView myImage1 =new ImageView(getActivity().getApplicationContext());
		
		  LinearLayout.LayoutParams AudioLayout = new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT);
		
		
		FirstLInearLayout.setLayoutParams(firstValueLayout);
		AnswerLInearLayout.setLayoutParams(AnswerLayout);
		QuestionTagLInearLayout.setLayoutParams(AudioLayout);
		myLInearLayout =(LinearLayout)v.findViewById(R.id.linearLayout1);
		LinearLayout.LayoutParams CheckLayout  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		

		QuestionTag =  new TextView(getActivity());
		// Caption line under the verse, from column 6 or 5 depending on the mode.
		QuestionTag.setText(QA_101.get(k),TextView.BufferType.SPANNABLE);
		QuestionTag.setId(2345);
		QuestionTag.setTextColor(MyAudio.textColor); 
		QuestionTag.setTextSize(EngTextSize);
        
		QuestionTag.setTypeface(ZawgyiTypeface);
		
		QuestionTitle_1 =new TextView(getActivity());
		QuestionTitle_1.setText(Html.fromHtml(QA_4.get(k)),TextView.BufferType.SPANNABLE);
		QuestionTitle_1.setId(234325);
		QuestionTitle_1.setTextColor(MyAudio.textColor); 
		QuestionTitle_1.setTextSize(EngTextSize);
		QuestionTitle_1.setPadding(0, 0, 0, 20);
		QuestionTitle_1.setTypeface(ZawgyiTypeface);
		
		firstValue.setText(Html.fromHtml(QA_41.get(k)),TextView.BufferType.SPANNABLE);
		firstValue.setId(234235);
		firstValue.setTextColor(MyAudio.textColor); 
		firstValue.setTextSize(MyanTextSize);
		firstValue.setPadding(0, 0, 0, 20);
		firstValue.setTypeface(AungTypeface);
		firstValue.setTag(n);
		
		// The number column shows column 3 with "/" appended, unless the hyphen case below
		// replaces it.
		secondValue.setText(Html.fromHtml(QA_3.get(k)),TextView.BufferType.SPANNABLE);
		secondValue.setId(234325);
		secondValue.setTextColor(MyAudio.textColor); 
		secondValue.setTextSize(MyanTextSize);
		secondValue.setPadding(0, 0, 0, 20);
		secondValue.setTypeface(AungTypeface);
		
		
		// A range number is split across two lines as plain text built from QA_4; for example
		// "12-13." becomes "12-" and "13." on separate lines, and any part after a second hyphen
		// is dropped.
		if(QA_4.get(k).contains("-")){
		secondValue.setText(QA_4.get(k).split("-")[0]+"-"+"\n"+QA_4.get(k).split("-")[1]);
	}
		
		
		


		QuestionTitle_2.setText(QA_6.get(k));
		QuestionTitle_2.setTypeface(AungTypeface);
		QuestionTitle_2.setTextSize(MyanTextSize);
		QuestionTitle_2.setTextColor(MyAudio.textColor);
		QuestionTitle_2.setPadding(0, 10, 0, 10);
		QuestionTitle_2.setGravity(Gravity.CENTER);
		QuestionTitle_2.setLayoutParams(BookMarkLayout);
		
		MainTitle.setText(QA_9.get(k));
		MainTitle.setTypeface(AungTypeface);
		MainTitle.setTextSize(MyanTextSize);
		MainTitle.setTextColor(MyAudio.textColor);
		MainTitle.setPadding(0, 30, 0, 10);
		MainTitle.setGravity(Gravity.CENTER);
		MainTitle.setLayoutParams(BookMarkLayout);
		
		BlockDes.setText(Html.fromHtml(QA_5.get(k)),TextView.BufferType.SPANNABLE);
		BlockDes.setId(234235);
		BlockDes.setLayoutParams(BookMarkLayout);
		BlockDes.setTextSize(TextTitle);
		BlockDes.setTextColor(MyAudio.textColor); 
		BlockDes.setPadding(0, 30, 0, 30);
		BlockDes.setTypeface(ZawgyiTypeface);
		BlockDes.setGravity(Gravity.CENTER);
		
		
		
		AnswerTextView_1.setText(Html.fromHtml(QA_41.get(k)),TextView.BufferType.SPANNABLE);
		AnswerTextView_1.setId(234235);
		AnswerTextView_1.setTextColor(MyAudio.textColor); 
		AnswerTextView_1.setTextSize(18);
		AnswerTextView_1.setPadding(0, 0, 0, 30);
		AnswerTextView_1.setTypeface(ZawgyiTypeface);
		LinearLayout.LayoutParams LayoutParamtwo = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		myImage1.setTag(QA_100.get(k));
		myImage1.setOnClickListener(new View.OnClickListener(){
    	    public void onClick(View v){
    	    }
    	});
		
		ImageView myImage2 = new ImageView(getActivity().getApplicationContext());
		LinearLayout.LayoutParams LayoutParam = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		myImage2.setPadding(10, 0, 35, 10);
		myImage2.setOnClickListener(new View.OnClickListener(){
    	    public void onClick(View v){
    	    }
    	});
		
		
		
		
		ImageView myImage3 = new ImageView(getActivity().getApplicationContext());
		LinearLayout.LayoutParams LayoutParam1 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		myImage3.setPadding(10, 0, 10, 10);
		myImage3.setOnClickListener(new View.OnClickListener(){
    	    public void onClick(View v){
    	    }
    	});

		

		LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp1.leftMargin=25;
		lp1.topMargin=0;
		lp1.bottomMargin=0;
		
		firstValue.setText(Html.fromHtml(QA_41.get(k)),TextView.BufferType.SPANNABLE);
		LinearLayout.LayoutParams valueLayout = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Integer division runs first: with width 1080 and a longest number of 5 characters this
		// gives 1080/100 = 10, then 10*(5+10) = 150 pixels.
		valueLayout.width=width/100*(ReadingAactualLength+10);

		
		// An empty column 1 means no number view is added, and the row and verse text are centered
		// instead.
		if(TextUtils.equals(QA_20.get(k), "")){
			FirstLInearLayout.setGravity(Gravity.CENTER);
			firstValue.setGravity(Gravity.CENTER);
		}
		else
		{
			
			FirstLInearLayout.addView(secondValue);
			
		}
		
		FirstLInearLayout.addView(firstValue);
		
		// secondValue and QuestionTitle_1 share one LayoutParams object, so the number column
		// above and the invisible spacer below have the same width and the caption lines up under
		// the verse text.
		secondValue.setLayoutParams(valueLayout);
		QuestionTitle_1.setLayoutParams(valueLayout);
		// lp1 is shared by both row containers: full width with a 25 pixel left margin.
		FirstLInearLayout.setLayoutParams(lp1);
		QuestionTagLInearLayout.setLayoutParams(lp1);
	
		 // The header block is filled on every row even when the check below leaves it out of the
		 // layout.
		 AnswerLInearLayout.addView(MainTitle);
		 AnswerLInearLayout.addView(QuestionTitle_2);
		 AnswerLInearLayout.addView(BlockDes);

		 
		 // A section header (chapter, title and block description) is added only when QA_5 differs
		 // from the previous row's value, so consecutive rows with the same block share one
		 // header.
		 if(!TextUtils.equals(tempTitle, QA_5.get(k)))
		 {
			 myLInearLayout.addView( AnswerLInearLayout);
			 tempTitle=QA_5.get(k);
		 }

		// INVISIBLE rather than GONE keeps the view's width in the layout, so it works as an
		// indent before the caption.
		QuestionTitle_1.setVisibility(View.INVISIBLE);

		QuestionTagLInearLayout.addView(QuestionTitle_1);
		QuestionTagLInearLayout.addView(QuestionTag);
		 
		 // Rows are appended in order: the header block if one was added, then the verse row, then
		 // its caption row.
		 myLInearLayout.addView( FirstLInearLayout);
		 myLInearLayout.addView( QuestionTagLInearLayout);



     n++;
	}
    return v ;	
	}
    
    

	
	 @Override
	 public void onResume()  
	  {
	    super.onResume();
	   
	  }
	 
	 /**
	  * IndexText must parse as an int or parseInt throws; for example "5" becomes the name
	  * "112216".
	  */
	 private void updateDisplay(Context context,String IndexText)
     {	 
		 
		// view ids are the index shifted by a fixed offset
		String UnitSectionLastPageResName = String.valueOf(Integer.parseInt(IndexText)+112211);
		
		// getIdentifier resolves the name to a resource id, and the block must then be found
		// inside myScroll for getTop to be read.
		int resID = context.getResources().getIdentifier(UnitSectionLastPageResName, "id", context.getPackageName());
	     ScrollView scroll= (ScrollView)getActivity().findViewById(R.id.myScroll);
	     LinearLayout myText=(LinearLayout)scroll.findViewById(resID);
	     // getTop is measured from the block's parent, so the scroll lands on the block only when
	     // that parent starts at the top of the scrolled content.
	     int top = myText.getTop();
	     scroll.scrollTo(0, top);
	     
     }

	 /**
	  * Takes a "name|viewIdName" string: the first part names the PNG file, and the second names
	  * the id of the ImageView that shows it.
	  */
	 private class DownloadImageTask extends  AsyncTask<String, Integer, String> {
		 	private String ImageName;
		 	private String imageID_;

		 private Context context;
		 public DownloadImageTask(Context context, String info) {
				// split takes a regex, so the pipe is escaped; input without a pipe leaves
				// img_names with one element and the next-but-one line throws.
				String[] img_names = info.split("\\|");
				                this.context = context;
				                this.ImageName =img_names[0];
				                this.imageID_=img_names[1];
				                mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				                mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_launcher);

		 }

		 @Override
		 protected String doInBackground(String... fileUrl) {

			 mBuilder.setContentTitle("Downloading ...");

			 try {
									

				// An existing file in internal storage counts as cached, and no request is made.
				File myFile = new File(context.getFilesDir(), ImageName+".png");
			        if (!myFile.exists()){
						// Remote path is DownloadUrl, then the app_book_folder string, then
						// "/covered_images/", then the name with ".png".
						URL url = new URL(DownloadUrl+getResources().getString(R.string.app_book_folder)+"/covered_images/"+ImageName+".png");     
						 URLConnection connection = url.openConnection();
				         connection.connect();
				         // The first connection is used only to read the reported length; the
				         // bytes come from a second stream opened by openStream.
				         int lenghtOfFile = connection.getContentLength();

				         
				         InputStream input = new BufferedInputStream(url.openStream(), 8192);
				         FileOutputStream output = new FileOutputStream(myFile.getPath());
				         
				         byte data[] = new byte[1024];
				         long total = 0;
				         int count;
				         // Copies in chunks of up to 1024 bytes. Progress is bytes read as a
				         // percentage of the reported length; for example, 512 of 2048 gives 25.
				         // total is a long, so total*100 does not overflow for large files.
				         while ((count = input.read(data)) != -1) {
				             total += count;
				             // publishing the progress....
				             publishProgress((int) (total * 100 / lenghtOfFile));
				             
				             output.write(data, 0, count);
				         }

				         output.flush();
				         output.close();
				         input.close();

			        } }		        
				
				catch(Exception e)
				{
					e.getMessage();
				}
			 
			 
			 return null;
		 }
		 
		 
		 @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		        // A determinate bar out of 100 is posted before the background work starts, so the
		        // notification appears at 0.
		        mBuilder.setProgress(100, 0, false);
		        mNotifyManager.notify(id, mBuilder.build()); 
		    }
		 @Override
		 protected void onProgressUpdate(Integer... progress) {
			 mBuilder.setProgress(100, progress[0], false);
				mNotifyManager.notify(id, mBuilder.build());
		        super.onProgressUpdate(progress);
		    }

		    @Override
		    protected void onPostExecute(String result) {
		        super.onPostExecute(result);
		        // The completed state is posted and then removed at once by cancel with the same
		        // id.
		        mBuilder.setContentText("Download Completed!");
		        // Removes the progress bar
		        mBuilder.setProgress(0, 0, false);
		        mBuilder.setAutoCancel(true);
		        mNotifyManager.notify(id, mBuilder.build());
		        mNotifyManager.cancel(id);
		        
            // imageID_ is looked up as an id resource name, and the matching ImageView must exist
            // in the current activity.
            int resID = getActivity().getApplicationContext().getResources().getIdentifier(imageID_, "id",getActivity().getApplicationContext().getPackageName());
			
				ImageView ImageViewObject = (ImageView) getActivity().findViewById(resID);
				
				File myFile = new File(getActivity().getFilesDir(), ImageName+".png");
				// The bitmap is decoded from the same internal-storage path that doInBackground
				// wrote to or found already present.
				if (myFile.exists()){
					ImageViewObject.setImageBitmap(BitmapFactory.decodeFile(getActivity().getFilesDir()+"/"+ImageName+".png")); 
				}
				
		    }
			    
	 }
}
