/*
 * Decides whether this install counts as paid by rebuilding a device-bound id and comparing it
 * with the one stored in the "EnterRegCode" preferences. The decrypted USED_REG_NAME picks the
 * device identifier to read, a one-digit prefix marks its kind, and the app_code string is
 * appended. The result is compared with the decrypted USED_REG_ID, and the method returns
 * "Status_OK" on a match and "Status_Not_OK" otherwise.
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

public class CheckPaidStatus {

    public String getPaidState(Context context) {

        String myCurrentID = null;
        String registerID = context.getString(R.string.app_code);
        SharedPreferences prefs9 = context.getSharedPreferences("EnterRegCode",
                Context.MODE_PRIVATE);

        String registerName = prefs9.getString("USED_REG_NAME", "");
        // Both stored values are saved encrypted and are decrypted with EncryptDecrypt before use.
        registerName = new EncryptDecrypt().ANOdecrypt(registerName, context);

        String registerID_fromPrefs = prefs9.getString("USED_REG_ID","");
        registerID_fromPrefs = new EncryptDecrypt().ANOdecrypt(registerID_fromPrefs, context);

        // The id is the prefix digit, then the identifier, then the app code. For example, "IMEI"
        // with device id D and app code C gives "3" + D + C. Each identifier kind has its own
        // digit.
        if (TextUtils.equals(registerName, "CardSerialNo")) {
            try {
                TelephonyManager telemamanger = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String getSimSerialNumber = telemamanger.getSimSerialNumber();
                // A null identifier is concatenated as the text "null" rather than failing.
                myCurrentID = "1" + getSimSerialNumber + registerID;
            } catch (Exception e) {
                // Any failure, such as a missing system service or a denied permission, leaves
                // myCurrentID null.
                e.printStackTrace();
            }
        } else if (TextUtils.equals(registerName, "WiFi")) {
            try {
                WifiManager wifiMan = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInf = wifiMan.getConnectionInfo();
                String macAdd = wifiInf.getMacAddress();
                myCurrentID = "2" + macAdd + registerID;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(registerName, "IMEI")) {
            try {
                TelephonyManager telemamanger = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String getDeviceId = telemamanger.getDeviceId();
                myCurrentID = "3" + getDeviceId + registerID;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(registerName, "Bluetooth")) {
            try{
                myCurrentID = "4"
                        + BluetoothAdapter.getDefaultAdapter().getAddress() + registerID;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(registerName, "AndroidID")) {
            try{
                myCurrentID = "5"
                        + Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID) + registerID;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String status = null;
        // TextUtils.equals is null-safe. A null current id, whether from an unrecognised
        // registerName or a failed lookup, matches only a null stored id.
        if (TextUtils.equals(myCurrentID, registerID_fromPrefs)){
            status = "Status_OK";
        }
        else {
            status = "Status_Not_OK";
        }
        return status;

    }
}
