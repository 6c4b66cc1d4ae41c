/*
 * Loads the rows for one serial number from the joined tables tbl_Main and tbl_Menu, through a
 * database opened with DataBaseHelper. It builds a vertical page of views from those rows. A
 * language-mode argument chooses which columns become the second text, the serial label and the
 * block heading, and sets the font and text sizes. Each row adds a heading block only when its
 * block description differs from the previous row's, then a line with serial and exercise text,
 * then an indented line for the second text. A scroll helper and an AsyncTask that downloads a
 * cover image with notification progress complete the fragment.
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
 * Requires the arguments "LngMode" and "MyanSerialNo". Without an arguments Bundle, getArguments()
 * returns null and onCreateView throws before any view is built.
 */
public class PaliMyanFragment extends Fragment {
	String BeginStr = "<![CDATA[";
	/**
	 * onCreateView reassigns these layout and view fields for every row, so once it returns they
	 * refer to the last row's views. myLInearLayout alone stays the page container.
	 */
	private LinearLayout myLInearLayout;
	private LinearLayout FirstLInearLayout;
	private LinearLayout AudioVocLinearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private LinearLayout LinearLayoutScrollSearch;
	private TextView QuestionTag;
	private TextView QuestionTitle_1;
	private TextView QuestionTitle_2;
	private TextView QuestionTitle_3;
	private TextViewEx firstValueEx;
	private TextView firstValue;
	private TextView secondValue;
	private LinearLayout AnswerLInearLayout;
	private TextView BlockDes;
	private TextView MainTitle;
	private Button valueB;
	private ImageView myImage;
	private ImageView LanguageImage;
	
	/**
	 * Screen width in pixels, read in onCreateView and used to size the serial column.
	 */
	int width;
	
	String DownloadUrl = "http://files.books.example/LibraryBooks/";
	/**
	 * Block description of the last heading added to the page. The build loop compares each row
	 * against it.
	 */
	String tempTitle = "";
	/**
	 * Longest column-3 string seen so far. It is not reset in onCreateView, so across rebuilds it
	 * only grows.
	 */
	Integer ReadingAactualLength = 0;
	Integer ReadingBactualLength = 0;
	Integer ExerciseactualLength = 0;	
	
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    static int unit_section_resID;
    /**
     * Shared notification id, so every download posts to and cancels the same notification.
     */
    int id = 1;	
    
    /**
     * Body and heading sizes in sp, chosen per mode in onCreateView. A mode that matches none of
     * the branches keeps the values from the previous build.
     */
    int TextSize = 0;
    int TextTitle = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
		getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
		// every build of the view starts with its first heading
		tempTitle = "";

		ArrayList<String> BlockDesAL = new ArrayList<String>();
		ArrayList<String> ReadingA = new ArrayList<String>();
		ArrayList<String> Exercise = new ArrayList<String>();
		ArrayList<String> ReadingB = new ArrayList<String>();
		ArrayList<String> AudioSrc = new ArrayList<String>();
		ArrayList<String> Vocabulary = new ArrayList<String>();
		ArrayList<String> SerialNo = new ArrayList<String>();
		ArrayList<String> MainTitleAL = new ArrayList<String>();
		ArrayList<String> QuestionTitle = new ArrayList<String>();
		
		// Both arguments are compared and bound as strings; MyanSerialNo is the Col_A value that
		// selects the rows.
		String LngMode = getArguments().getString("LngMode");
		String MyanSerialNo = getArguments().getString("MyanSerialNo");		
		
