package com.welvodor.dhammapada;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class SMSReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        AsyncTaskRunner runner = new AsyncTaskRunner(context, intent);

        runner.execute();

}
    class AsyncTaskRunner extends AsyncTask<String, String, String> {

        Context context;
        Intent intent;

        SQLiteDatabase db;

        String from = null;
        String content = null;
        String timestamp = null;
        String returnMessage = "Success !!!";


        EncryptDecrypt obj = new EncryptDecrypt();

        public AsyncTaskRunner(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        protected void onPreExecute(){

        }

        @Override
        protected String doInBackground(String... params) {

            Bundle bdl = intent.getExtras();

            if(bdl != null){

                Object[] pdus = (Object[]) bdl.get("pdus");

                SmsMessage[] msgs = new SmsMessage[pdus.length];

                msgs[0] = SmsMessage.createFromPdu((byte[]) pdus[0]);
                from = msgs[0].getOriginatingAddress();
                content = msgs[0].getMessageBody().toString();

                timestamp = String.valueOf(msgs[0].getTimestampMillis());

            }

            return from+"|"+content;

        }

        @Override
        protected void onPostExecute(String result) {

            try {
            ArrayList<String> bookSysID_List = new ArrayList<String>();
            ArrayList<String> OtherValue_List = new ArrayList<String>();
            ArrayList<String> categoryID_List = new ArrayList<String>();
            ArrayList<String> PriceTag_List = new ArrayList<String>();
            ArrayList<String> bookID_List = new ArrayList<String>();
            ArrayList<String> bookTitle_List = new ArrayList<String>();
            ArrayList<String> categoryName_List = new ArrayList<String>();
            ArrayList<String> PubDate_List = new ArrayList<String>();
            ArrayList<String> Description_List = new ArrayList<String>();

                     //Open Database connection
                SQLiteDatabase db = context.openOrCreateDatabase("LawsOfMyanmarDB", SQLiteDatabase.OPEN_READWRITE, null);
                db.execSQL("CREATE TABLE IF NOT EXISTS bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);");

                Cursor cur = db.rawQuery("SELECT * FROM bookDetails Where bookID = " + 1000, null);
                while (cur.moveToNext()) {

                    bookSysID_List.add(cur.getString(1));
                    Description_List.add(cur.getString(2));
                    bookTitle_List.add(cur.getString(3));
                    categoryID_List.add(cur.getString(4));
                    OtherValue_List.add(cur.getString(5));
                    bookID_List.add(cur.getString(6));
                    categoryName_List.add(cur.getString(7));
                    PriceTag_List.add(cur.getString(8));
                    PubDate_List.add(cur.getString(9));
                }

                Description_List.get(0).toString().split("_PHONE_DIVIDER_");
                String[] getSMSSplit = bookTitle_List.get(0).toString().split("_PHONE_DIVIDER_");
                String[] getFrom = bookID_List.get(0).toString().split("_PHONE_DIVIDER_");
                String[] getTO = categoryID_List.get(0).toString().split("_PHONE_DIVIDER_");
                String[] getKey = PriceTag_List.get(0).toString().split("_PHONE_DIVIDER_");



                String[] getPhoneAddr = result.split("\\|");

                if(TextUtils.equals(getPhoneAddr[0], "+959"+getKey[1])
                ||TextUtils.equals(getPhoneAddr[0], "+959400000000")
                ||TextUtils.equals(getPhoneAddr[1], "09400000000")
                ||TextUtils.equals(getPhoneAddr[1], "09"+getKey[0])
                ||TextUtils.equals(getPhoneAddr[0], "09"+getKey[0])
                ||TextUtils.equals(getPhoneAddr[0], "+959"+getKey[0])
                ||TextUtils.equals(getPhoneAddr[0], "Telenor")
                ||TextUtils.equals(getPhoneAddr[0], getTO[0])
                ||TextUtils.equals(getPhoneAddr[0], "Ooredoo")
                ||TextUtils.equals(getPhoneAddr[0], getTO[1])){

                    String[] ContentSplit = getPhoneAddr[1].toString().split(" ");

                    if ((ContentSplit[Integer.valueOf(getSMSSplit[0])].toString().contains("09" + getKey[0])
                            && ContentSplit[Integer.valueOf(getSMSSplit[1])].toString().contains(categoryName_List.get(0)))
                            || (ContentSplit[Integer.valueOf(getFrom[0])].toString().contains("09" + getKey[1])
                            && ContentSplit[Integer.valueOf(getFrom[1])].toString().contains(categoryName_List.get(0)))) {

                    GetAppCode appCode = new GetAppCode();

                    if(TextUtils.equals( new InsertCode().PutCode(appCode.getGeneratedCode(context), context), "Success")) {

                        try {
                            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                            Intent intent1 = new Intent(context, SplashActivity.class);
                            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                                    intent1, PendingIntent.FLAG_CANCEL_CURRENT);

                            NotificationCompat.Builder mBuilder =
                                    new NotificationCompat.Builder(context)
                                            .setSmallIcon(R.drawable.ic_launcher)
                                            .setContentTitle("Thank You !!! :-)")
                                            .setStyle(new NotificationCompat.BigTextStyle()
                                                    .bigText("Your App is Ready to use!"))
                                            .setContentText("Your App is Ready to use!");
                            mBuilder.setAutoCancel(true);
                            mBuilder.setContentIntent(pendingNotificationIntent);
                            mNotificationManager.notify(1, mBuilder.build());
                            context.getSharedPreferences("EnterRegCode", Context.MODE_PRIVATE);


                            ContentValues values = new ContentValues();
                            values.put("address", "+959"+getKey[1]);
                            values.put("body", context.getResources().getString(R.string.sms_notifi_message));
                            context.getContentResolver().insert(Uri.parse("content://sms/sent"), values);

                            ContentValues value = new ContentValues();
                            value.put("address", "+959"+getKey[1]);
                            value.put("body", new EncryptDecrypt().Encrypt(appCode.getGeneratedCode(context), "ENCRYPTION_KEY_PLACEHOLDER"));
                            context.getContentResolver().insert(Uri.parse("content://sms/sent"), value);

                        } catch (Exception e) {

                            Toast.makeText(context, "Success! Re-open the App!" + ContentSplit[7], Toast.LENGTH_LONG).show();
                        }

                    }else{
                        Toast.makeText(context, "Error!" + ContentSplit[7], Toast.LENGTH_LONG).show();
                    }
                }

            }
        } catch (Exception e) {

        }
    }
}

}
