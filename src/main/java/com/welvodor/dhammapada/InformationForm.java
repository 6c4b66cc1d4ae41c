/*
 * Shows a registration information screen. onCreate sets a custom action bar and loads the
 * bookDetails rows with bookID 1000 from a local SQLite database into static lists. It then
 * decrypts the stored registration name, reads the device identifier that name selects, and fills
 * three text views, one of which includes the storage folder from getFolderPath. onCreateDialog
 * builds dialog 1, a progress dialog, and dialog 2, an uninstall prompt; AsyncTaskRunner shows
 * these before and after its web service call. Static helpers resolve a per-package cache folder,
 * and two AsyncTasks copy an mp3 into it.
 */
package com.welvodor.dhammapada;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.http.util.EncodingUtils;

public class InformationForm extends AppCompatActivity {

	/* Book */
	static boolean nodatabase;
	/**
	 * The static row lists run in parallel: index i of each list holds a column of the same row.
	 * Every onCreate replaces them with new empty lists, so rows from an earlier screen are
	 * dropped.
	 */
	static ArrayList<String> Description;
	static ArrayList<String> OtherValue;
	SQLiteDatabase db;

	private TextView textView;
	ProgressDialog dialog;

	static ArrayList<String> bookID;
	static ArrayList<String> bookTitle;
	static ArrayList<String> authorName;
	static ArrayList<String> categoryID;
	static ArrayList<String> categoryName;
	static ArrayList<String> PriceTag;
	static ArrayList<String> PubDate;
	/**
	 * Set to "(Need Internet)" only in the database failure branch of onCreate.
	 */
	static String temp_Price_str;
	static String temp_Phone_str;
	/**
	 * Last path computed by getFolderPath, shared by every caller because it is static.
	 */
	static String folderPath;
	/**
	 * Loaded lazily by initTypeFace and kept for the life of the process after the first
	 * successful load.
	 */
	private static Typeface typeFace;
	ProgressDialog mProgressDialog;
	AlertDialog levelDialog;
	/**
	 * Starts null; AsyncTaskRunner passes its current value to the web service as the second
	 * argument.
	 */
	String EncryptedWlan = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Row adapter showing the operator name for codes "1" and "2"
		class MySimpleArrayAdapter extends ArrayAdapter<String> {
			private final Context context;
			private final String[] values;

			/**
			 * Passes -1 as the layout id because getView inflates its own row layout; the
			 * textViewResourceId argument is ignored.
			 */
			public MySimpleArrayAdapter(Context context, int textViewResourceId, String[] values) {
				super(context, -1, values);
				this.context = context;
				this.values = values;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each call inflates a fresh row and ignores convertView. A value other than "1"
				// or "2" keeps the title text from the layout.
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View rowView = inflater.inflate(R.layout.mytesting, parent, false);
				TextView titleView = (TextView) rowView.findViewById(R.id.mytitle);
				if (TextUtils.equals(values[position], "1")) {
					titleView.setText(InformationForm.this.getResources().getString(R.string.msg_telenor));
				} else if (TextUtils.equals(values[position], "2")) {
					titleView.setText(InformationForm.this.getResources().getString(R.string.msg_ooredoo));
				}
				// The font asset is loaded again for every row that is drawn.
				titleView.setTypeface(Typeface.createFromAsset(InformationForm.this.getAssets(), "ZAWGYI-ONE-20051130.TTF"));
				titleView.setTextSize(16);
				return rowView;
			}
		}

		super.onCreate(savedInstanceState);

