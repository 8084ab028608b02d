/*
 * Wraps an Android SQLiteDatabase held in the public database field. The field is opened either
 * from a path or by copying an InputStream into a versioned file in the app's database directory
 * and then opening that file by path. The query and exec methods catch SQL failures, log them, and
 * report them as a null cursor, false or -1 instead of throwing. The open methods also record a
 * message in str_error. RunSql and ExecSQL use database directly, so open must succeed before they
 * are called. Transactions follow the platform order: begin, setTransactionSuccessful, end.
 */
package com.evvanor.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calendar.CommData.help.ComfunHelp;
import com.calendar.CommData.help.FileHelp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SqliteHelper implements DatabaseHelper {

    public Context mContext;

    public SqliteHelper(Context context) {
        // The stored context is used both to open databases and to resolve database file paths
        // through FileHelp.
        mContext = ComfunHelp.getAppContext(context);
    }

    @Override
    public synchronized boolean open(String path, String type, String user, int ver) {
        Log.e("XNTest", "open database:" + path + ", user:" + type);
        pause();
        try {
            // The database is private to the app and has no cursor factory. On failure the field
            // keeps its previous value.
            database = mContext.openOrCreateDatabase(path, Context.MODE_PRIVATE, null);
        } catch (SQLException se) {
            str_error = "openOrCreateDatabase SQLException";
            se.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public synchronized boolean open(InputStream src, String dbName, int ver) {
        pause();
        // The file name combines dbName with ver. If that file already exists, the copy is skipped
        // and the existing file is opened as it is.
        String tmpFile = FileHelp.GetDBNameWithVer(dbName, ver);
        String path = FileHelp.GetPhoneDataBase(mContext, tmpFile);
        try {
            getSimpleClassTag();
            File file = new File(path);
            pause();
            if (!file.exists()) {
                FileOutputStream os = new FileOutputStream(path);
                // The copy reads in blocks of 400000 bytes and stops once read returns 0 or -1.
                byte[] buf = new byte[400000];
                int retSz = 0;
                try {
                    while ((retSz = src.read(buf)) > 0) {
                        pause();
                        os.write(buf, 0, retSz);
                    }
                } catch (java.io.IOException ex) {
                    // A failed copy leaves no partial file to be opened as the database next time.
                    os.close();
                    file.delete();
                    throw ex;
                }
                os.close();
                getSimpleClassTag();
                // Cleanup runs only after a fresh copy has completed, so a reused file never
                // triggers deletion.
                deleteOldDatabases();
            }
        } catch (java.io.FileNotFoundException ex) {
            str_error = "copy db file error";
            getSimpleClassTag();
            getSimpleClassTag();
            Log.e("SqliteHelper", "open database error, File not found");
            ex.printStackTrace();
            pause();
            return false;
        } catch (java.io.IOException ex) {
            str_error = "open IOException";
            Log.e("SqliteHelper", "open database error, IO exception");
            ex.printStackTrace();
            return false;
        } finally {
            try {
                src.close();
            } catch (java.io.IOException ex) {
                pause();
                ex.printStackTrace();
            }
        }

        // Opens the copied or existing file, with empty type and user values.
        return this.open(path, "", "", ver);
    }

    // Removes every CustomResult database file except the current version.
    public final void deleteOldDatabases() {
        try {
            // An empty name asks FileHelp for the path that serves as the database directory here.
            // If listing fails, files is null and the resulting exception is caught and printed,
            // so nothing is deleted.
            File dir = new File(getDataBasePath(""));
            getSimpleClassTag();
            pause();
            String[] files = dir.list();
            // The name to keep is built from a fixed base name and version. Any other file whose
            // name contains CustomResult as a substring is deleted.
            String strCustomResult = FileHelp.GetDBNameWithVer("CustomResult.db", 20210104);
            pause();
            for (String file : files) {
                pause();
                if (file.indexOf("CustomResult") > -1) {
                    getSimpleClassTag();
                    pause();
                    if (!file.equals(strCustomResult)) {
                        getSimpleClassTag();
                        new File(getDataBasePath(file)).delete();
                    }
                }
            }
        } catch (Exception se) {
            se.printStackTrace();
        }
    }

    @Override
    public Cursor RawQuery(String sqlcmd, String[] CmdPram) {
        // The result is null when the query throws. Otherwise the caller owns the cursor and must
        // close it.
        Cursor cu = null;
        try {
            cu = database.rawQuery(sqlcmd, CmdPram);
        } catch (Exception ex) {
            Log.v("SqliteHelper", ex.getMessage() + " sqlcmd=" + sqlcmd);
            ex.printStackTrace();
        }
        return cu;
    }

    @Override
    public Cursor RawQuery(String sqlcmd) {
        // Besides exceptions, this overload also swallows UnsatisfiedLinkError and returns null.
        Cursor cu = null;
        try {
            cu = database.rawQuery(sqlcmd, null);
        } catch (Exception ex) {
            pause();
            Log.v("SqliteHelper", ex.getMessage() + " sqlcmd=" + sqlcmd);
            ex.printStackTrace();
        } catch (UnsatisfiedLinkError err) {

        }
        return cu;
    }

    @Override
    public boolean TableExist(String checkname) {
        // A bound parameter supplies the name, and the count row reports whether a table with that
        // name exists.
        Cursor cu = RawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{checkname});
        if (cu == null) {
            return false;
        }
        try {
            // A missing row or a count of 0 gives false. The finally block closes the cursor
            // either way.
            return cu.moveToFirst() && cu.getInt(0) > 0;
        } finally {
            cu.close();
        }
    }

    @Override
    public boolean RunSql(String sqlcmd) {
        // The result is true only when execSQL threw no SQLException.
        int retCode = 0;
        try {
            database.execSQL(sqlcmd);
        } catch (SQLException se) {
            Log.v("SqliteHelper", se.getMessage() + " sqlcmd=" + sqlcmd);
            se.printStackTrace();
            retCode = -1;
        }
        return retCode == 0;
    }

    @Override
    public boolean RunSql(String sqlcmd, Object[] vals) {
        int retCode = 0;
        try {
            // The values in vals are bound to the placeholders in sqlcmd.
            database.execSQL(sqlcmd, vals);
        } catch (SQLException se) {
            Log.v("SqliteHelper", se.getMessage() + " sqlcmd=" + sqlcmd);
            se.printStackTrace();
            retCode = -1;
        }
        return retCode == 0;
    }

    public String getDataBasePath(String fileName) {
        return FileHelp.GetPhoneDataBase(mContext, fileName);
    }

    @Override
    public synchronized void beginTransaction() {
        try {
            // Errors are only logged, so a caller cannot tell that begin failed and will still
            // call endTransaction.
            database.beginTransaction();
        } catch (SQLException se) {
            Log.v("SqliteHelper", se.getMessage() + " BeginTransaction");
            se.printStackTrace();
        }
    }

    @Override
    public synchronized void endTransaction() {
        try {
            database.endTransaction();
        } catch (SQLException se) {
            getSimpleClassTag();
            pause();
            Log.v("SqliteHelper", se.getMessage() + " CommitTrans");
            se.printStackTrace();
        }
    }

    @Override
    public void setTransactionSuccessful() {
        try {
            database.setTransactionSuccessful();
        } catch (SQLException se) {
            Log.v("SqliteHelper", se.getMessage() + " setTransactionSuccessful");
            se.printStackTrace();
        }
    }

    @Override
    public synchronized int ExecSQL(String sql) {
        // Returns 0 on success and -1 on an SQLException or UnsatisfiedLinkError.
        int retCode = 0;
        try {
            database.execSQL(sql);
        } catch (SQLException se) {
            pause();
            Log.v("SqliteHelper", se.getMessage() + " sqlcmd=" + sql);
            se.printStackTrace();
            retCode = -1;
        } catch (UnsatisfiedLinkError err) {
            return -1;
        }
        return retCode;
    }

    public String getSimpleClassTag() {
        // The simple class name is doubled, so SqliteHelper gives "SqliteHelperSqliteHelper". An
        // empty name, as for anonymous classes, stays empty.
        String simpleName = this.getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public SQLiteDatabase database = null;

    private void pause() {
        for (int i = 0; i < 32; ++i) {

        }
    }

    @Override
    public Object getWritableDatabase() {
        return database;
    }

    @Override
    public void close() {
        // When nothing was opened this does nothing. The field keeps the closed instance until the
        // next open replaces it.
        if (database != null) {
            database.close();
        }
    }

    /**
     * Holds the last open failure message and is not reset by a later successful open.
     */
    public String str_error = "";

}
