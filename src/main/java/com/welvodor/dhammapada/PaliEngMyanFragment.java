/*
 * Builds a scrolling page of verse text from a bundled SQLite database. The page is built for one
 * serial number passed in the arguments, and is laid out according to a language mode argument.
 * onCreateView reads every joined row for that serial into parallel lists, then picks fonts and
 * text sizes for the mode. It then adds, per row, an optional header block, a verse line, an
 * English line and a tag line to a vertical container. The fields width, TextSize, TextTitle and
 * ReadingAactualLength are set before that loop, which reads them. updateDisplay scrolls the page
 * to a block found by a computed resource name. DownloadImageTask fetches a PNG into the app's
 * files directory with a progress notification and then shows it in an ImageView.
 */
package com.welvodor.dhammapada;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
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
import android.widget.TextView.BufferType;

import androidx.core.app.NotificationCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class PaliEngMyanFragment extends Fragment{
	
	/**
	 * These view fields are reassigned on every pass of the row loop in onCreateView, so after the
	 * build they point at the views of the last row only.
	 */
	private LinearLayout myLInearLayout,FirstLInearLayout,AnswerLInearLayout,QuestionTagLInearLayout,LinearLayoutScrollSearch,EnglishLinearLayout;
	private TextView QuestionTag,englishValue,englishValue2,firstValue,secondValue,QuestionTitle_1,QuestionTitle_2,QuestionTitle_3,MainTitle,BlockDes,AnswerTextView_1;
	private ImageView myImage,LanguageImage;
	private Button valueB;

	/**
	 * The builder and manager are assigned in the DownloadImageTask constructor and used by that
	 * task's callbacks, so a newly created task replaces the ones an earlier task was using.
	 */
	private NotificationCompat.Builder mBuilder;
	String BeginStr="<![CDATA[";
   	private NotificationManager mNotifyManager;
	/**
	 * This base URL is joined with the app_book_folder string, "/covered_images/" and the image
	 * name plus ".png" to form the download address.
	 */
	String DownloadUrl="http://books.example/DhammaThukhaTawyaBooks/";
 	String tempTitle = "";
	static int unit_section_resID;
	/**
	 * ReadingAactualLength holds the longest column-3 string seen so far; it is only ever raised,
	 * never lowered, and it sizes the verse-number column.
	 */
	Integer ReadingAactualLength = 0, ReadingBactualLength = 0, ExerciseactualLength = 0;
	/**
	 * Both sizes are set by the language-mode branch in onCreateView before any text view reads
	 * them.
	 */
	int TextSize = 0,TextTitle=0;
	/**
	 * id is the notification id that every DownloadImageTask callback posts to and cancels.
	 */
	int width,id=1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle saveInstanceState)
    {
		

		getActivity().getSharedPreferences("MenuMainActivity",Context.MODE_PRIVATE);
		// every build of the view starts with its first header
		tempTitle = "";
		ArrayList<String> QuestionTitles = new ArrayList<String>();
		ArrayList<String> firstValues = new ArrayList<String>();
		ArrayList<String> correct_answers = new ArrayList<String>();
		ArrayList<String> EnglishValues = new ArrayList<String>();
		ArrayList<String> MainTitleList = new ArrayList<String>();
		ArrayList<String> BlockDesList = new ArrayList<String>();
		ArrayList<String> AnswerList = new ArrayList<String>();
		ArrayList<String> ChapterTitleList = new ArrayList<String>();
		ArrayList<String> SubTitleList = new ArrayList<String>();
		ArrayList<String> EnglishTitleList = new ArrayList<String>();
    	
		// The arguments bundle must be set: LngMode chooses the column indices and the fonts, and
		// MyanSerialNo filters the query.
		String LngMode = getArguments().getString("LngMode");
		String MyanSerialNo = getArguments().getString("MyanSerialNo");
		
		WindowManager wm=(WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics=new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		// The screen width in pixels is kept for the verse-number column width computed inside the
		// row loop.
		width=metrics.widthPixels;
		
		
		new DataBaseHelper(getActivity(), "Dhammapada.dat");

		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity(), "Dhammapada.dat");

 		try
 		{ 
 			// Any IOException here is rethrown as an unchecked Error, so view creation stops
 			// instead of going on without a database.
 			myDbHelper.createDataBase(); 
 		} 
 		catch (IOException ioe) 
 		{ 
 			throw new Error("Unable to create database"); 
 		}

		    
		try 
 		{ 
 			myDbHelper.openDataBase("Dhammapada.dat"); 
		
			final SQLiteDatabase myDb=myDbHelper.getReadableDatabase();
		
			// The query returns every row of tbl_Main whose Col_A matches the serial, joined with
			// its tbl_Menu row; the getString indices below count across the columns of both
			// tables.
			Cursor c = myDb.rawQuery("select * from tbl_Main "+" Join tbl_Menu On tbl_Main.Col_A = tbl_Menu.Col_A "+
									 "Where tbl_Main.Col_A = ?", new String[]{String.valueOf(MyanSerialNo)});

			// Each pass appends exactly one entry to each filled list, so index i in the loop
			// further down refers to the same database row in every list.
			while(c.moveToNext()){
				firstValues.add(c.getString(1));
				correct_answers.add(c.getString(4));
				EnglishValues.add(c.getString(6));
				BlockDesList.add(c.getString(3));
				
				// Column indices depend on the language mode: 6/2/11 for PaliEng, 5/3/9 for
				// PaliMyanEng, 5/3/10 for Myanmar.
				// Every list read by index later must stay the same length as firstValues.
				if(TextUtils.equals(LngMode, "PaliEng")){
					QuestionTitles.add(c.getString(6));
					MainTitleList.add(c.getString(2)+".");
					AnswerList.add(c.getString(11));
				}else if(TextUtils.equals(LngMode,"PaliMyanEng")){
					QuestionTitles.add(c.getString(5));
					MainTitleList.add(c.getString(3)+"/");
					AnswerList.add(c.getString(9));
				}else if(TextUtils.equals(LngMode,"Myanmar")){
					QuestionTitles.add(c.getString(5));
					MainTitleList.add(c.getString(3)+"/");
					AnswerList.add(c.getString(10));
				}
				
				// The chapter heading is the chapter_name string resource with column 8 appended
				// directly after it.
				String ChapterNo = getActivity().getResources().getString(R.string.chapter_name) + c.getString(8);
				ChapterTitleList.add(ChapterNo);
				
				SubTitleList.add(c.getString(10));
				
				EnglishTitleList.add(c.getString(11));
				
				
				
				// This tracks the longest column-3 value; rows of length 4 and 7 leave it at 7,
				// and the column width later uses 7 + 10.
				if(c.getString(3).length() > ReadingAactualLength){
				  	   ReadingAactualLength = c.getString(3).length();
				}

			}
			c.close();
			// Cursor and database are closed before any view is built, because from here on
			// everything is read from the lists.
			myDb.close();
		}catch(java.sql.SQLException sqle){sqle.printStackTrace();}
		 
		// The layout is inflated with no parent; the caller attaches the returned view.
		View view1 = inflater.inflate(R.layout.automatic_control_1, null);
		Typeface custom_font = null,custom_font1 = null;
		
 		// PaliEng and Myanmar load the fonts the same way, while PaliMyanEng swaps them.
 		// custom_font styles the English views and custom_font1 the rest. A font whose asset fails
 		// to load stays null.
 		if(TextUtils.equals(LngMode, "PaliEng")){
			try {
				custom_font = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");	
				custom_font1 = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e){e.printStackTrace();}
			TextSize=19;
			TextTitle=21;
		}else if(TextUtils.equals(LngMode,"PaliMyanEng")){
			try {
				custom_font1 = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");	
				custom_font = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e){e.printStackTrace();}
			TextSize=25;
			TextTitle=27;
		}else if(TextUtils.equals(LngMode,"Myanmar")){
			try {
				custom_font = Typeface.createFromAsset(getActivity().getAssets(), "WININNWA.TTF");	
				custom_font1 = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e){e.printStackTrace();}
			TextSize=25;
			TextTitle=27;
		}
		
		// linearLayout1 is the vertical container that receives every header and row block in
		// order.
		myLInearLayout = (LinearLayout) view1.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		
		int k=1;
		
		// One pass per database row, building a verse line, an English line and a tag line, plus a
		// header block when the header text changes.
		for (int i = 0; i < firstValues.size(); i++) {
			
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			AnswerLInearLayout = new LinearLayout(getActivity());
			// k starts at 1, so the header layouts get ids 1151, 1152 and so on, one per row.
			AnswerLInearLayout.setId(k+1150);
			AnswerLInearLayout.setOrientation(LinearLayout.VERTICAL);
			

			QuestionTagLInearLayout = new LinearLayout(getActivity());
			
			LinearLayoutScrollSearch = new LinearLayout(getActivity());
			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams paramsScollSearch = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayoutScrollSearch.setLayoutParams(paramsScollSearch);
			
			
			EnglishLinearLayout = new LinearLayout(getActivity());
			EnglishLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams paramEnglish = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			EnglishLinearLayout.setLayoutParams(paramEnglish);
			
			
			LinearLayout.LayoutParams myLinearLInearLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			LinearLayout.LayoutParams myLinearParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			LinearLayout.LayoutParams TimeParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			

			LinearLayout.LayoutParams TimeParams3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			firstValue = new TextView(getActivity());
			secondValue = new TextView(getActivity());
			BlockDes = new TextView(getActivity());
			AnswerTextView_1 = new TextView(getActivity());
			MainTitle = new TextView(getActivity());
			QuestionTitle_2 = new TextView(getActivity());
			QuestionTitle_3 = new TextView(getActivity());
			
			
			LinearLayout.LayoutParams imgP = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			imgP.gravity = Gravity.CENTER;
			
			ImageView myImage1 = new ImageView(getActivity().getApplicationContext());
		    	    
		    LinearLayout.LayoutParams myImageParams = new LinearLayout.LayoutParams(
		    LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		    
		    FirstLInearLayout.setLayoutParams(myLinearLInearLayoutParams);
		    AnswerLInearLayout.setLayoutParams(myLinearParams2);
		    QuestionTagLInearLayout.setLayoutParams(myImageParams);
		    
			
		    myLInearLayout = (LinearLayout) view1.findViewById(R.id.linearLayout1);
			LinearLayout.LayoutParams myLinear = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			myLInearLayout.setOrientation(LinearLayout.VERTICAL);
				
			QuestionTag = new TextView(getActivity());
			// QuestionTag shows column 6 in PaliEng mode and column 5 otherwise, and it is added
			// to the tag line only when the row's column-1 value is not empty.
			QuestionTag.setText(QuestionTitles.get(i), BufferType.SPANNABLE);
			QuestionTag.setId(2345);	
			QuestionTag.setTextColor(MyAudio.textColor);
			QuestionTag.setTextSize(TextSize);
			QuestionTag.setLineSpacing(1.0f, 1.2f);
			QuestionTag.setTypeface(custom_font1);
			
			QuestionTitle_1 = new TextView(getActivity());
			// QuestionTitle_1 shows the verse number only to reserve width; it is made invisible
			// further down.
			QuestionTitle_1.setText(Html.fromHtml(MainTitleList.get(i)), BufferType.SPANNABLE);
			QuestionTitle_1.setId(234325);
			QuestionTitle_1.setTextColor(MyAudio.textColor);
			QuestionTitle_1.setTextSize(TextSize);
			QuestionTitle_1.setPadding(0,0,0,20);
			QuestionTitle_1.setTypeface(custom_font1);

			firstValue.setText(Html.fromHtml(correct_answers.get(i)), BufferType.SPANNABLE);
			
			firstValue.setId(234235);
			firstValue.setTextColor(MyAudio.textColor);
			firstValue.setTextSize(TextSize);
			firstValue.setPadding(0,0,0,20);
			firstValue.setTypeface(custom_font1);
			firstValue. setTag(k);
			
			secondValue.setText(Html.fromHtml(MainTitleList.get(i)), BufferType.SPANNABLE);
			secondValue.setId(234325);
			secondValue.setTextColor(MyAudio.textColor);
			secondValue.setTextSize(TextSize);
			secondValue.setPadding(0,0,0,20);
			secondValue.setTypeface(custom_font1);
			
			// Break the verse number onto two lines at the dash
			if(MainTitleList.get(i).contains("-")){
				
				// The number is rebuilt from the first two dash-separated parts, so "12-13."
				// becomes "12-" and "13." on separate lines.
				secondValue.setText(MainTitleList.get(i).split("-")[0]+"-"+"\n"+MainTitleList.get(i).split("-")[1]);
			}
			
			englishValue = new TextView(getActivity());
			// The English text uses a fixed size of 19 in every mode, unlike the other views,
			// which use TextSize.
			englishValue.setText(Html.fromHtml(EnglishValues.get(i)), BufferType.SPANNABLE);
			englishValue.setTextColor(MyAudio.textColor);
			englishValue.setTextSize(19);
			englishValue.setPadding(0,0,0,20);
			englishValue.setTypeface(custom_font);
			englishValue. setTag(k);
			
			
			englishValue2 = new TextView(getActivity());
			// englishValue2 repeats the verse number so that, once invisible, it pushes the
			// English text into the same column as the verse text.
			englishValue2.setText(Html.fromHtml(MainTitleList.get(i)), BufferType.SPANNABLE);
			englishValue2.setId(234325);
			englishValue2.setTextColor(MyAudio.textColor);
			englishValue2.setTextSize(TextSize);
			englishValue2.setPadding(0,0,0,20);
			englishValue2.setTypeface(custom_font);
			
			
			
			MainTitle.setText(ChapterTitleList.get(i));
			MainTitle.setTypeface(custom_font1);
			MainTitle.setTextSize(TextTitle);
			MainTitle.setTextColor(MyAudio.textColor);
			MainTitle.setPadding(0,30,0,10);
			MainTitle.setGravity(Gravity.CENTER);
			MainTitle.setLayoutParams(TimeParams3);
			
			QuestionTitle_2.setText(SubTitleList.get(i));
			QuestionTitle_2.setTypeface(custom_font1);
			QuestionTitle_2.setTextSize(TextTitle);
			QuestionTitle_2.setTextColor(MyAudio.textColor);
			QuestionTitle_2.setPadding(0,10,0,50);
			QuestionTitle_2.setGravity(Gravity.CENTER);
			QuestionTitle_2.setLayoutParams(TimeParams3);
			
			QuestionTitle_3.setText(EnglishTitleList.get(i));
			QuestionTitle_3.setTypeface(custom_font);
			QuestionTitle_3.setTextSize(TextSize);
			QuestionTitle_3.setTextColor(MyAudio.textColor);
			QuestionTitle_3.setPadding(0,10,0,30);
			QuestionTitle_3.setGravity(Gravity.CENTER);
			QuestionTitle_3.setLayoutParams(TimeParams3);
			
		    // BlockDes shows the AnswerList value, the same value that decides further down
		    // whether the header block is added.
		    BlockDes.setText(Html.fromHtml(AnswerList.get(i)), BufferType.SPANNABLE);
		    BlockDes.setId(234235);
		    BlockDes.setTextColor(MyAudio.textColor);
		    AnswerTextView_1.setLayoutParams(TimeParams3);
		    BlockDes.setTextSize(TextTitle);
		    BlockDes.setPadding(0,30,0,30);
		    BlockDes.setTypeface(custom_font1);
		    BlockDes.setGravity(Gravity.CENTER);
			
			AnswerTextView_1.setText(Html.fromHtml(correct_answers.get(i)), BufferType.SPANNABLE);
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setTextColor(MyAudio.textColor);
			AnswerTextView_1.setTextSize(18);
			AnswerTextView_1.setPadding(0,0,0,30);
			AnswerTextView_1.setTypeface(custom_font1);

		    myImage1.setTag(EnglishValues.get(i));
		    myImage1.setOnClickListener(new View.OnClickListener(){
		    	
				@Override
				public void onClick(View v) {
				}
		    });
		    
		    ImageView myImage2 = new ImageView(getActivity().getApplicationContext());
		    myImage2.setPadding(10, 0, 35, 10);
		    myImage2.setOnClickListener(new View.OnClickListener(){
		    	
				@Override
				public void onClick(View v) {
				}
		    });
		    
		    ImageView myImage3 = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams myLinearParams3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		     
			myImage3.setPadding(10, 0, 10, 10);
			myImage3.setOnClickListener(new View.OnClickListener(){
			    	
				@Override
				public void onClick(View v) {
				}
		    });
			
			LinearLayout.LayoutParams myLinearParamsTime = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			myLinearParamsTime.leftMargin = 25;
			myLinearParamsTime.topMargin = 0;
			myLinearParamsTime.bottomMargin = 0;
			
			firstValue.setText(Html.fromHtml(correct_answers.get(i)), BufferType.SPANNABLE);
			
			// Width of the verse number column scales with the longest number
			LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Integer division happens first: a width of 1080 gives 10, and with a longest
			// column-3 length of 6 the column is 10 × 16 = 160 pixels. Screens narrower than 100
			// pixels give 0.
			LayoutParams.width = width/100 * (ReadingAactualLength + 10);
			
			// A row with an empty column-1 value gets no verse number; its text is centred
			// instead.
			if(TextUtils.equals(firstValues.get(i),"")){
				FirstLInearLayout.setGravity(Gravity.CENTER);
				firstValue.setGravity(Gravity.CENTER);
			}else{
				FirstLInearLayout.addView(secondValue);
			}
			FirstLInearLayout.addView(firstValue);

			
			// All three views share this one params object, so the number column and both
			// invisible spacers get the same width and stay aligned.
			secondValue.setLayoutParams(LayoutParams);
			QuestionTitle_1.setLayoutParams(LayoutParams);
			englishValue2.setLayoutParams(LayoutParams);
			
		    // These three row layouts share one params object with a 25-pixel left margin.
		    FirstLInearLayout.setLayoutParams(myLinearParamsTime);
		    QuestionTagLInearLayout.setLayoutParams(myLinearParamsTime);
		    EnglishLinearLayout.setLayoutParams(myLinearParamsTime);

		    
		    // Inside the header the order is chapter heading, BlockDes, English title, then
		    // subtitle.
		    AnswerLInearLayout.addView(MainTitle);
			AnswerLInearLayout.addView(BlockDes);
			AnswerLInearLayout.addView(QuestionTitle_3);
			AnswerLInearLayout.addView(QuestionTitle_2);
			
			
			// Add the header block only when the title changes
			if(!TextUtils.equals(tempTitle, AnswerList.get(i))){
				
				myLInearLayout.addView(AnswerLInearLayout);
				tempTitle = AnswerList.get(i);
			}
		    
		    // INVISIBLE, unlike GONE, keeps the view's width in the layout, which is what indents
		    // the tag line under the verse text.
		    QuestionTitle_1.setVisibility(View.INVISIBLE);
			
			QuestionTagLInearLayout.addView(QuestionTitle_1);
			if(!TextUtils.equals(firstValues.get(i),""))  QuestionTagLInearLayout.addView(QuestionTag);
			
			QuestionTagLInearLayout.setPadding(0, 0, 0, 30);
			

			englishValue2.setVisibility(View.INVISIBLE);
			EnglishLinearLayout.addView(englishValue2 );
			EnglishLinearLayout.addView(englishValue);
			
			// Per row the lines are added as verse, English, tag, after any header added above.
			myLInearLayout.addView(FirstLInearLayout);
			myLInearLayout.addView(EnglishLinearLayout);
			myLInearLayout.addView(QuestionTagLInearLayout);
			k++;
			
		}
	
		return view1;
    } 
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	private void updateDisplay(Context context, String CurrentMIlliaryTime){
		
		// The string must parse as an int, or parseInt throws NumberFormatException. The sum is
		// turned back into a decimal string and used as a resource name, and getIdentifier returns
		// 0 when no id of that name exists.
		String key = String.valueOf(Integer.parseInt(CurrentMIlliaryTime)+112211);

		int resid = context.getResources().getIdentifier(key, "id",
				context.getPackageName());
		
	    // The lookup goes through the activity's view hierarchy, so this works only once the
	    // fragment's view is attached and the activity has a myScroll ScrollView.
	    ScrollView scrollView = (ScrollView) getActivity().findViewById(R.id.myScroll);
	    LinearLayout targetView = (LinearLayout) scrollView.findViewById(resid);

	    // getTop is measured from the target's parent, so the scroll lines up with the target when
	    // that parent is the scrolled content itself.
	    scrollView.scrollTo(0, targetView.getTop());	
	    
	    
	}
	
	
	/**
	 * Downloads one PNG into the app's files directory and reports progress through a
	 * notification. On completion it loads the file into an ImageView found by resource name.
	 */
	private class DownloadImageTask extends AsyncTask<String, Integer, String> {

		
		private Context context;
		private String ImageName;
		private String imageId;
		
		public DownloadImageTask(Context a, String imageSrc) {
		    // The source must have the form "name|viewId", for example "cover1|img1". Without a
		    // pipe the index 1 read throws. The pipe is escaped because split takes a regular
		    // expression.
		    String[] imgSource = imageSrc.split("\\|");
		    this.context = a;
	        ImageName = imgSource[0];
	        imageId = imgSource[1];
	        // The constructor writes the fragment's shared notification fields rather than fields
	        // of its own.
	        mNotifyManager = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
	        mBuilder = new NotificationCompat.Builder(a).setSmallIcon(R.drawable.ic_launcher);
		}
		
		@Override
		protected String doInBackground(String... params) {

			mBuilder.setContentTitle("Downloading ...");
			
			try {
				
				// The file name is the image name plus ".png"; an existing file is reused and
				// nothing is downloaded.
				File f = new File(context.getFilesDir(), ImageName+".png");
				
				if(!f.exists()){
					
					URL url = new URL(DownloadUrl+getResources().getString(R.string.app_book_folder)+"/covered_images/"+ ImageName+".png");
					
					URLConnection myConnection = url.openConnection();
		            myConnection.connect();
		            // getContentLength returns -1 when the server sends no length, and the
		            // progress percentage is computed from this value.
		            int lenghtOfFile = myConnection.getContentLength();
		            // The bytes are read from a stream opened by url.openStream, not from
		            // myConnection, which only supplied the length.
		            InputStream myInput = new BufferedInputStream(url.openStream(), 8192);
		            FileOutputStream myOutputStream = new FileOutputStream(f.getPath());
		            byte data[] = new byte[1024];
		         
		            long total = 0;
		            int count;
		            while ((count = myInput.read(data)) != -1) {
		                // total is a long, so total * 100 cannot overflow an int before the
		                // division; 512 of 2048 bytes publishes 25.
		                total += count;
		                
		                // publishing the progress....
		                publishProgress((int) (total * 100 / lenghtOfFile));
		                myOutputStream.write(data, 0, count);
		            }
		 
		            // Flushing and closing the output stream before the input stream ensures all
		            // written bytes reach the file.
		            myOutputStream.flush();
		            myOutputStream.close();
		            myInput.close();
		            
				}
	        } catch (Exception e) {
	        	// Any failure, including a bad URL or I/O error, ends up here, and the task still
	        	// returns null to onPostExecute.
	        	String err = e.getMessage();
           }
        	
	        // The result is always null; onPostExecute decides what to show by checking whether
	        // the file exists.
	        return null;

		}

       @Override
       protected void onPreExecute() {
           super.onPreExecute();
           // The notification starts at 0 of 100 before doInBackground runs.
           mBuilder.setProgress(100, 0, false);
           mNotifyManager.notify(id, mBuilder.build());
       }

       @Override
       protected void onProgressUpdate(Integer... progress) {
           // Each published percentage re-posts the same notification id with the new progress.
           mBuilder.setProgress(100, progress[0], false);
           mNotifyManager.notify(id, mBuilder.build());
           super.onProgressUpdate(progress);
       }

       
       @Override
       protected void onPostExecute(String result) {
           super.onPostExecute(result);
           mBuilder.setContentText("Download Completed!");
           // Removes the progress bar
           mBuilder.setProgress(0, 0, false);
           mBuilder.setAutoCancel(true);
           // The final notice is posted and then cancelled straight away under the same id, which
           // removes it from the notification shade.
           mNotifyManager.notify(id, mBuilder.build());
           mNotifyManager.cancel(id);
           
           final String myWarrantRefer = ImageName;
           final String imgId = imageId;
           
           Context contextMain = getActivity().getApplicationContext();

	       // The second part of the constructor's source string is resolved as an id resource name
	       // to find the ImageView.
	       int resid = contextMain.getResources().getIdentifier(imgId, "id",
	    		   contextMain.getPackageName());
        	
		    ImageView targetImageView = (ImageView) getActivity().findViewById(resid);
		    
		    File f = new File(getActivity().getFilesDir(), myWarrantRefer+".png");
		    
		    // The path is rebuilt the same way doInBackground built it, so a file cached earlier
		    // is shown even when this run downloaded nothing.
		    if(f.exists()){
		    	targetImageView.setImageBitmap(BitmapFactory.decodeFile(getActivity().getFilesDir()+"/"+myWarrantRefer+".png"));
		    }
		    
		    
       }

   }


	
	
}
