/*
 * Checks a registration code against this device. Its first character picks an identifier: 1 SIM
 * serial, 2 Wi-Fi MAC, 3 device ID, 4 Bluetooth address, 5 Android ID. The expected code is that
 * digit, the identifier and the app_code string joined together. On a match PutCode saves the
 * encrypted identifier name and code to the "EnterRegCode" preferences that InformationForm reads,
 * while GetGenCode returns the encrypted code instead. Both return "Fail" otherwise.
 */
package com.welvodor.dhammapada;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class InsertCode {

	/**
	 * For example, input "5" + androidId + app_code matches branch 5. It is rebuilt from the
	 * device and compared for an exact match.
	 */
	protected String PutCode(String input_Reg_ID, Context context) {
		
		String App_Go = "";
		String RegID = null;
		String RegName = null;
		
		try {		
			
				App_Go = context.getString(R.string.app_code);
				
			// startsWith with offset 0 is the same as a plain prefix test. Input starting with any
			// other character leaves RegID null and fails.
			if(input_Reg_ID.startsWith("1", 0)) {
				
				try {
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					// A null identifier is concatenated as the text "null", so the expected code
					// becomes "1null" followed by app_code.
					String encode_CardSerialNo = "1" + telephonyManager.getSimSerialNumber() + App_Go;
					
					RegID = encode_CardSerialNo;
					RegName = "CardSerialNo";
					
				} catch (Exception e) {
					// A null RegID never equals a non-null input, so a failed identifier read ends
					// in "Fail".
					RegID = null;
					e.printStackTrace();
				}
				
			} else if(input_Reg_ID.startsWith("2", 0)) {	
					
				try {
					WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wInfo = wifiManager.getConnectionInfo();
					String encode_WiFi = "2" + wInfo.getMacAddress() +App_Go;
					RegID = encode_WiFi;
					RegName = "WiFi";					
			        
				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}
					 			
			} else if(input_Reg_ID.startsWith("3", 0)) {	
					
				try {
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					String encode_IMEI = "3" + telephonyManager.getDeviceId() + App_Go;
					RegID = encode_IMEI;
					RegName = "IMEI";
			        
			        				         
				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}

			} else if(input_Reg_ID.startsWith("4", 0)) {
									
				try {
					BluetoothAdapter mBluetoothAdapter2 = BluetoothAdapter.getDefaultAdapter();
					String encode_Bluetooth = "4" + mBluetoothAdapter2.getAddress() + App_Go;
					RegID = encode_Bluetooth;
					RegName = "Bluetooth";
				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}
			
			} else if(input_Reg_ID.startsWith("5", 0)) {
				
				try {
					String encode_AndroidID = "5" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + App_Go;
					RegID = encode_AndroidID;
					RegName = "AndroidID";
				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}
				
			}
			
			SharedPreferences mSetting_Button_Click = context.getSharedPreferences("EnterRegCode", Context.MODE_PRIVATE);
			
			// TextUtils.equals tolerates null. RegName is stored as well so InformationForm knows
			// which identifier the code was built from.
			if (TextUtils.equals(input_Reg_ID, RegID)) {				

				String EnReName = new EncryptDecrypt().ANOencrypt(RegName, context);
				SharedPreferences.Editor Ed = mSetting_Button_Click.edit();
				Ed.putString("USED_REG_NAME", EnReName);
				Ed.putString("USED_REG_ID", new EncryptDecrypt().ANOencrypt(input_Reg_ID, context));
				// commit writes synchronously, so the values are saved before "Success" returns.
				Ed.commit();
				return "Success";
			}
		} catch (Exception e) {
			return "Fail";
		}		
		return "Fail";
	}
	
	
	/**
	 * Runs the same prefix dispatch and comparison as PutCode but stores nothing. On a match it
	 * returns ANOencrypt of the input code.
	 */
	protected String GetGenCode(String input_Reg_ID, Context context) {
		
		String App_Go = "";
		String RegID = null;
		
		try {		
			
				App_Go = context.getString(R.string.app_code);
				
			if(input_Reg_ID.startsWith("1", 0)) {
				
				try {
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					String encode_CardSerialNo = "1" + telephonyManager.getSimSerialNumber() + App_Go;
					
					RegID = encode_CardSerialNo;					
				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}
				
			} else if(input_Reg_ID.startsWith("2", 0)) {	
					
				try {
					WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wInfo = wifiManager.getConnectionInfo();
					String encode_WiFi = "2" + wInfo.getMacAddress() +App_Go;
					RegID = encode_WiFi;									        
				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}
					 			
			} else if(input_Reg_ID.startsWith("3", 0)) {	
					
				try {
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					String encode_IMEI = "3" + telephonyManager.getDeviceId() + App_Go;
					RegID = encode_IMEI;	
				} catch (Exception e) {	
					RegID = null;
					e.printStackTrace();
				}

			} else if(input_Reg_ID.startsWith("4", 0)) {
									
				try {
					BluetoothAdapter mBluetoothAdapter2 = BluetoothAdapter.getDefaultAdapter();
					String encode_Bluetooth = "4" + mBluetoothAdapter2.getAddress() + App_Go;
					RegID = encode_Bluetooth;

				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}
			
			} else if(input_Reg_ID.startsWith("5", 0)) {
				
				try {
					String encode_AndroidID = "5" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + App_Go;
					RegID = encode_AndroidID;
				} catch (Exception e) {
					RegID = null;
					e.printStackTrace();
				}
				
			}
			
			if(TextUtils.equals(input_Reg_ID, RegID)) {
				
				String result = new EncryptDecrypt().ANOencrypt(input_Reg_ID,context);
				return result;							
			}
		} catch (Exception e) {
			return "Fail";
		}		
		return "Fail";
	}		
}
