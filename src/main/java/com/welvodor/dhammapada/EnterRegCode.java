/*
 * Activates the app from a typed code: the code is decrypted with a fixed key, its leading digit
 * picks one device identifier, and the decrypted text must equal that digit, the identifier and
 * the app_code string resource joined together. On a match the key type name and the decrypted
 * code are stored encrypted in the private "EnterRegCode" preferences and SplashActivity replaces
 * this screen; otherwise a toast reports an invalid code. The other members write and read one
 * private file, build a progress dialog and an uninstall prompt, and run a web service call that
 * shows those two dialogs in turn.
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
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.util.EncodingUtils;

public class EnterRegCode extends AppCompatActivity {
	/**
	 * Created by onCreateDialog(1) and cancelled in AsyncTaskRunner.onPostExecute, so the task
	 * relies on onPreExecute having shown dialog 1 first.
	 */
	ProgressDialog dialog;
	/**
	 * Payload that AsyncTaskRunner sends to the web service; it starts as null.
	 */
	String EncryptedWlan = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enter_reg_code);

		ImageButton submit = (ImageButton) findViewById(R.id.button1);
		submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				final EditText _reg_code_view = (EditText) findViewById(R.id.txt_code);

				String AppCode = getApplicationContext().getString(R.string.app_code);

				String InsertedCode = _reg_code_view.getText().toString();

				// "dummy" begins with none of the digits 1 to 5, so no expected code is built,
				// generatedCode stays null and the check below ends in the invalid-code toast.
				String DecryptedWLAN = "dummy";
				try {
					// Text of the form "CODE|2abc" keeps only the part after the pipe, "2abc"; the
					// pipe is escaped because split takes a regex, and text with no second field
					// throws, which the catch turns into "dummy".
					DecryptedWLAN = new EncryptDecrypt().Decrypt(InsertedCode, "REG_CODE_PASSWORD");
					if (DecryptedWLAN.startsWith("CODE")) {
						DecryptedWLAN = DecryptedWLAN.split("\\|")[1];
					}

				} catch (Exception e) {
					e.printStackTrace();
					DecryptedWLAN = "dummy";
				}

				String generatedCode = null;
				String keyType = null;

				// The leading digit of the decrypted code selects the device identifier it was issued for
				if (DecryptedWLAN.startsWith("1", 0)) {
					try {
						// Each branch rebuilds the expected code as digit, identifier, then app
						// code; if the identifier call throws, generatedCode stays null, while a
						// null identifier is joined as the text "null".
						generatedCode = "1" + ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber() + AppCode;
						keyType = "CardSerialNo";
					} catch (Exception create) {
						create.printStackTrace();
					}

				} else if (DecryptedWLAN.startsWith("2", 0)) {
					try {
						WifiInfo info = ((WifiManager) getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
						generatedCode = "2" + info.getMacAddress() + AppCode;
						keyType = "WiFi";
					} catch (Exception create2) {
						create2.printStackTrace();
					}
				} else if (DecryptedWLAN.startsWith("3", 0)) {
					try {
						generatedCode = "3" + ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId() + AppCode;
						keyType = "IMEI";
					} catch (Exception create) {
						create.printStackTrace();
					}

				} else if (DecryptedWLAN.startsWith("4", 0)) {
					try {
						// getDefaultAdapter returns null on a device without Bluetooth, and the
						// resulting exception leaves generatedCode null.
						BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
						generatedCode = "4" + myDevice.getAddress() + AppCode;
						keyType = "Bluetooth";
					} catch (Exception create) {
						create.printStackTrace();
					}

				} else if (DecryptedWLAN.startsWith("5", 0)) {
					try {
						generatedCode = "5" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + AppCode;
						keyType = "AndroidID";
					} catch (Exception create) {
						create.printStackTrace();
					}

				}
				SharedPreferences sharedPref = getSharedPreferences("EnterRegCode", Context.MODE_PRIVATE);
				// Exact, case-sensitive match; generatedCode is null whenever no branch ran or its
				// call failed, and then the comparison is false.
				if (TextUtils.equals(DecryptedWLAN, generatedCode)) {
					String _used_reg_name = new EncryptDecrypt().ANOencrypt(keyType, getBaseContext());
					SharedPreferences.Editor editor = sharedPref.edit();
					editor.putString("USED_REG_NAME", _used_reg_name);
					// Both stored values pass through ANOencrypt with this context, so readers of
					// these keys get encrypted text, not the raw key type or code.
					editor.putString("USED_REG_ID", new EncryptDecrypt().ANOencrypt(DecryptedWLAN, getBaseContext()));
					// commit writes synchronously, so the values are saved before the next
					// activity is started.
					editor.commit(); // commit changes
					try {
						Intent myIntent = new Intent();
						myIntent.putExtra("unit_content_title", "unit_2_content");
						myIntent.putExtra("unit_content_title_id", "unit_2_content_id");
						myIntent.setClass(getBaseContext(), SplashActivity.class);
						startActivity(myIntent);
						finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"You enter invalid code!", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

	}

	public FileOutputStream getStream(String filename) throws FileNotFoundException {
		return openFileOutput(filename, Context.MODE_PRIVATE);
	}

	/**
	 * Writes the string's bytes in the platform default charset to the file readFile reads;
	 * failures are only logged, and finally closes the stream if it opened.
	 */
	public void createFile(String EncryptedWlan) {
		String filename = "eBusinessITSolutions.txt";
		FileOutputStream fos = null;
		try {
			fos = getStream(filename);
			fos.write(EncryptedWlan.getBytes());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Id 1 builds the cancellable progress dialog and keeps it in the dialog field; id 2 builds a
	 * prompt whose Ok starts ACTION_DELETE on this app's package; other ids give null.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 1:
				dialog = new ProgressDialog(this);
				dialog.setTitle("Submitting");
				dialog.setMessage("Please wait while submitting...");
				dialog.setIndeterminate(true);
				dialog.setCancelable(true);
				return dialog;
			case 2:
				return new AlertDialog.Builder(EnterRegCode.this).setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								Intent intent = new Intent(
										Intent.ACTION_DELETE);
								intent
										.setData(Uri
												.parse("package:"
														+ EnterRegCode.this
														.getApplicationContext()
														.getPackageName()));
								startActivity(intent);
							}
						}).create();
			default:
				return null;
		}
	}

	public FileOutputStream getFileStream(String filename) throws FileNotFoundException {
		return openFileOutput(filename, Context.MODE_PRIVATE);
	}

	/**
	 * Reads the whole file into a buffer sized by available() and decodes it as UTF-8; a missing
	 * file or any read failure returns the empty string.
	 */
	public String readFile() {
		String CardCode = "";
		try {
			FileInputStream fis = openFileInput("eBusinessITSolutions.txt");
			byte[] input = new byte[fis.available()];
			fis.read(input);
			CardCode = EncodingUtils.getString(input, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return CardCode;
	}

	public static class PlaceholderFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		                         Bundle savedInstanceState) {
			return inflater.inflate(R.layout.fragment_main, container, false);
		}
	}

	/**
	 * onPreExecute shows dialog 1 on the UI thread, doInBackground calls the web service with
	 * "Register" and EncryptedWlan off it, and onPostExecute swaps to dialog 2 whatever the
	 * result.
	 */
	class AsyncTaskRunner extends AsyncTask<String, String, String> {
		private String resp;

		@Override
		protected String doInBackground(String... params) {
			WebserviceCall webserverCall = new WebserviceCall();

			resp = webserverCall.getConvertedWeight("Register", EncryptedWlan);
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
}