		setContentView(R.layout.information_form);

		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.action_bar_2, null);
		// Wrap-content size with left gravity keeps the custom title at the start of the bar.
		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT,                   // Width of TextView
				ActionBar.LayoutParams.WRAP_CONTENT,                   // Height of TextView
				Gravity.LEFT );

		TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
		// Both lookups return the same TextView, so the "Info!" text and the black colour land on
		// one view.
		TextView tempTextTv = (TextView) mCustomView.findViewById(R.id.title);
		mTitleTextView.setText("Info!");
		tempTextTv.setTextColor(Color.BLACK);			
		getSupportActionBar().setCustomView(mCustomView,layout);
		// Hiding the default title and enabling the custom view leaves only the inflated bar
		// visible.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		final String encode_AndroidID;
		final String encode_Bluetooth;
		final String encode_IMEI;
		final String encode_WiFi;
		final String encode_CardSerialNo;


		/* Book Test */
		try {

			bookID = new ArrayList<String>();
			bookTitle = new ArrayList<String>();
			authorName = new ArrayList<String>();
			Description = new ArrayList<String>();
			categoryID = new ArrayList<String>();
			categoryName = new ArrayList<String>();
			PriceTag = new ArrayList<String>();
			PubDate = new ArrayList<String>();
			OtherValue = new ArrayList<String>();						

			// Private to this app. Creating the table when it is missing means a first run gets
			// zero rows instead of an exception.
			db = openOrCreateDatabase("DhammaThukhaTawya", Context.MODE_PRIVATE, null);

			db.execSQL("CREATE TABLE IF NOT EXISTS bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);");

			Cursor resultSet;    

			// Column indexes 1 to 9 follow the CREATE TABLE order and skip bookSysID at index 0.
			resultSet = db.rawQuery("SELECT * FROM bookDetails Where bookID = 1000", null);

			while(resultSet.moveToNext()){ 						            
				bookID.add(resultSet.getString(1));
				bookTitle.add(resultSet.getString(2));
				authorName.add(resultSet.getString(3));
				Description.add(resultSet.getString(4));
				categoryID.add(resultSet.getString(5));
				categoryName.add(resultSet.getString(6));
				PriceTag.add(resultSet.getString(7));
				PubDate.add(resultSet.getString(8));
				OtherValue.add(resultSet.getString(9));	

			}
			resultSet.close();
			db.close();

			nodatabase = true;		
		} catch (Exception e) {
			nodatabase = false;
			temp_Price_str = "(Need Internet)";
			temp_Phone_str = "(Need Internet)";
		}

		// Indeterminate with a horizontal style. Its cancel listener is empty, so cancelling only
		// dismisses it.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("Downloading ... ");
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setCancelable(true);
		mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface arg0) {

			}
		});

		// The layout must declare these ids as TextViewEx, or the casts throw ClassCastException.
		TextViewEx mDear_Cus_Text_1 = (TextViewEx)findViewById(R.id.textview_dear_cus_1);
		TextViewEx mDear_Cus_Text_2 = (TextViewEx)findViewById(R.id.textview_dear_cus_2);
		TextViewEx mDear_Cus_Text_3 = (TextViewEx)findViewById(R.id.textview_dear_cus_3);
		TextViewEx mDear_Cus_Text_4 = (TextViewEx)findViewById(R.id.textview_dear_cus_4);
		TextViewEx mDear_Cus_Text_5 = (TextViewEx)findViewById(R.id.textview_dear_cus_5);

		String App_Go = getString(R.string.app_code);

		// InsertCode.PutCode writes these encrypted values. Before registration both keys read as
		// "" and are decrypted as such.
		SharedPreferences mSetting_Button_Click = getSharedPreferences("EnterRegCode", Context.MODE_PRIVATE);						

		String EnReName = mSetting_Button_Click.getString("USED_REG_NAME", "");
		String RegName = new EncryptDecrypt().ANOdecrypt(EnReName, getBaseContext());

		String EnRegID = mSetting_Button_Click.getString("USED_REG_ID", "");
		String RegID = new EncryptDecrypt().ANOdecrypt(EnRegID, getBaseContext());

		// The decrypted name chooses which identifier to read and matches the names PutCode
		// stores. An unknown name reads nothing. Each read has its own try, so a missing
		// permission or adapter only prints a stack trace.
		if(TextUtils.equals(RegName, "CardSerialNo")) {

			try {
				TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
				encode_CardSerialNo = telephonyManager.getSimSerialNumber();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if(TextUtils.equals(RegName, "WiFi")) {

			try {
				WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
				WifiInfo wInfo = wifiManager.getConnectionInfo();
				encode_WiFi = wInfo.getMacAddress();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if(TextUtils.equals(RegName, "IMEI")) {

			try {
				TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
				encode_IMEI = telephonyManager.getDeviceId();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if(TextUtils.equals(RegName, "Bluetooth")) {

			try {
				BluetoothAdapter mBluetoothAdapter2 = BluetoothAdapter.getDefaultAdapter();
				encode_Bluetooth = mBluetoothAdapter2.getAddress();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if(TextUtils.equals(RegName, "AndroidID")) {

			try {
				encode_AndroidID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		Typeface mTypeFace_0;
		try {
			// When loading fails the typeface is null, and setTypeface(null) leaves the TextView
			// on the default font.
			mTypeFace_0 = Typeface.createFromAsset(getAssets(), "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception e) {
			mTypeFace_0 = null;
			e.printStackTrace();
		}

		mDear_Cus_Text_1.setText(getResources().getString(R.string.step_info_b1));
		mDear_Cus_Text_1.setTextSize(18);
		mDear_Cus_Text_1.setLineSpacing(1.0f,1.4f);
		mDear_Cus_Text_1.setTypeface(mTypeFace_0);	

		mDear_Cus_Text_2.setTextSize(18);
		mDear_Cus_Text_2.setText(getResources().getString(R.string.step_info_b2));
		mDear_Cus_Text_2.setLineSpacing(1.0f,1.4f);
		mDear_Cus_Text_2.setTypeface(mTypeFace_0);

		mDear_Cus_Text_3.setTextSize(18);
		// Builds "<step_info_b3> <folder> <step_info_b4>". Calling getFolderPath here also creates
		// the folder if it is missing.
		mDear_Cus_Text_3.setText(getResources().getString(R.string.step_info_b3)+" "+getFolderPath(InformationForm.this)+" "+getResources().getString(R.string.step_info_b4));				
		mDear_Cus_Text_3.setLineSpacing(1.0f,1.4f);
		mDear_Cus_Text_3.setTypeface(mTypeFace_0);			

		Typeface mTypeFace_1;
		try {
			mTypeFace_1 = Typeface.createFromAsset(getAssets(), "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception e) {
			mTypeFace_1 = null;
			e.printStackTrace();
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		final AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
		switch(id){
		case 1:
			dialog = new ProgressDialog(this);
			dialog.setTitle("Submitting");
			dialog.setMessage("Please wait while submitting...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(true);
			return dialog;
		case 2:
			AlertDialog alert = alertdialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Ask the system to uninstall this app
					Intent intent = new Intent(Intent.ACTION_DELETE); 
					intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName())); 
					startActivity(intent);							
				}
			}).create();	
			return alert;
		}

		return null;
	}	

	/**
	 * MODE_PRIVATE truncates any existing file of that name in app-private storage.
	 */
	public FileOutputStream getFileStream(String filename) throws FileNotFoundException{
		// Open the file stream for writing
		return openFileOutput(filename, Context.MODE_PRIVATE);
	}

	/**
	 * Reads all of test.txt from app-private storage, using a buffer sized by available() and a
	 * single read, then decodes it as UTF-8. A missing file or any error returns "".
	 */
	public String readFile() {
		String str = "";
		try {
			// Open the file stream for reading
			FileInputStream inputStream = openFileInput("test.txt");
			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			str = EncodingUtils.getString(buffer, "UTF-8");

			return str;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}	

	public static void initTypeFace(final Context context){
		try {
			// The null check keeps later calls from loading the asset again; on failure typeFace
			// stays null and the next call retries.
			if(typeFace == null){
				typeFace = Typeface.createFromAsset(context.getAssets(), "A_TYPE.TTF");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		final int id = item.getItemId();
		if (id == R.id.our_apps) {

			Intent i = new Intent();
			i.setClass(InformationForm.this,MenuMainActivity.class);
			startActivity(i);				
			return true;
		} else if (id == R.id.about) {

			Intent i = new Intent();
			i.setClass(InformationForm.this,AboutUs.class);
			startActivity(i);
			return true;
		} else if (item.hasSubMenu()) {
			return false;
		} else {
			Toast.makeText(this, item.getTitle(), Toast.LENGTH_SHORT).show();
			return true;
		}
	}	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			Uri uri = data.getData();
		}
	}

	/**
	 * Call order matters. onPreExecute shows dialog 1, which assigns the dialog field.
	 * doInBackground runs the "Register" web call off the UI thread. onPostExecute cancels that
	 * dialog and shows dialog 2 whatever the result was.
	 */
	class AsyncTaskRunner extends AsyncTask<String, String, String> {

		private String resp;

		@Override
		protected String doInBackground(String... params) {
			resp = new WebserviceCall().getConvertedWeight("Register",InformationForm.this.EncryptedWlan);
			return resp;
		}

		@Override
		protected void onPostExecute(String result) {
			dialog.cancel();
			showDialog(2);
		}


		@Override
		protected void onPreExecute() {
			showDialog(1);
		}

	}

	/**
	 * Prefers <external cache>/<package>, creating it if needed, when external storage is mounted;
	 * otherwise it uses <internal cache>/<package>. Example: with storage mounted it returns
	 * ".../cache/com.welvodor.dhammapada/".
	 */
	public static String getFolderPath(Context mContext) {
		if(isSdPresent()) {
			try {
				File sdStorage = new File(mContext.getExternalCacheDir().getAbsolutePath()+"/"+mContext.getPackageName());				
				if(!sdStorage.exists()) {
					sdStorage.mkdirs();
					folderPath = sdStorage.getAbsolutePath();
				} else if(sdStorage.exists()) {
					folderPath = sdStorage.getAbsolutePath();
				}
			} catch (Exception e) {
			}				
			// Runs even when the try failed, so the mounted branch always ends in "/" and callers
			// can append a file name. The internal branch returns getAbsolutePath without a
			// trailing slash.
			folderPath = mContext.getExternalCacheDir().getAbsolutePath()+"/"+mContext.getPackageName()+"/";
		} else {
			try {
				File cache = new File(mContext.getCacheDir(),mContext.getPackageName()+"/");
				if(!cache.exists()) {
					cache.mkdirs();
					folderPath = cache.getAbsolutePath();
				} else if(cache.exists()) {
					folderPath = cache.getAbsolutePath();
				}
			} catch (Exception e) {
			}				
		} 
		return folderPath;
	}	

	public static boolean isSdPresent() {
		// Checks only for the MEDIA_MOUNTED state; read-only media does not count.
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_main, container,
					false);
			return rootView;
		}
	}

	/**
	 * Copies a fixed mp3 from a path on external storage into getFolderPath as "12.mp3". Every
	 * path returns "Success". The constructor values are stored but not read here.
	 */
	private class DownloadMp3Task extends AsyncTask<String, Integer, String> {

		private Context context;

		String DB_Name;

		public DownloadMp3Task(Context context,String DB_Name) {
			this.context = context;
			this.DB_Name = DB_Name;
		}

		@Override
		protected String doInBackground(String... sUrl) {

			if (isCancelled()) {
				cancel(true);
			} else {

				try {
					// Opening the stream before the exists check means a missing file throws
					// FileNotFoundException, which goes to the catch and then to the final
					// "Success".
					InputStream input = new FileInputStream(Environment.getExternalStorageDirectory().getPath()+"/external_sd/zapya/music/12.mp3");
					File file = new File(Environment.getExternalStorageDirectory().getPath()+"/external_sd/zapya/music/12.mp3");

					if(file.exists()) {
						OutputStream output = new FileOutputStream(getFolderPath(getApplicationContext())+"12.mp3");

						byte data[] = new byte[1024];
						int count;    

						// Copies in 1 KB chunks until read returns -1 at end of stream.
						while ((count = input.read(data)) > 0) {
							output.write(data, 0, count);
						}

						// flushing output
						output.flush();

						// closing streams
						output.close();
						input.close();

						return "Success";
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return "Success";
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);					
		}
	}

	/**
	 * Copies "12.mp3" into getFolderPath from a subpath under that same folder. It returns the
	 * last '|'-separated segment of the first parameter, whether the copy worked or not.
	 */
	public class CopyMP3Files extends AsyncTask<String, Integer, String> {

		private Context context;

		String DB_NAME;

		public CopyMP3Files(Context context,String DB_Name) {
			this.context = context;
			this.DB_NAME = DB_Name;

		}

		@Override
		protected String doInBackground(String... sUrl) {

			// At least one parameter is required. An empty call throws
			// ArrayIndexOutOfBoundsException before the try.
			String check = sUrl[0];
			// The pipe is escaped because split takes a regex. For example, "a|b|c" gives lastPart
			// "c", and a string with no pipe returns itself.
			String[] split = check.split("\\|");
			String lastPart = split[split.length - 1];
			if (isCancelled()) {
				cancel(true);
			} else {

				try {
					InputStream input = new FileInputStream(getFolderPath(getApplicationContext())+"/external_sd/zapya/music/12.mp3");
					OutputStream output = new FileOutputStream(getFolderPath(getApplicationContext())+"12.mp3");

					byte data[] = new byte[1024];
					int count;    

					while ((count = input.read(data)) > 0) {
						output.write(data, 0, count);
					}

					// flushing output
					output.flush();

					// closing streams
					output.close();
					input.close();																

					return lastPart;

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return lastPart;
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Integer... values) {

		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {				
		}


	}
}
