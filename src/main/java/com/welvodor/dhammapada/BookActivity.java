package com.welvodor.dhammapada;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class BookActivity extends AppCompatActivity 
{
	SQLiteDatabase db;
	ListView lv;
	AlertDialog levelDialog = null;
	RSSFeed feed = null;
	ProgressDialog mProgressDialog;
	 private static final String APP_VERSION = "appVersion";
	  String regId;
	   private List<RowItem2> rowItems; 
	   
	   String DownloadUrl = "http://service.dhamma-books.example/DhammaThukhaTawya/";
	    TextView myTextView = null;
	    ProgressBar tab_to_ProgressBar = null;
	    private NotificationManager mNotifyManager;
	    private NotificationCompat.Builder mBuilder;
	    int id = 1;
	    static int tempResetCounter = 0;
	    public static final String REG_ID = "regId";
	    static int picTotalCounter = 1;
	
	    static  String BookPicIDs = "";
	    
	    GoogleCloudMessaging gcm;
		AsyncTask<Void, Void, String> shareRegidTask;
		AsyncTask<Void, Void, String> registerBackGround;
		String regId2;
		boolean tempStatus2 = true;
		Typeface typeFace = null;
		String CoverdImagesDownloadUrl = "http://service.dhamma-books.example/";
		
		static ArrayList<String> bookID,bookTitle,authorName,Description,categoryID,categoryName,PriceTag,PubDate,OtherValue;
		static ArrayList<String> NewcategoryNames,NewcategoryValue,NewcategoryIDs,categoryNames;
		static String BookIDs = "";
		static String ReserveID = "";
		static String BookPriceVal = "";
		static boolean b1000_bool = false;
		
		AlertDialog alert = null;
		static String folderPath;
		ShareExternalServer appUtil;
		String[] unittitles;
		static ImageButton tab_to_refresh;
		LinearLayout myRefreshLayout;
		
		//Drawer Navigation
		private ActionBarDrawerToggle mDrawerToggle;
		
	    private CharSequence mDrawerTitle;
	    private CharSequence mTitle;
	    private DrawerLayout mDrawerLayout;
	    private ListView mDrawerList;
	    TypedArray menuIcons;
	    String[] tempPicArr;
	    static String temp = "";
	    static String audio_path = "";
	    static CustomListAdapter adapter;
	    private CustomAdapter2 adapter2;
	    
	    Application myApp;
	    DownloadTask downloadTask;
	    DownloadTask2 downloadTask2;
	    DownloadTask3 downloadTask3;
	    Context myContext;
		@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
			class MySimpleArrayAdapter extends ArrayAdapter<String> {
				  private final Context context;
				  private final String[] values;

				  public MySimpleArrayAdapter(Context context,int TextViewResourceId, String[] values) {
				    super(context, -1, values);
				    this.context = context;
				    this.values = values;
				  }

				  @Override
				  public View getView(int position, View convertView, ViewGroup parent) {
				    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				    View rowView = inflater.inflate(R.layout.mytesting, parent, false);
				    TextView title = (TextView) rowView.findViewById(R.id.mytitle);
				    
				    // Codes other than "3" and "4" keep the text from the layout.
				    if (TextUtils.equals(values[position], "3")) {
				    	title.setText(getResources().getString(R.string.msg_line_3));
				    }
				    else if (TextUtils.equals(values[position], "4"))
				    {
				    	title.setText(getResources().getString(R.string.msg_line_4));
				    }
				    
				    Typeface face_title = Typeface.createFromAsset(getAssets(),"ZAWGYI-ONE-20051130.TTF");
					title.setTypeface(face_title);
					title.setTextSize(16);
					
				    return rowView;
				  }
			}
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.book_activity);
	        
	        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflator.inflate(R.layout.action_bar_2, null);
			ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT ,ActionBar.LayoutParams.WRAP_CONTENT 
			        ,Gravity.LEFT );
			      
			TextView myTitle = (TextView) v.findViewById(R.id.title);
			 myTitle.setText("Books");
			 myTitle.setTextColor(Color.BLACK);
			 
			 FragmentTransaction ft = getFragmentManager().beginTransaction();
			    Fragment mFrag = new BookFragment();
			    Bundle args = new Bundle();
			    mFrag.setArguments(args);
			    ft.replace(R.id.layout_id_1,mFrag);
			    ft.commit();
			    this.getSupportActionBar().setCustomView(v,params);
			    this.getSupportActionBar().setDisplayShowTitleEnabled (false); 
			    this.getSupportActionBar().setDisplayShowCustomEnabled (true);

			    tab_to_refresh = (ImageButton) findViewById(R.id.tab_to_refresh);
			    tab_to_refresh.setVisibility(View.INVISIBLE);
			    myApp = this.getApplication();
			    
			    // These lists are static and replaced rather than cleared. Adapters read them
			    // through the static fields, so they see the new lists on the next getView.
			    bookID = new ArrayList<String>();
		        bookTitle = new ArrayList<String>();
		        authorName = new ArrayList<String>();
		        Description = new ArrayList<String>();
		        categoryID = new ArrayList<String>();
		        categoryName = new ArrayList<String>();
		        PriceTag = new ArrayList<String>();
		        PubDate = new ArrayList<String>();
		        OtherValue = new ArrayList<String>();
		       
		    db = openOrCreateDatabase("DhammaThukhaTawya", Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE IF NOT EXISTS tbl_books(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,"
        			+ "PubDate VARCHAR,OtherValue VARCHAR);");
        	
        	Cursor c = null;
			// tempStatus2 is never changed in this class, so the list is always ordered by
			// categoryID descending.
			if (tempStatus2== true) {
				
        		c = db.rawQuery("SELECT * FROM tbl_books Order By categoryID DESC", null);
        	}
			else
			{
				c = db.rawQuery("SELECT * FROM tbl_books Order By categoryID", null);
        	}
			
        	BookIDs = "";
        	BookPicIDs = "";
        	 // This dialog is shared by DownloadTask2, DownloadTask3 and DeleteMP3File, and
        	 // onBackPressed dismisses it, so it must exist before any of them runs.
        	 mProgressDialog = new ProgressDialog(this);
        	 mProgressDialog.setMessage("Removing MP3 file ... ");
      	  	mProgressDialog.setIndeterminate(true);
      	  	mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      	  	mProgressDialog.setCancelable(true);
      	  	mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                  
                }
        	  	});
        	  	
			while (c.moveToNext())
			{
				// The row with bookID 1000 is a reserved record. Its bookSysID and price go to
				// ReserveID and BookPriceVal, and it never enters the list arrays, so list
				// positions map only to ordinary books.
				if (TextUtils.equals(c.getString(1), "1000"))
					{
					ReserveID = c.getString(0);
					BookPriceVal = c.getString(7);
					}
				else
				{
		          // The nine static lists are filled in lockstep, one entry per row.
		          // CustomListAdapter indexes all of them by the same position and takes its count
		          // from bookTitle, so they must always be appended together.
		          bookID.add(c.getString(1));
		          bookTitle.add(c.getString(2));
		          authorName.add(c.getString(3));
		          Description.add(c.getString(4));
		          categoryID.add(c.getString(5));
		          categoryName.add(c.getString(6));
		          PriceTag.add(c.getString(7));
		          PubDate.add(c.getString(8));
		          OtherValue.add(c.getString(9));
		          // BookIDs lists bookSysID (column 0), each followed by "|", for every row except
		          // the reserved one. It is what AsyncTaskRunner sends to the server.
		          BookIDs = BookIDs +c.getString(0) + "|"; 
				}
			}
			
			String sql2 = "SELECT * FROM tbl_books Where bookID = 1000";
			Cursor c2 = db.rawQuery(sql2,null);
			// b1000_bool is set when the reserved row exists; nothing in this class sets it back
			// to false.
			while(c2.moveToNext())
			{
				b1000_bool = true;
			}
        
        try 
        {
        	 typeFace = Typeface.createFromAsset(getAssets(), "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
        
        tab_to_refresh.setOnClickListener(new View.OnClickListener() {
			
				public void onClick(View view) 
				{ 
					ProgressBar tab_to_ProgressBar = (ProgressBar) findViewById(R.id.progressBar);
					TextView myTextView = (TextView) findViewById(R.id.textView);
					tab_to_refresh = (ImageButton) findViewById(R.id.tab_to_refresh);
					tab_to_refresh.setVisibility(View.INVISIBLE);
					tab_to_ProgressBar.setVisibility(View.VISIBLE);
					myTextView.setVisibility(View.VISIBLE);
									
					AsyncTaskRunner runner = new AsyncTaskRunner();
					runner.execute();
					
	             } 
			});
		 
	        
	    }
		
		 public void DownloadFromUrl(String fileName,Context mycon) {  //this is the downloader method
		        try {
		            
		            // Any existing copy is deleted first, so this always downloads again. Errors
		            // are swallowed and leave the caller no signal.
		            File file = new File(mycon.getFilesDir(), fileName);
		            if (file.exists()) {
		                file.delete();
		            }
		            String uri_path_str = DownloadUrl + getResources().getString(R.string.app_id)+ "/images/" +fileName;
		            URL url = new URL(uri_path_str); 
		            URLConnection ucon = url.openConnection();
		            
		            ucon.connect();
		            ucon.getContentLength();
		            InputStream is = new BufferedInputStream(url.openStream(), 8192);

		            FileOutputStream outputStream = new FileOutputStream(file.getPath());

		            byte data[] = new byte[1024];
		            int count = 0;
		            while ((count = is.read(data)) != -1) {
		                outputStream.write(data, 0, count);
		            }
		            outputStream.flush();
		            outputStream.close();
		            is.close();
		           
		            
		        } catch (Exception e) {
		            e.getMessage();
		           
		        }
		    }

	private void startLisActivity(final RSSFeed feed) 
	{
		lv = (ListView) findViewById(R.id.listView);
		lv.setVerticalFadingEdgeEnabled(true);

		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
				
				public void onItemClick(AdapterView<?> parent, View view, int pos,long id) 
				{
					// A link of "0" shows a Coming Soon toast; any other value is opened with
					// ACTION_VIEW.
					if(TextUtils.equals(feed.getItem(pos).getLink(), "0"))
					{
					Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_SHORT).show();	
					}
					else
					{
						Intent i= new Intent(Intent.ACTION_VIEW, Uri.parse(feed.getItem(pos).getLink()));
						startActivity(i);
					}
					
				}
		});
	
		
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// adapter is static and stays null until a list is built, so the call is guarded.
		try {
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
		}
	
	}
	
	
	@Override
	   public boolean onOptionsItemSelected(final MenuItem item) {
	     // Handle item selection
		 switch (item.getItemId())
		 {
	     case R.id.sync_books:
	    	 bookID = new ArrayList<String>();
		        bookTitle = new ArrayList<String>();
		        authorName = new ArrayList<String>();
		        Description = new ArrayList<String>();
		        categoryID = new ArrayList<String>();
		        categoryName = new ArrayList<String>();
		        PriceTag = new ArrayList<String>();
		        PubDate = new ArrayList<String>();
		        OtherValue = new ArrayList<String>();
		       
		    db = openOrCreateDatabase("DhammaThukhaTawya", Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE IF NOT EXISTS tbl_books(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,"
        			+ "PubDate VARCHAR,OtherValue VARCHAR);");
        	
        	Cursor c = null;
			if (tempStatus2== true) {
				
        		c = db.rawQuery("SELECT * FROM tbl_books Order By categoryID DESC", null);
        	}
			else
			{
				c = db.rawQuery("SELECT * FROM tbl_books Order By categoryID", null);
        	}
			
        	BookIDs = "";
        	BookPicIDs = "";
			while (c.moveToNext())
			{
				if (TextUtils.equals(c.getString(1), "1000"))
					{
					ReserveID = c.getString(0);
					BookPriceVal = c.getString(7);
					}
				else
				{
		          bookID.add(c.getString(1));
		          bookTitle.add(c.getString(2));
		          authorName.add(c.getString(3));
		          Description.add(c.getString(4));
		          categoryID.add(c.getString(5));
		          categoryName.add(c.getString(6));
		          PriceTag.add(c.getString(7));
		          PubDate.add(c.getString(8));
		          OtherValue.add(c.getString(9));
		          BookIDs = BookIDs +c.getString(0) + "|"; 
				}
			}
	    	  AsyncTaskRunner runner = new AsyncTaskRunner();
			  runner.execute();	     
			  Toast myToast = Toast.makeText(this,"Updating...! " +"Please, wait.",Toast.LENGTH_SHORT);myToast.show();
		     return true;
	     case R.id.share_app:
	    	 
	    	  Intent sharingIntent = new Intent();
	    	    sharingIntent.setAction(Intent.ACTION_SEND);
	    	    sharingIntent.setType("text/plain");
	    	    sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.dhammathukhatawya");
	    	    startActivity(Intent.createChooser(sharingIntent, "Share"));
		     return true;
		     
	     case R.id.choose_file_path:
	    	 final CharSequence[] file_path = {"Original File Path","New File Path"};
	     	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	     	  builder.setTitle("Choose File Path!");
	     	 // Only a stored mode of "1" preselects the second choice; anything else preselects
	     	 // the first.
	     	 Integer num_civil = (TextUtils.equals(getFilePath(this,"0"),"0")? 0 : TextUtils.equals(getFilePath(this,"0"),"1")? 1:0);
	     	  builder.setSingleChoiceItems(file_path, num_civil, new DialogInterface.OnClickListener() {
	     		    @Override
	     		    public void onClick(DialogInterface dialog, int item) {
	     		       
	     		    	if (TextUtils.equals(file_path[item], "Original File Path")) 
	     		        {	
	     		    		String temp_path = getFolderPath(getApplicationContext());
	     		        	storeFilePath(getApplicationContext(), temp_path,"0");
	     		        	// A new adapter redraws the rows, so the tick icons reflect the newly
	     		        	// stored folder.
	     		        	adapter = new CustomListAdapter(getApplicationContext());
	     		        	lv.setAdapter(adapter);
	     		        	
	     		           Toast.makeText(getApplicationContext(),temp_path, Toast.LENGTH_LONG).show();
	     		           alert.cancel();
	     		        }
	     		        else{
	     		        	
	     		            Intent intent = new Intent(Intent.ACTION_GET_CONTENT); 
	     		            intent.setType("audio/*"); 
	     		            // onActivityResult does not check request code 2; any OK result is
	     		            // treated as a chosen audio file.
	     		            startActivityForResult(Intent.createChooser(intent, "Choose a file"), 2);
	     		            
	     		            alert.cancel();

	     		        }	
	     		    }
	     		});
	     	   // alert is assigned before show(), so the item listener's alert.cancel() always
	     	   // finds the dialog.
	     	   alert = builder.create();
	     	   alert.show();
	     	  
		     break;
		     
	     case R.id.about:
	    	  Intent i = new Intent();
	    	    i.setClass(this, AboutUs.class);
	    	    startActivity(i);
		    return true;
		    
	     case R.id.our_app:
	    	  Intent j = new Intent();
	    	    j.setClass(this, AdvertiseActivity.class);
	    	    startActivity(j);
		     return true;
		 }
	     
	     return false;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // On an OK result, data and its Uri must be non-null.
	    if (resultCode == RESULT_OK) {
	        Uri uri = data.getData();
	        
	       audio_path = uri.getPath();
	       temp = audio_path;
	                	              
	       // Keeps every path segment except the last and drops empty ones, e.g.
	       // "/storage/music/a.mp3" becomes "/storage/music/". The file name itself is discarded.
	       String[] tempArr = audio_path.split("/");
	       String folder = "";
	       for (int i = 0;i<tempArr.length-1;i++)
	       {
	    	  if (!TextUtils.equals(tempArr[i], ""))
	    	     {
	    		   folder = folder +"/"+ tempArr[i]; 
	    	    }
	       }
	       
	       folder = folder + "/";
	       storeFilePath(this,folder,"1");
	    	  adapter = new CustomListAdapter(this);
	       lv.setAdapter(adapter);
	       
	       Toast.makeText(getApplicationContext(), folder, Toast.LENGTH_LONG).show();
	    }
	}	
	
	  /**
	   * Stored in the SplashActivity preferences file together with the current version code.
	   */
	  private void storeRegistrationId(Context context, String regId) {
	        final SharedPreferences prefs = getSharedPreferences(
	                "SplashActivity",
	                Context.MODE_PRIVATE);
	        int appVersion = getAppVersion(context);
	       
	        SharedPreferences.Editor editor = prefs.edit();
	        editor.putString(REG_ID, regId);
	        editor.putInt(APP_VERSION, appVersion);

	        editor.commit();
	  }

	  /**
	   * Writes to the preferences file named after this class, the same file getFilePath reads.
	   */
	  private void storeFilePath(Context context, String audio_path,String file_mode) {
	        final SharedPreferences prefs = getSharedPreferences(
	        		BookActivity.class.getSimpleName(),Context.MODE_PRIVATE);
	    	
	        SharedPreferences.Editor editor = prefs.edit();
	        editor.putString("FilePathMode", file_mode); 
	        editor.putString("FilePath", audio_path);
	        editor.commit();
	  }
	  
	  /**
	   * file_mode "0" returns the stored mode ("0" original folder, "1" chosen folder), defaulting
	   * to "0". "1" returns the stored folder, or the default from getFolderPath. Any other value
	   * returns "0".
	   */
	  private static String getFilePath(Context context,String file_mode) 
	  {
	        final SharedPreferences prefs = context.getSharedPreferences(
	        		BookActivity.class.getSimpleName(),Context.MODE_PRIVATE);
	        
	        String audio_path = "0";
	        if (TextUtils.equals(file_mode, "0"))
	        {
	         Object mode = prefs.getString("FilePathMode", "");
	         audio_path = (TextUtils.equals(mode.toString(), "")) ? "0" : (String) mode;
	        }
	        else if (TextUtils.equals(file_mode, "1"))
	        {
	          Object oriPath = prefs.getString("FilePath", "");
	          audio_path = (TextUtils.equals(oriPath.toString(), "")) ? getFolderPath(context) : (String) oriPath;
	        }
	        return audio_path;
	  }
	  
	  

	  /**
	   * Reads the literal key "REG_ID2", which differs from REG_ID ("regId"). A missing value
	   * comes back as "".
	   */
	  private String getRegistrationId2(Context context) {
	        final SharedPreferences prefs = getSharedPreferences(
	                "SplashActivity",
	                Context.MODE_PRIVATE);
	        String registrationId2 = prefs.getString("REG_ID2", "");
	        if (registrationId2.isEmpty()) {
	           return "";
	        }
	        return registrationId2;
	    }
	

    /**
     * A missing entry for this app's own package becomes a RuntimeException rather than a default.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            Log.d("RegisterActivity", "I never expected this! Going down, going down!" + e);
            throw new RuntimeException(e);
        }
    }

    private void WriteFeed(RSSFeed feed) {
    	
    }

    public void ShowHideRefresh(){

        
    }
   	/**
   	 * True only if the database opens and a full scan of tbl_Main succeeds; any SQL error gives
   	 * false.
   	 */
   	private boolean checkDataBase(String filename,String filePath) 
  	{
  		
  		DataBaseHelper myDbHelper = new DataBaseHelper(this, filename);
  		myDbHelper = new DataBaseHelper(this, filename);
  		boolean checkDB = false;
  		try 
  		{
  			myDbHelper.openDataBase(filename);
  			SQLiteDatabase newDbHelper = myDbHelper.getReadableDatabase();
  		    String countQuery = "SELECT * FROM tbl_Main";
 		    Cursor cursor = newDbHelper.rawQuery(countQuery, null);
  				while (cursor.moveToNext())
  				 {
  				 }
  				checkDB = true;
  		}
  		catch (SQLException sqle)
  		{
  			checkDB = false;
  		} catch (java.sql.SQLException tempSqle)
      	{
      		tempSqle.printStackTrace();
      		checkDB = false;
      	}
  		return checkDB;
  	}
   	
   	@Override
   	public void onBackPressed() {
   		// Any failure while dismissing is ignored so that back navigation still proceeds.
   		try {
   			mProgressDialog.dismiss();
   		} catch (Exception e) {
   		}
   		super.onBackPressed();
   	}
   	
   	/**
   	 * Returns a folder path ending in "/": under the external cache when storage is mounted,
   	 * otherwise under the internal cache. Callers append file names straight onto it.
   	 */
   	public static String getFolderPath(Context context)
   	{
   		if (isSdPresent())
   		{
   			try
   			{
   				File dir = new File(context.getExternalCacheDir().getAbsolutePath() + "/" + context.getPackageName());
   				if (!dir.exists()) {
   					dir.mkdirs();
   					folderPath = dir.getAbsolutePath();
   				}
   				else if (dir.exists()) {
   					folderPath = dir.getAbsolutePath();
   				}
   			} catch (Exception e) {
   			}
   			// Overwrites what the block above set, so the mounted case always returns the external
   			// path with a trailing slash, even if mkdirs failed.
   			folderPath = context.getExternalCacheDir().getAbsolutePath() + "/" + context.getPackageName() + "/";
   		}
   		else
   		{
   			try
   			{
   				File dir = new File(context.getCacheDir(), context.getPackageName() + "/");
   				if (!dir.exists()) {
   					dir.mkdirs();
   					folderPath = dir.getAbsolutePath() + "/";
   				}
   				else if (dir.exists()) {
   					folderPath = dir.getAbsolutePath() + "/";
   				}
   			} catch (Exception e) {
   			}
   		}
   		return folderPath;
   	}
   	
   	public static boolean isSdPresent()
   	{
   		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
   	}
   	
   	/**
   	 * Compares canonical paths, so ".." segments and symlinks are resolved before the prefix test.
   	 * The separator is added to the base so that a sibling such as ".../files2" does not count as
   	 * inside ".../files".
   	 */
   	private static boolean isInsideFolder(File base, File file) throws IOException
   	{
   		String basePath = base.getCanonicalPath() + File.separator;
   		return file.getCanonicalPath().startsWith(basePath);
   	}
   	   	
	private class DownloadTask extends AsyncTask<String, Integer, String> 
	{

		 private Context context;
		  
		 
		  public DownloadTask(Context context) 
		  {
		        this.context = context;
		      
		  }

		  protected String doInBackground(String... sUrl) 
		  {
			  // Walks every book rather than the ids passed in sUrl, and relies on the exists()
			  // checks to skip finished files.
			  for (int i=0;i<bookID.size();i++)
			   {
				  publishProgress(i < bookID.size() ? i : -1);
				  mBuilder.setContentTitle("Coverd & Book Downloading ... ("+(i+1) + "/" + picTotalCounter+")");
				  // the file being written, removed if its download breaks off
				  File partial = null;
			   	  
				   try 
				   {
			           
					   		File file1,file2;
			            	file1= new File(context.getFilesDir(),bookID.get(i)+".png");
			            	// A bookID that resolves outside the files folder skips the whole
			            	// book, so neither its cover nor its .dat file is fetched.
			            	if (!isInsideFolder(context.getFilesDir(), file1)) {
			            		continue;
			            	}
			        		// A file already present is never fetched again, so a changed copy on
			        		// the server is not picked up while the local one exists.
			        		if (!file1.exists()) 
			                {
			        			
			        				String BookPicUrl = CoverdImagesDownloadUrl+getResources().getString(R.string.app_book_folder)+"/"+getResources().getString(R.string.app_book_folder)+"/"+"covered_images/"+ bookID.get(i)+".png";
				        		 	URL url1 = new URL(BookPicUrl);
				        		 	URLConnection ucon1 = url1.openConnection();         
						            ucon1.connect();
						            ucon1.getContentLength();
						            InputStream is1 = new BufferedInputStream(url1.openStream(), 8192);
	
						            file1 = new File(context.getFilesDir(), bookID.get(i)+".png");
						            
						            // partial names the file open for writing. It is cleared only
						            // after the stream closes, so on an exception the catch
						            // deletes the half-written cover. Otherwise the exists() check
						            // would later take that file as complete.
						            partial = file1;
						            FileOutputStream outputStream1 = new FileOutputStream(file1.getPath());
	
						            byte data[] = new byte[1024];
						            int count = 0;
						            while ((count = is1.read(data)) != -1) {
						                outputStream1.write(data, 0, count);
						            }
						            outputStream1.flush();
						            outputStream1.close();
						            is1.close();
						            partial = null;
						            
			                }
			        		
			        		// String.replace swaps every "files" in the path, not only the last
			        		// segment. The databases folder is taken to sit next to the files
			        		// folder, e.g. "/data/user/0/pkg/files" becomes
			        		// "/data/user/0/pkg/databases".
			        		file2 = new File(context.getFilesDir().toString().replace("files", "databases"),bookID.get(i)+".dat");
			        		if (!isInsideFolder(new File(context.getFilesDir().toString().replace("files", "databases")), file2)) {
			        			continue;
			        		}
			        		if (!file2.exists()) 
			                {
			        			
			        				String bookDbUrl = CoverdImagesDownloadUrl+getResources().getString(R.string.app_book_folder)+"/"+getResources().getString(R.string.app_book_folder)+"/"+"dbs/"+ bookID.get(i)+".dat";
				        		 	URL url2 = new URL(bookDbUrl);
				        		 	URLConnection ucon2 = url2.openConnection();         
						            ucon2.connect();
						            ucon2.getContentLength();
						            InputStream is2 = new BufferedInputStream(url2.openStream(), 8192);
	
						            file2 = new File(context.getFilesDir().toString().replace("files", "databases"), bookID.get(i)+".dat");
						            
						            // The .dat file follows the same rule: partial is set right
						            // before the output stream opens and cleared right after it
						            // closes.
						            partial = file2;
						            FileOutputStream outputStream2 = new FileOutputStream(file2.getPath());
	
						            byte data[] = new byte[1024];
						            int count = 0;
						            while ((count = is2.read(data)) != -1) {
						                outputStream2.write(data, 0, count);
						            }
						            outputStream2.flush();
						            outputStream2.close();
						            is2.close();
						            partial = null;
						            
			                }
			        		
			            }
			            catch (Exception e)
			            { 
			            	 e.getMessage();
			            	 // Only the file in flight is removed. A cover finished earlier for
			            	 // this book stays, and the loop moves on to the next book.
			            	 if (partial != null) {
			            		 partial.delete();
			            	 }
			            }
			   }
			return null;
	   			
	 	}
		  
		  @Override
	       protected void onPreExecute() {
	           super.onPreExecute();
	           // The bar maximum is picTotalCounter, the count of books that were missing a cover.
	           mBuilder.setProgress(picTotalCounter, 0, false);
	           mNotifyManager.notify(BookActivity.this.id, mBuilder.build());
	           ProgressBar tab_to_ProgressBar = (ProgressBar) findViewById(R.id.progressBar);
				TextView myTextView = (TextView) findViewById(R.id.textView);
				tab_to_refresh = (ImageButton) findViewById(R.id.tab_to_refresh);
				tab_to_refresh.setVisibility(View.INVISIBLE);
				tab_to_ProgressBar.setVisibility(View.VISIBLE);
				myTextView.setVisibility(View.VISIBLE);
				
	       }

	       @Override
	       protected void onProgressUpdate(Integer... values) {
	           mBuilder.setProgress(picTotalCounter, values[0], false);
	           mNotifyManager.notify(id, mBuilder.build());
	           super.onProgressUpdate(values);
	       }

	       @Override
	       protected void onPostExecute(String result) {
	           super.onPostExecute(result);

	           //When the loop is finished, updates the notification
	           mBuilder.setContentText("Download completed!")
	           // Removes the progress bar
	                   .setProgress(0,0,false);
	           mBuilder.setAutoCancel(true);
	           mNotifyManager.notify(id, mBuilder.build());
	           // The final notification is posted and then cancelled straight away, so it is
	           // removed from the shade.
	           mNotifyManager.cancel(id); 
	           ProgressBar tab_to_ProgressBar = (ProgressBar) findViewById(R.id.progressBar);
				TextView myTextView = (TextView) findViewById(R.id.textView);
				tab_to_refresh = (ImageButton) findViewById(R.id.tab_to_refresh);
				tab_to_refresh.setVisibility(View.INVISIBLE);
				tab_to_ProgressBar.setVisibility(View.INVISIBLE);
				myTextView.setVisibility(View.INVISIBLE);
				
		
			// With no books, the fragment is not reloaded.
			if (bookID.size() > 0)
			{
			  FragmentTransaction ft = getFragmentManager().beginTransaction();
			  Fragment mFrag = new BookFragment();
			  Bundle args = new Bundle();
			  mFrag.setArguments(args);
			  ft.replace(R.id.layout_id_1, mFrag);
			  ft.commit();
			}
			
	       }
	}
   	
   	private class DownloadTask3 extends AsyncTask<String, Integer, String> {

		  private Context context;
		  String DB_NAME;
		  public DownloadTask3(Context context,String dbName) 
		  {
		        this.context = context;
		        this.DB_NAME = dbName;
		  }

		  protected String doInBackground(String... sUrl) 
		  {
			  	 if (isCancelled()) {
	                  cancel(true);
	                  
	              }
			  	 	else{
	              try 
	              {
		            	String DestinationPath = "";
		            	// Names containing ".dat" go to the databases folder, and anything else to
		            	// the files folder. replace("files", "files/") only appends a slash, e.g.
		            	// ".../files" becomes ".../files/".
		            	if (DB_NAME.contains(".dat")) {
		            		DestinationPath = context.getFilesDir().getAbsolutePath().replace("files", "databases/")+DB_NAME;
		            	}
		            	else
		            	{
		            		DestinationPath = context.getFilesDir().getAbsolutePath().replace("files", "files/")+DB_NAME;
		            	}
			        	
			            File myFile = new File(DestinationPath);
			            if (!myFile.exists())
			            {
			            URL url = null;
				            if (DB_NAME.contains(".dat")) {
				            	// The URL is built from sUrl[0] while the destination uses
				            	// DB_NAME, so callers must pass matching names.
				            	url = new URL(DownloadUrl+getResources().getString(R.string.app_id)+"/dbs/" + sUrl[0]);
				            }
				            else
				            {
				            	url = new URL(DownloadUrl+getResources().getString(R.string.app_id)+"/dbs/" +sUrl[0]);
				            }
				            URLConnection ucon = url.openConnection();         
				            ucon.connect();
				            // getContentLength returns -1 when the server sends no length, and the
				            // percentage then comes out negative. A length of 0 throws
				            // ArithmeticException, which is caught and reported as a failed
				            // download.
				            int lengthOfFile = ucon.getContentLength();
				            InputStream is = new BufferedInputStream(url.openStream(), 8192);
		
				            FileOutputStream outputStream = new FileOutputStream(DestinationPath);
		
				            byte data[] = new byte[1024];
				            // total is long so that total * 100 cannot overflow int on files above
				            // about 21 MB. Example: 512 of 2048 bytes gives 25.
				            long total = 0;
				            int count = 0;
				            while ((count = is.read(data)) != -1) {
				                total += count;
				                // after this onProgressUpdate will be called
				                publishProgress((int) (total * 100 / lengthOfFile));
				                // writing to file
				                outputStream.write(data, 0, count);
				            }
				            outputStream.flush();
				            outputStream.close();
				            is.close();
				            // A file that already exists is reported as "Success" without any
				            // network access.
				            return "Success";
			            }
	              }
	              catch (Exception e)
	              { 
	            	 e.getMessage();
	            	 // null is the only failure signal; onPostExecute turns it into the error
	            	 // toast.
	            	 return null;
	              } 
	        	}
	        	return "Success";
	 	}	 
	  
	  @Override
      protected void onPreExecute() {
          super.onPreExecute();
          mProgressDialog.show();
      }

      @Override
      protected void onProgressUpdate(Integer... progress) {
          super.onProgressUpdate(progress);
          mProgressDialog.setIndeterminate(false);
          mProgressDialog.setMax(100);
          mProgressDialog.setProgress(progress[0]);
          // tempResetCounter is static, shared with DownloadTask2, and never reset in this class.
          // It is the running sum of all published percentages, so the label changes only when
          // that sum is exactly 0 or 100, e.g. after updates of 40 and then 60.
          tempResetCounter = tempResetCounter + progress[0];
          if (tempResetCounter == 0) {
          mProgressDialog.setMessage("Downloading ... (0/1)");
          }
          else if (tempResetCounter == 100)
          {
              mProgressDialog.setMessage("Downloading ... (1/1)");
          }
          
      }

      @Override
      protected void onPostExecute(String result) {
		   mProgressDialog.dismiss();
          if (result == null) {
              Toast.makeText(context, "Download Error or File Not Found!", Toast.LENGTH_LONG).show();
          } else {
              Toast.makeText(context, "Download Success !", Toast.LENGTH_SHORT).show();
          }
          lv = (ListView) findViewById(R.id.listView);
  		lv.setVerticalFadingEdgeEnabled(true);

  		adapter = new CustomListAdapter(context);
  		
  		lv.setAdapter(adapter);
	   }
	}
   	
   	private class DownloadTask2 extends AsyncTask<String, Integer, String> {

		  private Context context;
		  String DB_NAME;
		  public DownloadTask2(Context context,String dbName) 
		  {
		        this.context = context;
		        this.DB_NAME = dbName;
		  }

		  protected String doInBackground(String... sUrl) 
		  {
			  	 if (isCancelled()) {
	                  cancel(true);
	                  
	              }
			  	 	else{
	              try 
	              {
		            	// Always saved in the app's files folder, with ".mp3" appended to DB_NAME.
		            	String DestinationPath = context.getFilesDir().getAbsolutePath().replace("files", "files/")+DB_NAME+".mp3";
			        	
			            File myFile = new File(DestinationPath);
			            if (!myFile.exists())
			            {
			            	URL url = new URL(DownloadUrl+getResources().getString(R.string.app_id)+"/audio/" +sUrl[0]+".mp3");
				            URLConnection ucon = url.openConnection();         
				            ucon.connect();
				            int lengthOfFile = ucon.getContentLength();
				            InputStream is = new BufferedInputStream(url.openStream(), 8192);
		
				            FileOutputStream outputStream = new FileOutputStream(DestinationPath);
		
				            byte data[] = new byte[1024];
				            long total = 0;
				            int count = 0;
				            while ((count = is.read(data)) != -1) {
				                total += count;
				                // after this onProgressUpdate will be called
				                publishProgress((int) (total * 100 / lengthOfFile));
				                // writing to file
				                outputStream.write(data, 0, count);
				            }
				            outputStream.flush();
				            outputStream.close();
				            is.close();
				            
				            return "Success";
			            }
	              }
	              catch (Exception e)
	              { 
	            	 e.getMessage();
	            	 return null;
	              } 
	        	}
	        	return "Success";
	 	}	 
	  
	  @Override
      protected void onPreExecute() {
          super.onPreExecute();
          mProgressDialog.show();
      }

      @Override
      protected void onProgressUpdate(Integer... progress) {
          super.onProgressUpdate(progress);
          mProgressDialog.setIndeterminate(false);
          mProgressDialog.setMax(100);
          mProgressDialog.setProgress(progress[0]);
          tempResetCounter = tempResetCounter + progress[0];
          if (tempResetCounter == 0) {
          mProgressDialog.setMessage("Downloading ... (1/2)");
          }
          else if (tempResetCounter == 100)
          {
        	  mProgressDialog.setMessage("Downloading ... (2/2)");
          }
      }

      @Override
      protected void onPostExecute(String result) {
		    mProgressDialog.dismiss();
          if (result == null) {
              Toast.makeText(context, "Download Error or File Not Found!", Toast.LENGTH_LONG).show();
          } else {
              Toast.makeText(context, "Download Success !", Toast.LENGTH_SHORT).show();
          }
          lv = (ListView) findViewById(R.id.listView);
  		lv.setVerticalFadingEdgeEnabled(true);

  		adapter = new CustomListAdapter(context);
  	
  		lv.setAdapter(adapter);
	   }
	}
   	
   	private class DownloadMp3Task extends AsyncTask<String, Integer, String> {

		  private Context context;
		  String DB_Name;
		  public DownloadMp3Task(Context context,String dbName) 
		  {
		        this.context = context;
		        this.DB_Name = dbName;
		  }

		  protected String doInBackground(String... sUrl) 
		  {
			  	 if (isCancelled()) {
	                  cancel(true);
	                  
	              }
			  	 	else{
	              try 
	              {
		            	// The target is the folder from getFilePath mode "1": the user's chosen
		            	// folder, or the default cache folder. CustomListAdapter checks this same
		            	// folder for the tick icon.
		            	String folder = getFilePath(context, "1");
			            File myFile = new File(folder + DB_Name + ".mp3");
			            if (!myFile.exists())
			            {
			            	String mp3Url = DownloadUrl+getResources().getString(R.string.app_id)+"/audio/" +DB_Name+".mp3";
			            	new URL(mp3Url).openConnection().connect();
			            	HttpClient client = new DefaultHttpClient();
			            	HttpGet request = new HttpGet(mp3Url);
			            	HttpResponse response = client.execute(request);
				            InputStream is = new BufferedInputStream(response.getEntity().getContent(), 8192);
		
				            FileOutputStream outputStream = new FileOutputStream(myFile.getPath());
		
				            byte data[] = new byte[1024];
				            mBuilder.setContentText(sUrl[0] + ". Please wait .....");
				            mNotifyManager.notify(id, mBuilder.build());
				            int count = 0;
				            while ((count = is.read(data)) != -1) {
				                outputStream.write(data, 0, count);
				            }
				            outputStream.flush();
				            outputStream.close();
				            // abort releases the connection held by DefaultHttpClient.
				            request.abort();
				            is.close();
				            
				            return "Success";
			            }
	              }
	              catch (Exception e)
	              { 
	            	 e.getMessage();
	            	 return null;
	              } 
	        	}
	        	return "Success";
	 	}	 
	  
	  @Override
      protected void onPreExecute() {
          super.onPreExecute();
          // Indeterminate bar, because this download publishes no byte progress.
          mBuilder.setProgress(0, 0, true);
          mBuilder.setContentText("Please wait .....");
          mNotifyManager.notify(id, mBuilder.build());
      }

      @Override
      protected void onProgressUpdate(Integer... progress) {
          super.onProgressUpdate(progress);
      }

      @Override
      protected void onPostExecute(String result) {
    	  super.onPostExecute(result);
    	  mBuilder.setContentText("Download complete");
    	  // Cancelling removes the notification, so the "Download complete" text set above is
    	  // never shown.
    	  mNotifyManager.cancel(id);
          if (result == null) {
              Toast.makeText(context, "Download Error or File Not Found!", Toast.LENGTH_LONG).show();
          } else {
              Toast.makeText(context, "Download Success !", Toast.LENGTH_SHORT).show();
          }
	   }
	}
   	
   	class LoadImage extends AsyncTask<Object, Void, Bitmap> {
   		private String path;
   		private ImageView imv;

   		@Override
   		protected Bitmap doInBackground(Object... params) {
   			imv = (ImageView)params[0];
   			// The view's tag holds a file name relative to the app's files folder, e.g. "12.png".
   			// A view with no tag throws here.
   			path = imv.getTag().toString();
   			Bitmap b = null;
   			File f1 = new File(getFilesDir() + "/"+ path);
   			if (f1.exists()) {
   				b = BitmapFactory.decodeFile(f1.getAbsolutePath());
   			}
   			return b;
   		}

   		@Override
   		protected void onPostExecute(Bitmap result) {
   			super.onPostExecute(result);
   			if (result != null && imv != null) {
   				imv.setVisibility(View.VISIBLE);
   				imv.setImageBitmap(result);
   			} else {
   				// With no bitmap (missing or undecodable file), the image is hidden instead of
   				// showing an earlier picture.
   				imv.setVisibility(View.GONE);
   			}
   		}

   	}
   	
   	
   	
	private class DeleteMP3File extends AsyncTask<String, Integer, String> {

		  private Context context;
		  String DB_NAME;
		  public DeleteMP3File(Context context,String dbName) 
		  {
		        this.context = context;
		        this.DB_NAME = dbName;
		  }

		  protected String doInBackground(String... params) 
		  {
			  	 if (isCancelled()) {
	                  cancel(true);
	                  return null;
	              }
			            File fp = new File(params[0]);
			            // The result is "Success" whether or not delete() removed the file.
			            fp.delete();
			            return "Success";
	 	}	 
	  
	  @Override
      protected void onPreExecute() {
          super.onPreExecute();
          mProgressDialog.setMax(1);
          mProgressDialog.show();
      }

      @Override
      protected void onProgressUpdate(Integer... progress) {
          super.onProgressUpdate(progress);
          mProgressDialog.setProgress(progress[1]);
      }

      @Override
      protected void onPostExecute(String result) {
		   mProgressDialog.dismiss();
          if (result == null) {
              Toast.makeText(context, "Remove Error or File Not Found!", Toast.LENGTH_LONG).show();
          } else {
              Toast.makeText(context, "Remove Success!", Toast.LENGTH_SHORT).show();
          }
          lv = (ListView) findViewById(R.id.listView);
  		lv.setVerticalFadingEdgeEnabled(true);

  		adapter = new CustomListAdapter(context);
  	
  		lv.setAdapter(adapter);
	   }
	}
   	
	
	class CustomListAdapter extends BaseAdapter {
		 	
		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader;
	 
		public CustomListAdapter(BookActivity easyAudioHistory) {
			layoutInflater = (LayoutInflater) easyAudioHistory
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
		}

		/**
		 * This constructor leaves layoutInflater null. getView inflates through BookActivity.this,
		 * so either constructor works.
		 */
		public CustomListAdapter(Context context) {
		}

		@Override
		public int getCount() {
				
			return bookTitle.size();
		
		}

		@Override
		public Object getItem(int arg0) {
			return arg0;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				 LayoutInflater mInflater = (LayoutInflater) BookActivity.this
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = mInflater.inflate(R.layout.list_item2, parent, false);
				holder = new ViewHolder();
			
				holder.iv = (ImageView)convertView.findViewById(R.id.left_arrow);
				holder.book_title = (TextView) convertView.findViewById( R.id.book_title);
				holder.singer_name_in_myanm = (TextView) convertView.findViewById(R.id.singer_name_in_myanm);
				holder.book_author = (TextView) convertView.findViewById(R.id.book_author);
				holder.book_price = (TextView) convertView.findViewById(R.id.book_price);
				convertView.setTag(holder);
				
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
		
			ImageView new_logo = (ImageView)convertView.findViewById(R.id.new_logo);
			// getFilePath already ends with "/", so the file name is appended directly.
			String tempFile = getFilePath(getApplicationContext(),"1") + bookID.get(position) + ".mp3";
			File exitFile = new File(tempFile);
			// Icon priority: a downloaded MP3 shows the tick. Otherwise category "New" gets the
			// new-download icon and everything else the plain download icon.
			if (exitFile.exists()) {
				new_logo.setBackgroundResource(R.drawable.tick_png);
			}else
			{
			  if(TextUtils.equals(categoryName.get(position), "New"))
			   {
				new_logo.setBackgroundResource(R.drawable.new_download_png);
			   }
			   else
			  {
				new_logo.setBackgroundResource(R.drawable.download_png);
			  }
			}

			holder.iv.setImageResource(R.drawable.left_arrow); 
			holder.book_title.setText(bookTitle.get(position));
			holder.book_title.setTypeface(typeFace);
			holder.singer_name_in_myanm.setVisibility(View.GONE);
			holder.book_author.setText(authorName.get(position));
			holder.book_author.setTypeface(typeFace);
			// Shown as "PubDate - PriceTag - (Description)", e.g. "x - 500 - (Vol 1)".
			holder.book_price.setText(PubDate.get(position) + " - " + PriceTag.get(position) + " - ("+Description.get(position)+")");
			holder.book_price.setTypeface(typeFace,Typeface.ITALIC);
		
			return convertView;
		}


		  
	}
	
	class AsyncTaskRunner extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			showDialog(1);
		}
		
		@Override
		protected String doInBackground(String... params) {
			
	        String ProcessName = "ProcessData4";
	        // BookIDs already ends with "|". With BookIDs "12|15|" and ReserveID "9", the payload
	        // is "<book folder>|12|15||9|". With no books it is "<book folder>||9|".
	        String ProcessData = getResources().getString(R.string.app_book_folder) + "|" + BookIDs + "|" + ReserveID + "|";
	 		String return_value2 = null;
	 		 WebserviceCall  WebResult = new WebserviceCall();
	 		 
	 		 return_value2 = WebResult.getConvertedWeight(ProcessName,ProcessData);
	 		
	 	     return return_value2;
	 	     
		}
		
		@Override
		protected void onPostExecute(String result) {
			
			boolean noUpdate = false;
			String tempArr,insertArr;
			int deleteCounter = 0,insertCounter = 0;
					
			final DialogInterface.OnClickListener listenerYes = new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {
			   

			    }
			};
			// A reply starting with "java" or "org" is taken as exception text, and the refresh
			// button is shown again so the sync can be retried. result must be non-null here.
			if (result.startsWith("java")|| result.startsWith("org"))
			{
		        	tab_to_refresh = (ImageButton) findViewById(R.id.tab_to_refresh);
					tab_to_refresh.setVisibility(View.VISIBLE);
					tab_to_ProgressBar = (ProgressBar) findViewById(R.id.progressBar);
					myTextView = (TextView) findViewById(R.id.textView);
					tab_to_ProgressBar.setVisibility(View.INVISIBLE);
					myTextView.setVisibility(View.INVISIBLE);			
			}
			else if (!TextUtils.equals(result,"anyType{}"))
			{
		
	    			  // Any other reply except the literal "anyType{}" reaches this block;
	    			  // "anyType{}" passes through with no database change.
	    			  db = openOrCreateDatabase("DhammaThukhaTawya", Context.MODE_PRIVATE, null);
	    	  		db.execSQL("CREATE TABLE IF NOT EXISTS tbl_books(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,"
	    	      			+ "PubDate VARCHAR,OtherValue VARCHAR);");
	    	      	
	    		
	    			  if (result.contains("APP_TOKEN")) 
	    		      {
	    		  		tempArr = result;
	    		    	
	    			 try 
	    			  {
		    		        // The expected reply is "<book folder>APP_TOKEN<payload>". A payload
		    		        // of "NoUpdate" only raises the no-update toast. A reply naming a
		    		        // different book folder changes nothing.
		    		        String[] splited = tempArr.split("APP_TOKEN");
		    			  if (!TextUtils.equals(splited[1], "NoUpdate")) {
		    				  if (TextUtils.equals(splited[0],getResources().getString(R.string.app_book_folder)))
			    		        {
					 			    // Without DEL_TOKEN the payload holds only rows. Records are
					 			    // joined by "-#-", and each record has ten "|"-separated
					 			    // fields in tbl_books column order, e.g.
					 			    // "7|12|Title|Author|Desc|3|New|500|x|y".
					 			    if (!splited[1].contains("DEL_TOKEN"))
					 			    {
					 			    	String sqlIDs = null;
							 			insertArr = splited[1];
							 			String[] tempArr2 = insertArr.split("-#-");
							 			for (int k = 0; k < tempArr2.length; k++)
							            {
								 			// split takes a regex, so the pipe is escaped; a bare
								 			// "|" would split between every character. A record
								 			// with fewer than ten fields throws, the outer catch
								 			// ends the loop, and rows inserted before it stay.
								 			String[] temp3Arr = tempArr2[k].toString().split("\\|");
								 			db.execSQL("INSERT INTO tbl_books VALUES(?,?,?,?,?,?,?,?,?,?)",
								 					new Object[]{temp3Arr[0],temp3Arr[1],temp3Arr[2],temp3Arr[3],temp3Arr[4],temp3Arr[5],temp3Arr[6],temp3Arr[7],temp3Arr[8],temp3Arr[9]});
								 			sqlIDs = sqlIDs + temp3Arr[0] + ",";
								 			// The reserved row with bookID 1000 is stored but not
								 			// counted in the "Added" toast.
								 			if (!TextUtils.equals(temp3Arr[1], "1000")) {
								 				insertCounter++;
							 				}
							            }
					 			    }	 			   
					 			   else
				                   {
				                	 try
				                	 {
					 				  // With DEL_TOKEN the payload is
					 				  // "<sysID>_<sysID>DEL_TOKEN<rows>". The listed bookSysIDs
					 				  // are deleted first, then the rows after the token are
					 				  // inserted. For example, "7_9DEL_TOKEN7|12|..." removes 7
					 				  // and 9, then adds 7 back.
					 				  String[] tempUpdateArr4 = splited[1].split("DEL_TOKEN");
					 				  String[] tempUpdateArr5 = tempUpdateArr4[0].split("_");
					 				 

				                      for (int m = 0; m < tempUpdateArr5.length; m++)
				                      {
				                    	  db.execSQL("DELETE FROM tbl_books WHERE bookSysID = ?", new Object[]{tempUpdateArr5[m]});
				                    	  // Counts each id sent, whether or not a row matched,
				                    	  // since execSQL reports no row count.
				                    	  deleteCounter++;
				                       }
				                      
				                      String sqlIDs = null;
						 			insertArr = tempUpdateArr4[1];
						 			String[] tempArr2 = insertArr.split("-#-");
						 			for (int k = 0; k < tempArr2.length; k++)
						            {
							 			String[] temp3Arr = tempArr2[k].toString().split("\\|");
							 			db.execSQL("INSERT INTO tbl_books VALUES(?,?,?,?,?,?,?,?,?,?)",
							 					new Object[]{temp3Arr[0],temp3Arr[1],temp3Arr[2],temp3Arr[3],temp3Arr[4],temp3Arr[5],temp3Arr[6],temp3Arr[7],temp3Arr[8],temp3Arr[9]});
							 			sqlIDs = sqlIDs + temp3Arr[0] + ",";
							 			
						            }
				                	 } catch (Exception e) {
				                	 }
				                  }
		                } 
		    			  }
		    			 else {
		    				noUpdate = true; 
		    				}
		    			  	    			  
	    			  }catch (Exception e) {
	    				  e.getMessage();
	    		       }
	    			}
			}
			

    		// Deletes take precedence in the toast, and the DEL_TOKEN branch never raises
    		// insertCounter. With nothing counted and no NoUpdate, no toast appears.
    		if (noUpdate)
 		   {
 			   Toast.makeText(getApplicationContext(), "No Updates !!!", Toast.LENGTH_LONG).show();
 		   }
 		   else
 		   {
 			   if (deleteCounter > 0) {
 				  Toast.makeText(getApplicationContext(), deleteCounter + " Updated !!!", Toast.LENGTH_LONG).show();
 			   }
 			   else if (insertCounter > 0)
 			   {
 				   Toast.makeText(getApplicationContext(), insertCounter + " Added !!!", Toast.LENGTH_LONG).show();
 			   }
 		   }
    				
				tab_to_ProgressBar = (ProgressBar) findViewById(R.id.progressBar);
				myTextView = (TextView) findViewById(R.id.textView);
				tab_to_ProgressBar.setVisibility(View.INVISIBLE);
				myTextView.setVisibility(View.INVISIBLE);

        		
    			// The lists are rebuilt from the database after the reply is applied, so they
    			// reflect whatever inserts and deletes went through, even when parsing stopped
    			// partway.
    			bookID = new ArrayList<String>();
    	        bookTitle = new ArrayList<String>();
    	        authorName = new ArrayList<String>();
    	        Description = new ArrayList<String>();
    	        categoryID = new ArrayList<String>();
    	        categoryName = new ArrayList<String>();
    	        PriceTag = new ArrayList<String>();
    	        PubDate = new ArrayList<String>();
    	        OtherValue = new ArrayList<String>();
    	       
    	    db = openOrCreateDatabase("DhammaThukhaTawya", Context.MODE_PRIVATE, null);
    	    db.execSQL("CREATE TABLE IF NOT EXISTS tbl_books(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,"
				+ "PubDate VARCHAR,OtherValue VARCHAR);");
    	    	
		Cursor c = null;
		if (tempStatus2== true) {
    		c = db.rawQuery("SELECT * FROM tbl_books Order By categoryID DESC", null);
    	}
		else
		{
			c = db.rawQuery("SELECT * FROM tbl_books Order By categoryID", null);
    	}
		
    	BookIDs = "";
		while (c.moveToNext())
		{
			if (TextUtils.equals(c.getString(1), "1000"))
				{
				ReserveID = c.getString(0);
				BookPriceVal = c.getString(7);
				}
			else
			{
	          bookID.add(c.getString(1));
	          bookTitle.add(c.getString(2));
	          authorName.add(c.getString(3));
	          Description.add(c.getString(4));
	          categoryID.add(c.getString(5));
	          categoryName.add(c.getString(6));
	          PriceTag.add(c.getString(7));
	          PubDate.add(c.getString(8));
	          OtherValue.add(c.getString(9));
	          
	          // Only books whose cover png is missing go into BookPicIDs, keyed by bookID (column
	          // 1) and "|"-terminated. The string is not cleared in this method; onCreate and the
	          // sync action reset it.
	          if (!new File(getFilesDir(),c.getString(1)+".png").exists()) {
	        	  BookPicIDs = BookPicIDs +c.getString(1) + "|"; 
	        	}
			}
		}
	
		try {
			// split drops trailing empty strings, so "12|15|" gives 2. An empty BookPicIDs still
			// gives 1, since "".split returns one empty element. The result becomes the
			// notification progress maximum.
			picTotalCounter = BookPicIDs.split("\\|").length;
		} catch (Exception e) {
		}
		// A book counts as incomplete if either its cover or its .dat file is missing. Then the
		// bulk download runs and reloads the fragment when it finishes; otherwise the fragment is
		// reloaded at once.
		boolean isNoExitFile = false;
		for (int i = 0 ; i < bookID.size(); i++) {
			if (!new File(getFilesDir(),bookID.get(i)+".png").exists()) {
				isNoExitFile = true;
			}
			if (!new File(getFilesDir().toString().replace("files", "databases"),bookID.get(i)+".dat").exists()) {
				isNoExitFile = true;
			}
		}
		
			if (isNoExitFile) 
			{
				// DownloadTask and DownloadMp3Task use mNotifyManager and mBuilder without checks.
				// This is the only place they are created, so it must run before either task
				// starts.
				mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		        mBuilder = new NotificationCompat.Builder(getApplicationContext());
		        mBuilder.setAutoCancel(true);
		        mBuilder.setContentTitle("Coverd & Book Downloading ...")
		            .setContentText("Download in progress. Please wait ....!")
		            .setSmallIcon(R.drawable.small_launcher); 
	            downloadTask= new DownloadTask(getApplicationContext());
	            downloadTask.execute(BookPicIDs);		
						
			}
		    else
     		{
					  FragmentTransaction ft = getFragmentManager().beginTransaction();
					  Fragment mFrag = new BookFragment();
					  Bundle args = new Bundle();
					  mFrag.setArguments(args);
					  ft.replace(R.id.layout_id_1, mFrag);
					  ft.commit();
				  
     		}

    				
    				tab_to_ProgressBar = (ProgressBar) findViewById(R.id.progressBar);
					myTextView = (TextView) findViewById(R.id.textView);
					tab_to_ProgressBar.setVisibility(View.INVISIBLE);
					myTextView.setVisibility(View.INVISIBLE);			
         
		}
	}
	
	class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
	    ImageView bmImage;

	    public ImageDownloader(ImageView bmImage) {
	        this.bmImage = bmImage;
	    }

	    protected Bitmap doInBackground(String... urls) {
	        String urldisplay = urls[0];
	        Bitmap book_pic = null;
	        try {

	                InputStream in = new java.net.URL(urldisplay).openStream();
	                book_pic  = BitmapFactory.decodeStream(in);

	        } catch (Exception e) {
	            Log.e("Error", e.getMessage());
	        }
	        return book_pic;
	    }

	    protected void onPostExecute(Bitmap result) {
	    	bmImage.setImageBitmap(result);
	    }
	}
	
	
	class AsyncTaskRunner2 extends AsyncTask<String, String, String> {
		 
		  
		  @Override
			protected void onPreExecute() {
				 showDialog(1);
			}
			
		  
		  @Override
		  protected String doInBackground( String... params )
		  {
			  WifiManager wifiMan = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		      WifiInfo wifiInf = wifiMan.getConnectionInfo();
		      String macAddr = wifiInf.getMacAddress();

		      TelephonyManager tMgr =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		      String IME = tMgr.getDeviceId();
		      String deviceId = Settings.Secure.getString( getContentResolver( ), Settings.Secure.ANDROID_ID );
		      TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		      String phoneNo = tm.getLine1Number();
		      TelephonyManager tMgr2 =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		      String simno = tMgr2.getSimSerialNumber();
		      String brand = Build.BRAND;
		      String model = Build.MODEL;
		      String version = Build.VERSION.RELEASE;
		      String ReturnString = null;
			  WebserviceCall  WebResult = new WebserviceCall();
			  
			  // Fields are "label:value" pairs joined by "|", and the whole string is encrypted
			  // before sending.
			  String ProcessData = "CLIENT_TOKEN_PLACEHOLDER|App Name:" +getResources().getString( R.string.app_name)+ " Lite|Phone No:"+phoneNo+"|Mac No:"+macAddr+"|GCM Id:"+regId+"|IME No:"+IME+"|Android Id:"+deviceId+"|Brand Name:"+brand+"|Model No:"+model+"|Android Version:"+version;
			  EncryptDecrypt SimpleCryp = new EncryptDecrypt();
		    String encryptedString = null;
			try {
				encryptedString = SimpleCryp.Encrypt(ProcessData, "YOUR_ENCRYPTION_KEY");
			} catch (Exception e) {
				e.printStackTrace();
			}
		      String ProcessName = "GCMIdRegister";
		     
		 	  ReturnString = WebResult.getConvertedWeight(ProcessName,encryptedString);
		     
		     return ReturnString;
		  }

		
		  @Override
		  protected void onPostExecute( String result )
		  {
			 // The reply is not inspected; dialog 2 is shown whatever the outcome.
			 showDialog(2);
		  }
		  
	}
	

	
	class MySimpleArrayAdapter3 extends ArrayAdapter<String> {
		  private final Context context;
		  private final String[] values;
		  

		  public MySimpleArrayAdapter3(Context context,int TextViewResourceId, String[] values) {
		    super(context, -1, values);
		    this.context = context;
		    this.values = values;
		  }

		  @Override
		  public View getView(int position, View convertView, ViewGroup parent) {
		    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    View rowView = inflater.inflate(R.layout.mytesting, parent, false);
		    TextView title = (TextView) rowView.findViewById(R.id.mytitle);
		    
		    // Codes "1" to "6" map to string resources; any other code keeps the layout's text.
		    if (TextUtils.equals(values[position], "1")) {
		    		title.setText(getResources().getString(R.string.to_do_1));
			}
		    else if (TextUtils.equals(values[position], "2"))
			{
		    	title.setText(getResources().getString(R.string.to_do_22));
			}
		    else if (TextUtils.equals(values[position], "3"))
		    {
		    	title.setText(getResources().getString(R.string.to_do_2));
		    }
		    else if (TextUtils.equals(values[position], "4"))
		    {
		    	title.setText(getResources().getString(R.string.to_do_3));
		    }
		    else if (TextUtils.equals(values[position], "5"))
		    {
		    	title.setText(getResources().getString(R.string.to_do_4));
		    }
		    else if (TextUtils.equals(values[position], "6"))
		    {
		    	title.setText(getResources().getString(R.string.to_do_5));
		    }
		    
		    Typeface face_title = Typeface.createFromAsset(getAssets(),"ZAWGYI-ONE-20051130.TTF");
			title.setTypeface(face_title);
			title.setTextSize(16);
			
		    return rowView;
		  }
		}
	
	
	private static class ViewHolder {
		ImageView iv;
		TextView book_title,singer_name_in_myanm,book_author,book_price,tv_name_in_korean;
	}

}
