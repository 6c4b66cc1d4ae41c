/*
 * Builds the expected code for the SIM-serial key type, "1" plus the SIM serial plus the app_code
 * resource, as the first branch of EnterRegCode does, returning null if the telephony call throws.
 */
package com.welvodor.dhammapada;

import android.content.Context;
import android.telephony.TelephonyManager;

public class GetAppCode {
    public String getGeneratedCode(Context context) {
        String AppCode = "";
        String generatedCode = null;
        AppCode = context.getString(R.string.app_code);
        try {
            generatedCode = "1"+((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber()+AppCode;
        } catch (Exception create) {
            create.printStackTrace();
        }


        return generatedCode;

    }
}
