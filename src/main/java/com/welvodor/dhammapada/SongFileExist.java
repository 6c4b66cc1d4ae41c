package com.welvodor.dhammapada;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class SongFileExist{

	Context context;
	String fileNum;
	static String folderPath;

	public SongFileExist(Context c, String n) {
		context = c;
		fileNum = n;
	}

	public boolean SongFileExist() {
		String path = getFilePath(context, "1")=="" ? getFolderPath(context) : getFilePath(context, "1");
		path = path + fileNum + ".mp3";
		File nfile = new File(path);
		if(nfile.exists()) {
			return true;
		}
		return false;
	}

	private static String getFilePath(Context context, String Mode) {
		SharedPreferences pref = context.getSharedPreferences("SongMainMenuActivity", Context.MODE_PRIVATE);
		String getFilePath_;
		if (TextUtils.equals(Mode, "0")) {
			String filepath2 = "FilePathMode";
			getFilePath_ = pref.getString(filepath2, "");
		}else if (TextUtils.equals(Mode, "1")) {
			String filepath2 = "FilePath";
			getFilePath_ = pref.getString(filepath2, "");
		} else{
			getFilePath_ = "";
		}
		return getFilePath_;
	}

	public boolean DataFileExist() {
		String path = context.getFilesDir().getAbsolutePath().replace("files", "databases/");
		path = path + fileNum + ".dat";
		File nfile = new File(path);
		if(nfile.exists()) {
			return true;
		}
		return false;
	}

	public static String getFolderPath(Context c) {

		if (isSdPresent()) {
			try {
				File folderPathsd = new File(c.getExternalCacheDir().getAbsolutePath() + "/"
						+ c.getPackageName());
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
	
	
}
