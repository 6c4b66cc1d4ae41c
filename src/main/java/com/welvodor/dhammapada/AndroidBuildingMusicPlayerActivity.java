/*
 * Plays one numbered audio track from a local file with a MediaPlayer, shows its elapsed and total
 * time on a seek bar, and swaps fragments that show song, vocabulary or usage data into one
 * container. onCreate reads the intent extras, resolves resource ids, loads fonts, and wires the
 * play button and a phone-call listener that pauses playback. onStart and every track change call
 * ChangeLyric, ChangeVocab and ChangeUsage; each acts only when the static Tab_Pos_Status names
 * its tab and the track's data file exists. A Handler tick every 100 ms updates the labels and
 * colours tagged word views whose second codes LoadLyricDataFromDb collected into tempStr.
 * onCompletion picks the next index from the repeat, shuffle and Song_Status state.
 */
package com.welvodor.dhammapada;

import android.app.FragmentTransaction;
import android.app.ListFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The activity is its own completion listener for the player and its own change listener for the
 * progress bar, so those callbacks below drive playback state and the tick loop.
 */
public class AndroidBuildingMusicPlayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener,ActionBar.TabListener{

    /**
     * Views looked up once in onCreate; the tick task and the play button update them.
     */
    private ImageButton btnPlay;
    private SeekBar songProgressBar;
	private TextView songTitleLabel;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;

    // Media Player
    private MediaPlayer mp ;

    // Handler to update UI timer, progress bar etc,.
    private Handler mHandler = new Handler();;

    /**
     * Supplies songsList, whose size sets the wrap-around bound in onCompletion.
     */
    private SongsManager songManager;
    /**
     * Converts between milliseconds, timer text and the 0..100 progress scale, through
     * milliSecondsToTimer, getProgressPercentage and progressToTimer.
     */
    private Utilities utils;
    private int seekForwardTime = 5000; // 5000 milliseconds
    private int seekBackwardTime = 5000; // 5000 milliseconds
    /**
     * Starts from the "Num" extra; the index is also the base name of the track files, so 7 means
     * "7.mp3" and "7.dat".
     */
    private int currentSongIndex = 0;
    /**
     * Read only by onCompletion; when both flags are false, the Song_Status branch runs.
     */
    private boolean isShuffle = false;
    private boolean isRepeat = false;
    /**
     * Replaced in onCreate by the manager's play list; only its size is used here.
     */
    private ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();

    /**
     * Holds "", "PLAY" or "RESUME". It is static, so the value is shared by every instance of this
     * activity and outlives any one of them.
     */
    static  String Song_Status="";
    /**
     * Resolved in onCreate from the "Song_Key" extra; they are static so the nested list fragment
     * can read lyric_resID without an activity reference.
     */
    static int songs_resID,lyric_resID;

    /**
     * Static fonts loaded in onCreate and read by MyArrayAdapter; they stay null if asset loading
     * fails.
     */
    static Typeface typeFace;
    static Typeface ZawtypeFace;
    static Typeface Kr_typeFace;
    
    
    /**
     * Parallel lists refilled by LoadLyricDataFromDb with one entry per row of tbl_Main, so index
     * i of each list refers to the same row.
     */
    static ArrayList<String> SerailItems=null;
    static ArrayList<String> AudioItems=null;
    static ArrayList<String> KoreanItems=null;
    static ArrayList<String> MyanmarSpellItems=null;
    static ArrayList<String> MyanmarMeaningItems=null;

    DownloadTask3 downloadTask3;
    /**
     * Last directory computed by getFolderPath; because it is static, a failed lookup returns the
     * previous value.
     */
    static String folderPath;
    
    
    /**
     * Base URL that DownloadTask3 joins with the app id string, "/dbs/" and the requested file
     * name.
     */
    String DownloadUrl = "http://media.example/StudyKoreanBySongs/";

    static int timerCount = 0;
    CountDownTimer cdt = null;

    /**
     * All audio-column values from the data file concatenated; the tick task searches it for the
     * current "-<second>" code.
     */
    static String tempStr = "";
    /**
     * The code that was highlighted last, so its views can be set back to black when the second
     * changes.
     */
    static String tempTimerCode = "";
    static int temp_counter= 0;
    static int counter_pos=0;
    static int counter_zero=0;

	/**
	 * Shown by DownloadTask3 before the download and dismissed in onPostExecute.
	 */
	ProgressDialog mProgressDialog;
    /**
     * Partial wake lock that keeps the CPU running during playback; a new lock is created on each
     * start and released on pause, on a call or in onDestroy.
     */
    private PowerManager.WakeLock mWakeLock;
	 
	 /**
	  * File name of the audio for the content now shown; ChangeLyric, ChangeVocab and ChangeUsage
	  * update it after a successful fragment swap.
	  */
	 String audio_mp3;
	 /**
	  * Compared with "SONG", "VOCAB" and "USAGE" to choose which of the three content methods
	  * replaces the container.
	  */
	 static String Tab_Pos_Status = "";	

	 /**
	  * Rows of the lyric array resource; MyArrayAdapter renders them by list position.
	  */
	 static String[] itemMeaningPhonetic;
	 
