package com.calendar.CommData.help;

import android.content.Context;

import java.io.File;

public final class FileHelp {

    private FileHelp() {
    }

    /** The versioned file name of a database: {@code CustomResult.db}, 20210104 gives {@code CustomResult_20210104.db}. */
    public static String GetDBNameWithVer(String name, int ver) {
        // Only the last dot splits: "a.b.db" with 7 gives "a.b_7.db", and a name without a dot
        // gets "_7" appended.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name + "_" + ver : name.substring(0, dot) + "_" + ver + name.substring(dot);
    }

    /** The path of a file in the app's database folder (created when missing); "" gives the folder. */
    public static String GetPhoneDataBase(Context context, String fileName) {
        // The parent of any database path is the database folder; "x" only names a child. The
        // result of mkdirs is not checked.
        File dir = context.getDatabasePath("x").getParentFile();
        dir.mkdirs();
        return fileName.isEmpty() ? dir.getPath() : new File(dir, fileName).getPath();
    }
}
