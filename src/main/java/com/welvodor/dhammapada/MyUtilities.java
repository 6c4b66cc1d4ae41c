/*
 * Keeps settings in a private preference file named EnterRegCode and ties a registration code to
 * one device identifier. getRegCode builds a request string from the first identifier the device
 * gives, tagged by a leading digit. PutCodeInTheApp decrypts a code, rebuilds the same kind of ID
 * on this device and, on a match, saves the scheme name and code through ANOencrypt along with OK
 * flags. getPaidState later reads those two values back through ANOdecrypt, recomputes the ID by
 * the stored scheme name and reports whether it still matches.
 */
package com.welvodor.dhammapada;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.File;

public class MyUtilities {
	
	
	/**
	 * Writes one string into the EnterRegCode preference file, the same file that
	 * getPreferenceValue, getPaidState and PutCodeInTheApp read and write.
	 */
	public void storePreferenceKeyValue(Context activity,
			String strKey, String strValue) {
		SharedPreferences settings = activity.getSharedPreferences(
				"EnterRegCode", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(strKey, strValue);
		// commit writes to disk before returning, so a read right after this call sees the new
		// value.
		editor.commit();

	}
	
	/**
	 * Returns the stored string, or an empty string when the key is missing.
	 */
	public String getPreferenceValue(Context activity,String strKey) {
		SharedPreferences settings = activity.getSharedPreferences(
				"EnterRegCode", Context.MODE_PRIVATE);
		String str = settings.getString(strKey, "");
		if (TextUtils.equals(str, "") || TextUtils.equals(str, null))
			str = "";
		
		// EngTextSize alone gets a default: with nothing stored the caller receives "14" rather
		// than an empty string.
		if(TextUtils.equals(strKey, "EngTextSize")){
			if (TextUtils.equals(str, "") || TextUtils.equals(str, null))
				str = "14";
		}
		
		return str;

	}
	
	/**
	 * Shows an info dialog whose only button is Ok, then swaps in the real message, a text size of
	 * 15 and a font loaded from the app's assets.
	 */
	public void ShowMessage(Context context,String message){
		
		// The listener does nothing; pressing the button only closes the dialog.
		OnClickListener listener = new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}

		};

		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle("Info!")
				.setIcon(R.drawable.main_bullet)
				.setMessage("Hello world")
				.setNegativeButton("Ok", listener)
				.show();
				
		
		// The message TextView is looked up only after show(), because the dialog builds its views
		// when it is shown; before that the lookup would find nothing to style.
		TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        textView.setText(message);   
    	
    	textView.setTextSize(15f);
    	
    	Typeface myfont = Typeface.createFromAsset(context.getAssets(),
				"ZAWGYI-ONE-20051130.TTF");
    	
