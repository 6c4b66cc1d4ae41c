/*
 * Keeps a local book catalogue in SQLite in step with a remote web service and lists it. onCreate
 * loads every bookDetails row into parallel static lists, starts a cover download per row and
 * joins the row keys into BookIDs. It then runs AsyncTaskRunner, which sends BookIDs to the
 * service. The reply means a connection error, no updates, or deletions and new rows, which are
 * applied to the table. Every reply ends by opening MenuMainActivity and finishing.
 * CustomListAdapter indexes the lists by position, so they must stay equal in length and in cursor
 * order.
 */
package com.welvodor.dhammapada;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class AdvertiseSyncActivity extends AppCompatActivity {
    /**
     * Parallel lists: index i in each one describes the same row. They are static, so onCreate
     * replaces them before filling.
     */
    static ArrayList<String> bookID,bookTitle,authorName,Description,PriceTag,PubDate,OtherValue;
    /**
     * Pipe-terminated list of bookSysID values, e.g. rows "7" and "9" give "7|9|"; it is the
     * payload the sync sends.
     */
    static String BookIDs = "";
    SQLiteDatabase db;
    ListView lv;
    CustomListAdapter adapter;
    Application myApp;
    RSSFeed feed=null;
	private String RSSFEEDURL = "http://192.168.173.1/LatestBooks/PubBooks.xml";
	TextView myTextView = null;
	ProgressBar tab_to_ProgressBar = null;
	static ImageButton tab_to_refresh;
	Typeface typeFace = null;
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        setContentView(R.layout.advertise_activity);
        tab_to_refresh=(ImageButton) findViewById(R.id.tab_to_refresh);
        tab_to_refresh.setVisibility(View.INVISIBLE);
        
        myApp = getApplication();
        bookID = new ArrayList<>();
        bookTitle = new ArrayList<>();
        authorName = new ArrayList<>();
        Description = new ArrayList<>();
        PriceTag = new ArrayList<>();
        PubDate = new ArrayList<>();
        OtherValue = new ArrayList<>();
        
        db = this.openOrCreateDatabase("WisdomHouseDB", Application.MODE_PRIVATE, null);
	 	// Creating the table when absent lets the SELECT below succeed on first run with zero
	 	// rows.
	 	db.execSQL("CREATE TABLE IF NOT EXISTS bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR," +
	 			"Description VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);");                

		Cursor c = db.rawQuery("SELECT * FROM bookDetails" , null);
		
		BookIDs = "";
		while (c.moveToNext()) {
            
        	// Column indices follow the declared table order: 0 bookSysID, 1 bookID, 2 bookTitle,
        	// through 7 OtherValue. SELECT * depends on that order.
        	bookID.add(c.getString(1));
        	bookTitle.add(c.getString(2));
        	authorName.add(c.getString(3));
        	Description.add(c.getString(4));
        	PriceTag.add(c.getString(5));
        	PubDate.add(c.getString(6));
        	OtherValue.add(c.getString(7));
        	
        	// Each cover is fetched in the background as bookID + ".png"; getView later reads the
        	// same path from the files directory.
        	new DownloadTask(this).execute(c.getString(1)+".png");
        	
			BookIDs+=c.getString(0)+"|";
        }
		c.close();
		
		try {
			// If the font cannot be loaded, typeFace stays null and the stack trace is printed.
			typeFace=Typeface.createFromAsset(getAssets(),"WININNWA.TTF");
		}catch (Exception e){
			e.printStackTrace();
		}
		
		
        
        // Sync starts as soon as the screen opens; the refresh button below reruns it.
        new AsyncTaskRunner().execute();
        
        lv=(ListView) findViewById(R.id.listView);
        lv.setVerticalFadingEdgeEnabled(true);
        adapter = new CustomListAdapter(this);
        lv.setAdapter(adapter);
        
        ImageButton  img = (ImageButton)findViewById(R.id.tab_to_refresh);
        
        img.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
				// Hides the button and shows the progress bar and text while the sync runs again.
				tab_to_ProgressBar=(ProgressBar)findViewById(R.id.progressBar);
            	myTextView = (TextView) findViewById(R.id.textView);
            	ImageButton img = (ImageButton)findViewById(R.id.tab_to_refresh);
            	img.setVisibility(View.INVISIBLE);
            	tab_to_ProgressBar.setVisibility(View.VISIBLE);
            	myTextView.setVisibility(View.VISIBLE);
				new AsyncTaskRunner().execute();
            }
        });        
              
        
    }

	/**
	 * Does blocking network and file I/O on the calling thread. It deletes any old file, then
	 * copies the stream in 1024-byte chunks.
	 */
	public void DownloadFromUrl(String fileName, Context context) {
		try {

			File file = new File(context.getFilesDir(), fileName);
			// Rejects names whose canonical path leaves the files directory, e.g. "../x.png".
			if(!isInsideDir(context.getFilesDir(), file)) return;
			if(file.exists()) file.delete();

			URL url = new URL("http://192.168.173.1/LatestBooks/images/"+ fileName);

			/* Open a connection to that URL. */
			URLConnection ucon = url.openConnection();
			ucon.connect();

			int length = ucon.getContentLength();
			BufferedInputStream bis = new BufferedInputStream(url.openStream(), 8192);

			/*
			 * Read bytes to the Buffer until there is nothing more to read(-1).
			 */

			FileOutputStream fos = new FileOutputStream(file.getPath());

			final byte data[] = new byte[1024];
			int current = 0;
			while ((current = bis.read(data)) != -1) {
				fos.write(data, 0,  current);
			}

			fos.flush();
			fos.close();
			bis.close();

		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Appending the separator stops a sibling such as "/data/filesX/a" from matching base
	 * "/data/files/" by a bare prefix test.
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}

    @SuppressLint("NewApi")
	private void startLisActivity(final RSSFeed feed){

		lv=(ListView) findViewById(R.id.listView);
		lv.setVerticalFadingEdgeEnabled(true);
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		    @Override
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(TextUtils.equals(feed.getItem(position).getLink(),"0")){
					Toast toast = Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_SHORT);
				    toast.show();
				}else{
					Intent intent;
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(feed.getItem(position).getLink()));
					startActivity(intent);
				}
		    }
		});
    
        ShowHideRefresh();
    
    }
    /**
     * With an empty list, the refresh button is centred with a top margin of half the screen
     * height, e.g. 960 px on a 1920 px display. myLayout is hidden in both branches.
     */
    public void ShowHideRefresh(){
    	LinearLayout rl = (LinearLayout)findViewById(R.id.myLayout);
		if(lv.getCount()==0){
			
			DisplayMetrics displaymetrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	        int width = displaymetrics.widthPixels;
	        int height = displaymetrics.heightPixels;
	        
	        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);	        
	        params.gravity=Gravity.CENTER;
	        params.topMargin = height/2;
	        tab_to_refresh.setLayoutParams(params);

	        tab_to_refresh.setVisibility(View.VISIBLE);
			rl.setVisibility(View.INVISIBLE);
		}
		else{
			tab_to_refresh.setVisibility(View.INVISIBLE);
			rl.setVisibility(View.INVISIBLE);
		}
    }
    @Override
    protected void onDestroy() {
       super.onDestroy();
       try{
    	   adapter.notifyDataSetChanged();          
    	  }catch(Exception e){}
    }
    private void WriteFeed(RSSFeed feed) {
	}
    /**
     * Caches the row's child views in the row's tag so recycled rows skip findViewById.
     */
    private static class ViewHolder {
		ImageView iv;
		TextView book_title;
		TextView book_author;
		TextView tv_name_in_korean;
		TextView book_price;
	}
    
    /**
     * Count comes from bookTitle's size; getItem and getItemId both return the position itself.
     */
    class CustomListAdapter extends BaseAdapter{
		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader; 
		public CustomListAdapter(AdvertiseSyncActivity customListView){

			layoutInflater = (LayoutInflater)customListView.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLoader=new ImageLoader(customListView.getApplicationContext());
		}

		@Override
		public int getCount() {
			return bookTitle.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Inflates only when no recycled row is offered; otherwise it reuses the holder stored
			// in the tag.
			if (convertView == null) {
				convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item2, parent, false);
				holder = new ViewHolder();
				holder.iv = (ImageView)convertView.findViewById(R.id.thumb);
				holder.book_title = (TextView)convertView.findViewById(R.id.book_title);
				holder.book_author = (TextView)convertView.findViewById(R.id.book_author);
				holder.book_price =(TextView)convertView.findViewById(R.id.book_price);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Same path DownloadTask writes to; the image shows once that download has finished.
			File file = new File(getFilesDir()+"/"+bookID.get(position)+".png");
			file.exists();
			holder.iv.setImageURI(Uri.fromFile(file));

			
			holder.book_title.setText(bookTitle.get(position));
			holder.book_title.setTypeface(typeFace);
			holder.book_author.setText(authorName.get(position));
			holder.book_author.setTypeface(typeFace);
			holder.book_price.setText(PriceTag.get(position));

			return convertView;
		}

	}
    
	
	/**
	 * Decodes a bitmap from the URL in the background, then sets it on the given ImageView on the
	 * main thread; the result is null if the fetch fails.
	 */
	class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
		  ImageView bmImage;

		  public ImageDownloader(ImageView bmImage) {
		      this.bmImage = bmImage;
		  }

		  protected Bitmap doInBackground(String... urls) {
		     String urldisplay = urls[0];
		     Bitmap icon = null;
		try {
		     InputStream in = new java.net.URL(urldisplay).openStream();
		     icon = BitmapFactory.decodeStream(in);
		   } catch (Exception e) {
		       Log.e("Error", e.getMessage());
		   }
		   return icon;
		 }

		 protected void onPostExecute(Bitmap result) {
		     bmImage.setImageBitmap(result);
		 }
	}
	/**
	 * Unlike DownloadFromUrl, it does not delete first; FileOutputStream truncates an existing
	 * file when it opens it.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {

		private Context context;

		public DownloadTask(Context context) {
			this.context = context;
		}

		@Override
		protected String doInBackground(String... arg0) {
			try {

				File file = new File(context.getFilesDir(), arg0[0]);
				if(!isInsideDir(context.getFilesDir(), file)) return null;
				file.exists();

				URL url = new URL("http://192.168.173.1/LatestBooks/images/" + arg0[0]);

				/* Open a connection to that URL. */
				URLConnection ucon = url.openConnection();
				ucon.connect();
				int length = ucon.getContentLength();
				BufferedInputStream bis = new BufferedInputStream(url.openStream(), 8192);

				FileOutputStream fos = new FileOutputStream(file.getPath());

				final byte data[] = new byte[1024];
				int current = 0;
				while ((current = bis.read(data)) != -1) {

					fos.write(data, 0,current);


				}

				fos.flush();
				fos.close();
				bis.close();

			} catch (Exception e) {
				e.getMessage();
			}
			return null;
		}
	}
		/**
		 * Sends BookIDs to the web service in the background and interprets the string reply on
		 * the main thread.
		 */
		class AsyncTaskRunner extends AsyncTask<String, String, String> {
		 
		 @Override
		 protected String doInBackground(String... params) {
		  return new WebserviceCall().getConvertedWeight("ProcessData4",BookIDs);
		 }
		 @Override
		 protected void onPostExecute(String result) {
			// A reply starting with "java" is treated as a connection error: refresh is restored
			// and the progress views are hidden.
			if(result.startsWith("java") ){
					tab_to_ProgressBar=(ProgressBar)findViewById(R.id.progressBar);
	            	myTextView = (TextView) findViewById(R.id.textView);
	            	tab_to_refresh = (ImageButton)findViewById(R.id.tab_to_refresh);
	            	tab_to_refresh.setVisibility(View.VISIBLE);
	            	tab_to_ProgressBar.setVisibility(View.INVISIBLE);
	            	myTextView.setVisibility(View.INVISIBLE);
					Toast toast= Toast.makeText(getApplicationContext(),"Connection Error !!!", Toast.LENGTH_LONG);
					toast.show();
			}else if(TextUtils.equals(result, "anyType{}")){
				Toast toast= Toast.makeText(getApplicationContext(),"No Updates !!!", Toast.LENGTH_LONG);
				toast.show();
			}else{
				boolean isUpdated=false;
				SQLiteDatabase database = openOrCreateDatabase("WisdomHouseDB", Application.MODE_PRIVATE, null);
				database.execSQL("CREATE TABLE IF NOT EXISTS bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR," +
						"Description VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);");
				// Expected form is "<ids joined by _>DEL_TOKEN<records joined by -#->", e.g.
				// "5_6DEL_TOKENa|1|T|A|D|P|d|o" deletes rows 5 and 6 and inserts row a. A reply
				// without DEL_TOKEN holds only records.
				if(result.contains("DEL_TOKEN")){
					String[] ResultArray = result.split("DEL_TOKEN");
					String[] ResultArray1 = ResultArray[0].split("_");
					// split drops trailing empty strings, so "5_6DEL_TOKEN" yields one element and
					// no inserts.
					String[] ResultArray2 = ResultArray.length > 1 ? ResultArray[1].split("-#-") : new String[0];
					for(int x=0;x<ResultArray1.length;x++){ //books deletion
						// Bound parameters keep each id as a single value rather than SQL text.
						database.execSQL("DELETE FROM bookDetails WHERE bookSysID = ?", new Object[]{ResultArray1[x]});
						isUpdated=true;
					}
					if(isUpdated){
						isUpdated=false;
						Toast toast= Toast.makeText(getApplicationContext(),"Books are Updated !!!", Toast.LENGTH_LONG);
						toast.show();
					}

					for(int x=0;x<ResultArray2.length;x++){ //books upload
			        	// The pipe is escaped because split takes a regex, where | means
			        	// alternation.
			        	String[] ResultArray3 = ResultArray2[x].toString().split("\\|");  

			        	// Each record needs at least eight fields; fewer throws
			        	// ArrayIndexOutOfBoundsException. Inserts go through the db field, while
			        	// deletions go through database; both open the same file.
			        	db.execSQL("INSERT INTO bookDetails VALUES(?,?,?,?,?,?,?,?);", new Object[]{ResultArray3[0],ResultArray3[1],ResultArray3[2],ResultArray3[3],
									ResultArray3[4],ResultArray3[5],ResultArray3[6],ResultArray3[7]});
						isUpdated=true;	

					}
					if(isUpdated){
						isUpdated=false;
						Toast toast= Toast.makeText(getApplicationContext(),"Books are Updated !!!", Toast.LENGTH_LONG);
						toast.show();
					}
				}
				else{
					String[] ResultArray = result.split("-#-");
					String fName = null;
					for(int x=0;x<ResultArray.length;x++){ //books upload
			        	String[] ResultArray2 = ResultArray[x].toString().split("\\|");  

						db.execSQL("INSERT INTO bookDetails VALUES(?,?,?,?,?,?,?,?);", new Object[]{ResultArray2[0],ResultArray2[1],ResultArray2[2],ResultArray2[3],
									ResultArray2[4],ResultArray2[5],ResultArray2[6],ResultArray2[7]});
						fName +=ResultArray2[0]+",";
						isUpdated=true;	
					}
					if(isUpdated){
						isUpdated=false;
						Toast toast= Toast.makeText(getApplicationContext(),"Books are Updated !!!", Toast.LENGTH_LONG);
						toast.show();
					}
				}
				database.close();
			}

			// Every branch ends here, so the list is left and the main menu opens once the sync
			// finishes.
			Intent iMm = new Intent(getBaseContext(),MenuMainActivity.class);
			startActivity(iMm);
			finish();
		 }
		 
		 @Override
		 protected void onPreExecute() {
			showDialog(1);
		 }
	}
	  /**
	   * Inflates the main menu and returns the result of onPrepareOptionsMenu.
	   */
	  public boolean onCreateOptionsMenu(android.view.Menu menu) {
	    	getMenuInflater().inflate(R.menu.main, menu);
	        return super.onPrepareOptionsMenu(menu);
	    }
	    
	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			Intent iMm;
			int id=item.getItemId();
			if(id==R.id.our_apps){
				iMm = new Intent();
				iMm.setClass(this,AdvertiseSplash.class);
				startActivity(iMm);
				return true;
			}else if(id==R.id.about){
				iMm = new Intent();
				iMm.setClass(this,AboutUs.class);
				startActivity(iMm);
				return true;
			}else if(id==R.id.sync_books){
				iMm = new Intent();
				iMm.setClass(this,AdvertiseSyncActivity.class);
				startActivity(iMm);
				finish();
				return true;
			}else if(item.hasSubMenu()){
				return false;
			}else{
				Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show();
				return true;
			}
		}
}
