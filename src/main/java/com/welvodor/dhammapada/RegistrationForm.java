/*
 * Registration screen whose mode comes from the "SMSorInternet" extra: it picks the button image
 * and decides how a click submits. A click checks that name, phone and email are filled in. If
 * they are, it reads device identifiers and build details, picks one identifier as SysInfo, builds
 * a labelled record separated by "|" and encrypts it. In "SMS" mode a shorter unencrypted message
 * is texted and the screen closes. In "Internet" mode AsyncTaskRunner shows dialog 1, sends the
 * encrypted record to a web service, then shows dialog 2, whose Ok button finishes the activity.
 */
package com.welvodor.dhammapada;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.apache.http.util.EncodingUtils;

public class RegistrationForm extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Shared by all instances; initTypeFace loads it once.
	 */
	private static Typeface typeFace;
	private TextView textView;
	/**
	 * Written on the main thread in onClick before the task starts, and read by doInBackground.
	 */
	String EncryptedWlan=null;
	ImageButton tempB=null;
	/**
	 * Set once in onCreate and read in onClick to choose the submit path.
	 */
	String ReceivedValue=null;

	ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.registeration_form);			

		Intent getIntent = getIntent();
		ReceivedValue = getIntent.getStringExtra("SMSorInternet");

		tempB = (ImageButton) findViewById(R.id.button1);

		tempB.setOnClickListener(this);

		// A missing extra compares as not equal, so it gets the internet button image.
		if (TextUtils.equals(ReceivedValue, "SMS")) {

			tempB.setBackgroundResource(R.drawable.reg_via_sms);
		
		} else {

			tempB.setBackgroundResource(R.drawable.reg_via_internet);
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		// Ids 1 and 2 are the ones requested by AsyncTaskRunner through showDialog; any other id
		// gets null.
		switch(id)
		{
		case 1 :
			// Kept in the field so the background task can dismiss it
			dialog = new ProgressDialog(this);
			dialog.setTitle("Submitting");
			dialog.setMessage("Please wait while submitting...");					
			dialog.setIndeterminate(true);
			dialog.setCancelable(true);

			return dialog;
		case 2 :    
			return new AlertDialog.Builder(this)
			.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					finish();               
				}
			}).create();
		}

		return null;
	}
	/**
	 * The caller owns the returned stream and must close it.
	 */
	public FileOutputStream getFileStream(String fileName) throws FileNotFoundException {    	     
		return this.openFileOutput(fileName, MODE_PRIVATE);
	}

	/**
	 * Returns "" when test.txt cannot be opened or read, because every exception is caught and the
	 * initial value is kept.
	 */
	public String readFile() {

		String result = "";
		try {
			FileInputStream inStream = this.openFileInput("test.txt");
			int size = inStream.available();
			byte[] buffer = new byte[size];
			inStream.read(buffer);
			// Decodes the bytes as UTF-8 using the Apache HTTP utility class.
			result = EncodingUtils.getString(buffer, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;   	  
	}

	/**
	 * Only loads while the cached value is null. A failed load leaves it null, so a later call
	 * tries again.
	 */
	public static void initTypeFace(Context context) {
		if(typeFace == null) {
			try {
				typeFace = Typeface.createFromAsset(context.getAssets(), "A_TYPE.TTF");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// attachToRoot is false because the fragment manager adds the returned view to
			// container itself.
			View rootView = inflater.inflate(R.layout.fragment_main, container,
					false);
			return rootView;
		}
	}

	@Override
	public void onClick(View v) {

		EditText myEdit;		
		// Drops to 0 when the name or phone is empty. Each empty field shows its own toast, so two
		// empty fields give two toasts.
		int status = 1;

		String name = null,
				email = null,
				phone = null,
				serial = null,
				macno = null,
				imeno = null,
				bluetooth = null,
				android_id = null,
				brand = null,
				model = null,
				android_version = null,
				ph_no = null;
		
		myEdit =(EditText) findViewById(R.id.editText_name);

		name = myEdit.getText().toString();

		if (name.equals("")){

			Toast.makeText(this, "Enter Name!", Toast.LENGTH_SHORT).show();
			status = 0;
		}

		myEdit =(EditText) findViewById(R.id.editText_phone);

		phone = myEdit.getText().toString();

		if (phone.equals("")) {

			Toast.makeText(this, "Enter Phone Number!", Toast.LENGTH_SHORT).show();
			status = 0;

		}

		myEdit =(EditText) findViewById(R.id.editText_email);

		email = myEdit.getText().toString();

		// Email is checked separately. An empty email shows its toast and stops there; a filled
		// one continues only if status is still 1. For example, name "A", phone "" and email "a@b"
		// show one phone toast and send nothing.
		if (email.equals("")) {

			Toast.makeText(this, "Enter Email Address!", Toast.LENGTH_SHORT).show();

		} else {

			if (status != 0) {

				// Each identifier is read in its own try, so one that fails leaves only that value
				// null. For example, getDefaultAdapter returns null on a device without Bluetooth,
				// and the resulting NullPointerException is caught.
				try {
					serial = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
							.getSimSerialNumber();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					macno = ((WifiManager) getSystemService(Context.WIFI_SERVICE))
							.getConnectionInfo().getMacAddress();
				} catch (Exception e) {

					e.printStackTrace();
				} 

				try {
					imeno = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
							.getDeviceId();
				} catch (Exception e) {

					e.printStackTrace();
				} 

				try {
					bluetooth = BluetoothAdapter.getDefaultAdapter().getAddress();

				} catch (Exception e) {
 
					e.printStackTrace();
				} 

				try {

					android_id = Settings.Secure.getString(getContentResolver(),
							Settings.Secure.ANDROID_ID);

				} catch (Exception e) {

					e.printStackTrace();
				}	

				// Getting information about the Sim
				try {
					ph_no = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
							.getLine1Number();
				} catch (Exception e) {
					e.printStackTrace();
				}

				brand = Build.BRAND; //get Phone Brand

				model = Build.MODEL; // get Phone Model

				android_version = Build.VERSION.RELEASE; // get Android version


				String SysInfo=null;
				getString(R.string.app_code);

				// Takes the first non-null identifier in the order serial, MAC, IMEI, Bluetooth,
				// Android id, prefixed with digits 1 to 5 to show which one it is. For example, a
				// null serial and a MAC of "aa" give "2aa"; if all are null the value is "Error".
				if (serial != null) {

					SysInfo = "1" + serial;

				} else if (macno != null) {

					SysInfo = "2" + macno;

				} else if (imeno != null) {

					SysInfo = "3" + imeno;

				} else if (bluetooth != null) {

					SysInfo = "4" + bluetooth;

				} else if (android_id != null) {

					SysInfo = "5" + android_id;

				} else {

					SysInfo = "Error";
				}


				// Null values are appended by StringBuilder as the text "null". The "Serial No"
				// field holds SysInfo, a space and general_app_code.
				StringBuilder InputValue = new StringBuilder();				
				InputValue.append("android@2014sample|");
				InputValue.append("Name:");
				InputValue.append(name);
				InputValue.append("|");
				InputValue.append("Phone No:");
				InputValue.append(phone);
				InputValue.append("|");
				InputValue.append("Serial No:");
				InputValue.append(SysInfo);
				InputValue.append(" ");
				InputValue.append(getResources().getString(R.string.general_app_code));
				InputValue.append("|");
				InputValue.append("Email:");
				InputValue.append(email);
				InputValue.append("|");
				InputValue.append("Mac No:");
				InputValue.append(macno);
				InputValue.append("|");
				InputValue.append("IME No:");
				InputValue.append(imeno);
				InputValue.append("|");
				InputValue.append("Android Id:");
				InputValue.append(android_id);
				InputValue.append("|");
				InputValue.append("Phone No:");
				InputValue.append(ph_no);
				InputValue.append("|");
				InputValue.append("Brand:");
				InputValue.append(brand);
				InputValue.append("|");
				InputValue.append("Model:");
				InputValue.append(model);
				InputValue.append("|");
				InputValue.append("Android Version:");
				InputValue.append(android_version);

				try {

					// If encryption throws, EncryptedWlan keeps its previous value, which is null
					// on the first click, and the Internet path sends that value.
					EncryptedWlan = new EncryptDecrypt().Encrypt(InputValue.toString(), "ENCRYPTION_KEY_PLACEHOLDER");

				} catch (Exception e) {

					e.printStackTrace();
				}

				if (TextUtils.equals(ReceivedValue, "SMS")) {

					// Send SMS - Start
					String Message1 = name + "|" + phone + "|" + email + "|"
							+ SysInfo + "|" + getString(R.string.general_app_code);
					try {
						SmsManager smsManager = SmsManager
								.getDefault();
						smsManager.sendTextMessage("+15555550100",
								null, Message1, null, null);
						Toast.makeText(this,
								"Done Successfully!!!",
								Toast.LENGTH_LONG).show();

						// Reached only if sendTextMessage returned without throwing. Otherwise the
						// exception's message is toasted and the screen stays open.
						finish();
					} catch (Exception e) {
						Toast.makeText(this,
								e.getMessage(),
								Toast.LENGTH_LONG).show();
					}
					// Send SMS - End
				}

				// Values other than "SMS" and "Internet", a missing one included, do nothing after
				// validation.
				if (TextUtils.equals(ReceivedValue, "Internet")) {

					// An AsyncTask instance runs once, so each click creates a new one.
					new AsyncTaskRunner().execute();
				}

			}						

		}
	}

	/**
	 * An inner class, so it reaches the activity's dialog, EncryptedWlan and showDialog.
	 */
	class AsyncTaskRunner extends AsyncTask<String, String, String> {	

		private String resp;		

		@Override
		protected String doInBackground(String... params) {			

			WebserviceCall obj = new WebserviceCall();
			// Runs off the main thread; the web service's answer becomes the result in
			// onPostExecute.
			resp = obj.getConvertedWeight("Register",EncryptedWlan);						
			return resp;
		}

		@Override
		protected void onPostExecute(String result) {

			// dialog is assigned only when dialog 1 is first created. onPreExecute always shows it
			// before this point. A failed call comes back as its exception's text, which is
			// shown; dialog 2 appears either way.
			dialog.cancel();
			if (result.startsWith("java") || result.startsWith("org")) {
				Toast.makeText(RegistrationForm.this, result, Toast.LENGTH_LONG).show();
			}
			showDialog(2);
		} 

		@SuppressWarnings("deprecation")
		@Override
		protected void onPreExecute() {						
			// Runs on the main thread before doInBackground, which makes sure dialog is assigned
			// before onPostExecute cancels it.
			showDialog(1);				
		} 
	}
}
