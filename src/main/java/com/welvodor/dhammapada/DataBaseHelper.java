package com.welvodor.dhammapada;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * A SQLite file of the app's databases folder, by name: createDataBase copies the asset of that
 * name there when the file is not there yet, openDataBase fails when the file is missing.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private final Context myContext;
	private final String dbName;

	public DataBaseHelper(Context context, String name) {
		super(context, name, null, 1);
		this.myContext = context;
		this.dbName = name;
	}

	/**
	 * An existing file is never replaced, even by a different asset of the same name. The helper's
	 * version 1 and empty callbacks never change the schema.
	 */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(dbName);
		if (dbFile.exists()) {
			return;
		}
		// On a first run the databases folder may not exist yet.
		dbFile.getParentFile().mkdirs();
		InputStream input = myContext.getAssets().open(dbName);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		while ((length = input.read(buffer)) > 0) {
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	/**
	 * This only checks that the file exists. The name may differ from the one given to the
	 * constructor.
	 */
	public void openDataBase(String name) throws SQLException {
		File dbFile = myContext.getDatabasePath(name);
		if (!dbFile.exists()) {
			throw new SQLException("No database " + name);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