	 /**
	  * Taken from the intent extras of the same names and shown in the header text views.
	  */
	 String audio_tilte , author_name;
	 KrVocabularyControlFragment fram0;
	 ParticleDynamicFragment fram1;
	 InfoFragment fram2;
	  
  
	/**
	 * Order matters here: the layout must be set before any findViewById, and lyric_resID must be
	 * resolved before itemMeaningPhonetic reads it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		
		
		// Inflates a custom action bar view with a fixed black title and hides the default title.
		LayoutInflater inflator = (LayoutInflater) this .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  	    View v = inflator.inflate(R.layout.action_bar_2, null);
  	    ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
  	            ActionBar.LayoutParams.WRAP_CONTENT,
  	            Gravity.LEFT);
  	    TextView title = (TextView) v.findViewById(R.id.title);
  	    title.setText("Dhamma Thukha Tawya");
  	    title.setTextColor(Color.BLACK);
  	    getSupportActionBar().setCustomView(v, params);
  	    getSupportActionBar().setDisplayShowTitleEnabled(false);
  	    getSupportActionBar().setDisplayShowCustomEnabled(true);

  	    // Integer.valueOf throws NumberFormatException when the "Num" extra is missing or not
  	    // numeric, so callers must pass the index as a string.
  	    audio_mp3= getIntent().getStringExtra("audio_mp3");
  		currentSongIndex = Integer.valueOf(getIntent().getStringExtra("Num"));
  		 Song_Status= getIntent().getStringExtra("Song_Status");

		// All player buttons
		btnPlay = (ImageButton) findViewById(R.id.btnPlay);
		songProgressBar = (SeekBar) findViewById(R.id.songProgressBar);
		songTitleLabel = (TextView) findViewById(R.id.songTitle);
		songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
		songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);		


		// Defaults to 0 and indexes both resource arrays, so it must be below the length of each.
		int songKey= getIntent().getIntExtra("Song_Key", 0);
		final String[] names = this.getResources().getStringArray(R.array.audio_files);

		final String[] lyric_names = this.getResources().getStringArray(R.array.covered_song_lyric);

		 // The dialog is indeterminate until DownloadTask3 publishes its first percentage.
		 mProgressDialog = new ProgressDialog(AndroidBuildingMusicPlayerActivity.this);
	     mProgressDialog.setMessage("Mp3 file Downloading ... ");
	     mProgressDialog.setIndeterminate(true);
	     mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	     mProgressDialog.setCancelable(true);

	     // called when the download dialog is cancelled
	     mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

	          @Override
	          public void onCancel(DialogInterface dialog) {
	          }
	     });
	     
		// Mediaplayer
		mp = new MediaPlayer();
		songManager = new SongsManager(this);
		utils = new Utilities();


		// getIdentifier returns 0 when no resource has that name; getStringArray with lyric_resID
		// 0 then throws Resources.NotFoundException.
		songs_resID = getApplicationContext().getResources().getIdentifier(names[songKey], "raw",  getApplicationContext().getPackageName());
		lyric_resID = getApplicationContext().getResources().getIdentifier(lyric_names[songKey], "array", getApplicationContext().getPackageName());


		// Listeners
		songProgressBar.setOnSeekBarChangeListener(this); // Important
		mp.setOnCompletionListener(this); // Important

		// Getting all songs list
		songsList = songManager.getPlayList();

		// A missing font asset is caught here, leaving the typeface fields null; setTypeface(null)
		// then falls back to the default font.
		try {
		    	typeFace=Typeface.createFromAsset(getAssets(),"WININNWA.TTF");

	    		ZawtypeFace= Typeface.createFromAsset(getAssets(),"ZAWGYI-ONE-20051130.TTF");
	  		  	Kr_typeFace=Typeface.createFromAsset(getAssets(),"WININNWA.TTF");

		  }catch (Exception e) {
			  e.printStackTrace();
		  }
		audio_tilte = getIntent().getStringExtra("audio_tilte");
		author_name= getIntent().getStringExtra("author_name");
		
		TextView tvaudio_tilte = (TextView) findViewById(R.id.audio_tilte);
		TextView tvauthor_name = (TextView) findViewById(R.id.author_name);
		
		tvaudio_tilte.setText(audio_tilte);
		tvaudio_tilte.setTypeface(ZawtypeFace);
		
		tvauthor_name.setText(author_name);
		tvauthor_name.setTypeface(ZawtypeFace);
		
		((TextView)findViewById(R.id.tv_title_1)).setTypeface(ZawtypeFace);
		((TextView)findViewById(R.id.tv_title_2)).setTypeface(ZawtypeFace);
		

		// Loaded once per creation; the adapter reads this static array by row position.
		itemMeaningPhonetic = this.getResources().getStringArray(lyric_resID);

	
		// By Play Button Click event.
		// Play song
		  btnPlay.setOnClickListener(new View.OnClickListener() {
		     // Toggles playback: a pause releases the wake lock and marks the state "RESUME", and
		     // a start takes a fresh wake lock.
		     @Override
		     public void onClick(View v) 
		     {
		    	 if(mp.isPlaying()) 
			        { 
		    	        if(mp!=null){
			                 mp.pause();
			                 try
			                 {
			                     // Swallows the exception thrown when no lock was ever created or
			                     // it is already released.
			                     mWakeLock.release();
			                 }
			                 catch (Exception e)
			                 {}
			                 // Changing button image to play button
			                 Song_Status= "RESUME";
			                 btnPlay.setImageResource(R.drawable.btn_play);
			             }
			         }
			         else
			         { 
			        	 if(mp!=null){
					         mp.start();
					         
					         PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
					         mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
					         mWakeLock.acquire();
					         
					         // A resume clears the status, so only a start after no pause leaves
					         // "PLAY", which onCompletion uses to replay the same track.
					         if(TextUtils.equals(Song_Status, "RESUME")){
					        	 Song_Status= "";
					        }else{
					        	
					        	 Song_Status= "PLAY";
					        }
							// Changing button image to pause button
							btnPlay.setImageResource(R.drawable.btn_pause);
			        	 }
			         }

		     }
		 });
		  
	        // Pauses playback and releases the wake lock when a call rings or goes off-hook; the
	        // idle state does not resume playback.
	        phoneStateListener = new PhoneStateListener(){
	            @Override
	            public void onCallStateChanged(int state, String incomingNumber) {
	                if (state == TelephonyManager.CALL_STATE_RINGING) {
	                    //Incoming call: Pause music
	                	try
	                     {
	                		if ( mp != null && mp.isPlaying() ) {
	                			mp.pause();
	                             mWakeLock.release();
	                		}
	                     }
	                     catch (Exception e)
	                     {
	                         e.printStackTrace();
	                     }
	                } else if(state == TelephonyManager.CALL_STATE_IDLE) {
	                    //Not in call

	                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
	                    //A call is dialing, active or on hold
	                	 if ( mp != null && mp.isPlaying() ) {
	                         mp.pause();
	                         mWakeLock.release();
	                     }

	                }
	                super.onCallStateChanged(state, incomingNumber);
	            }
	        };
	        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
 
	        if(mgr != null) {
	            // Registration is undone in onDestroy with LISTEN_NONE.
	            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	        }
	        
        // Keeps the container and a begun transaction; ChangeVocab and ChangeUsage call
        // addToBackStack on the stored transaction before starting a fresh one. If this fails,
        // both stay null and those later calls throw inside their own catch blocks.
        try{
        	rl=(LinearLayout)findViewById(R.id.songThumbnail);
           fragMentTra = getFragmentManager().beginTransaction();
        	   
        }catch(Exception e){
        	e.getMessage();
        }
	}
	LinearLayout rl;
	FragmentTransaction fragMentTra=null;
	PhoneStateListener phoneStateListener;
		@Override
	    public void onTabReselected(ActionBar.Tab arg0, androidx.fragment.app.FragmentTransaction arg1) {
	         
	    }

	    @Override
	    public void onTabUnselected(ActionBar.Tab arg0, androidx.fragment.app.FragmentTransaction arg1) {

	    }
	 
	    /**
	     * Matches the tab by its text. Only "Song" does work: it clears the container and builds a
	     * ParticleDynamicFragment with the current audio name.
	     */
	    @Override
	    public void onTabSelected(ActionBar.Tab arg0, androidx.fragment.app.FragmentTransaction ft) {

	        	if((arg0.getText()).equals("Song"))
	        	   {
	        		   try{
	        			   rl.removeAllViews();		        			   
	        		   }catch(Exception e){}
	     
	        		   fram1 =new ParticleDynamicFragment();
	        		   	
					  Bundle args = new Bundle();
	                  args.putString("audio_mp3", audio_mp3);
			        
	     
				}
	        	else if( (arg0.getText()).equals("Vocabulary") )
	        	{
				
				}   
	        	else if((arg0.getText()).equals("Usage"))
	        	{

	        }  
	        }
	        
	
	  @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		  super.onActivityResult(requestCode, resultCode, data);
		  // The branch is chosen by resultCode 100, not by requestCode, and the new index comes
		  // from the "songIndex" extra.
		  if (100 == resultCode) {
		    // make sure the request was successful
			  
		    currentSongIndex = data.getExtras().getInt("songIndex");
		    playSong(currentSongIndex);
		  }
		}

		/**
		 * Plays the raw resource songs_resID whatever index is passed. MediaPlayer.create returns
		 * an already prepared player, so start can follow at once.
		 */
		public void playSong2(int songIndex) {
			// Play song
			try {
				mp.reset();
				mp = MediaPlayer.create(AndroidBuildingMusicPlayerActivity.this,songs_resID);
				mp.setLooping(false); // Set looping to false
				mp.start();
				PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			    mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
			    mWakeLock.acquire();
			    
				// Changing Button Image to pause image
				btnPlay.setImageResource(R.drawable.btn_pause);

				// set Progress bar values
				songProgressBar.setProgress(0);
				// The bar works in percent (0..100), not milliseconds; the tick task converts
				// between the two scales.
				songProgressBar.setMax(100);

				// Updating progress bar
				updateProgressBar();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}

		}
		/**
		 * Reads the "SongMainMenuActivity" preferences: mode "0" gives FilePathMode, mode "1"
		 * gives FilePath, and any other mode gives "".
		 */
		private static String getFilePath(Context ctx,String mode) 
 	   {
 	   	String FilePath="";
 		  SharedPreferences prefs = ctx.getSharedPreferences("SongMainMenuActivity", MODE_PRIVATE);
 		  if(TextUtils.equals(mode, "0")){
 			  FilePath=prefs.getString("FilePathMode", "");
 		  }else if(TextUtils.equals(mode, "1")){
 			  FilePath=prefs.getString("FilePath", "");
 		  }
 			  return FilePath;
 	   }
		/**
		 * Plays "<songIndex>.mp3" from the saved FilePath directory, or from getFolderPath when
		 * that preference is empty. For index 7 it opens "7.mp3" there. Nothing plays unless
		 * SongFileExist reports the file present.
		 */
		public void playSong(int songIndex) {
			// Play song
			File file;
			String audio_file_name="";
			String audio_file_path= "";
				audio_file_name= songIndex+".mp3";
			

			if((new SongFileExist(getApplicationContext(),String.valueOf(songIndex)).SongFileExist())){
				PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
				// the lock of the song before is let go, as this one takes its place
				if (mWakeLock != null && mWakeLock.isHeld()) {
					mWakeLock.release();
				}
			    mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
			    mWakeLock.acquire();
			   
				try {
					// reset returns the reused player to the idle state, which setDataSource
					// requires.
					mp.reset();
					
					FileInputStream inputStream_song = null;
					
					
				    if(TextUtils.isEmpty(getFilePath(getApplicationContext(), "1")))
				    	audio_file_path=  getFolderPath(getApplicationContext());
				    else
				    	audio_file_path=  getFilePath(getApplicationContext(), "1");
					
					//audio file path
					file = new File(audio_file_path, audio_file_name);
					
					try {
						inputStream_song = new FileInputStream(file);
					} catch (FileNotFoundException e) {
							e.printStackTrace();
					}
					
					if (file.exists()) {
						file.getAbsolutePath();
					}
					
					try {
						// The file descriptor form lets the player read the opened stream; prepare
						// is synchronous, so start runs on a ready player.
						mp.setDataSource(inputStream_song.getFD());
						mp.prepare();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					mp.start();
					// Changing Button Image to pause image
					btnPlay.setImageResource(R.drawable.btn_pause);

					// set Progress bar values
					songProgressBar.setProgress(0);
					songProgressBar.setMax(100);

					// Updating progress bar
					updateProgressBar();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			}else{
			   	 new DialogInterface.OnClickListener() {	         
		       @Override
		       public void onClick(DialogInterface dialog, int which) {
		      	      }
		      };
			}

		}

		/**
		* Update timer on seekbar
		* */
		public void updateProgressBar() {
		// Schedules the first tick in 100 ms, and each tick reposts itself. removeCallbacks in the
		// seek-bar handlers drops every pending post of this runnable.
		mHandler.postDelayed(mUpdateTimeTask, 100);
		}

		/**
		* Background Runnable thread
		* */
		private Runnable mUpdateTimeTask = new Runnable() {
		@Override
		public void run() {
			// Any exception here skips the repost at the end, which stops the tick chain until
			// updateProgressBar is called again.
			try{
			long totalDuration = mp.getDuration();
			long currentDuration = mp.getCurrentPosition();

			// Displaying Total Duration time
			songTotalDurationLabel.setText(""+ utils.milliSecondsToTimer(totalDuration));
			// Displaying time completed playing
			songCurrentDurationLabel.setText(""+ utils.milliSecondsToTimer(currentDuration));

			// Updating progress bar
			int progress = utils.getProgressPercentage(currentDuration, totalDuration);
			// Percent of the track played, matching the bar's 0..100 range.
			songProgressBar.setProgress(progress);

	        // Integer division truncates to whole seconds. For example, a position of 12345 ms
	        // gives 12, so timerCode becomes "-12".
	        long currentTime = currentDuration / 1000; // convert milliseconds to seconds
	        int currentSecond = (int) currentTime;
	        String timerCode = "-"+currentSecond;
	        try{

	        	//color changing
	        	if(tempStr.contains(timerCode))
        		{
	        		try{
		    	    	LinearLayout WordBox=(LinearLayout)findViewById(R.id.songThumbnail);
		    			// Each word has three views tagged "<code>korean", "<code>spelling" and
		    			// "<code>myanmar" inside the container; for the current second they turn
		    			// blue, red and blue.
		    			TextView mean_phonetic0 = (TextView)WordBox.findViewWithTag(timerCode+"korean");
		    			mean_phonetic0.setTextColor(Color.BLUE);
		    			TextView mean_phonetic1 = (TextView)WordBox.findViewWithTag(timerCode+"spelling");
		    			mean_phonetic1.setTextColor(Color.RED);
		    			TextView mean_phonetic2 = (TextView)WordBox.findViewWithTag(timerCode+"myanmar");
		    			mean_phonetic2.setTextColor(Color.BLUE);	        	
	        		
		    			// Runs only when the second has changed, so the previous word's three
		    			// views go back to black. On the first highlight tempTimerCode is "", so
		    			// the lookups fail and are caught.
		    			if(TextUtils.equals(tempTimerCode, timerCode)==false){
		    			try{

				    	    LinearLayout WordBox2=(LinearLayout)findViewById(R.id.songThumbnail);
			     			TextView mean_phonetic3 = (TextView)WordBox2.findViewWithTag(tempTimerCode+ "korean");
			     			mean_phonetic3.setTextColor(Color.BLACK);
			     			TextView mean_phonetic4 = (TextView)WordBox2.findViewWithTag(tempTimerCode+ "spelling");
			     			mean_phonetic4.setTextColor(Color.BLACK);
			     			TextView mean_phonetic5 = (TextView)WordBox2.findViewWithTag(tempTimerCode+ "myanmar");
			     			mean_phonetic5.setTextColor(Color.BLACK);
		    			  }catch(Exception E){
		    				  E.getMessage();
		    				  E.printStackTrace();
		    			  }
		    			}
	        			// Recorded after the colour changes, so the next tick can compare against
	        			// it.
	        			tempTimerCode = timerCode;
	        		}catch(Exception E){E.getMessage();E.printStackTrace();}

	        	}

	        }catch(Exception e){
	        	e.getMessage();
	        	e.printStackTrace();
	        }
			// Running this thread after 100 milliseconds
			mHandler.postDelayed(this, 100);
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		};

		/**
		*
		* */
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromTouch) {

		}

		/**
		* When user starts moving the progress handler
		* */
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		// remove message Handler from updating progress bar
		mHandler.removeCallbacks(mUpdateTimeTask);
		}

		/**
		* When user stops moving the progress hanlder
		* */
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		// Stops ticks before seeking, converts the bar's percent back to a position in
		// milliseconds, seeks there, and then restarts ticks.
		mHandler.removeCallbacks(mUpdateTimeTask);
		int totalDuration = mp.getDuration();
		int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);

		// forward or backward to certain seconds
		mp.seekTo(currentPosition);

		// update timer progress again
		updateProgressBar();
		}

		/**
		* On Song Playing completed
		* if repeat is ON play same song again
		* if shuffle is ON play random song
		* */
		@Override
		public void onCompletion(MediaPlayer arg0) {
	        // check for repeat is ON or OFF
	        if(isRepeat){
	            // repeat is on play same song again
	            playSong(currentSongIndex);
	            // Repeat replays the same index and reloads all three content views for it.
	            ChangeLyric(currentSongIndex+".dat",currentSongIndex+".mp3");
	            ChangeVocab(currentSongIndex+".dat",currentSongIndex+".mp3");
	            ChangeUsage(currentSongIndex+".dat",currentSongIndex+".mp3");
	        } else if(isShuffle){
	            // shuffle is on - play a random song
	            Random rand = new Random();
	            // Seeding with the current index forces at least one draw.
	            int nextSongIndex= currentSongIndex;

	            while(currentSongIndex ==nextSongIndex){
	            // nextInt(size + 1) gives 0..size inclusive. With 10 tracks and index 4, any of
	            // 0..10 except 4 can be picked.
	            nextSongIndex = rand.nextInt((songsList.size()) + 1);
	            }
	            // the loop ensures that the song is not same as the previous song
	            currentSongIndex = nextSongIndex;
	            
	            // A pick of 0 plays and loads track 1 while currentSongIndex stays 0.
	            if(currentSongIndex ==0){
		            playSong(1);
		            ChangeLyric("1.dat","1.mp3");
		            ChangeVocab("1.dat","1.mp3");
		            ChangeUsage("1.dat","1.mp3");	            	
	            }else{
		            playSong(currentSongIndex);
		            ChangeLyric(currentSongIndex+".dat",currentSongIndex+".mp3");
		            ChangeVocab(currentSongIndex+".dat",currentSongIndex+".mp3");
		            ChangeUsage(currentSongIndex+".dat",currentSongIndex+".mp3");
	            }
	        }else{
	        	
	        	// After a first start without a pause, the same index is replayed. Both branches
	        	// below do the same thing, and content is reloaded only if the index now differs
	        	// from the starting "Num" extra.
	        	if(TextUtils.equals(Song_Status, "PLAY"))
	        	{

		        	if(currentSongIndex < (songsList.size())){
			        	playSong(currentSongIndex);
			 			if(currentSongIndex!= Integer.valueOf(getIntent().getStringExtra("Num"))){
			 				ChangeLyric(currentSongIndex+".dat",currentSongIndex+".mp3");
			 				ChangeVocab(currentSongIndex+".dat",currentSongIndex+".mp3");
				            ChangeUsage(currentSongIndex+".dat",currentSongIndex+".mp3");
			 			}

		        	}else{
		        		playSong(currentSongIndex);
			 			if(currentSongIndex!= Integer.valueOf(getIntent().getStringExtra("Num"))){
			 				ChangeLyric(currentSongIndex+".dat",currentSongIndex+".mp3");
			 				ChangeVocab(currentSongIndex+".dat",currentSongIndex+".mp3");
				            ChangeUsage(currentSongIndex+".dat",currentSongIndex+".mp3");
			 			}
		        	}
			 		// Cleared so that the next completion takes the step-back branch below.
			 		Song_Status= "";
		        }else{
				 // Otherwise the index steps back by one. From 5 it plays "4.mp3"; from 1 it
				 // reaches 0 and wraps to songsList.size().
				 currentSongIndex = currentSongIndex- 1;
	
				 	if(currentSongIndex <=0){
				 		playSong(songsList.size());
		 				if(currentSongIndex!= Integer.valueOf(getIntent().getStringExtra("Num"))){
		 					ChangeLyric(songsList.size()+".dat",songsList.size()+".mp3");
		 					ChangeVocab(songsList.size()+".dat",songsList.size()+".mp3");
	 				        ChangeUsage(songsList.size()+".dat",songsList.size()+".mp3");
		 				}
		 				// Set after the wrap, so with 10 tracks the index becomes 10 and the next
		 				// completion plays 9.
		 				currentSongIndex=songsList.size()	;
			 		}else{
			 			playSong(currentSongIndex);
			 			ChangeLyric(currentSongIndex+".dat",currentSongIndex+".mp3");
			 			ChangeVocab(currentSongIndex+".dat",currentSongIndex+".mp3");
			            ChangeUsage(currentSongIndex+".dat",currentSongIndex+".mp3");
			 		}

		        }
		}
		}


		@Override
		public void onDestroy(){
			super.onDestroy();
			// This releases the player that was current at destroy time, its wake lock and the
			// call listener. The 100 ms ticks are not removed here.
			mp.release();
			if (mWakeLock != null && mWakeLock.isHeld()) {
				mWakeLock.release();
			}
			TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			if (mgr != null) {
				mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			}
		}
		/**
		 * Splits "7.dat" into "7" to check the data file. It acts only in the "SONG" tab, where it
		 * replaces the container with a ParticleDynamicFragment that gets the data and audio
		 * names. This replace is not added to the back stack.
		 */
		public void ChangeLyric(String db_file_name,String mp3_file_name){

			String[] data_file_name=db_file_name.split("\\.");
			  	//checking wheather data file exist or not.
			  	if((new SongFileExist(getApplicationContext(),data_file_name[0]).DataFileExist())){
				    try{

		        	 if(TextUtils.equals(Tab_Pos_Status, "SONG"))
		        	 {

		        		 try{
		        			 rl.removeAllViews();	 
		        		 }catch(Exception e){
		        			 e.getMessage();
		        		 }
		        	
		        		 try {
		        			 
		        			 fram1 = new ParticleDynamicFragment();
		        			   Bundle args = new Bundle();
	 			                args.putString("dbID", db_file_name);
	 			                args.putString("audio_mp3", mp3_file_name);
	 			               fram1.setArguments(args);
		        			   
		        			   // audio_mp3 changes only when the commit succeeds, because an
		        			   // exception jumps past the next line.
		        			   getFragmentManager().beginTransaction().replace(rl.getId(), fram1).commit();
		        			audio_mp3=mp3_file_name;
		        		
		        		 }catch(Exception e){
		
		        		 }
		        	
		        	 }
		        	 else if( (TextUtils.equals(Tab_Pos_Status, "VOCAB"))	)
		        	 {
		        	
		        	 }   
		        	 else if(TextUtils.equals(Tab_Pos_Status, "USAGE"))
		        	 {

				    } 	         
				    }catch(Exception ee){
				    	 
				    }

			}else{
			   	 new DialogInterface.OnClickListener() {	         
		       @Override
		       public void onClick(DialogInterface dialog, int whichButton) {
		      	      }
		      };
			}  	
		}
		/**
		 * Acts only in the "VOCAB" tab. It loads the row data first, so tempStr and the static
		 * lists match the fragment being shown, and then replaces the container with a
		 * KrVocabularyControlFragment.
		 */
		public void ChangeVocab(String db_file_name,String mp3_file_name){

			String[] data_file_name=db_file_name.split("\\.");
		  	//checking wheather data file exist or not.
		  	if((new SongFileExist(getApplicationContext(),data_file_name[0]).DataFileExist())){
			    	 if(TextUtils.equals(Tab_Pos_Status, "SONG"))
			    	 {
			    	
			         }
			         else if( (TextUtils.equals(Tab_Pos_Status, "VOCAB"))	)
			         {
			             	LoadLyricDataFromDb(db_file_name);

			        		try{
			        			rl.removeAllViews();		        			   
			        		}catch(Exception e){}
			     
			        		try {
			        			 fram0 = new KrVocabularyControlFragment();
			        			   Bundle args = new Bundle();
		 			                args.putString("dbID", db_file_name);
		 			                fram0.setArguments(args);
			 			        // The stored transaction gets addToBackStack, and a fresh
			 			        // transaction performs the replace and becomes the stored one for
			 			        // the next switch.
			 			        fragMentTra.addToBackStack(null);
				        		fragMentTra = getFragmentManager().beginTransaction();
		 					    fragMentTra.replace(rl.getId(),fram0);
		 					    fragMentTra.commit();
			        		    audio_mp3=mp3_file_name;
			        		}catch(Exception e){
			        		}
					        	
			         
		         }   
			         else if((TextUtils.equals(Tab_Pos_Status, "USAGE")))
			         {

			         }	         
	  	}	  	
		}
		/**
		 * Acts only in the "USAGE" tab, loading row data and then showing an InfoFragment for the
		 * track.
		 */
		public void ChangeUsage(String db_file_name,String mp3_file_name){

			String[] data_file_name=db_file_name.split("\\.");
		  	//checking wheather data file exist or not.
		  	if((new SongFileExist(getApplicationContext(),data_file_name[0]).DataFileExist())){
	        	 if(TextUtils.equals(Tab_Pos_Status, "SONG"))
	        	 {
	        	
				  }
		         else if( (TextUtils.equals(Tab_Pos_Status, "VOCAB"))	)
		         {
		         
		         }   
		         else if(TextUtils.equals(Tab_Pos_Status, "USAGE"))
		        	{
				        
				        LoadLyricDataFromDb(db_file_name);
				        
				        try{
				        	rl.removeAllViews();		        			   
				         }catch(Exception e){}
				     
				         try {
				        	 fram2 = new InfoFragment();
	 			                Bundle args = new Bundle();
	 			                // Unlike the other two tabs, this passes the bare number ("7"),
	 			                // not the file name ("7.dat").
	 			                args.putString("dbID", data_file_name[0]);
	 			                 
	 			                fram2.setArguments(args);
				        			   
	 			                fragMentTra.addToBackStack(null);
				        		fragMentTra = getFragmentManager().beginTransaction();
		 					    fragMentTra.replace(rl.getId(),fram2);
		 					    fragMentTra.commit();
				        		audio_mp3=mp3_file_name;
				        	}catch(Exception e){
				        			
				        	}
					
				}	         
		  	}
	      
		}
		/**
		 * Rebuilds the static row lists from tbl_Main in the track's data file, using columns 0,
		 * 1, 2, 3 and 5; column 4 is skipped. Then it concatenates the column 5 values into
		 * tempStr.
		 */
		public void LoadLyricDataFromDb(String db_file_name){

			String[] data_file_name=db_file_name.split("\\.");
	  		 
		  	//load the lyric data only if the data file exists
		  	if((new SongFileExist(getApplicationContext(),data_file_name[0]).DataFileExist())){
				// Cleared before the query, so a failed read leaves only the rows read before the
				// failure.
				tempStr ="";
				SerailItems=new ArrayList<String>();
				KoreanItems=new ArrayList<String>();
				MyanmarSpellItems=new ArrayList<String>();
				MyanmarMeaningItems=new ArrayList<String>();
				AudioItems=new ArrayList<String>();
			
				DataBaseHelper myDbHelper = new DataBaseHelper(AndroidBuildingMusicPlayerActivity.this,db_file_name);
				myDbHelper = new DataBaseHelper(AndroidBuildingMusicPlayerActivity.this,db_file_name);
				
		        try {
		        	// DataBaseHelper declares java.sql.SQLException somewhere in this block; that
		        	// is why the second catch compiles.
		        	myDbHelper.openDataBase(db_file_name);
		        
			        SQLiteDatabase pDB =myDbHelper.getReadableDatabase();        
			        Cursor cr= 	pDB.rawQuery("SELECT * FROM tbl_Main", null);
			        
			        while (cr.moveToNext()) 
			        {
			   
			        SerailItems.add((cr.getString(0)));
			        KoreanItems.add(cr.getString(1));
			        MyanmarSpellItems.add(cr.getString(2));
			        MyanmarMeaningItems.add(cr.getString(3));
			        AudioItems.add(cr.getString(5));

			        }
		        } catch (SQLException sqle) {
		            
		        } catch (java.sql.SQLException e) {
					
					e.printStackTrace();
				}
		

			// Rows with audio values "-3" and "-8" give tempStr "-3-8", so the tick task
			// highlights words at seconds 3 and 8.
			for(int lp2=0;lp2<AudioItems.size();lp2++){
	    	tempStr += AudioItems.get(lp2);
			}
			// Reset so that no word from the previous data file is treated as highlighted.
			tempTimerCode="";
		}
		}
		
		@Override
		public void onStart() {
			super.onStart();
			
			// Each call checks Tab_Pos_Status and the data file, so at most one of these three
			// swaps the container.
			ChangeLyric(currentSongIndex+".dat",currentSongIndex+".mp3");
			ChangeVocab(currentSongIndex+".dat",currentSongIndex+".mp3");
            ChangeUsage(currentSongIndex+".dat",currentSongIndex+".mp3");
		}
	//Folder OF Data File Path For Songs and Vocabs
			                                   
			public static String getFolderPath(Context ctx) { 
				   
			 // With mounted external storage, the result is the external cache directory plus the
			 // package name, with a trailing "/". Otherwise it is the internal cache directory
			 // plus the package name, with no trailing slash.
			 if ( isSdPresent() ) 
			 {
			 
				 try{
			 
					 
					     // We always should check sdcard is existed or not
			           File folderPathFile = new File(ctx.getExternalCacheDir().getAbsolutePath() + "/" + ctx.getPackageName()); 
			      
			           
				           // mkdirs creates the directory on first use; its boolean result is not
				           // checked.
				           if ( !folderPathFile.exists() ) {
				             folderPathFile.mkdirs();
				              folderPath = folderPathFile.getAbsolutePath();
				           }else if(folderPathFile.exists()){
				         	  folderPath = folderPathFile.getAbsolutePath();
				           } 
				  }catch(Exception ee){}


			 // Reassigned outside the try, so the external branch always ends with this
			 // trailing-slash form.
			 folderPath = ctx.getExternalCacheDir().getAbsolutePath() +"/" + ctx.getPackageName()+ "/";
				                      
				                      

			          } else { 
			       
			        	try 
		          		{
		          			// An exception here leaves the static folderPath at its previous
		          			// value, which may still be null.
		          			File folderPathFile = new File(ctx.getCacheDir(),ctx.getPackageName()+"/");
		          			
		          			
		          				if (!folderPathFile.exists())
		          				{
		          					folderPathFile.mkdirs();
		          					folderPath = folderPathFile.getAbsolutePath();
		          				}
		          				else if(folderPathFile.exists())
		          				{
		          					folderPath = folderPathFile.getAbsolutePath();
		          				}
		          				
		          		}catch(Exception ee){}
			       
			       
			            }
			       

			  return folderPath;
			 }

		 
		 /**
		  * Only MEDIA_MOUNTED counts; a read-only mount returns false.
		  */
		 public static boolean isSdPresent() {
	      
		 return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		 }

			/**
			 * Downloads one named file into app storage on a worker thread and skips the download
			 * if the file already exists. Progress and the result are reported to the shared
			 * dialog and a toast on the UI thread.
			 */
			private class DownloadTask3 extends AsyncTask<String, Integer, String> 
			 {
			   private Context context;
			   
			   String DB_NAME;
			   public DownloadTask3(Context context,String db_name) 
			   {
			    this.context = context;
				DB_NAME = db_name;
			   }

			   @Override
			   protected String doInBackground(String... sUrl) 
			   {
				   
		        // Cancellation is checked only once, before the work starts.
		        if(isCancelled()){
		        	cancel(true);
		        }else{

			     try{
			       
			       //path of database file
			        
			        String databasePath ="";
			        // The target is derived from the files directory path. "/data/data/pkg/files"
			        // becomes "/data/data/pkg/databases/7.dat" for a ".dat" name, and
			        // ".../files/<name>" for any other name. Every occurrence of "files" in the
			        // path is replaced.
			        if(DB_NAME.contains(".dat"))
			        	databasePath=context.getFilesDir().getAbsolutePath().replace("files", "databases/") + DB_NAME;
			        else
			        	databasePath=context.getFilesDir().getAbsolutePath().replace("files", "files/") + DB_NAME;
			        
			        File f1 = new File(databasePath);

			       //Check wheather database file is not existed.
			       
			     if(!f1.exists()){
							InputStream input =null;
							FileOutputStream output = null;
							String DB_U;
							
			    	  // DOWNLOAD DATABASE FILE FROM WEB 
							
							if(DB_NAME.contains(".dat"))
								DB_U = DownloadUrl+getResources().getString(R.string.app_id)+"/dbs/"+sUrl[0];
							else
					        	DB_U = DownloadUrl+getResources().getString(R.string.app_id)+"/dbs/"+sUrl[0];
							

			    	  int count;
			    	  URL url;
			          // try connecting the url
			    	  url = new URL(DB_U);
					  URLConnection conexion = url.openConnection();
					  conexion.connect();
					  
					  // this will be useful to display download percentage might be -1: server did not report the length
					  int lenghtOfFile = conexion.getContentLength();
		
					  // download the file
					  input = new BufferedInputStream(url.openStream(),8192);
					  // Output stream
					  output = new FileOutputStream(databasePath);
					  // Copies 1024 bytes per read through an 8192-byte buffered stream.
					  byte data[] = new byte[1024];
					  long total = 0;
					
				      while ((count = input.read(data)) != -1) 
				      {
				        // With a reported length of 512000, after 256000 bytes the progress is 50.
				        // A reported length of 0 throws ArithmeticException, which makes the task
				        // return null.
				        total += count;
				        // publishing the progress....
				        publishProgress((int) (total * 100 / lenghtOfFile));
					  
				        
				        output.write(data, 0, count);
				        
				       
				      }
					  
					  //close the streams
					  output.flush();
				      output.close();
					  input.close();
			    	  
			        }

			     }catch(Exception e){e.getMessage();return null;}
		       }
				   // Also returned when the file already existed, so the success toast appears
				   // without any download.
				   return "Success";
				  
			   }


			   @Override
			   protected void onPreExecute() {
			    super.onPreExecute();
			    // Runs on the UI thread before doInBackground starts.
			    mProgressDialog.show();
			   }

			   @Override
			   protected void onProgressUpdate(Integer... progress) {
			    super.onProgressUpdate(progress);
			    // The first update switches the dialog to a determinate 0..100 bar.
			    mProgressDialog.setIndeterminate(false);
			    mProgressDialog.setMax(100);
			    mProgressDialog.setProgress(progress[0]);
	            mProgressDialog.setMessage("Downloading ... (0/1)");

			   }

			   @Override
			   protected void onPostExecute(String result) {
			        // Dismisses the dialog and reports the outcome: null means failure, anything
			        // else means success.
			        mProgressDialog.dismiss();
					if(result==null)
						Toast.makeText(context,"Download Error or File Not Found!",Toast.LENGTH_LONG).show();
					else
						Toast.makeText(context,"Download Success !" ,Toast.LENGTH_SHORT).show();
			   }
			  }

			
		/**
		 * A list fragment that shows each entry of the lyric array resource as a row. It uses
		 * entry 1 of the array as the activity title.
		 */
		public static class ArrayListFragment2 extends ListFragment {
				Context myContext;
				@Override
				public void onActivityCreated(Bundle savedInstanceState) {
				    super.onActivityCreated(savedInstanceState);
				    getListView().setDivider(null);
				    getListView().setDividerHeight(0);

				    // Reading values[1] needs the array to have at least two entries.
				    String[] values = getResources().getStringArray(lyric_resID);
					String title = values[1];
					getActivity().setTitle(title);
				    
				    // getView inflates its own layout and fills it from itemMeaningPhonetic, so
				    // the ids passed to the super constructor do not shape the rows.
				    setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1,
				    		getResources().getStringArray(lyric_resID)));
				    
				}

			private class MyArrayAdapter extends ArrayAdapter<String> {
				
					 /**
					  * Keeps the context in the fragment's field so DynamicOnClickListener can
					  * resolve raw resources.
					  */
					 public MyArrayAdapter(Context context, int textViewResourceId, int resource,String[] objects) {
					 super(context, textViewResourceId, resource, objects);
					 myContext=context;
					}
					

			    @Override
			    public boolean areAllItemsEnabled()
			    {
			        // Together with isEnabled returning false, this makes every row unclickable
			        // and unselectable.
			        return false;
			    }

			    @Override
			    public boolean isEnabled(int position)
			    {
			            return false;
			    }
			    
			 @Override
			 public View getView(int position, View convertView, ViewGroup parent) {



						 // Recycled rows reuse the TextView cached in the tag, which avoids a
						 // findViewById on each bind.
						 ViewHolder holder;
				        if (convertView == null) {
				            convertView = LayoutInflater.from(getContext()).inflate(R.layout.partical_item_layout, parent, false);
				            holder = new ViewHolder();
				            holder.tvMeaningPhonetic =(TextView) convertView.findViewById(R.id.tvMeaningPhonetic);
				            convertView.setTag(holder);
				            
				        } else {
				            holder = (ViewHolder) convertView.getTag();
				        }
				        
				        // Text comes from the static itemMeaningPhonetic by position, so that
				        // array must be at least as long as the adapter's list.
				        holder.tvMeaningPhonetic.setText(itemMeaningPhonetic[ position]);
				        holder.tvMeaningPhonetic.setTypeface(Kr_typeFace);
				        holder.tvMeaningPhonetic.setTextColor(Color.BLACK);
				        // Counts binds, including rebinding of recycled rows.
				        counter_pos++;

				    return convertView;
				
				 }

			/**
			 * On click, reads the tag of the clicked view's imageView1 as a raw resource name and
			 * passes the resolved id to methodStartingPlayback on the application object. The cast
			 * requires the application class to be MyAudio, and an unknown name resolves to id 0.
			 */
			public class DynamicOnClickListener implements View.OnClickListener {
				int position;

				public DynamicOnClickListener(int position) {
					this.position = position;
				}

				public int getPosition() {
					return this.position;
				}

				@Override
				public void onClick(View v) {
					ImageView tv_food1 =(ImageView) v.findViewById(R.id.imageView1);
				   	int songs_resID = myContext.getResources().getIdentifier(tv_food1.getTag().toString(), "raw", myContext.getPackageName());
			       MyAudio audio = (MyAudio)getActivity().getApplication();
			            // Call the method that creates the MediaPlayer
			        audio.methodStartingPlayback(songs_resID);

				}



				}	
			}  

				 /**
				  * Holds the row's text view so that recycled rows skip the lookup.
				  */
				 public static class ViewHolder {
				 	TextView tvMeaningPhonetic;
				 }
			}
}
