package com.evvanor.sqlite;

import android.database.Cursor;

import java.io.InputStream;

/** A database opened from a path or copied from a stream, with raw SQL access. */
public interface DatabaseHelper {

    boolean open(String path, String type, String user, int ver);

    boolean open(InputStream src, String dbName, int ver);

    /**
     * The caller owns the returned Cursor and must close it.
     */
    Cursor RawQuery(String sqlcmd, String[] CmdPram);

    Cursor RawQuery(String sqlcmd);

    boolean TableExist(String checkname);

    boolean RunSql(String sqlcmd);

    boolean RunSql(String sqlcmd, Object[] vals);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    int ExecSQL(String sql);

    /**
     * Returned as Object, so callers cast it to the concrete database type.
     */
    Object getWritableDatabase();

    void close();
}