		//set Width
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);		
		// The display width is used later in the serial column formula (width/100 * (length +
		// 10)).
		width = outMetrics.widthPixels;
        
		new DataBaseHelper(getActivity(),"Dhammapada.dat");
    	DataBaseHelper myDbHelper = new DataBaseHelper(getActivity(), "Dhammapada.dat");
    	
    	try {
    		// If preparing the database file throws IOException, view creation stops with an Error
    		// rather than returning an empty page.
    		myDbHelper.createDataBase();
    	} catch (IOException ioe) {
    		throw new Error("Unable to create database");
    	}	

    	SQLiteDatabase SQLDB_Main;
    	try{
    		myDbHelper.openDataBase("Dhammapada.dat"); 
    		SQLDB_Main = myDbHelper.getReadableDatabase();
    		// The serial number is bound as a query parameter, so every returned row shares one
    		// Col_A. With no match the loop below never runs and the page is returned empty.
    		Cursor curArray = SQLDB_Main.rawQuery("select * from tbl_Main Join tbl_Menu On tbl_Main.Col_A = tbl_Menu.Col_A Where tbl_Main.Col_A = ?", new String[]{String.valueOf(MyanSerialNo)});
    		while (curArray.moveToNext()){
    			// These four columns are read the same way in every mode. They are indexed by
    			// position in the joined "select *" result, so the column order of both tables
    			// matters.
    			ReadingA.add(curArray.getString(1));
    			Exercise.add(curArray.getString(4));    			
    			AudioSrc.add(curArray.getString(6));
    			Vocabulary.add(curArray.getString(3));	
    			// Each supported mode adds exactly one entry per row to ReadingB, SerialNo and
    			// BlockDesAL, which the build loop reads at the same index as ReadingA. PaliEng
    			// also fills MainTitleAL here.
    			if(TextUtils.equals(LngMode,"PaliEng")){
    				ReadingB.add(curArray.getString(6));
    				SerialNo.add(curArray.getString(2)+".");
    				BlockDesAL.add(curArray.getString(11));
    				MainTitleAL.add(curArray.getString(12));
    			}    			
    			else if(TextUtils.equals(LngMode,"PaliMyan")){    				
    				ReadingB.add(curArray.getString(5));
    				SerialNo.add(curArray.getString(3)+"/");
    				BlockDesAL.add(curArray.getString(9));
    			}    			
    			else if(TextUtils.equals(LngMode,"Myanmar")){
    				ReadingB.add(curArray.getString(5));
    				SerialNo.add(curArray.getString(3)+"/");
    				BlockDesAL.add(curArray.getString(10));   
    			}
    			// The widest column-3 value decides the serial column width. For example, values
    			// of length 3 and 7 leave 7.
    			if(curArray.getString(3).length()>ReadingAactualLength){
    				ReadingAactualLength = curArray.getString(3).length(); 
    			}
    			// PaliEng mode took its title above; the other modes get the chapter title here,
    			// so MainTitleAL keeps one entry a row.
    			QuestionTitle.add(curArray.getString(10));
    			if(!TextUtils.equals(LngMode,"PaliEng")){
    				MainTitleAL.add(getActivity().getResources().getString(
        					R.string.chapter_name)+curArray.getString(8));
    			}
            }
    		// The cursor and database are closed before any view is built, so the lists are the
    		// only data the loop uses.
    		curArray.close();
    		SQLDB_Main.close(); 
    		
    		}catch(java.sql.SQLException e){
    			e.printStackTrace();
    	}
    	
		// Inflated with a null parent; the caller attaches the returned view.
		View view = inflater.inflate(R.layout.automatic_control_1, null);
		Typeface tf = null;
		
		// tf stays null when the mode matches none of the branches or the asset fails to load, and
		// setTypeface(null) then gives the default typeface. In every mode the title size is 2 sp
		// above the body size.
		if(TextUtils.equals(LngMode,"PaliEng")){
		
			try {
				Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");            	
				tf = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
			TextSize = 19;
			TextTitle = 21;
		}
		else if(TextUtils.equals(LngMode,"PaliMyan")){			
			try {
				tf = Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
			TextSize = 25;
			TextTitle = 27;
		}
		
		else if(TextUtils.equals(LngMode,"Myanmar")){
			
			try {
				Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");            
				tf = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");            
			} catch (Exception e) {
				e.printStackTrace();
			}
			TextSize = 25;
			TextTitle = 27;
		}
		
		// linearLayout1 is the container that all per-row views are appended to.
		myLInearLayout= (LinearLayout) view.findViewById(R.id.linearLayout1);  
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);	
		
		int tag_val=1;
		// One pass per database row. Each list is read at index i, so all of them must hold at
		// least ReadingA.size() entries.
		for (int i = 0; i < ReadingA.size(); i++) {
			// tag_val starts at 1 and increases once per row, so the heading layout ids run 1151,
			// 1152, and so on.
			int id2 = 1150+tag_val;
			
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(id2);
			AnswerLInearLayout.setOrientation(LinearLayout.VERTICAL);
			QuestionTagLInearLayout = new LinearLayout(getActivity());	
			
			LinearLayoutScrollSearch = new LinearLayout(getActivity());
			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams lp15 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  
	                  LinearLayout.LayoutParams.WRAP_CONTENT);	
			LinearLayoutScrollSearch.setLayoutParams(lp15);		
			
			AudioVocLinearLayout = new LinearLayout(getActivity());	
			AudioVocLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  
	                  LinearLayout.LayoutParams.WRAP_CONTENT);	
			AudioVocLinearLayout.setLayoutParams(lp3);
			
			LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.MATCH_PARENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.MATCH_PARENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			firstValue = new TextView(getActivity());
			secondValue = new TextView(getActivity());
			BlockDes = new TextView(getActivity());
			MainTitle = new TextView(getActivity());
			QuestionTitle_2 = new TextView(getActivity());			
			
			LinearLayout.LayoutParams lpAudioButton = new LinearLayout.LayoutParams(  
	                  LinearLayout.LayoutParams.WRAP_CONTENT,  
	                  LinearLayout.LayoutParams.WRAP_CONTENT);
			lpAudioButton.gravity = Gravity.CENTER;
			
			// The image views are created with the application context, not the activity.
			ImageView audio_image = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			FirstLInearLayout.setLayoutParams(lp0);
			AnswerLInearLayout.setLayoutParams(lp1);
			QuestionTagLInearLayout.setLayoutParams(lp5);
			
			
			myLInearLayout = (LinearLayout)view.findViewById(R.id.linearLayout1);			
			LinearLayout.LayoutParams lp_main_layout = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.MATCH_PARENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			myLInearLayout.setOrientation(LinearLayout.VERTICAL);
			
			QuestionTag = new TextView(getActivity());  
			// The second text is set as plain text. The serial, exercise and block description are
			// passed through Html.fromHtml.
			QuestionTag.setText(ReadingB.get(i), TextView.BufferType.SPANNABLE);
			QuestionTag.setId(2345); 
			QuestionTag.setTextColor(MyAudio.textColor);
			QuestionTag.setTextSize(TextSize);
			QuestionTag.setLineSpacing(1, 1.2f);
			QuestionTag.setTypeface(tf);			
			
			QuestionTitle_1 = new TextView(getActivity());
			// Holds the same serial text as secondValue and later shares its layout params, so its
			// invisible width matches the visible serial column.
			QuestionTitle_1.setText(Html.fromHtml(SerialNo.get(i)), TextView.BufferType.SPANNABLE);
			QuestionTitle_1.setId(234325); 
			QuestionTitle_1.setTextColor(MyAudio.textColor);
			QuestionTitle_1.setTextSize(TextSize);	
			QuestionTitle_1.setPadding(0, 0, 0, 20);
			QuestionTitle_1.setTypeface(tf);	
		
			// The exercise text is the main verse shown beside the serial number.
			firstValue.setText(Html.fromHtml(Exercise.get(i)), TextView.BufferType.SPANNABLE);
			firstValue.setId(234235); 
			firstValue.setTextColor(MyAudio.textColor);
			firstValue.setTextSize(TextSize);
			firstValue.setPadding(0, 0, 0,20);
			firstValue.setTypeface(tf);
			firstValue.setTag(i+1);
			
			secondValue.setText(Html.fromHtml(SerialNo.get(i)), TextView.BufferType.SPANNABLE);
			secondValue.setId(234325); 
			secondValue.setTextColor(MyAudio.textColor);
			secondValue.setTextSize(TextSize);
			secondValue.setPadding(0, 0, 0, 20);
			secondValue.setTypeface(tf);
			
			// A ranged serial is broken after the dash: "5-6/" becomes "5-" on one line and "6/"
			// on the next. Only the parts before and after the first dash are kept.
			if(SerialNo.get(i).contains("-")){
				secondValue.setText(SerialNo.get(i).split("-")[0]+"-\n"+SerialNo.get(i).split("-")[1]);
			}
			
			// In PaliMyan and Myanmar modes this is the chapter name resource followed by column
			// 8; in PaliEng it is column 12.
			MainTitle.setText(MainTitleAL.get(i));
			MainTitle.setTypeface(tf);
			MainTitle.setTextSize(TextTitle);
			MainTitle.setTextColor(MyAudio.textColor);
			MainTitle.setPadding(0, 30, 0, 10); 			
			MainTitle.setGravity(Gravity.CENTER);
			MainTitle.setLayoutParams(lp);	
			
			QuestionTitle_2.setText(QuestionTitle.get(i));
			QuestionTitle_2.setTypeface(tf);
			QuestionTitle_2.setTextSize(TextTitle);
			QuestionTitle_2.setTextColor(MyAudio.textColor);
			QuestionTitle_2.setPadding(0, 10, 0, 30);			
			QuestionTitle_2.setGravity(Gravity.CENTER);
			QuestionTitle_2.setLayoutParams(lp);			
			
			// The block description is the value compared against tempTitle to decide whether this
			// row opens a new heading block.
			BlockDes.setText(Html.fromHtml(BlockDesAL.get(i)), TextView.BufferType.SPANNABLE);
			BlockDes.setId(234235); 
			BlockDes.setLayoutParams(lp);
			BlockDes.setTextSize(TextTitle);
			BlockDes.setTextColor(MyAudio.textColor);
			BlockDes.setPadding(0, 30, 0, 30);
			BlockDes.setTypeface(tf);
			BlockDes.setGravity(Gravity.CENTER);
			
			LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// The audio source string for this row is stored as the image's tag.
			audio_image.setTag(AudioSrc.get(i));
			
			
			audio_image.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        }
		    });
			
			ImageView vocab_image = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams lp7 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);		
				
			vocab_image.setPadding(10, 0, 35, 10);	
			vocab_image.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        }
		    });
			
			ImageView search_image = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams lp8 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			search_image.setPadding(10, 0, 10, 10);			
			search_image.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        }
		    }); 
			
			LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.MATCH_PARENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// One params object carries the 25 px left margin for both the serial/exercise line
			// and the indented second-text line.
			lp4.leftMargin = 25; 
			lp4.topMargin = 0;
			lp4.bottomMargin = 0;  	
			
			firstValue.setText(Html.fromHtml(Exercise.get(i)), TextView.BufferType.SPANNABLE);
			LinearLayout.LayoutParams lpQuestionLabel = new LinearLayout.LayoutParams( 
					LinearLayout.LayoutParams.MATCH_PARENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);	
			
			// Integer division happens first. With width 1080 and a longest length of 5, the width
			// is 1080/100 = 10, times 15, giving 150 px; any width under 100 gives 0.
			lpQuestionLabel.width = width/100 * (ReadingAactualLength + 10);			
			
			// A row with empty column 1 has no serial label and shows its exercise text centred.
			// It also gets no second-text line below.
			if(TextUtils.equals(ReadingA.get(i),"")){
				FirstLInearLayout.setGravity(Gravity.CENTER);
				firstValue.setGravity(Gravity.CENTER);
			}
			else{
				FirstLInearLayout.addView(secondValue);
			}
			FirstLInearLayout.addView(firstValue);			
			
			secondValue.setLayoutParams(lpQuestionLabel);	
			// secondValue and QuestionTitle_1 share one params object, so both always have the
			// same computed width.
			QuestionTitle_1.setLayoutParams(lpQuestionLabel);
			
			FirstLInearLayout.setLayoutParams(lp4);
			QuestionTagLInearLayout.setLayoutParams(lp4);	
			
			// The heading block is always built, but it reaches the page only when the check below
			// finds a new block description.
			AnswerLInearLayout.addView(MainTitle);
			AnswerLInearLayout.addView(BlockDes);
			AnswerLInearLayout.addView(QuestionTitle_2);			
			
			
			// A heading block is added only when the block description changes from the previous
			// row. Consecutive rows with the same description therefore share one heading.
			if(!TextUtils.equals(tempTitle, BlockDesAL.get(i))){ //add layout_heading_para
				myLInearLayout.addView(AnswerLInearLayout);	
				tempTitle = BlockDesAL.get(i);
			}			
				
			// The label keeps its width and indents the question text under the serial column
			// without being drawn.
			QuestionTitle_1.setVisibility(View.INVISIBLE);
			QuestionTagLInearLayout.addView(QuestionTitle_1);			
			
			// Only rows with non-empty column 1 show the second text; the 30 px bottom padding
			// separates it from the next row.
			if(!TextUtils.equals(ReadingA.get(i),"")){ //add question para
				QuestionTagLInearLayout.addView(QuestionTag);				
				QuestionTagLInearLayout.setPadding(0, 0, 0, 30);
			}
			// Per row, views are appended in a fixed order: an optional heading block, then the
			// serial/exercise line, then the indented second-text line.
			myLInearLayout.addView(FirstLInearLayout);			
			myLInearLayout.addView(QuestionTagLInearLayout);	
			
			
			// tag_val always equals i + 2 after this increment, so the next row's id is one
			// higher.
			tag_val++;			
		}		
		
		// The view holds every row's views; nothing is added after this point.
		return view;
	}   
	
    @Override
    public void onResume() { 
		super.onResume();
	}	
    
	/**
	 * Scrolls the activity's myScroll view so a section layout sits at the top. tempSI must parse
	 * as an int, and 112211 is added to it; for example, "3" gives 112214. That number, as text,
	 * is looked up as an id resource name.
	 */
	private void updateDisplay(Context context, String tempSI) {
		int tempSI2 = Integer.parseInt(tempSI);
		int sIn = 112211+tempSI2;
		
		String ViewId = String.valueOf(sIn);
		// getIdentifier returns 0 when no id resource has that name.
		int resID = context.getResources().getIdentifier(ViewId, "id", context.getPackageName());
		
		ScrollView sv= (ScrollView)getActivity().findViewById(R.id.myScroll);
		LinearLayout lp = (LinearLayout)sv.findViewById(resID);
		int lp2 = lp.getTop();
		// getTop is relative to the layout's parent, so the scroll lands on the section only when
		// that parent sits at the top of the scroll content.
		sv.scrollTo(0, lp2);	
	}    
	
	/**
	 * Downloads a cover image to the files directory once, and reports progress through the shared
	 * notification builder, which the constructor sets up with mNotifyManager.
	 */
	private class DownloadImageTask extends AsyncTask<String, Integer, String> {    	
        private Context context;
        private String ImageName;
        private String imageID_ = "";
        
        /**
         * The argument must be "imageName|viewIdName"; split uses an escaped pipe because split
         * takes a regex. A string without a pipe makes CM[1] throw.
         */
        public DownloadImageTask(Context context,String ImageName_imageID) {
        	String [] CM = ImageName_imageID.split("\\|");
            this.context = context;
            this.ImageName = CM[0];
            this.imageID_ = CM[1];            
            // These are fields of the enclosing fragment, so each new task replaces the builder
            // that earlier tasks report through.
            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_launcher);
        }

        @Override
        protected String doInBackground(String... urls) {
        	// Runs on the background thread and only changes the builder; the notification is
        	// shown by the callbacks that run on the UI thread.
        	mBuilder.setContentTitle("Downloading ...");
        	try
        	{
        		// The image is cached as name.png in internal files storage. An existing file
        		// skips the network entirely.
        		File RecordDir = new File( context.getFilesDir(), ImageName+".png");
        		if (RecordDir.exists()) {        			
        		}
        		else
        		{
			        // The URL is the base DownloadUrl plus the app_book_folder string resource,
			        // "/covered_images/", and the image name with ".png".
			        URL aURL = new URL(DownloadUrl+getResources().getString(R.string.app_book_folder)+"/covered_images/"+ImageName+".png");
			        URLConnection conn = aURL.openConnection();
			        conn.connect();
			        // The first connection gives the content length for the percentage; the bytes
			        // are then read through openStream in 8192-byte buffered form.
			        int size = conn.getContentLength();
			        InputStream is = new BufferedInputStream(aURL.openStream(), 8192);

			        FileOutputStream fos = new FileOutputStream(RecordDir.getPath());

			        byte data[] = new byte[1024];
			 
			        long total = 0;
			        int count;
			        while ((count = is.read(data)) != -1) {
			            total += count;
			            
			            // publishing the progress....
			            int UpdateProgress = (int) ((total * 100) / size);
			            // The percent is computed over the whole file. With size 4096, the first
			            // 1024-byte read gives 1024*100/4096 = 25.
			            publishProgress(UpdateProgress);
			            
			            //writing data to file
			            fos.write(data, 0, count);
			        } 

			        //flushing output
			        fos.flush();			 
			        //closing streams
			        fos.close();
			        // The streams are closed only on this path; an exception inside the loop skips
			        // both close calls.
			        is.close();
        		}
	
        	}
			catch (Exception e) {						
				// Every exception is swallowed here, so the task still returns and onPostExecute
				// runs.
				e.getMessage();
			}
            
            // The result is always null, so onPostExecute checks the cached file instead of the
            // result.
            return null;
            
        }  
       
        @Override
    	protected void onPreExecute() {
    		super.onPreExecute();
    		// Shows a determinate bar at 0 of 100 before the background work begins.
    		mBuilder.setProgress(100, 00, false);
    		mNotifyManager.notify(id, mBuilder.build());
    	}
        
        @Override
    	protected void onProgressUpdate(Integer... values) {
        	// values[0] is the latest percentage passed to publishProgress.
        	mBuilder.setProgress(100, values[0], false);
    		mNotifyManager.notify(id, mBuilder.build());
    		super.onProgressUpdate(values);
    	}
        
        @Override
    	protected void onPostExecute(String result) {
    		super.onPostExecute(result);
    		
    		// The completion text is posted and then the notification is cancelled at once with
    		// the same id.
    		mBuilder.setContentText("Download Completed!");
    		mBuilder.setProgress(0, 0, false);
    		mBuilder.setAutoCancel(true);
    		mNotifyManager.notify(id, mBuilder.build());
    		mNotifyManager.cancel(id);
    		
    		// imageID_ is resolved as an id resource name in the activity's layout. The bitmap is
    		// set only when the PNG now exists, whether it was just downloaded or already cached.
    		int resIDImage = getActivity().getApplicationContext().getResources().getIdentifier(imageID_, "id", getActivity().getApplicationContext().getPackageName());
    		ImageView mImg = (ImageView) getActivity().findViewById(resIDImage);    		
    		File RecordDir = new File( getActivity().getFilesDir(), ImageName+".png");
    		if (RecordDir.exists()) {
    			mImg.setImageBitmap(BitmapFactory.decodeFile(getActivity().getFilesDir()+"/"+ImageName+".png"));    			
    		}
    	}

    }

}
