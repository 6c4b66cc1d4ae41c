/*
 * Shows a list of other apps built from an XML feed. The feed comes either from the intent extra
 * or from a background AsyncTask that parses the feed address. Once it is loaded, startLisActivity
 * creates a CustomListAdapter that reads the activity's feed field. Tapping a row opens the item's
 * link, or shows "Coming Soon!" when the link is "0". Each row's image is fetched by its own
 * ImageDownloader. The view is tagged with the image URL, so a recycled row does not pick up a
 * stale picture. The refresh button appears only when the list turns out empty, and it starts a
 * new load.
 */
package com.welvodor.dhammapada;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.net.URL;

public class AdvertiseActivity extends AppCompatActivity{
	Application myApp;
	/**
	 * Stays null until a feed arrives; the adapter's getCount dereferences it, so the adapter is
	 * created only after this is set.
	 */
	RSSFeed feed=null;
	private String RSSFEEDURL = "http://publisher.example/Adv/Mobile_Apps.xml";
	ListView lv;
	CustomListAdapter adapter;
	AsyncLoadXMLFeed AsyncLoad;
	ImageButton tab_to_refresh = null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advertise_activity);
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = mInflater.inflate(R.layout.action_bar_2, null);
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
		    ActionBar.LayoutParams.WRAP_CONTENT, 
		    ActionBar.LayoutParams.WRAP_CONTENT,
		    Gravity.LEFT);
		((TextView) v.findViewById(R.id.title)).setText("Our Apps!");
		((TextView) v.findViewById(R.id.title)).setTextColor(Color.BLACK);
		getSupportActionBar().setCustomView(v, layoutParams);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		tab_to_refresh=(ImageButton)findViewById(R.id.tab_to_refresh);
		// The refresh button starts hidden; ShowHideRefresh makes it visible later only if the
		// loaded list has no rows.
		tab_to_refresh.setVisibility(View.INVISIBLE);
		myApp=this.getApplication();
		// The splash hands on the feed it loaded or cached; only without one is it loaded here.
		feed = (RSSFeed) getIntent().getSerializableExtra("feed");
		if (feed != null) {
			startLisActivity(feed);
		} else {
			AsyncLoad = new AsyncLoadXMLFeed();
			AsyncLoad.execute();
		}
	}
	@Override
    protected void onDestroy() {
       super.onDestroy();
         try {
        	 adapter.notifyDataSetChanged();
         } catch (Exception ex) {
			// ignored: the adapter may not have been created yet
		}
         
    }
	private class AsyncLoadXMLFeed extends AsyncTask<Void, Void, Void> {
		// The list reads the feed field, so the loaded feed replaces it on the UI thread only.
		RSSFeed loaded;
		@Override
		protected Void doInBackground(Void... params) {
			// Parsing runs on the background thread because it fetches the feed address over the
			// network; the result is kept in loaded, and the UI is updated in onPostExecute.
			MyDOMParser myParser = new MyDOMParser();
			loaded = myParser.parseXml(RSSFEEDURL,
					getBaseContext());
			WriteFeed(loaded);
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			feed = loaded;
			// When loaded is null, startLisActivity is not called, so the list and the visibility
			// of the progress views stay as they were.
			if (feed != null) {
				startLisActivity(feed);
			}
		}
	}
	private void WriteFeed(RSSFeed feed)
	{
		
	}
	
	
	/**
	 * Called from onCreate with the intent's feed or from onPostExecute after a load. Each call
	 * creates a new adapter over the feed field. The click listener reads the feed parameter
	 * captured here.
	 */
	private void startLisActivity(final RSSFeed feed) {
		lv = (ListView) findViewById(R.id.listView);
		lv.setVerticalFadingEdgeEnabled(true);
		adapter = new CustomListAdapter(this);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					// A link of exactly "0" marks an app that is not out yet; any other value is
					// parsed as a URI and opened with ACTION_VIEW.
					if(TextUtils.equals(feed.getItem(position).getLink(), "0")){
						Toast.makeText(getApplicationContext(), "Coming Soon!", Toast.LENGTH_SHORT).show();
					}
					else{
						Intent mainIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(feed.getItem(position).getLink()));
						startActivity(mainIntent);
					}

				
			}
		});


    tab_to_refresh=(ImageButton)findViewById(R.id.tab_to_refresh);
    tab_to_refresh.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Shows the progress views and starts a fresh load; its onPostExecute rebuilds the
			// list through startLisActivity, whose ShowHideRefresh call hides them again.
			ProgressBar pBar=(ProgressBar)findViewById(R.id.progressBar);
			TextView tv_loading=(TextView)findViewById(R.id.textView);
			pBar.setVisibility(View.VISIBLE);
			tv_loading.setVisibility(View.VISIBLE);
			new AsyncLoadXMLFeed().execute();
			
		}
	});
    ShowHideRefresh();
    
		
		
	}
	/**
	 * Needs lv to be set, so it runs only from startLisActivity. With 0 rows, only the refresh
	 * button is shown; with 3 rows, the progress bar, loading text and refresh button are all
	 * hidden.
	 */
	public void ShowHideRefresh() {
		ProgressBar pBar=(ProgressBar)findViewById(R.id.progressBar);
		TextView tv_loading=(TextView)findViewById(R.id.textView);
		ImageButton refresh=(ImageButton)findViewById(R.id.tab_to_refresh);
		if(lv.getCount()==0){
			refresh.setVisibility(View.VISIBLE);
			pBar.setVisibility(View.INVISIBLE);
			tv_loading.setVisibility(View.INVISIBLE);
		}
		else{
			pBar.setVisibility(View.INVISIBLE);
			tv_loading.setVisibility(View.INVISIBLE);
			refresh.setVisibility(View.INVISIBLE);
		}
	}
	

	class CustomListAdapter extends BaseAdapter {

		private LayoutInflater layoutInflater;
		public ImageLoader imageLoader;

		public CustomListAdapter(AdvertiseActivity listCategories) {
			layoutInflater = (LayoutInflater) listCategories
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLoader = new ImageLoader(listCategories.getApplicationContext());
		}

		@Override
		public int getCount() {
			// The count comes straight from the activity's feed field, so this adapter must not be
			// attached while feed is null.
			return feed.getItemCount();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than a feed item; getView fetches the row data
			// with feed.getItem(position).
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			Typeface tf_wininnwa = null;
			Typeface tf_zawgyi = null;
			// A row is inflated only when there is no recycled view; the holder keeps its child
			// views in the tag, so reused rows skip those lookups.
			if (convertView == null) {
				convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.list_item, parent, false);
				holder = new ViewHolder();
				
				holder.iv = (ImageView) convertView.findViewById(R.id.thumb);
				holder.tvTitle = (TextView) convertView.findViewById(R.id.title);
				holder.tvDesc = (TextView) convertView
						.findViewById(R.id.description);
				holder.new_logo=(LinearLayout)convertView.
						findViewById(R.id.myLayout);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The status "New" shows the badge; INVISIBLE rather than GONE keeps the row layout
			// the same size either way.
			if (TextUtils.equals(feed
					.getItem(position).getStatus(),"New")) {
				holder.new_logo.setVisibility(View.VISIBLE);
			} else {
				holder.new_logo.setVisibility(View.INVISIBLE);
			}

			// Looked up on each call. A value of "Free" picks the free drawable; any other value,
			// including null (TextUtils.equals accepts null), picks the pro drawable.
			holder.free_pro = (ImageView) convertView
					.findViewById(R.id.free_pro);
			if (TextUtils.equals(feed
					.getItem(position).getfreePro(),"Free")) {
				holder.free_pro.setImageResource(R.drawable.free);
			} else {
				holder.free_pro.setImageResource(R.drawable.pro);
			}
			// The image view is tagged with this row's URL before the download starts;
			// ImageDownloader compares against this tag when it finishes.
			holder.iv.setTag(feed.getItem(position).getImage());
			new ImageDownloader(holder.iv).execute(feed
					.getItem(position).getImage());

			// Both typefaces are read from assets on every getView call; if either fails, the
			// stack trace is printed and that typeface stays null.
			try {
				tf_wininnwa = Typeface.createFromAsset(getAssets(),"WININNWA.TTF");
				tf_zawgyi=Typeface.createFromAsset(getAssets(),"ZAWGYI-ONE-20051130.TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
			holder.tvTitle.setText(feed.getItem(
					position).getTitle());
			// The font code "Z" sets the zawgyi typeface at the current size; any other code sets
			// wininnwa at 23 sp.
			if (TextUtils.equals(feed.getItem(position).getFont(),"Z")) {
				holder.tvDesc.setText(feed.getItem(position).getDescription());
				holder.tvDesc.setTypeface(tf_zawgyi);
			} else {
				holder.tvDesc.setText(feed.getItem(
						position).getDescription());
				holder.tvDesc.setTypeface(tf_wininnwa);
				holder.tvDesc.setTextSize(23);
			}
			return convertView;
		}

	}

	/**
	 * Caches a row's child views and is stored as the row's tag.
	 */
	private static class ViewHolder {
		ImageView iv;
		TextView tvTitle;
		TextView tvDesc;
		LinearLayout new_logo;
		ImageView free_pro;
	}

	/**
	 * Fetches one bitmap per row in the background and sets it on the UI thread.
	 */
	class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
		ImageView bmImage;

		public ImageDownloader(ImageView bmImage) {
			this.bmImage = bmImage;
		}

		String urldisplay;

		protected Bitmap doInBackground(String... urls) {
			urldisplay = urls[0];
			Bitmap icon = null;
			try {
				// On any failure, icon stays null and the error is logged, so onPostExecute may
				// set a null bitmap.
				InputStream in = new URL(urldisplay).openStream();
				icon = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e) {
				Log.e("Error", e.getMessage());
			}
			return icon;
		}

		protected void onPostExecute(Bitmap result) {
			// A row recycled for another app meanwhile keeps that app's image.
			if (TextUtils.equals(urldisplay, (String) bmImage.getTag())) {
				bmImage.setImageBitmap(result);
			}
		}
	}
	
   

    
}
