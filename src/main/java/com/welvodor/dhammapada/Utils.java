/*
 * Holds two static helpers. One copies one stream to another in 1 KB chunks until the input ends.
 * The other collects the root paths of removable storage volumes: it first checks the app's
 * external files directories, and only when none of them is removable does it run a mount command
 * and parse the output.
 */
package com.welvodor.dhammapada;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * Neither stream is closed here, so the caller keeps ownership of both; any exception ends the
     * loop and is not passed to the caller.
     */
    public static void CopyStream(InputStream is, OutputStream os)
    {
        final int buffer_size=1024;
        try
        {
            byte[] bytes=new byte[buffer_size];
            for(;;)
            {
//              Read byte from input stream

                int count=is.read(bytes, 0, buffer_size);
                // read returns -1 at end of stream, and the last chunk may be short, which is why
                // only count bytes are written.
                if(count==-1)
                    break;

//              Write byte from output stream
                os.write(bytes, 0, count);
            }
        }
        catch(Exception ex){}
    }
    public static String[] getExternalStorageDirectories(Context mContext) {
        List results = new ArrayList();

        //Method 1: removable app-specific external directories
        File[] externalDirs = mContext.getExternalFilesDirs(null);

        for (File file : externalDirs) {
            // A volume that is not available now has a null entry.
            if (file == null) {
                continue;
            }
            // Keeps the text before the first /Android, e.g. /storage/sdcard1/Android/data/x/files
            // becomes /storage/sdcard1.
            String path = file.getPath().split("/Android")[0];

            if (Environment.isExternalStorageRemovable(file)) {
                results.add(path);
            }
        }




        if(results.isEmpty()) { //Method 2: parse vold mount points
            final String output;
            String myData = "";
                try {
                    // Error output is merged into the same stream that is parsed below.
                    Process myProc = new ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start();
                    myProc.waitFor();
                    InputStream myIn = myProc.getInputStream();
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = myIn.read(buf)) != -1) {
                        myData += new String(buf, 0, len);
                    }
                    myIn.close();
                } catch(Exception e) {
                    e.printStackTrace();
                }


            output = myData;
            if(!output.trim().isEmpty()) {
                String devicePoints[] = output.split("\n");
                for(String voldPoint: devicePoints) {
                    // Takes the third space-separated field of each output line as a path.
                    results.add(voldPoint.split(" ")[2]);
                }
            }
        }

        // An empty result gives a zero-length array, never null.
        String[] storageDirectories = new String[results.size()];
        for(int i=0; i<results.size(); ++i) storageDirectories[i] = (String) results.get(i);

        return storageDirectories;
    }
}