        textView.setTypeface(myfont);
        dialog.show();
		
		
	}
	
    /**
     * Returns "Status_OK" only when the ID rebuilt from this device equals the decrypted
     * USED_REG_ID that PutCodeInTheApp stored; any other outcome gives "Status_Not_OK".
     */
    public String getPaidState(Context context){
    
    	String appcode = context.getString(R.string.app_code);
    	SharedPreferences settings = context.getSharedPreferences("EnterRegCode", context.MODE_PRIVATE);
        
    
    	// Both values pass through ANOdecrypt, the counterpart of the ANOencrypt calls that
    	// PutCodeInTheApp uses when it stores them.
    	String USED_REG_NAME = settings.getString("USED_REG_NAME", "");
    	USED_REG_NAME = new EncryptDecrypt().ANOdecrypt(USED_REG_NAME, context);
    	String USED_REG_ID = settings.getString("USED_REG_ID", "");
    	USED_REG_ID = new EncryptDecrypt().ANOdecrypt(USED_REG_ID, context); 
    	
    	// Stays null when the stored scheme name matches no branch or the chosen lookup throws;
    	// each failure is only printed.
    	String currentID = null;
    	
    	// Each branch rebuilds the ID with the same leading digit PutCodeInTheApp uses: 1 SIM
    	// serial, 2 Wi-Fi MAC, 3 device ID, 4 Bluetooth address, 5 Android ID, 6 combined.
    	if(TextUtils.equals(USED_REG_NAME, "CardSerialNo")){
			 try{
				 currentID = "1" + ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
			 }catch(Exception e){
				 e.printStackTrace();
			 }
		 }
    	else if(TextUtils.equals(USED_REG_NAME, "IMEI")){
    		
    		try{
   		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
   		     
   		  currentID = "3" + mngr.getDeviceId();
   		     
   		     
   		     
   		    }catch(Exception e){
   		    	e.printStackTrace();
   		    }
    		
    	}
    	
    	else if(TextUtils.equals(USED_REG_NAME, "AndroidID")){
    		
    		 try{
    			 currentID = "5" + Secure.getString(context.getContentResolver(),
    					 Secure.ANDROID_ID); 
    		     
    		    }catch(Exception e){
    		    	e.printStackTrace();
    		    }
    		
    	}
    	else if(TextUtils.equals(USED_REG_NAME, "AnidIme")){
    		
    		 try{
   		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
   		  
   		     
   		     String androidId = Secure.getString(context.getContentResolver(),
   					 Secure.ANDROID_ID);
   		     
   		   String name = mngr.getDeviceId();
   	 	   String bName = Build.BRAND;
   		     
   		     // With no device ID the brand name stands in, so the first three characters still
   		     // come from some device string.
   		     if(name == null)
			   name = bName;
   		  
   		  // For example, device ID "12345678" and Android ID "ab12" give "6123ab12"; a source
   		  // shorter than three characters makes substring throw, and currentID stays null.
   		  currentID = "6" + name.substring(0, 3) + androidId;
   		     
   		     
   		     
   		    }catch(Exception e){
   		    	e.printStackTrace();
   		    }
    		
    	}
    	else if(TextUtils.equals(USED_REG_NAME, "WiFi")){
    		
    		 try{
    		     WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    		     WifiInfo info = manager.getConnectionInfo();
    		     String address = info.getMacAddress();
    		     
    		     currentID = "2" + address;
    		     
    		     
    		    }catch(Exception e){
    		    	e.printStackTrace();
    		    }
    		
    	}
    	else if(TextUtils.equals(USED_REG_NAME, "Bluetooth")){
    		
    		 try{
    		     
    		     BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
    		     String mac = bAdapter.getAddress() ;
    		     
    		     currentID = "4" + mac;
    		     
    		    }catch(Exception e){
    		    	e.printStackTrace();
    		    }
    		
    	}
    	// The app code is appended to every scheme here; a null currentID becomes the text "null"
    	// followed by the app code, which then fails the comparison unless that exact text was
    	// stored.
    	currentID = currentID + appcode;
    	
    	if(TextUtils.equals(currentID, USED_REG_ID))
    		return "Status_OK";
    	else
    		return "Status_Not_OK";
   
    
    }
    
    
    /**
     * Returns "Success" and saves registration state when the decrypted code equals the ID built
     * from this device, otherwise "Error".
     */
    public String PutCodeInTheApp(Context context,String literalCode){
    
    	String str = "Error";
    	String appcode = context.getString(R.string.app_code);
    	
    	String USED_REG_ID = null;
    	String USED_REG_NAME = null;
    	
    	 String code = null;
    	  
         try{
        	 
        	 // Decrypts with a fixed key; if decryption throws, the code becomes "dummy", which
        	 // starts with no scheme digit, so no branch runs and the result is "Error".
        	 code = new EncryptDecrypt().Decrypt(literalCode,"torathee@ME");
        	 
        } catch(Exception  e){
           e.printStackTrace();
           code = "dummy";
        }
         
         
         code.split("-");
         
         
         // The first character of the decrypted code picks which identifier to read, using the
         // same digit tags as getRegCode.
         if(code.startsWith("1", 0)){
        	 
        	 try{
				 USED_REG_ID = "1" + ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
				 USED_REG_ID = USED_REG_ID + appcode;
				 USED_REG_NAME = "CardSerialNo";
			 }catch(Exception e){
				 e.printStackTrace();
			 }
        	 
		 }
       	 else if(code.startsWith("2", 0)){
		     
		     try{
		     WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		     WifiInfo info = manager.getConnectionInfo();
		     String address = info.getMacAddress();
		     
		     USED_REG_ID = "2" + address;
		     USED_REG_ID = USED_REG_ID + appcode;
		     USED_REG_NAME = "WiFi";
		     
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
		     
		 }
       	 else if(code.startsWith("3", 0)){
	     
	     try{
		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		     
		     USED_REG_ID = "3" + mngr.getDeviceId();
		     USED_REG_ID = USED_REG_ID + appcode;
		     USED_REG_NAME = "IMEI";
		     
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
		     
		 }
       	 
       	 else if(code.startsWith("4", 0)){
        	   
        	   
        	   try{
    		     
    		     BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
    		     String mac = bAdapter.getAddress() ;
    		     
    		     USED_REG_ID = "4" + mac;
    		     USED_REG_ID = USED_REG_ID + appcode;
    		     USED_REG_NAME = "Bluetooth";
    		     
    		    }catch(Exception e){
    		    	e.printStackTrace();
    		    }
     		
     		
     	}
       	 
       	 else if(code.startsWith("5", 0)){
	    	   
	    	   
	    	   try{
	    		     
	    		     USED_REG_ID = "5" + Secure.getString(context.getContentResolver(),
        					 Secure.ANDROID_ID); 
	    		     USED_REG_ID = USED_REG_ID + appcode;
	    		     USED_REG_NAME = "AndroidID";
	    		     
	    		    }catch(Exception e){
	    		    	e.printStackTrace();
	    		    }
	     		
	     		
	     	}
       	 else if(code.startsWith("6", 0)){
	   	   
	   	   
	   	   try{
	   		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
	   		  
	   		     
	   		     String androidId = Secure.getString(context.getContentResolver(),
	   					 Secure.ANDROID_ID);
	   		     
	   		   String name = mngr.getDeviceId();
	   	 	   String bName = Build.BRAND;
	   		     
	   		     if(name == null)
				   name = bName;
	   		  
	   		  // Unlike the other branches, the combined scheme stores no app code suffix in the
	   		  // expected ID.
	   		  USED_REG_ID = "6" + name.substring(0, 3) + androidId;
	   		     
	   		     
	   		     USED_REG_NAME = "AnidIme";
	   		    }catch(Exception e){
	   		    	e.printStackTrace();
	   		    }
	    		
	    		
	    	}
     	   
       	 
       	 
       	 // USED_REG_ID stays null when no branch matched or its lookup threw, and equals(null) is
       	 // false, so nothing is saved.
       	 if(code.equals(USED_REG_ID)){
       		 
    		 SharedPreferences settings = context.getSharedPreferences("EnterRegCode", context.MODE_PRIVATE);
    		 
    		// The scheme name and the accepted code are stored through ANOencrypt, and
    		// getPaidState reads them back through ANOdecrypt to recheck the device.
    		USED_REG_NAME = new EncryptDecrypt().ANOencrypt(USED_REG_NAME, context);
    		String CORRECTED_REG_ID = new EncryptDecrypt().ANOencrypt(code, context);
    		 
    		SharedPreferences.Editor editor = settings.edit(); 
         	editor.putString("USED_REG_NAME", USED_REG_NAME);
         	editor.putString("USED_REG_ID", CORRECTED_REG_ID);
         	
         	// RegDone, Payment and FeaturedCode are written in the same commit as the ID, so they
         	// are saved together.
         	editor.putString("RegDone", "OK");
         	editor.putString("Payment", "OK");
         	editor.putString("FeaturedCode", appcode);
         	
         	
         	editor.commit();
       		 
       		  str = "Success";
       		
       	}
       	else
       		 str = "Error";
         
         return str;
    
    }
    
/**
 * Gathers every identifier it can, each in its own try block so one failure does not stop the
 * rest, then returns the first non-null one in a fixed order with its scheme digit.
 */
public String getRegCode(Context context){
    
	String str = "Error";
	
	String id = null;
	String androidId = null;
	String CardSelNum = null;
	String AnidIme = null;
	String WIFI = null;
	String BlueTooth = null;
	 
	    try{
		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		     
		     id = mngr.getDeviceId();
		 }catch(Exception e){
			 e.printStackTrace();
		 }
		try{
		     
		     androidId = Secure.getString(context.getContentResolver(),
 					 Secure.ANDROID_ID); 
	   		    }catch(Exception e){
	   		    	e.printStackTrace();
	   		    }
		
		try{
		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		     
		     CardSelNum = mngr.getSimSerialNumber();
		 }catch(Exception e){
			 e.printStackTrace();
		 }
		try{
		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		  
		     
		     String ID = Secure.getString(context.getContentResolver(),
		   					 Secure.ANDROID_ID);
		     String name = mngr.getDeviceId();
		     String bName = Build.BRAND;
		     
		     if(name == null)
			   name = bName;
		  
		     // Same combined form as the "6" scheme elsewhere: the first three characters of the
		     // device ID, or of the brand, followed by the Android ID.
		     AnidIme = name.substring(0, 3) + ID;
		 }catch(Exception e){
			 e.printStackTrace();
		 }
		try{
		     WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		     WifiInfo info = manager.getConnectionInfo();
		     String address = info.getMacAddress();
		     
		     WIFI = address;
		     
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
		try{
		     
		     BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
		     String mac = bAdapter.getAddress() ;
		     
		     BlueTooth = mac;
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
		   
		try{
		    TelephonyManager tMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		    tMgr.getLine1Number();
		   }catch(Exception e){
			   e.printStackTrace();
		   }
	 
		   String manufactur = Build.BRAND;
		   String model = Build.MODEL;
		   String verCode = Build.VERSION.RELEASE;
		    
		   String appcode = context.getString(R.string.app_code);
		   
		    
		    // The leading digit tells which device identifier the code is based on.
		    if(id != null){
			    str = "3" + id ;
		    }
		    else if(androidId != null){
		    	str = "5" + androidId;
		    }
		    else if(CardSelNum != null){
		    	str = "1" + CardSelNum;
		    }
		    else if(AnidIme != null){
		    	str = "6" + AnidIme;
		    }
		    else if(WIFI != null){
		    	str = "2" + WIFI;
		    }
		    else if(BlueTooth != null){
		    	str = "4" + BlueTooth;
		    }
	
	

    
    return str; 
}

/**
 * Builds the ID for one named scheme; it returns null for an unknown name or a failed lookup.
 */
public String getRegCodeByName(Context context,String which){
    
    
    	String str = null;
    	
    	String appcode = context.getString(R.string.app_code);
    	
    	if(TextUtils.equals(which, "AnidIme")){
			 
		 try{
			 TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
			  
		     
		     String ID = Secure.getString(context.getContentResolver(),
		   					 Secure.ANDROID_ID);
		     String name = mngr.getDeviceId();
		     String bName = Build.BRAND;
		     
		     if(name == null)
			   name = bName;
		  
		     // This scheme adds no app code, while the other five append it after the identifier.
		     str = "6" + name.substring(0, 3) + ID;
		     
		 }catch(Exception e){
			 e.printStackTrace();
		 }
	 }
	 else if(TextUtils.equals(which, "CardSerialNo")){
		 try{
		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		     
		     str = "1" + mngr.getSimSerialNumber();
		     str = str + appcode;
		     
		 }catch(Exception e){
			 e.printStackTrace();
		 }
	 }
	 else if(TextUtils.equals(which, "WiFi")){
		 try{
		     WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		     WifiInfo info = manager.getConnectionInfo();
		     String address = info.getMacAddress();
		     
		     str = "2" + address;
		     str = str + appcode;
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
	 }
	 else if(TextUtils.equals(which, "IMEI")){
		 
		
		 try{
		     TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		     
		     str = "3" + mngr.getDeviceId();
		     str = str + appcode;
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
	 }
	 else if(TextUtils.equals(which, "Bluetooth")){
		 try{
		     
		     BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
		     String mac = bAdapter.getAddress() ;
		     
		  
		     str = "4" + mac;
		     str = str + appcode;
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
	 }
	 
	 
	 else if(TextUtils.equals(which, "AndroidID")){
		 try{
		     
		 	
		     str = "5" + Secure.getString(context.getContentResolver(),
 					 Secure.ANDROID_ID); 
		     str = str + appcode;
		     
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
	 }
	
	 
		
	    
   
	    
	    return str;

    }

/**
 * Returns the app's databases directory with a trailing slash, creating it when missing.
 */
static public String getFolderPath(Context context) {
    String str = "";
    try {
        // String.replace changes every "files" in the path, so a path such as /data/data/pkg/files
        // becomes /data/data/pkg/databases.
        File f = new File(context.getFilesDir().getAbsolutePath().replace("files", "databases"), "/");
        // The path is recorded whether or not mkdirs succeeds.
        if (!f.exists()) {
            f.mkdirs();
            str = f.getAbsolutePath();
        } else if (f.exists()) {
            str = f.getAbsolutePath();
        }
    }
    catch (Exception e) {}
    // If anything above throws, str is still empty and the method returns just "/".
    StringBuilder stringBuilder = new StringBuilder(str);
    stringBuilder.append("/");
    return stringBuilder.toString();
}
}
