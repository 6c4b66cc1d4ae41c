/*
 * Shows a splash screen, picks where the advertisement feed comes from, then hands the feed to
 * AdvertiseActivity. With no active network it shows the cached copy if one exists, or else starts
 * offline mode. With a network it asks the application object to report reachability through a
 * Handler. A reply of 1 starts AsyncLoadXMLFeed, which parses the remote RSS, caches a non-empty
 * result and opens the list. Any other reply falls back to the cached or offline path, and the
 * shared feed field carries the result between these steps.
 */
package com.welvodor.dhammapada;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AdvertiseSplash extends Activity {
	/**
	 * Source the background task parses; a non-empty result from it replaces the cached copy.
	 */
	private String RSSFEEDURL = "http://192.168.173.1:898/rss2.xml";
	
	/**
	 * Written by the background thread in doInBackground and read in onPostExecute; AsyncTask runs
	 * the second only after the first returns.
	 */
	RSSFeed feed;
	String fileName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		//initialize file name.	
		fileName = "TDRSSFeed.td";	
		// Resolves the cache file inside the app's private files directory; final so the Handler
		// below can test it later.
		final File feedFile = AdvertiseSplash.this.getBaseContext().getFileStreamPath(fileName);
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which selects the offline
		// branch.
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();			
		if (networkInfo == null) {
			if(!feedFile.exists()){
				InputStream instream = null;
				try {
					instream =  getBaseContext().getAssets().open("offline_adv.xml");
				} catch (IOException e) {
					e.printStackTrace();
				}
				startOfflineListActivity(feed);
			}else{
				Toast.makeText(this, "No connectivity! Reading last update...", Toast.LENGTH_LONG).show();
		        feed = ReadFeed(fileName);		        
		        startLisActivity(feed);
			}
		}else{
			// Built on the main thread, so handleMessage runs there and may start activities and
			// the AsyncTask directly.
			final Handler handler = new Handler(){
				@Override
				public void handleMessage(Message message) {
					if (message.what==1){
						AsyncLoadXMLFeed asyncTask = new AsyncLoadXMLFeed();
						asyncTask.execute();
					}else {
						if(!feedFile.exists()){
							InputStream instream = null;
							try {
								instream =  getBaseContext().getAssets().open("offline_adv.xml");
							} catch (IOException e) {
								e.printStackTrace();
							}
							startOfflineListActivity(feed);
						}else{
					        feed = ReadFeed(fileName);		        
					        startLisActivity(feed);
						}
					}
				}
			};

			((MyAudio)getApplication()).isNetworkAvailable(handler, 2000);				
		}
	    
		
	}
	/**
	 * Passes the feed as a Serializable under "feed" and finishes the splash, so Back does not
	 * return here.
	 */
	private void startLisActivity(RSSFeed feed){
		
		// save the feed to the bundle
		Bundle bundle = new Bundle();
		bundle.putSerializable("feed", feed);
		
		// start the second activity
		Intent intent = new Intent(AdvertiseSplash.this, AdvertiseActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);	
		finish();
	}
	/**
	 * Same launch as startLisActivity, plus a "status" extra of "offline" that the target can
	 * test.
	 */
	private void startOfflineListActivity(RSSFeed feed){
		
		// save the feed to the bundle
		Bundle bundle = new Bundle();
		bundle.putSerializable("feed", feed);
		
		// start the second activity
		Intent intent = new Intent(AdvertiseSplash.this, AdvertiseActivity.class);
		intent.putExtras(bundle);
		intent.putExtra("status", "offline");
		startActivity(intent);	
		finish();
	}
	
	/**
	 * Parsing runs off the main thread; onPostExecute runs back on the main thread, where starting
	 * the activity is allowed.
	 */
	private class AsyncLoadXMLFeed  extends AsyncTask<Void, Void, Void> {
		@Override
    protected Void doInBackground(Void... arg0) {
        // get the feed
        MyDOMParser myParser = new MyDOMParser();
        feed = myParser.parseXml(RSSFEEDURL, AdvertiseSplash.this.getBaseContext());
        // Only a non-empty feed is cached, so an empty or failed fetch keeps the previous file;
        // the list still opens with whatever feed holds.
        if (feed != null && feed.getItemCount()>0)
        	WriteFeed(feed);        	
        return null;
    }

		
		 @Override
		   protected void onPostExecute(Void unused) {
			 super.onPostExecute(unused);
			 startLisActivity(feed);
		   }
	}
	/**
	 * Uses Java serialization into the private file; MODE_PRIVATE replaces any earlier content.
	 */
	private void WriteFeed(RSSFeed feed) {
		FileOutputStream fos = null;
		ObjectOutputStream os ;
		try {
			fos = openFileOutput(fileName, Context.MODE_PRIVATE);
			os = new ObjectOutputStream(fos);
			os.writeObject(feed);
			os.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Returns null when the file is absent or when reading or casting the object throws.
	 */
	private RSSFeed ReadFeed(String fName) {
		File feedFile = AdvertiseSplash.this.getBaseContext().getFileStreamPath(fileName);
		if(!feedFile.exists())
			return null;
		
		FileInputStream fis = null;
		ObjectInputStream is;
		RSSFeed localFeed = null;
		try {
			fis = openFileInput(fName);
			is = new ObjectInputStream(fis);			
			localFeed = (RSSFeed) is.readObject();		
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return localFeed;
	}
	/**
	 * Reads a serialized RSSFeed from the app's assets rather than from the files directory.
	 */
	private RSSFeed ReadOffLineFeed(String fName) {
		
		InputStream fis = null;
		ObjectInputStream is;
		RSSFeed localFeed = null;
		
		try {
			fis = getBaseContext().getAssets().open(fName);				
			is = new ObjectInputStream(fis);			
			localFeed = (RSSFeed) is.readObject();		
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return localFeed;
	}

}
