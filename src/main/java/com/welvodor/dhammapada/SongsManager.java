package com.welvodor.dhammapada;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

public class SongsManager {

	static String folderPath;
	private ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
	Context myInnerContext;

	public SongsManager(Context c) {
		myInnerContext = c;
	}

	public ArrayList<HashMap<String, String>> getPlayList() {

		ArrayList<String> bookID_List = new ArrayList<String>();
		// each call lists the songs afresh
		songsList.clear();
		//Open Database connection
		SQLiteDatabase db = myInnerContext.openOrCreateDatabase("DhammaThukhaTawya", SQLiteDatabase.OPEN_READWRITE, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS bookDetails(bookSysID VARCHAR,bookID INTEGER,bookTitle VARCHAR,authorName VARCHAR,Description VARCHAR,categoryID INTEGER,categoryName VARCHAR,PriceTag VARCHAR,PubDate VARCHAR,OtherValue VARCHAR);");

		Cursor cur = db.rawQuery("SELECT * FROM bookDetails Where bookID != " + 1000 + " Order by bookID DESC", null);
		while (cur.moveToNext()) {

			bookID_List.add(cur.getString(1));
		}
		cur.close();
		db.close();

		for (int i = 0; i < bookID_List.size(); i++) {
			// Adding each song to SongList
			HashMap<String, String> song = new HashMap<String, String>();
			song.put("songTitle", bookID_List.get(i));
			song.put("songPath", getFolderPath(myInnerContext) + bookID_List.get(i) + ".mp3");
			songsList.add(song);
		}
		return songsList;
	}

	public static String getFolderPath(Context c) {

		if (isSdPresent()) {
			try {
				File folderPathsd = new File(c.getExternalCacheDir()
						.getAbsolutePath() + "/" + c.getPackageName());
				if (!folderPathsd.exists()) {
					folderPathsd.mkdirs();
					folderPath = folderPathsd.getAbsolutePath();
				} else if (folderPathsd.exists()) {
					folderPath = folderPathsd.getAbsolutePath();
				}

			} catch (Exception e) {
			}
			folderPath = c.getExternalCacheDir().getAbsolutePath() + "/"
					+ c.getPackageName() + "/";

		} else {
			try {
				File folderPathmem = new File(c.getCacheDir(), c.getPackageName() + "/");
				if (!folderPathmem.exists()) {
					folderPathmem.mkdirs();
					folderPath = folderPathmem.getAbsolutePath() + "/";
				} else if (folderPathmem.exists()) {
					folderPath = folderPathmem.getAbsolutePath() + "/";
				}

			} catch (Exception e) {
			}

		}
		return folderPath;
	}

	public static boolean isSdPresent() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	class FileExtensionFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {
			return (name.endsWith(".mp3") || name.endsWith(".MP3"));
		}
	}
}
